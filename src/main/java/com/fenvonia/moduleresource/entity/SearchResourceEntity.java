/*
 * Request body for searchResource: the org and parent folder to browse, plus a search name, a
 * date, an order and a sort. Each field is a string with no default, so fields left unset stay
 * null, and the accepted values for order and sort are not fixed here.
 */
package com.fenvonia.moduleresource.entity;

public class SearchResourceEntity {
    private String date;
    private String searchName;
    private String orgType;
    private String parentResId;
    private String orgId;
    private String order;
    private String sort;

    public void setDate(String date) {
        this.date = date;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setParentResId(String parentResId) {
        this.parentResId = parentResId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
