/*
 * Request body for listClassForResource and listClassForCheck, with paging sent as strings; no
 * default page size or first page number is set here.
 */
package com.fenvonia.moduleresource.entity;

public class ListClassForResourceEntity {
    private String classAdminId;
    private String pageSize;
    private String curPageNo;

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }
}
