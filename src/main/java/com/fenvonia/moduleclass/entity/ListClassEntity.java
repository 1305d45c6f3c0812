/*
 * Write-only request carrying one search text; null until set.
 */
package com.fenvonia.moduleclass.entity;

/**
 * Request of listClass.json.
 */
public class ListClassEntity {
    private String searchText;

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
