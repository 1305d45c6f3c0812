/*
 * Request body for HomeworkService.answerExamItemV2, filled through setters. examItemResultId and
 * resultSerialNo take the same-named values of a ListExamItemV2Bean question.
 */
package com.fenvonia.modulehomework.entity;

/**
 * <p>Description: 考试一题的答案：所选选项、选项的显示顺序、已用秒数</p>
 */
public class AnswerExamItemV2Entity {

    private String examItemResultId;
    private String optionNo;
    private String resultSerialNo;
    /**
     * Seconds are held as text here, unlike the long used by SubmitExamItemV2Entity.
     */
    private String learningSeconds;

    public void setExamItemResultId(String examItemResultId) {
        this.examItemResultId = examItemResultId;
    }

    public void setOptionNo(String optionNo) {
        this.optionNo = optionNo;
    }

    public String getResultSerialNo() {
        return resultSerialNo;
    }

    public void setResultSerialNo(String resultSerialNo) {
        this.resultSerialNo = resultSerialNo;
    }

    public void setLearningSeconds(String learningSeconds) {
        this.learningSeconds = learningSeconds;
    }
}
