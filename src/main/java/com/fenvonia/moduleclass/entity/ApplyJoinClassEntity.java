/*
 * Write-only request body: set classId and adminId before sending; unset fields stay null.
 */
package com.fenvonia.moduleclass.entity;

/**
 * Request of applyJoinClass.json.
 */
public class ApplyJoinClassEntity {
    private String classId;
    private String adminId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }
}
