package com.fenvonia.modulemessage.event;

/**
 * <p>Description: 点击了返回键</p>
 */

public class BackPressedEvent {
}
