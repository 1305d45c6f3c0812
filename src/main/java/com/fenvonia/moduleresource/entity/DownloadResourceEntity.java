/*
 * Request body for the downloadResource call, filled through setters with the org, file and
 * resource ids plus the file name. It also travels inside DownloadFileEvent, and the file id is
 * its only getter, so that is the one value a receiver can read back.
 */
package com.fenvonia.moduleresource.entity;

public class DownloadResourceEntity {
    private String orgId;
    private String orgType;
    private String resourceFileId;
    private String resourceFileName;
    private String resourceId;

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setResourceFileId(String resourceFileId) {
        this.resourceFileId = resourceFileId;
    }

    public String getResourceFileId() {
        return resourceFileId;
    }

    public void setResourceFileName(String resourceFileName) {
        this.resourceFileName = resourceFileName;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
