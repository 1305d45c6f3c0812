package com.fenvonia.modulebbs.entity;

/**
 * Request of the class list, filtered by searchText.
 */
public class ListClassEntity {
    private String searchText;

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
