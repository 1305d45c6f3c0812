/*
 * Holds a result code, a result message, a total count and a list of person records, where each
 * record is a flat set of string fields. Everything is reached through plain getters and setters,
 * with no checks and no derived values. Every field starts as null and keeps the value last set.
 * Callers fill the outer object and its nested PersonlistBean entries in any order, then read them
 * back.
 */
package com.fenvonia.modulebbs.bean;

import java.util.List;

public class GetShieldInfoForPersonBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Kept as a String, not a number, and nothing ties it to the size of personlist. A caller
     * needing arithmetic must parse it: Integer.parseInt("3") gives 3, while null or non-numeric
     * text throws NumberFormatException.
     */
    private String totalCount;
    /**
     * Null until setPersonlist is called, so a caller iterating getPersonlist() must check for
     * null first.
     */
    private List<PersonlistBean> personlist;

    /**
     * Returns the stored list object itself, so changes made through the returned list are seen by
     * every other holder of this bean.
     */
    public List<PersonlistBean> getPersonlist() {
        return personlist;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /**
     * Stores the caller's list reference directly, so the caller and this bean share one list
     * afterwards, and passing null clears it.
     */
    public void setPersonlist(List<PersonlistBean> personlist) {
        this.personlist = personlist;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Static nested, so a record can be created without an outer GetShieldInfoForPersonBean and
     * holds no reference to one. Every field is a String, including birthday, createTime and
     * updateTime. Any date format or parsing is therefore left to the code that reads them.
     */
    public static class PersonlistBean {

        private String area;
        private String birthday;
        private String clanId;
        private String createTime;
        private String createUserid;
        /**
         * Held as text rather than a boolean, so a check means comparing strings with equals. A
         * null means the value was never set.
         */
        private String isValid;
        private String loginId;
        private String loginIdCode;
        /**
         * loginId, loginIdCode and loginIdType are independent fields, so setting one leaves the
         * others unchanged.
         */
        private String loginIdType;
        private String loginMail;
        private String loginPhone;
        private String mailAddress;
        private String memberId;
        private String memberImageId;
        private String memberName;
        private String memberStatus;
        private String mobile;
        private String password;
        private String sex;
        private String updateTime;
        private String updateUserid;

        /**
         * Each getter in this class returns its field unchanged, which is null for any field whose
         * setter was never called.
         */
        public String getArea() {
            return area;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getClanId() {
            return clanId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserid() {
            return createUserid;
        }

        public String getIsValid() {
            return isValid;
        }

        public String getLoginId() {
            return loginId;
        }

        public String getLoginIdCode() {
            return loginIdCode;
        }

        public String getLoginIdType() {
            return loginIdType;
        }

        public String getLoginMail() {
            return loginMail;
        }

        public String getLoginPhone() {
            return loginPhone;
        }

        public String getMailAddress() {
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

        public String getMemberStatus() {
            return memberStatus;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPassword() {
            return password;
        }

        public String getSex() {
            return sex;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUserid() {
            return updateUserid;
        }

        /**
         * Each setter in this class overwrites its field with no validation, so an empty string or
         * null is stored as given.
         */
        public void setArea(String area) {
            this.area = area;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setClanId(String clanId) {
            this.clanId = clanId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserid(String createUserid) {
            this.createUserid = createUserid;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public void setLoginIdCode(String loginIdCode) {
            this.loginIdCode = loginIdCode;
        }

        public void setLoginIdType(String loginIdType) {
            this.loginIdType = loginIdType;
        }

        public void setLoginMail(String loginMail) {
            this.loginMail = loginMail;
        }

        public void setLoginPhone(String loginPhone) {
            this.loginPhone = loginPhone;
        }

        public void setMailAddress(String mailAddress) {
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

        public void setMemberStatus(String memberStatus) {
            this.memberStatus = memberStatus;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserid(String updateUserid) {
            this.updateUserid = updateUserid;
        }
    }
}
