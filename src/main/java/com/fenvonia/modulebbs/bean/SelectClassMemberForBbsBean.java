/*
 * Carries the reply of a class-member query: a result code plus a list of ClassMemberInfoBean
 * entries, each a flat record of member fields with plain getters and setters. Nothing is computed
 * or checked; every field starts null and holds exactly what was last set. Readers take
 * getClassMemberInfo(), walk the list and read per-member fields such as memberId, memberName and
 * memberImageId, which are typed String, while most other fields are typed Object.
 */
package com.fenvonia.modulebbs.bean;

import java.util.List;

public class SelectClassMemberForBbsBean {


    /**
     * Result code of the reply, kept as text; no expected code values are defined here, so callers
     * do the comparison.
     */
    private String resultCd;
    /**
     * Stays null until setClassMemberInfo runs, so a reply with no member list gives null rather
     * than an empty list; callers should check for both before iterating.
     */
    private List<ClassMemberInfoBean> classMemberInfo;

    /**
     * Returns the same list object that was set, not a copy.
     */
    public List<ClassMemberInfoBean> getClassMemberInfo() {
        return classMemberInfo;
    }

    public String getResultCd() {
        return resultCd;
    }

    /**
     * Stores the caller's list reference as is, without copying, so later adds or removes on that
     * list show up through getClassMemberInfo.
     */
    public void setClassMemberInfo(List<ClassMemberInfoBean> classMemberInfo) {
        this.classMemberInfo = classMemberInfo;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * Static nested class, so entries can be created without an outer instance; each instance
     * describes one member and only stores values, with no equals or hashCode, so two entries with
     * the same memberId are still distinct objects in lists and sets.
     */
    public static class ClassMemberInfoBean {


        /**
         * Fields typed Object accept a value of any type, so a reader must test with instanceof
         * before casting, and calling toString on one that was never set throws
         * NullPointerException.
         */
        private Object area;
        private Object birthday;
        /**
         * The String-typed fields (clanId, httpUrl, loginId, memberId, memberImageId, memberName,
         * shieldMember) are the ones readable without a cast.
         */
        private String clanId;
        /**
         * The name countSafetyQusetion is spelled identically in the field and both accessors;
         * changing it in only one place breaks the match that JavaBeans property naming relies on.
         */
        private Object countSafetyQusetion;
        private Object createTime;
        private Object createUserid;
        private Object homeworkClassId;
        private String httpUrl;
        private Object isValid;
        private String loginId;
        private Object loginIdCode;
        private Object loginIdType;
        private Object loginMail;
        private Object loginPhone;
        private Object mailAddress;
        private String memberId;
        private String memberImageId;
        private String memberName;
        private Object memberRole;
        private Object memberRoleId;
        private Object memberSlogan;
        private Object memberStatus;
        private Object mobile;
        private Object password;
        private Object sex;
        /**
         * Typed String, unlike the Object-typed status fields around it, so it is compared as
         * text, and null means it was never set.
         */
        private String shieldMember;
        private Object status;
        private Object updateTime;
        private Object updateUserid;

        public Object getArea() {
            return area;
        }

        public Object getBirthday() {
            return birthday;
        }

        public String getClanId() {
            return clanId;
        }

        public Object getCountSafetyQusetion() {
            return countSafetyQusetion;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getCreateUserid() {
            return createUserid;
        }

        public Object getHomeworkClassId() {
            return homeworkClassId;
        }

        public String getHttpUrl() {
            return httpUrl;
        }

        public Object getIsValid() {
            return isValid;
        }

        public String getLoginId() {
            return loginId;
        }

        public Object getLoginIdCode() {
            return loginIdCode;
        }

        public Object getLoginIdType() {
            return loginIdType;
        }

        public Object getLoginMail() {
            return loginMail;
        }

        public Object getLoginPhone() {
            return loginPhone;
        }

        public Object getMailAddress() {
            return mailAddress;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberImageId() {
            return memberImageId;
        }

        public String getMemberName() {
            return memberName;
        }

        public Object getMemberRole() {
            return memberRole;
        }

        public Object getMemberRoleId() {
            return memberRoleId;
        }

        public Object getMemberSlogan() {
            return memberSlogan;
        }

        public Object getMemberStatus() {
            return memberStatus;
        }

        public Object getMobile() {
            return mobile;
        }

        public Object getPassword() {
            return password;
        }

        public Object getSex() {
            return sex;
        }

        public String getShieldMember() {
            return shieldMember;
        }

        public Object getStatus() {
            return status;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateUserid() {
            return updateUserid;
        }

        public void setArea(Object area) {
            this.area = area;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setClanId(String clanId) {
            this.clanId = clanId;
        }

        public void setCountSafetyQusetion(Object countSafetyQusetion) {
            this.countSafetyQusetion = countSafetyQusetion;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserid(Object createUserid) {
            this.createUserid = createUserid;
        }

        public void setHomeworkClassId(Object homeworkClassId) {
            this.homeworkClassId = homeworkClassId;
        }

        public void setHttpUrl(String httpUrl) {
            this.httpUrl = httpUrl;
        }

        public void setIsValid(Object isValid) {
            this.isValid = isValid;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public void setLoginIdCode(Object loginIdCode) {
            this.loginIdCode = loginIdCode;
        }

        public void setLoginIdType(Object loginIdType) {
            this.loginIdType = loginIdType;
        }

        public void setLoginMail(Object loginMail) {
            this.loginMail = loginMail;
        }

        public void setLoginPhone(Object loginPhone) {
            this.loginPhone = loginPhone;
        }

        public void setMailAddress(Object mailAddress) {
            this.mailAddress = mailAddress;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setMemberImageId(String memberImageId) {
            this.memberImageId = memberImageId;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMemberRole(Object memberRole) {
            this.memberRole = memberRole;
        }

        public void setMemberRoleId(Object memberRoleId) {
            this.memberRoleId = memberRoleId;
        }

        public void setMemberSlogan(Object memberSlogan) {
            this.memberSlogan = memberSlogan;
        }

        public void setMemberStatus(Object memberStatus) {
            this.memberStatus = memberStatus;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public void setShieldMember(String shieldMember) {
            this.shieldMember = shieldMember;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserid(Object updateUserid) {
            this.updateUserid = updateUserid;
        }
    }
}
