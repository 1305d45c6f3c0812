/*
 * Mutable holder for one string identifier, which stays null until setClassAdminId is called.
 */
package com.fenvonia.modulecourse.entity;

public class ListClassForLearningEntity {

    private String classAdminId;

    public String getClassAdminId() {
        return this.classAdminId;
    }

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }
}
