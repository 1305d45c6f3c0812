/*
 * Carries one public answered flag, set by the constructor but still mutable.
 */
package event;

/**
 * <p>Description: 课件页的题目是否都已作答</p>
 */
public class ItemsAnsweredEvent {

    public boolean answered;

    public ItemsAnsweredEvent(boolean answered) {
        this.answered = answered;
    }
}
