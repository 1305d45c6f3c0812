/*
 * Request parameters for a page of system notices of one content type, with page number and page
 * size, all as strings.
 */
package com.fenvonia.modulemessage.entity;

/**
 * <p>Description: 请求参数</p>
 */
public class SelectSysNoticeListEntity {

    private String contentType;
    private String curPageNo;
    private String pageSize;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
