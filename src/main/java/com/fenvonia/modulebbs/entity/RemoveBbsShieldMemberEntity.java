/*
 * Carries memberIds as one string, kept as given with no parsing or checks.
 */
package com.fenvonia.modulebbs.entity;

public class RemoveBbsShieldMemberEntity {
    private String memberIds;

    public String getMemberIds() {
        return memberIds;
    }

    public void setMemberIds(String memberIds) {
        this.memberIds = memberIds;
    }
}
