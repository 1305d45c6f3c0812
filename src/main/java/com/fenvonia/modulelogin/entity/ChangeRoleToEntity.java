/*
 * Request body holding the role type to switch to, set as text.
 */
package com.fenvonia.modulelogin.entity;

public class ChangeRoleToEntity {

    private String memberRoleType;

    public void setMemberRoleType(String memberRoleType) {
        this.memberRoleType = memberRoleType;
    }
}
