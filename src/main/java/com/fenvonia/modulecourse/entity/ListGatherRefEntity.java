/*
 * Request body for the paged course list in listGatherRef. It holds the class, the subject and a
 * name filter, which the caller sets through write-only setters.
 */
package com.fenvonia.modulecourse.entity;

/**
 * <p>Description: 课程列表的参数（updateTime 不为空时只列此后更新的课程）</p>
 */
public class ListGatherRefEntity {

    private String classId;
    /**
     * The page number and page size are held as strings, not ints, so callers must format them
     * before setting them.
     */
    private String curPageNo;
    private String pageSize;
    private String subjectId;
    private String teachingGatherName;
    private String updateTime;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTeachingGatherName(String teachingGatherName) {
        this.teachingGatherName = teachingGatherName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
