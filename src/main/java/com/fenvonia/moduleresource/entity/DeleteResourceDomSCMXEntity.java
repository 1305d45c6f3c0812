/*
 * Request body for the deleteResourceDomSCMX call, carrying only the target resource id.
 */
package com.fenvonia.moduleresource.entity;

public class DeleteResourceDomSCMXEntity {
    private String resourceId;

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
