/*
 * Holds three string values, an organization id, a parent resource id and a resource file name,
 * each behind a plain getter and setter with no checks, so null or empty values are stored exactly
 * as given.
 */
package com.fenvonia.moduleresource.entity;

public class CreateFileDomSCMXEntity {

    private String orgId;
    private String parentResId;
    private String resourceFileName;

    public String getOrgId() {
        return orgId;
    }

    public String getParentResId() {
        return parentResId;
    }

    public String getResourceFileName() {
        return resourceFileName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setParentResId(String parentResId) {
        this.parentResId = parentResId;
    }

    public void setResourceFileName(String resourceFileName) {
        this.resourceFileName = resourceFileName;
    }
}
