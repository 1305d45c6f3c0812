/*
 * Request body carrying one resource id, sent by both deleteResource and deleteResourceSCMX.
 */
package com.fenvonia.moduleresource.entity;

public class DeleteResourceSCMXEntity {
    private String resourceId;

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
