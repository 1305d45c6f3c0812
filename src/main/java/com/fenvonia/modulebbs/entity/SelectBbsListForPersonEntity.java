package com.fenvonia.modulebbs.entity;

/**
 * Page request of a feed (curPageNo, pageSize); elite "1" asks for elite posts only.
 */
public class SelectBbsListForPersonEntity extends GetShieldInfoForClassEntity {
    private String elite;

    public String getElite() {
        return elite;
    }

    public void setElite(String elite) {
        this.elite = elite;
    }
}
