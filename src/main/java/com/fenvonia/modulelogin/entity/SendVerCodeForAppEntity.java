/*
 * Holds a username and an image captcha string, both write-only here through their setters.
 */
package com.fenvonia.modulelogin.entity;

public class SendVerCodeForAppEntity {

    private String username;
    private String imgCaptcha;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setImgCaptcha(String imgCaptcha) {
        this.imgCaptcha = imgCaptcha;
    }
}
