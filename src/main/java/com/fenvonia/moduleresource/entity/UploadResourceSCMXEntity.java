/*
 * Holds five string values for an uploaded resource: organization id, parent resource id, file id,
 * size and file name. Each has a plain getter and setter with no validation, so every value, null
 * included, is stored exactly as set.
 */
package com.fenvonia.moduleresource.entity;

public class UploadResourceSCMXEntity {

    private String orgId;
    private String parentResId;
    private String resourceFileId;
    /**
     * The size is kept as text, so callers format or parse it themselves.
     */
    private String fileSize;
    private String resourceFileName;

    public String getFileSize() {
        return fileSize;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getParentResId() {
        return parentResId;
    }

    public String getResourceFileId() {
        return resourceFileId;
    }

    public String getResourceFileName() {
        return resourceFileName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setParentResId(String parentResId) {
        this.parentResId = parentResId;
    }

    public void setResourceFileId(String resourceFileId) {
        this.resourceFileId = resourceFileId;
    }

    public void setResourceFileName(String resourceFileName) {
        this.resourceFileName = resourceFileName;
    }
}
