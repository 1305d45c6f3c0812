package event;

/**
 * <p>Description: 消息已读或有新消息，消息中心重新读取未读数量</p>
 */
public class NoticeEvent {
}
