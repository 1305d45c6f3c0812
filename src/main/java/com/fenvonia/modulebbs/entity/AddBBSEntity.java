/*
 * Holds a new post's bbsType, classId, content, top and elite values as strings, plus a list of
 * image strings, all set and read through plain accessors with no validation.
 */
package com.fenvonia.modulebbs.entity;

import java.util.List;

public class AddBBSEntity {
    /**
     * The two values defined for bbsType; the class itself never compares against them, so any
     * string can be stored.
     */
    public static final String INDIVIDUAL="0";
    public static final String CLASS="1";
    private String bbsType;
    private String classId;
    private String content;
    /** "1" asks for top / elite, "0" does not */
    private String top;
    private String elite;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * this entity.
     */
    private List<String> bbsImageInfoList;

    public List<String> getBbsImageInfoList() {
        return bbsImageInfoList;
    }

    public String getBbsType() {
        return bbsType;
    }

    public String getClassId() {
        return classId;
    }

    public String getContent() {
        return content;
    }

    public void setBbsImageInfoList(List<String> bbsImageInfoList) {
        this.bbsImageInfoList = bbsImageInfoList;
    }

    public void setBbsType(String bbsType) {
        this.bbsType = bbsType;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getElite() {
        return elite;
    }

    public void setElite(String elite) {
        this.elite = elite;
    }
}
