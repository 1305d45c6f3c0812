package com.fenvonia.modulechat.entity;

/**
 * <p>Description: 请求参数</p>
 */
public class AddDialogReceiverEntity {

    private String receiverMemberId;
    private String receiverMemberRoleId;
    private String dialogId;
    private String content;

    public void setReceiverMemberId(String receiverMemberId) {
        this.receiverMemberId = receiverMemberId;
    }

    public void setReceiverMemberRoleId(String receiverMemberRoleId) {
        this.receiverMemberRoleId = receiverMemberRoleId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
