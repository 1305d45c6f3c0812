/*
 * Write-only request body; the list is stored as given, not copied.
 */
package com.fenvonia.moduleclass.entity;

import java.util.List;

/**
 * Request of listAdmin.json.
 */
public class ListAdminEntity {
    private List<String> idList;

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }
}
