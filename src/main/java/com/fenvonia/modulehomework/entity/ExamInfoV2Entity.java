/*
 * Request body for getExamInfo, carrying only a category id.
 */
package com.fenvonia.modulehomework.entity;

/**
 * <p>Description: 考试统计的参数</p>
 */
public class ExamInfoV2Entity {

    private String categoryId;

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
