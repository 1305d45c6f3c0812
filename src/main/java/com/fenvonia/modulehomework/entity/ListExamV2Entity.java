/*
 * Request body for getExamList; it pages and filters the list.
 */
package com.fenvonia.modulehomework.entity;

/**
 * <p>Description: 考试及作业列表的参数（页码、每页条数、状态、分类）</p>
 */
public class ListExamV2Entity {

    /**
     * Page number and size are text, e.g. "1" and "10", so convert ints with String.valueOf before
     * setting them.
     */
    private String curPageNo;
    private String pageSize;
    private String status;
    private String categoryId;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
