/*
 * Pairs a resource id with a resource file name as two plain strings behind getters and setters;
 * any value, null included, is stored as given.
 */
package com.fenvonia.moduleresource.entity;

public class RenameResourceSCMXEntity {

    private String resourceId;
    private String resourceFileName;

    public String getResourceFileName() {
        return resourceFileName;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceFileName(String resourceFileName) {
        this.resourceFileName = resourceFileName;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
