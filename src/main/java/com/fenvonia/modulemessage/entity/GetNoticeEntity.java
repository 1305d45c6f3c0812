/*
 * Request parameters naming one notice-member id; only a setter exists.
 */
package com.fenvonia.modulemessage.entity;

/**
 * <p>Description: 请求参数</p>
 */
public class GetNoticeEntity {

    private String noticeMemberId;

    public void setNoticeMemberId(String noticeMemberId) {
        this.noticeMemberId = noticeMemberId;
    }
}
