/*
 * Carries one final hasNew flag, fixed when the event is built.
 */
package event;

/**
 * <p>Description: 是否有未读消息（“我的”页签的角标）</p>
 */
public class NoticeStatusEvent {

    public final boolean hasNew;

    public NoticeStatusEvent(boolean hasNew) {
        this.hasNew = hasNew;
    }
}
