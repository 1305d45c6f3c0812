package com.fenvonia.modulebbs.entity;

/**
 * A manager sets ("1") or cancels ("2") top or elite of a post.
 */
public class UpdateBbsEntity {
    private String bbsId;
    private String top;
    private String elite;

    public String getBbsId() {
        return bbsId;
    }

    public void setBbsId(String bbsId) {
        this.bbsId = bbsId;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getElite() {
        return elite;
    }

    public void setElite(String elite) {
        this.elite = elite;
    }
}
