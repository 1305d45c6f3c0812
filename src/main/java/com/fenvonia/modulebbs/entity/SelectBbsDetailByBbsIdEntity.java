/*
 * Carries one bbsId string for a detail lookup, with no checks.
 */
package com.fenvonia.modulebbs.entity;

public class SelectBbsDetailByBbsIdEntity {
    private String bbsId;

    public String getBbsId() {
        return bbsId;
    }

    public void setBbsId(String bbsId) {
        this.bbsId = bbsId;
    }
}
