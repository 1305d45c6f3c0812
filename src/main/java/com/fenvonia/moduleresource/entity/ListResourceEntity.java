/*
 * Request body for listResource, naming the org and the parent folder to list;
 * DownloadDirectoryEvent also carries it.
 */
package com.fenvonia.moduleresource.entity;

public class ListResourceEntity {
    private String orgId;
    private String parentResId;

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setParentResId(String parentResId) {
        this.parentResId = parentResId;
    }
}
