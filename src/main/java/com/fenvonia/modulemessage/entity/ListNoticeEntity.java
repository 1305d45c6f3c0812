/*
 * Request parameters for one page of a group's notices: page number, page size and group id. All
 * three are passed as strings.
 */
package com.fenvonia.modulemessage.entity;

/**
 * <p>Description: 请求参数</p>
 */
public class ListNoticeEntity {

    private String curPageNo;
    private String pageSize;
    private String groupId;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
