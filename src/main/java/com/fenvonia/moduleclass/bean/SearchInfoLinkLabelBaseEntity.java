/*
 * Holds a single label name, read-only; null until filled.
 */
package com.fenvonia.moduleclass.bean;

/**
 * One linked label.
 */
public class SearchInfoLinkLabelBaseEntity {
    private String labelName;

    public String getLabelName() {
        return labelName;
    }
}
