/*
 * Request body for listGatherRefForScmx, which lists one class's course packages page by page. The
 * caller sets every field, and none of them is checked here.
 */
package com.fenvonia.modulecourse.entity;

/**
 * <p>Description: 班级课包列表的参数（学科为空即全部）</p>
 */
public class ListGatherRefForScmxEntity {

    private String classId;
    private String subjectId;
    /**
     * The paging values are strings, the same as in ListGatherRefEntity.
     */
    private String curPageNo;
    private String pageSize;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
