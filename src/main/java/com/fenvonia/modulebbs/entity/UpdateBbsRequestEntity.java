package com.fenvonia.modulebbs.entity;

/**
 * Review of a top/elite request: result "3" approves, "2" rejects with a reason.
 */
public class UpdateBbsRequestEntity {
    private String id;
    private String result;
    private String reason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
