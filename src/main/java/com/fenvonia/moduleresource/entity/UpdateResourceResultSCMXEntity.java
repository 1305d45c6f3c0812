/*
 * Request body for updateResourceResult, giving a resource id, a result code and a reason; the
 * service comment gives 3 for pass and 2 for reject.
 */
package com.fenvonia.moduleresource.entity;

public class UpdateResourceResultSCMXEntity {
    private String result;
    private String reason;
    private String resourceId;

    public void setResult(String result) {
        this.result = result;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
