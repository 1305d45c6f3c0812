/*
 * Carries the result of looking up a class by code as mutable data: a result code and message plus
 * two nested records, one with a short set of class details and one with a much larger set of
 * class fields. All values are Strings or the nested beans. Getters return exactly what the
 * setters stored, with no parsing, defaults or checks, so any field never set reads as null.
 * Several fields appear in both nested records, such as class id, code, name, area, description,
 * school name, province name and the open flag, and nothing here keeps the two copies in step.
 */
package com.fenvonia.moduleclass.bean;

public class SelectClassByCodeBean {

    /**
     * Both nested records are held by reference; the getters return the same objects, so edits
     * made through a returned bean change this bean's contents too.
     */
    private ClassInfoBean classInfo;
    private ClassPooldataBean classPooldata;
    /**
     * The result code and message are independent Strings; nothing here ties a message to a code
     * or checks that either was set.
     */
    private String resultCd;
    private String resultMsg;

    public ClassInfoBean getClassInfo() {
        return classInfo;
    }

    public ClassPooldataBean getClassPooldata() {
        return classPooldata;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    /**
     * Replaces the whole record at once; passing null clears it, so a later getClassInfo returns
     * null.
     */
    public void setClassInfo(ClassInfoBean classInfo) {
        this.classInfo = classInfo;
    }

    /**
     * Works like setClassInfo: it swaps in the given object or null, with no merging of fields
     * from the old record.
     */
    public void setClassPooldata(ClassPooldataBean classPooldata) {
        this.classPooldata = classPooldata;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Static nested class, so it can be built and filled on its own and then attached with
     * setClassInfo.
     */
    public static class ClassInfoBean {

        private String cityName;
        private String classArea;
        private String classCode;
        private String classDesc;
        private String classId;
        private String className;
        private String districtName;
        /**
         * Kept as a String rather than a boolean, so callers must compare text; no allowed values
         * are defined or checked here.
         */
        private String isOpen;
        private String provinceName;
        private String schoolName;

        public String getCityName() {
            return cityName;
        }

        public String getClassArea() {
            return classArea;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getClassDesc() {
            return classDesc;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getDistrictName() {
            return districtName;
        }

        /**
         * Returns the stored text as it is, so a null or unexpected value passes straight through
         * to the caller.
         */
        public String getIsOpen() {
            return isOpen;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setClassArea(String classArea) {
            this.classArea = classArea;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public void setClassDesc(String classDesc) {
            this.classDesc = classDesc;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }
    }

    /**
     * Static nested class with the wider field set. It shares names such as classId, classCode and
     * isOpen with ClassInfoBean, but the two are separate objects, so setting a value in one
     * leaves the other unchanged.
     */
    public static class ClassPooldataBean {

        private String adminId;
        private String adminRoleId;
        /**
         * Time and date fields are plain Strings with no enforced format. Sorting or comparing
         * them works only as text, where for example "9" sorts after "10".
         */
        private String alertTime;
        private String applyFlag;
        private String applyStatus;
        private String areaName;
        private String birthday;
        private String classAllName;
        private String classArea;
        private String classCode;
        private String classDesc;
        private String classId;
        private String className;
        private String classNo;
        /**
         * A single String, not a collection; any structure within it is neither parsed nor checked
         * here.
         */
        private String classPersonList;
        private String classSubType;
        private String classType;
        /**
         * createTime and createTimeStr are stored separately, and neither is derived from the
         * other.
         */
        private String createTime;
        private String createTimeStr;
        private String createUserid;
        private String endTime;
        /**
         * Counts such as groupCount and studentCount are Strings, so a caller needing a number
         * must parse them and handle null or non-numeric text itself. For example,
         * Integer.parseInt throws NumberFormatException on "" or null.
         */
        private String groupCount;
        private String historyClass;
        private String homepageDisplay;
        private String imageId;
        private String isOpen;
        private String isValid;
        private String memberName;
        private String nickname;
        /**
         * nowAge is also text and is not computed from birthday, so the two can disagree.
         */
        private String nowAge;
        private String nowGrade;
        private String premiumTime;
        private String provinceName;
        private String qrcode;
        private String recommendFlag;
        private String rowRank;
        /**
         * schoolId and schoolName are set independently; no lookup joins them.
         */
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
         * None of the getters below copy or default anything; each returns the field as last set,
         * or null.
         */
        public String getAdminId() {
            return adminId;
        }

        public String getAdminRoleId() {
            return adminRoleId;
        }

        public String getAlertTime() {
            return alertTime;
        }

        public String getApplyFlag() {
            return applyFlag;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getClassAllName() {
            return classAllName;
        }

        public String getClassArea() {
            return classArea;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getClassDesc() {
            return classDesc;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getClassNo() {
            return classNo;
        }

        public String getClassPersonList() {
            return classPersonList;
        }

        public String getClassSubType() {
            return classSubType;
        }

        public String getClassType() {
            return classType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getCreateUserid() {
            return createUserid;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGroupCount() {
            return groupCount;
        }

        public String getHistoryClass() {
            return historyClass;
        }

        public String getHomepageDisplay() {
            return homepageDisplay;
        }

        public String getImageId() {
            return imageId;
        }

        public String getIsOpen() {
            return isOpen;
        }

        /**
         * isValid is text as well, so callers decide which values count as valid.
         */
        public String getIsValid() {
            return isValid;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNowAge() {
            return nowAge;
        }

        public String getNowGrade() {
            return nowGrade;
        }

        public String getPremiumTime() {
            return premiumTime;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getRecommendFlag() {
            return recommendFlag;
        }

        public String getRowRank() {
            return rowRank;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSchoolTypeName() {
            return schoolTypeName;
        }

        public String getSchoolingLength() {
            return schoolingLength;
        }

        public String getShieldClass() {
            return shieldClass;
        }

        public String getStartGrade() {
            return startGrade;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStartYear() {
            return startYear;
        }

        public String getStudentCount() {
            return studentCount;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUserid() {
            return updateUserid;
        }

        /**
         * Each setter accepts any String, including null or empty, and overwrites the previous
         * value without validation. The order of calls does not matter because no field depends on
         * another.
         */
        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public void setAdminRoleId(String adminRoleId) {
            this.adminRoleId = adminRoleId;
        }

        public void setAlertTime(String alertTime) {
            this.alertTime = alertTime;
        }

        public void setApplyFlag(String applyFlag) {
            this.applyFlag = applyFlag;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setClassAllName(String classAllName) {
            this.classAllName = classAllName;
        }

        public void setClassArea(String classArea) {
            this.classArea = classArea;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public void setClassDesc(String classDesc) {
            this.classDesc = classDesc;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public void setClassPersonList(String classPersonList) {
            this.classPersonList = classPersonList;
        }

        public void setClassSubType(String classSubType) {
            this.classSubType = classSubType;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public void setCreateUserid(String createUserid) {
            this.createUserid = createUserid;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGroupCount(String groupCount) {
            this.groupCount = groupCount;
        }

        public void setHistoryClass(String historyClass) {
            this.historyClass = historyClass;
        }

        public void setHomepageDisplay(String homepageDisplay) {
            this.homepageDisplay = homepageDisplay;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        /**
         * This is the same text-valued flag as in ClassInfoBean; setting it here does not affect
         * the classInfo record.
         */
        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNowAge(String nowAge) {
            this.nowAge = nowAge;
        }

        public void setNowGrade(String nowGrade) {
            this.nowGrade = nowGrade;
        }

        public void setPremiumTime(String premiumTime) {
            this.premiumTime = premiumTime;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setRecommendFlag(String recommendFlag) {
            this.recommendFlag = recommendFlag;
        }

        public void setRowRank(String rowRank) {
            this.rowRank = rowRank;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setSchoolTypeName(String schoolTypeName) {
            this.schoolTypeName = schoolTypeName;
        }

        public void setSchoolingLength(String schoolingLength) {
            this.schoolingLength = schoolingLength;
        }

        public void setShieldClass(String shieldClass) {
            this.shieldClass = shieldClass;
        }

        public void setStartGrade(String startGrade) {
            this.startGrade = startGrade;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * startYear, startGrade and schoolingLength are kept as independent Strings, so no end
         * year or current grade is computed from them.
         */
        public void setStartYear(String startYear) {
            this.startYear = startYear;
        }

        public void setStudentCount(String studentCount) {
            this.studentCount = studentCount;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        /**
         * updateTime and updateUserid do not change when other setters run; they hold only what is
         * passed here.
         */
        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserid(String updateUserid) {
            this.updateUserid = updateUserid;
        }
    }
}
