/*
 * Holds a login-record result: an int count, a resultCd string and a list of per-member rows. Each
 * row stores memberName, memberRoleId, a string count, three separate first-, second- and
 * third-day login counts, and an untyped classMemberLoginRecordVoList. Getters return exactly what
 * the matching setters stored; nothing is computed, checked or converted.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ListOfClassMemberLoginRecordBean {

    /**
     * Unlike the String count in each row, this count is a primitive int, so it reads 0 rather
     * than null before setCount is called.
     */
    private int count;
    private String resultCd;
    private List<ClassMemberLoginRecordListBean> classMemberLoginRecordList;

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<ClassMemberLoginRecordListBean> getClassMemberLoginRecordList() {
        return classMemberLoginRecordList;
    }

    public int getCount() {
        return count;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setClassMemberLoginRecordList(List<ClassMemberLoginRecordListBean> classMemberLoginRecordList) {
        this.classMemberLoginRecordList = classMemberLoginRecordList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public static class ClassMemberLoginRecordListBean {

        /**
         * Typed as Object, so any value can be stored here. Callers must check its runtime type
         * before casting, or a ClassCastException follows.
         */
        private Object classMemberLoginRecordVoList;
        private String count;
        /**
         * The three day counts are independent strings; nothing here sums them or relates them to
         * count.
         */
        private String firstDayLoginCount;
        private String memberName;
        private String memberRoleId;
        private String secondDayLoginCount;
        private String thirdDayLoginCount;

        public Object getClassMemberLoginRecordVoList() {
            return classMemberLoginRecordVoList;
        }

        public String getCount() {
            return count;
        }

        public String getFirstDayLoginCount() {
            return firstDayLoginCount;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public String getSecondDayLoginCount() {
            return secondDayLoginCount;
        }

        public String getThirdDayLoginCount() {
            return thirdDayLoginCount;
        }

        public void setClassMemberLoginRecordVoList(Object classMemberLoginRecordVoList) {
            this.classMemberLoginRecordVoList = classMemberLoginRecordVoList;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setFirstDayLoginCount(String firstDayLoginCount) {
            this.firstDayLoginCount = firstDayLoginCount;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMemberRoleId(String memberRoleId) {
            this.memberRoleId = memberRoleId;
        }

        public void setSecondDayLoginCount(String secondDayLoginCount) {
            this.secondDayLoginCount = secondDayLoginCount;
        }

        public void setThirdDayLoginCount(String thirdDayLoginCount) {
            this.thirdDayLoginCount = thirdDayLoginCount;
        }
    }
}
