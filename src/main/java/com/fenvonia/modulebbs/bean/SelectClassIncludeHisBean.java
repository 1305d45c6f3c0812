/*
 * Holds a response made of a result code, a result message and a list of entries, each entry being
 * a flat set of string fields with one getter and one setter apiece. Values go in through the
 * setters and come out through the getters unchanged. No field is parsed, validated or derived
 * from another, so date, count and flag values stay strings until a caller converts them. Neither
 * type implements Parcelable or Serializable, so another form is needed to pass them between
 * Android components.
 */
package com.fenvonia.modulebbs.bean;

import java.util.List;

/**
 * Every field starts null and stays null until its setter runs, so a caller reading getData must
 * handle a null list as well as an empty one.
 */
public class SelectClassIncludeHisBean {

    /**
     * resultCd and resultMsg are independent strings; nothing here checks that a message
     * accompanies any given code.
     */
    private String resultCd;
    private String resultMsg;
    private List<DataBean> data;

    /**
     * Returns the stored list reference, not a copy, so changes made through it alter this
     * response.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    /**
     * Stores the caller's list as is; later edits to that list are visible through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Entry holding 49 fields, every one a String; they are declared in one order and given
     * accessors in another, and neither order matters to Java.
     */
    public static class DataBean {

        private String startYear;
        /**
         * createTimeStr and createTime are stored separately with no conversion, so updating one
         * never refreshes the other.
         */
        private String createTimeStr;
        private String isValid;
        private String adminRoleId;
        private String provinceName;
        private String birthday;
        private String areaName;
        private String adminId;
        private String qrcode;
        private String updateTime;
        private String rowRank;
        private String isOpen;
        /**
         * startTime and endTime are unrelated strings here; nothing checks their format or that
         * one comes before the other.
         */
        private String startTime;
        private String schoolName;
        private String createTime;
        private String updateUserid;
        private String classAllName;
        /**
         * classPersonList is a single string, not a List, so it holds one text value and gives no
         * access to separate elements.
         */
        private String classPersonList;
        private String nickname;
        private String homepageDisplay;
        private String classDesc;
        private String startGrade;
        /**
         * groupCount, studentCount and nowAge are strings; Integer.parseInt on a null or
         * non-numeric value throws NumberFormatException, so check each one before converting it.
         */
        private String groupCount;
        private String nowAge;
        private String className;
        private String teacherName;
        private String classArea;
        private String applyStatus;
        private String createUserid;
        private String schoolId;
        private String classCode;
        private String schoolTypeName;
        private String studentCount;
        private String classType;
        /**
         * startGrade, nowGrade and startYear sit side by side and none is computed from the
         * others; setting startYear leaves nowGrade unchanged.
         */
        private String nowGrade;
        private String classId;
        private String shieldClass;
        private String recommendFlag;
        /**
         * historyClass, shieldClass, recommendFlag, applyFlag and isOpen are flag-like strings
         * with no defined values here, so a null must be handled apart from any other value.
         */
        private String historyClass;
        private String schoolingLength;
        private String memberName;
        private String imageId;
        private String endTime;
        private String authorityTime;
        /**
         * authorityTime, premiumTime and alertTime are three independent strings with no ordering
         * or format enforced.
         */
        private String premiumTime;
        private String classNo;
        private String classSubType;
        private String alertTime;
        private String applyFlag;

        public String getStartYear() {
            return startYear;
        }

        public String getSchoolingLength() {
            return schoolingLength;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getImageId() {
            return imageId;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getAuthorityTime() {
            return authorityTime;
        }

        public String getPremiumTime() {
            return premiumTime;
        }

        public String getClassNo() {
            return classNo;
        }

        public String getClassSubType() {
            return classSubType;
        }

        public String getAlertTime() {
            return alertTime;
        }

        public String getApplyFlag() {
            return applyFlag;
        }

        public String getHistoryClass() {
            return historyClass;
        }

        /**
         * 用于页面展示的创建时间
         */
        public String  getCreateTimeStr() {
            // Returns the stored value unchanged; it is not formatted from createTime, so it stays
            // null unless setCreateTimeStr has run.
            return createTimeStr;
        }

        public String getIsValid() {
            return isValid;
        }

        public String getAdminRoleId() {
            return adminRoleId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAdminId() {
            return adminId;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Returned exactly as stored; sorting entries by it needs parsing first, because string
         * order puts "10" before "9".
         */
        public String getRowRank() {
            return rowRank;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateUserid() {
            return updateUserid;
        }

        /**
         * classAllName and className are kept apart, and neither is built from the other or from
         * schoolName.
         */
        public String getClassAllName() {
            return classAllName;
        }

        public String getClassPersonList() {
            return classPersonList;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHomepageDisplay() {
            return homepageDisplay;
        }

        public String getClassDesc() {
            return classDesc;
        }

        public String getStartGrade() {
            return startGrade;
        }

        public String getGroupCount() {
            return groupCount;
        }

        public String getNowAge() {
            return nowAge;
        }

        public String getClassName() {
            return className;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getClassArea() {
            return classArea;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getCreateUserid() {
            return createUserid;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getSchoolTypeName() {
            return schoolTypeName;
        }

        public String getStudentCount() {
            return studentCount;
        }

        public String getClassType() {
            return classType;
        }

        public String getNowGrade() {
            return nowGrade;
        }

        public String getClassId() {
            return classId;
        }

        public String getShieldClass() {
            return shieldClass;
        }

        public String getRecommendFlag() {
            return recommendFlag;
        }

        public void setStartYear(String startYear) {
            this.startYear = startYear;
        }

        public void setSchoolingLength(String schoolingLength) {
            this.schoolingLength = schoolingLength;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setAuthorityTime(String authorityTime) {
            this.authorityTime = authorityTime;
        }

        public void setPremiumTime(String premiumTime) {
            this.premiumTime = premiumTime;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public void setClassSubType(String classSubType) {
            this.classSubType = classSubType;
        }

        public void setAlertTime(String alertTime) {
            this.alertTime = alertTime;
        }

        public void setApplyFlag(String applyFlag) {
            this.applyFlag = applyFlag;
        }

        public void setHistoryClass(String historyClass) {
            this.historyClass = historyClass;
        }

        /**
         * Replaces only createTimeStr; createTime keeps its previous value.
         */
        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public void setAdminRoleId(String adminRoleId) {
            this.adminRoleId = adminRoleId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setRowRank(String rowRank) {
            this.rowRank = rowRank;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateUserid(String updateUserid) {
            this.updateUserid = updateUserid;
        }

        public void setClassAllName(String classAllName) {
            this.classAllName = classAllName;
        }

        public void setClassPersonList(String classPersonList) {
            this.classPersonList = classPersonList;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setHomepageDisplay(String homepageDisplay) {
            this.homepageDisplay = homepageDisplay;
        }

        public void setClassDesc(String classDesc) {
            this.classDesc = classDesc;
        }

        public void setStartGrade(String startGrade) {
            this.startGrade = startGrade;
        }

        public void setGroupCount(String groupCount) {
            this.groupCount = groupCount;
        }

        public void setNowAge(String nowAge) {
            this.nowAge = nowAge;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setClassArea(String classArea) {
            this.classArea = classArea;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setCreateUserid(String createUserid) {
            this.createUserid = createUserid;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public void setSchoolTypeName(String schoolTypeName) {
            this.schoolTypeName = schoolTypeName;
        }

        public void setStudentCount(String studentCount) {
            this.studentCount = studentCount;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        public void setNowGrade(String nowGrade) {
            this.nowGrade = nowGrade;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setShieldClass(String shieldClass) {
            this.shieldClass = shieldClass;
        }

        /**
         * Like every setter here it assigns without any check, so null or empty input is stored as
         * given.
         */
        public void setRecommendFlag(String recommendFlag) {
            this.recommendFlag = recommendFlag;
        }
    }

}
