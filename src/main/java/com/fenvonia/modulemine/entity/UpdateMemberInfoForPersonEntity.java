/*
 * Request parameters with member name and slogan. MyDataActivity fills both from trimmed input,
 * and the slogan may be empty.
 */
package com.fenvonia.modulemine.entity;

/**
 * <p>Description: 更新个人资料的参数</p>
 */
public class UpdateMemberInfoForPersonEntity {

    private String memberName;
    private String slogan;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }
}
