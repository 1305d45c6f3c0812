/*
 * Request body for listHomework, with paging, a class id and a status filter.
 */
package com.fenvonia.modulehomework.entity;

/**
 * <p>Description: 作业列表的参数（一个班的，或按状态：0 未完成，1 已完成）</p>
 */
public class ListHomeworkEntity {
    /**
     * All four values are text, and any one left unset stays null.
     */
    private String curPageNo;
    private String pageSize;
    private String classId;
    private String status;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
