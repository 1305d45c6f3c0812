/*
 * Request parameters pairing the old and new passwords as strings. PasswordUpdateActivity sets
 * both after its own emptiness, length and match checks.
 */
package com.fenvonia.modulemine.entity;

/**
 * <p>Description: 修改密码的参数</p>
 */
public class UpdatePasswordForPersonEntity {

    private String oldpassword;
    private String newpassword;

    public String getOldpassword() {
        return oldpassword;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public String getNewpassword() {
        return newpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }
}
