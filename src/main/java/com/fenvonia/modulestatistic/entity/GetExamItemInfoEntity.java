/*
 * Request body for getExamItemInfo, naming the class, the exam and the question to look up; all
 * three are write-only strings.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * <p>Description: 考核题目详细的参数</p>
 */
public class GetExamItemInfoEntity {

    private String classId;
    private String itemId;
    private String examId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
