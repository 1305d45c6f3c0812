/*
 * Write-only request with one search text; null until setSearchText runs.
 */
package com.fenvonia.moduleclass.entity;

/**
 * Request of searchClassForJoin.json.
 */
public class SearchClassForJoinEntity {
    private String searchText;

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
