/*
 * Carries one final hasNew flag, fixed when the event is built.
 */
package event;

/**
 * <p>Description: 是否有新的待学习课程（“课程”页签的角标）</p>
 */
public class TeachingStatusEvent {

    public final boolean hasNew;

    public TeachingStatusEvent(boolean hasNew) {
        this.hasNew = hasNew;
    }
}
