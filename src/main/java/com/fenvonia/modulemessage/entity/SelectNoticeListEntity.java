/*
 * Request parameters for a page of notices, filtered by group type, group id, term id and an
 * isMine flag. Every value is a string, including the flag and the page numbers, so the accepted
 * spellings depend on whoever reads them.
 */
package com.fenvonia.modulemessage.entity;

/**
 * <p>Description: 请求参数</p>
 */
public class SelectNoticeListEntity {

    private String curPageNo;
    private String pageSize;
    private String groupType;
    private String isMine;
    private String termId;
    private String groupId;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setIsMine(String isMine) {
        this.isMine = isMine;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
