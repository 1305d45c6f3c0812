/*
 * Holds a single bbsId string behind a plain getter and setter.
 */
package com.fenvonia.modulebbs.entity;

public class DeleteBbsInfoEntity {
    private String bbsId;

    public String getBbsId() {
        return bbsId;
    }

    public void setBbsId(String bbsId) {
        this.bbsId = bbsId;
    }
}
