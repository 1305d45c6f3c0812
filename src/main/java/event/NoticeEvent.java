package event;

/**
 * <p>Description: 有新消息（推送），消息数需要重新加载</p>
 */
public class NoticeEvent {
}
