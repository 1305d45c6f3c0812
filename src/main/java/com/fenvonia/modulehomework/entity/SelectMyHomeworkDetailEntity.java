/*
 * Request body for selectMyHomeworkDetail, holding four homework ids. AnswerHomeworkItemV2Entity
 * and SubmitHomeworkItemEntity extend it, so these setters fill the ids for those requests too.
 */
package com.fenvonia.modulehomework.entity;

/**
 * <p>Description: 作业详情的参数</p>
 */
public class SelectMyHomeworkDetailEntity {
    /**
     * These fields are private and have no getters, so subclasses reach them only through the
     * setters.
     */
    private String classId;
    private String homeworkClassId;
    private String homeworkId;
    private String homeworkResultId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setHomeworkClassId(String homeworkClassId) {
        this.homeworkClassId = homeworkClassId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setHomeworkResultId(String homeworkResultId) {
        this.homeworkResultId = homeworkResultId;
    }
}
