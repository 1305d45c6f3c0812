package com.fenvonia.modulechat.entity;

/**
 * <p>Description: 请求参数</p>
 */
public class UpdateBbsShieldMemberEntity {

    private String memberIds;
    private String memberRoleId;

    public void setMemberIds(String memberIds) {
        this.memberIds = memberIds;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }
}
