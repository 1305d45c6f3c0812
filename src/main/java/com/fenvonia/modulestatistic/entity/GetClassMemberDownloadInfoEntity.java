/*
 * Request body for getClassMemberDownloadInfo, naming one class and one member role; both are
 * write-only strings.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * <p>Description: 成员资源下载详细的参数</p>
 */
public class GetClassMemberDownloadInfoEntity {

    private String classId;
    private String memberRoleId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }
}
