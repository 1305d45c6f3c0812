/*
 * Carries the class id as a request parameter, filled only through its setter.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * <p>Description: 班级成员登录日志统计的参数</p>
 */
public class ListOfClassMemberLoginRecordEntity {

    private String classId;

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
