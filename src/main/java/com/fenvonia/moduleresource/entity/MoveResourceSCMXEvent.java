/*
 * Mutable holder for one resource id that can be both read and written, unlike the write-only
 * request entities beside it.
 */
package com.fenvonia.moduleresource.entity;

public class MoveResourceSCMXEvent {
    private String resourceId;

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceId() {
        return resourceId;
    }
}
