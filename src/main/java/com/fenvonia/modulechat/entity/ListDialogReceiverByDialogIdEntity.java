package com.fenvonia.modulechat.entity;

/**
 * <p>Description: 请求参数</p>
 */
public class ListDialogReceiverByDialogIdEntity extends DialogShieldEntity {

    private String curPageNo;
    private String pageSize;
    private String dialogId;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }
}
