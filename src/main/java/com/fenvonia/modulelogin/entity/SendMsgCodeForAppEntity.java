/*
 * An empty class with no fields or methods of its own.
 */
package com.fenvonia.modulelogin.entity;

public class SendMsgCodeForAppEntity {
}
