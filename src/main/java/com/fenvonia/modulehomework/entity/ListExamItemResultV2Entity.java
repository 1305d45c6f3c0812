/*
 * Request body for listExamItemResultV2, carrying only the exam id.
 */
package com.fenvonia.modulehomework.entity;

/**
 * <p>Description: 考试结果的参数</p>
 */
public class ListExamItemResultV2Entity {

    private String examId;

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
