/*
 * Holds the outcome of a mobile login as plain mutable data: a result code and message, a person
 * type, and a nested record of the logged-in member's details. Every value is either a String or
 * the nested bean, stored and returned as given with no checks or conversion. Each field therefore
 * stays null until its setter is called.
 */
package com.fenvonia.moduleclass.bean;

public class LoginForMobileBean {

    /**
     * Held by reference, so getLoginInfo returns the same object; changes made through it show up
     * here. It is null unless setLoginInfo was called.
     */
    private LoginInfoBean loginInfo;
    private String personType;
    /**
     * The result code and message are independent Strings; nothing here ties a message to a code
     * or checks that either was set.
     */
    private String resultCd;
    private String resultMsg;

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    public String getPersonType() {
        return personType;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setLoginInfo(LoginInfoBean loginInfo) {
        this.loginInfo = loginInfo;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Static, so it can be created and filled on its own without an outer LoginForMobileBean and
     * then attached with setLoginInfo.
     */
    public static class LoginInfoBean {

        /**
         * The role and its id are separate Strings with no link kept between them, so setting one
         * leaves the other unchanged.
         */
        private String currentMemberRole;
        private String currentMemberRoleId;
        private String loginId;
        private String memberId;
        private String memberImageUrl;
        private String memberName;
        private String slogan;

        public String getCurrentMemberRole() {
            return currentMemberRole;
        }

        public String getCurrentMemberRoleId() {
            return currentMemberRoleId;
        }

        public String getLoginId() {
            return loginId;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberImageUrl() {
            return memberImageUrl;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setCurrentMemberRole(String currentMemberRole) {
            this.currentMemberRole = currentMemberRole;
        }

        public void setCurrentMemberRoleId(String currentMemberRoleId) {
            this.currentMemberRoleId = currentMemberRoleId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setMemberImageUrl(String memberImageUrl) {
            this.memberImageUrl = memberImageUrl;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }
    }
}
