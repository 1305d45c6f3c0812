/*
 * Request parameters for exam submission statistics: class id, exam id, sort and order, all plain
 * strings filled through setters and never read back here.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * <p>Description: 考核提交统计的参数</p>
 */
public class ListOfExamStatusEntity {

    private String classId;
    private String examId;
    private String sort;
    private String order;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
