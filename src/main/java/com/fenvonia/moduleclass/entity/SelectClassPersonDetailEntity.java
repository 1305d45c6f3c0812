/*
 * Write-only request holding one class id, the same shape as SelectClassDetailEntity.
 */
package com.fenvonia.moduleclass.entity;

/**
 * Request of selectClassPersonDetail.json.
 */
public class SelectClassPersonDetailEntity {
    private String classId;

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
