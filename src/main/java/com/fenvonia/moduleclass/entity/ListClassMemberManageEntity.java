/*
 * Holds the parameters for a paged member listing on the management side: class id, admin id, role
 * filter, current page and page size. Every field is a String. The class declares the same three
 * role codes as ListClassMemberEntity.
 */
package com.fenvonia.moduleclass.entity;

public class ListClassMemberManageEntity {

    private String classId;
    private String adminId;
    private String memberRole;
    /**
     * The paging values are strings, not ints, so callers convert them before setting them.
     */
    private String curPageNo;
    private String pageSize;

    /**
     * Role codes for memberRole: "0" teacher, "1" student, "2" parent, matching
     * ListClassMemberEntity's values.
     */
    public static final String TEACHER = "0";
    public static final String STUDENT = "1";
    public static final String PARENT = "2";


    public String getAdminId() {
        return adminId;
    }

    public String getClassId() {
        return classId;
    }

    public String getCurPageNo() {
        return curPageNo;
    }

    public String getMemberRole() {
        return memberRole;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setMemberRole(String memberRole) {
        this.memberRole = memberRole;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
