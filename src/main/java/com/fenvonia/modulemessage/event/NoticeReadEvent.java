package com.fenvonia.modulemessage.event;

/**
 * <p>Description: 用户已阅自己消息</p>
 */

public class NoticeReadEvent {
}
