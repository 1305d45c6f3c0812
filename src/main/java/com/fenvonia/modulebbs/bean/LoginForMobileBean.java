/*
 * Groups the outcome of a login into a result code and message, a loginIdCode, one LoginInfoBean
 * and a list of MsaMemberRoleBean entries. The LoginInfoBean holds member details and a current
 * role. Only getters and setters are defined. Nothing links LoginInfoBean's currentMemberRoleId to
 * any entry of msaMemberRole, so callers needing the matching entry must search the list
 * themselves. Every field is null until its setter runs.
 */
package com.fenvonia.modulebbs.bean;

import java.util.List;

public class LoginForMobileBean {

    /**
     * Sits on the outer object beside loginInfo, not inside it, while loginInfo carries its own
     * separate loginId.
     */
    private String loginIdCode;
    /**
     * A single nested object, not a list. If setLoginInfo was never called, getLoginInfo() returns
     * null, and a chained call such as getLoginInfo().getMemberId() throws NullPointerException.
     */
    private LoginInfoBean loginInfo;
    private String resultCd;
    private String resultMsg;
    /**
     * Stored by reference, so the list passed to setMsaMemberRole is shared with the caller rather
     * than copied.
     */
    private List<MsaMemberRoleBean> msaMemberRole;

    public String getLoginIdCode() {
        return loginIdCode;
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    public List<MsaMemberRoleBean> getMsaMemberRole() {
        return msaMemberRole;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setLoginIdCode(String loginIdCode) {
        this.loginIdCode = loginIdCode;
    }

    public void setLoginInfo(LoginInfoBean loginInfo) {
        this.loginInfo = loginInfo;
    }

    public void setMsaMemberRole(List<MsaMemberRoleBean> msaMemberRole) {
        this.msaMemberRole = msaMemberRole;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Holds the member's identity and the role currently chosen, all as strings. currentMemberRole
     * and currentMemberRoleId are independent, so updating one leaves the other as it was.
     */
    public static class LoginInfoBean {

        private String currentMemberRole;
        private String currentMemberRoleId;
        private String loginId;
        private String memberId;
        private String memberImageUrl;
        private String memberName;
        /**
         * Stored and returned as given; no length or content check is applied.
         */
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

    /**
     * One role entry made of four string ids and a type. Because these are String objects,
     * comparing them with another id needs equals, since == compares references.
     */
    public static class MsaMemberRoleBean {

        private String id;
        private String memberRoleId;
        private String roleId;
        private String type;

        public String getId() {
            return id;
        }

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemberRoleId(String memberRoleId) {
            this.memberRoleId = memberRoleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
