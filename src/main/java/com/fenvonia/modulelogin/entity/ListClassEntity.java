/*
 * Holds one search text; the class offers a setter for it but no getter.
 */
package com.fenvonia.modulelogin.entity;

public class ListClassEntity {

    private String searchText;

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
