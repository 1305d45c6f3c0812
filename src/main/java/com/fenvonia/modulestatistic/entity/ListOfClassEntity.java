/*
 * Carries the class admin id as a request parameter, filled only through its setter.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * <p>Description: 管理的班级列表的参数</p>
 */
public class ListOfClassEntity {

    private String classAdminId;

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }
}
