/*
 * Request parameters pairing a class id with an exam id, each set through its own setter.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * <p>Description: 考核题目作答统计的参数</p>
 */
public class ListOfScmxExamItemResultEntity {

    private String classId;
    private String examId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
