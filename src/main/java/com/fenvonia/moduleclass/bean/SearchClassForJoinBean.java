/*
 * Reuses the class entry type of SelectClassByCodeBean, so a class found here has the same fields
 * as one looked up by code.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

/**
 * Answer of searchClassForJoin.json: the classes found for joining.
 */
public class SearchClassForJoinBean {
    private String resultCd;
    private List<SelectClassByCodeBean.ClassPooldataBean> classlist;

    public String getResultCd() {
        return resultCd;
    }

    public List<SelectClassByCodeBean.ClassPooldataBean> getClasslist() {
        return classlist;
    }
}
