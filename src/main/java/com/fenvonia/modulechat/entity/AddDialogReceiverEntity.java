package com.fenvonia.modulechat.entity;

/**
 * <p>Description: 请求参数</p>
 */
public class AddDialogReceiverEntity extends DialogShieldEntity {

    private String dialogId;
    private String content;

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
