package com.fenvonia.modulemessage.event;

/**
 * <p>Description: 用户已阅系统消息</p>
 */

public class SysNoticeReadEvent {
}
