/*
 * Write-only request naming an object by type and id, both strings; each stays null until set.
 */
package com.fenvonia.moduleclass.entity;

/**
 * Request of searchInfoLinkLabel.json.
 */
public class SearchInfoLinkLabelFormEntity {
    private String objectType;
    private String objectId;

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
