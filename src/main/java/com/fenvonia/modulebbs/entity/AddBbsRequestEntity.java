/*
 * Carries a type string and a bbsId string for a request, each stored and returned through a plain
 * getter and setter with no checks.
 */
package com.fenvonia.modulebbs.entity;

public class AddBbsRequestEntity {
    private String type;
    private String bbsId;

    public String getBbsId() {
        return bbsId;
    }

    public String getType() {
        return type;
    }

    public void setBbsId(String bbsId) {
        this.bbsId = bbsId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
