/*
 * Request parameters with the avatar URL. MyDataActivity sets it to the uploaded image's URL and
 * reads it back afterwards.
 */
package com.fenvonia.modulemine.entity;

/**
 * <p>Description: 更新个人头像的参数</p>
 */
public class UpdateMemberInfoForPersonImgEntity {

    private String memberImageUrl;

    public String getMemberImageUrl() {
        return memberImageUrl;
    }

    public void setMemberImageUrl(String memberImageUrl) {
        this.memberImageUrl = memberImageUrl;
    }
}
