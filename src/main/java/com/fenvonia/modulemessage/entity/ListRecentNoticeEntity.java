/*
 * Paging parameters, page number and page size, as strings; ListRecentDialogEntity inherits them
 * unchanged.
 */
package com.fenvonia.modulemessage.entity;

/**
 * <p>Description: 请求参数</p>
 */
public class ListRecentNoticeEntity {

    private String curPageNo;
    private String pageSize;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
