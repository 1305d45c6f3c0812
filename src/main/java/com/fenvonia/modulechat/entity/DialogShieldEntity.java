package com.fenvonia.modulechat.entity;

/**
 * <p>Description: 请求参数</p>
 */
public class DialogShieldEntity {

    private String receiverMemberId;
    private String receiverMemberRoleId;

    public void setReceiverMemberId(String receiverMemberId) {
        this.receiverMemberId = receiverMemberId;
    }

    public void setReceiverMemberRoleId(String receiverMemberRoleId) {
        this.receiverMemberRoleId = receiverMemberRoleId;
    }
}
