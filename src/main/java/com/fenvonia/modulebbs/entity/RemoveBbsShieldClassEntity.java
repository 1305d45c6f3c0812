/*
 * Holds classIds as a single string; this class never splits or parses it.
 */
package com.fenvonia.modulebbs.entity;

public class RemoveBbsShieldClassEntity {
    private String classIds;

    public String getClassIds() {
        return classIds;
    }

    public void setClassIds(String classIds) {
        this.classIds = classIds;
    }
}
