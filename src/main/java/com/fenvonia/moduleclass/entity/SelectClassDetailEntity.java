/*
 * Write-only request holding one class id; null until set.
 */
package com.fenvonia.moduleclass.entity;

/**
 * Request of selectClassDetail.json.
 */
public class SelectClassDetailEntity {
    private String classId;

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
