/*
 * Mutable holder for one learning-progress update, exposed through plain getters and setters. It
 * does no checks or conversion, so callers must supply values in whatever format the receiver
 * expects.
 */
package com.fenvonia.modulecourse.entity;

public class UpdateTeachingRefLearningEntity {

    private String actionFlg;
    /**
     * Kept as a String rather than a number, so any text is accepted and nothing here checks that
     * it is numeric.
     */
    private String currentPageNo;
    /**
     * Primitive long, so it reads 0 until set, while the String fields read null.
     */
    private long learningSeconds;
    private String learningStatus;
    private String teachingRefId;
    private String teachingRefLearningId;

    public String getActionFlg() {
        return this.actionFlg;
    }

    public String getCurrentPageNo() {
        return this.currentPageNo;
    }

    public long getLearningSeconds() {
        return this.learningSeconds;
    }

    public String getLearningStatus() {
        return this.learningStatus;
    }

    public String getTeachingRefId() {
        return this.teachingRefId;
    }

    public String getTeachingRefLearningId() {
        return this.teachingRefLearningId;
    }

    public void setActionFlg(String actionFlg) {
        this.actionFlg = actionFlg;
    }

    public void setCurrentPageNo(String currentPageNo) {
        this.currentPageNo = currentPageNo;
    }

    public void setLearningSeconds(long learningSeconds) {
        this.learningSeconds = learningSeconds;
    }

    public void setLearningStatus(String learningStatus) {
        this.learningStatus = learningStatus;
    }

    public void setTeachingRefId(String teachingRefId) {
        this.teachingRefId = teachingRefId;
    }

    public void setTeachingRefLearningId(String teachingRefLearningId) {
        this.teachingRefLearningId = teachingRefLearningId;
    }
}
