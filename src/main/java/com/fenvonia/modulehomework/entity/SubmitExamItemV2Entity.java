/*
 * Request body for submitExam: the exam id and the elapsed seconds.
 */
package com.fenvonia.modulehomework.entity;

/**
 * <p>Description: 交卷的参数：考试及已用秒数</p>
 */
public class SubmitExamItemV2Entity {

    private String examId;
    /**
     * A long, so it defaults to 0 when the setter is never called.
     */
    private long learningSeconds;

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setLearningSeconds(long learningSeconds) {
        this.learningSeconds = learningSeconds;
    }
}
