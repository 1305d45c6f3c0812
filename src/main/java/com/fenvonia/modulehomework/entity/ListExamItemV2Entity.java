/*
 * Request body for listExamItemV2, carrying only the exam id.
 */
package com.fenvonia.modulehomework.entity;

/**
 * <p>Description: 考试题目的参数</p>
 */
public class ListExamItemV2Entity {

    private String examId;

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
