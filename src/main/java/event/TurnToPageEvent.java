/*
 * Carries one public page position, set by the constructor but mutable.
 */
package event;

/**
 * <p>Description: 课件翻到某页</p>
 */
public class TurnToPageEvent {

    public int position;

    public TurnToPageEvent(int position) {
        this.position = position;
    }
}
