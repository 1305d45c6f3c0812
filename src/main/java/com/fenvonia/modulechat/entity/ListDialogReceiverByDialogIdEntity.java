package com.fenvonia.modulechat.entity;

/**
 * <p>Description: 请求参数</p>
 */
public class ListDialogReceiverByDialogIdEntity {

    private String curPageNo;
    private String pageSize;
    private String receiverMemberId;
    private String receiverMemberRoleId;
    private String dialogId;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setReceiverMemberId(String receiverMemberId) {
        this.receiverMemberId = receiverMemberId;
    }

    public void setReceiverMemberRoleId(String receiverMemberRoleId) {
        this.receiverMemberRoleId = receiverMemberRoleId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }
}
