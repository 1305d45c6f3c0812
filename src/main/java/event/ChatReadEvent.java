package event;

/**
 * <p>Description: 已读了一个会话的消息，会话列表重新读取</p>
 */
public class ChatReadEvent {
}
