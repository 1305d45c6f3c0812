/*
 * Request body shared by selectSingleHomeworkItem and selectFinishedHomeworkItems; it pages a
 * homework's questions by the homework's two ids.
 */
package com.fenvonia.modulehomework.entity;

/**
 * <p>Description: 作业题目列表的参数</p>
 */
public class SelectSingleHomeworkItemEntity {
    /**
     * Paging values are text, so convert numbers before setting them.
     */
    private String curPageNo;
    private String pageSize;
    private String homeworkId;
    private String homeworkClassId;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setHomeworkClassId(String homeworkClassId) {
        this.homeworkClassId = homeworkClassId;
    }
}
