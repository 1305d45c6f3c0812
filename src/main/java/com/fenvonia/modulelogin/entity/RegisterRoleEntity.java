/*
 * Holds one member role type string, set through its setter, with no getter.
 */
package com.fenvonia.modulelogin.entity;

public class RegisterRoleEntity {

    private String memberRoleType;

    public void setMemberRoleType(String memberRoleType) {
        this.memberRoleType = memberRoleType;
    }
}
