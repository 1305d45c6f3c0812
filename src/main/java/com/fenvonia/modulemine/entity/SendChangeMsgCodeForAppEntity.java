/*
 * Request parameters with one username; PhoneUpdateActivity sets it to the new phone number.
 */
package com.fenvonia.modulemine.entity;

/**
 * <p>Description: 发送更换手机验证码的参数</p>
 */
public class SendChangeMsgCodeForAppEntity {

    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
