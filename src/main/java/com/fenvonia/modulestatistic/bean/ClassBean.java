/*
 * Holds a response made of a result code, a result message and a list of class records, each
 * record being a flat set of String properties with plain getters and setters. Nothing here
 * validates, converts or defaults a value. Each field starts as null and changes only through its
 * setter, so anything reading a field must be ready for null. Counts, flags and times are kept as
 * the exact text that was set, so arithmetic, comparisons and date handling all need parsing by
 * the caller. The outer bean and its nested record type share nothing except the list reference
 * the outer bean holds.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ClassBean {

    /**
     * Result code of the response, held as text; no value is checked against a known set here, so
     * callers compare it with equals against whatever codes they expect.
     */
    private String resultCd;
    /**
     * Message that comes with the result code; it is null when none was set, and an empty string
     * stays distinct from null.
     */
    private String resultMsg;
    /**
     * Class records; null until setData is called, while an empty list is kept as given, so
     * callers need separate checks for null and for empty.
     */
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * returned reference changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * through getData; passing null clears the data back to its initial state.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One class record; being static, it can be created without an outer ClassBean and is tied to
     * one only by being placed in its list.
     */
    public static class DataBean {

        /**
         * Identifier fields such as adminId, adminRoleId, classId, schoolId, createUserid and
         * updateUserid are strings, so comparing two of them needs equals rather than ==, and
         * numeric ordering needs parsing first: as text, "10" sorts before "9" because '1' is less
         * than '9'.
         */
        private String adminId;
        private String adminRoleId;
        /**
         * Time fields (alertTime, authorityTime, createTime, endTime, premiumTime, startTime,
         * updateTime) are plain strings whose format is not fixed here, so ordering them as text
         * is only meaningful if every value uses one zero-padded layout.
         */
        private String alertTime;
        /**
         * Flag-like fields such as applyFlag, applyStatus, homepageDisplay, isOpen, isValid,
         * recommendFlag, historyClass and shieldClass are strings rather than booleans, so a check
         * must compare against the exact text the data uses, and a null flag counts as neither
         * true nor false.
         */
        private String applyFlag;
        private String applyStatus;
        private String areaName;
        private String authorityTime;
        /**
         * birthday and nowAge are stored separately and nothing derives one from the other, so
         * they can disagree if only one is updated.
         */
        private String birthday;
        private String classAllName;
        private String classArea;
        private String classCode;
        private String classDesc;
        private String classId;
        private String className;
        private String classNo;
        /**
         * classPersonList is a single String, not a List, so any list structure inside it must be
         * split or parsed by the caller.
         */
        private String classPersonList;
        private String classSubType;
        private String classType;
        private String createTime;
        /**
         * createTimeStr is a separate field from createTime; setting either one leaves the other
         * unchanged.
         */
        private String createTimeStr;
        private String createUserid;
        private String endTime;
        /**
         * groupCount and studentCount need Integer.parseInt or similar before arithmetic; a null
         * or non-numeric value makes that call throw NumberFormatException, so callers must handle
         * both cases.
         */
        private String groupCount;
        private String historyClass;
        private String homepageDisplay;
        /**
         * imageId and qrcode are only text; this class fetches or decodes no image data.
         */
        private String imageId;
        private String isOpen;
        private String isValid;
        private String memberName;
        private String nickname;
        /**
         * nowAge, nowGrade, startGrade, startYear and schoolingLength are independent strings;
         * nothing here computes a current grade from a start year and length, so each must be set
         * on its own.
         */
        private String nowAge;
        private String nowGrade;
        private String premiumTime;
        private String provinceName;
        private String qrcode;
        private String recommendFlag;
        /**
         * rowRank is text like the counts, so ranking records needs the parsed number, not the
         * string order.
         */
        private String rowRank;
        private String schoolId;
        private String schoolName;
        private String schoolTypeName;
        private String schoolingLength;
        private String shieldClass;
        private String startGrade;
        private String startTime;
        private String startYear;
        private String studentCount;
        private String teacherName;
        private String updateTime;
        private String updateUserid;

        /**
         * Each accessor below only reads or writes its own field, with no trimming or validation,
         * so whitespace, empty strings and null pass through unchanged.
         */
        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getAdminRoleId() {
            return adminRoleId;
        }

        public void setAdminRoleId(String adminRoleId) {
            this.adminRoleId = adminRoleId;
        }

        public String getAlertTime() {
            return alertTime;
        }

        public void setAlertTime(String alertTime) {
            this.alertTime = alertTime;
        }

        public String getApplyFlag() {
            return applyFlag;
        }

        public void setApplyFlag(String applyFlag) {
            this.applyFlag = applyFlag;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAuthorityTime() {
            return authorityTime;
        }

        public void setAuthorityTime(String authorityTime) {
            this.authorityTime = authorityTime;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getClassAllName() {
            return classAllName;
        }

        public void setClassAllName(String classAllName) {
            this.classAllName = classAllName;
        }

        public String getClassArea() {
            return classArea;
        }

        public void setClassArea(String classArea) {
            this.classArea = classArea;
        }

        public String getClassCode() {
            return classCode;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public String getClassDesc() {
            return classDesc;
        }

        public void setClassDesc(String classDesc) {
            this.classDesc = classDesc;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getClassNo() {
            return classNo;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public String getClassPersonList() {
            return classPersonList;
        }

        public void setClassPersonList(String classPersonList) {
            this.classPersonList = classPersonList;
        }

        public String getClassSubType() {
            return classSubType;
        }

        public void setClassSubType(String classSubType) {
            this.classSubType = classSubType;
        }

        public String getClassType() {
            return classType;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public String getCreateUserid() {
            return createUserid;
        }

        public void setCreateUserid(String createUserid) {
            this.createUserid = createUserid;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getGroupCount() {
            return groupCount;
        }

        public void setGroupCount(String groupCount) {
            this.groupCount = groupCount;
        }

        public String getHistoryClass() {
            return historyClass;
        }

        public void setHistoryClass(String historyClass) {
            this.historyClass = historyClass;
        }

        public String getHomepageDisplay() {
            return homepageDisplay;
        }

        public void setHomepageDisplay(String homepageDisplay) {
            this.homepageDisplay = homepageDisplay;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public String getIsValid() {
            return isValid;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNowAge() {
            return nowAge;
        }

        public void setNowAge(String nowAge) {
            this.nowAge = nowAge;
        }

        public String getNowGrade() {
            return nowGrade;
        }

        public void setNowGrade(String nowGrade) {
            this.nowGrade = nowGrade;
        }

        public String getPremiumTime() {
            return premiumTime;
        }

        public void setPremiumTime(String premiumTime) {
            this.premiumTime = premiumTime;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getRecommendFlag() {
            return recommendFlag;
        }

        public void setRecommendFlag(String recommendFlag) {
            this.recommendFlag = recommendFlag;
        }

        public String getRowRank() {
            return rowRank;
        }

        public void setRowRank(String rowRank) {
            this.rowRank = rowRank;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getSchoolTypeName() {
            return schoolTypeName;
        }

        public void setSchoolTypeName(String schoolTypeName) {
            this.schoolTypeName = schoolTypeName;
        }

        public String getSchoolingLength() {
            return schoolingLength;
        }

        public void setSchoolingLength(String schoolingLength) {
            this.schoolingLength = schoolingLength;
        }

        public String getShieldClass() {
            return shieldClass;
        }

        public void setShieldClass(String shieldClass) {
            this.shieldClass = shieldClass;
        }

        public String getStartGrade() {
            return startGrade;
        }

        public void setStartGrade(String startGrade) {
            this.startGrade = startGrade;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStartYear() {
            return startYear;
        }

        public void setStartYear(String startYear) {
            this.startYear = startYear;
        }

        public String getStudentCount() {
            return studentCount;
        }

        public void setStudentCount(String studentCount) {
            this.studentCount = studentCount;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateUserid() {
            return updateUserid;
        }

        public void setUpdateUserid(String updateUserid) {
            this.updateUserid = updateUserid;
        }
    }
}
