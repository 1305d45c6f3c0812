package events;

/**
 * Posted on the bus after a vote was cast, so that the vote list reloads.
 */
public class VoteRefreshEvent {
    public final String type;

    public VoteRefreshEvent(String type) {
        this.type = type;
    }
}
