/*
 * Request body shared by listResourceSCMX and queryResources, with class, member role and paging
 * fields. All fields are strings with no defaults, so any field left unset stays null.
 */
package com.fenvonia.moduleresource.entity;

public class ListResourceSCMXEntity {
    private String classId;
    private String curPageNo;
    private String pageSize;
    private String memberRoleId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }
}
