/*
 * Request body for getExamV2, carrying only the exam id.
 */
package com.fenvonia.modulehomework.entity;

/**
 * <p>Description: 考试详情的参数</p>
 */
public class GetExamV2Entity {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
