/*
 * Request parameters naming one system notice by its id; set-only.
 */
package com.fenvonia.modulemessage.entity;

/**
 * <p>Description: 请求参数</p>
 */
public class SelectSysNoticeDetailEntity {

    private String sysNoticeId;

    public void setSysNoticeId(String sysNoticeId) {
        this.sysNoticeId = sysNoticeId;
    }
}
