/*
 * Response with the member's name, avatar URL, slogan and login phone, which MyDataActivity reads
 * to fill its fields. All four are strings with getters and setters, and any that is never set
 * stays null.
 */
package com.fenvonia.modulemine.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

/**
 * <p>Description: 个人资料</p>
 */
public class SelectMemberInfoBean extends BaseResponseBody {

    private String memberName;
    private String memberImageUrl;
    private String slogan;
    private String loginPhone;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberImageUrl() {
        return memberImageUrl;
    }

    public void setMemberImageUrl(String memberImageUrl) {
        this.memberImageUrl = memberImageUrl;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getLoginPhone() {
        return loginPhone;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }
}
