/*
 * AddPersonShieldFragment sends this query with classId filled from its arguments and searchText
 * set to an empty string; the setters store values as given.
 */
package com.fenvonia.modulebbs.entity;

public class SelectClassMemberForBbsEntity {
    private String classId;
    private String searchText;

    public String getClassId() {
        return classId;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
