package com.fenvonia.moduleclass.bean;

import java.util.List;

/**
 * Answer of searchInfoLinkLabel.json: the labels linked to an object.
 */
public class SearchInfoLinkLabelEntity {
    private String resultCd;
    private List<SearchInfoLinkLabelBaseEntity> linkLabelList;

    public String getResultCd() {
        return resultCd;
    }

    public List<SearchInfoLinkLabelBaseEntity> getLinkLabelList() {
        return linkLabelList;
    }
}
