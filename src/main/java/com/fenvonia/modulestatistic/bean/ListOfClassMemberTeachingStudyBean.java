/*
 * Holds teaching-study figures for class members: a resultCd, a string count, an outer
 * teachTotalCount and a list of per-member DataBean rows. Each row carries memberName,
 * memberRoleId, learningTime, rate, teachFinishedCount, its own teachTotalCount and an untyped
 * classMemberTeachingStudyVoList, all stored as given. No method derives one value from another.
 * Rate is not computed here from the finished and total counts, and the outer teachTotalCount is
 * not summed from the rows.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ListOfClassMemberTeachingStudyBean {

    private String count;
    private String resultCd;
    /**
     * Distinct from the DataBean.teachTotalCount of the same name; the two are set separately.
     */
    private String teachTotalCount;
    private List<DataBean> data;

    public String getCount() {
        return count;
    }

    /**
     * Returns the stored list itself; it is null until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getTeachTotalCount() {
        return teachTotalCount;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setTeachTotalCount(String teachTotalCount) {
        this.teachTotalCount = teachTotalCount;
    }

    public static class DataBean {

        /**
         * Typed as Object, so whatever was set comes back unchanged. Callers must check its type
         * before casting.
         */
        private Object classMemberTeachingStudyVoList;
        private String count;
        private String learningTime;
        private String memberName;
        private String memberRoleId;
        /**
         * A String with no enforced format, so any parsing as a number or percentage falls to the
         * caller.
         */
        private String rate;
        private String teachFinishedCount;
        private String teachTotalCount;

        public Object getClassMemberTeachingStudyVoList() {
            return classMemberTeachingStudyVoList;
        }

        public String getCount() {
            return count;
        }

        public String getLearningTime() {
            return learningTime;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public String getRate() {
            return rate;
        }

        public String getTeachFinishedCount() {
            return teachFinishedCount;
        }

        public String getTeachTotalCount() {
            return teachTotalCount;
        }

        public void setClassMemberTeachingStudyVoList(Object classMemberTeachingStudyVoList) {
            this.classMemberTeachingStudyVoList = classMemberTeachingStudyVoList;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setLearningTime(String learningTime) {
            this.learningTime = learningTime;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMemberRoleId(String memberRoleId) {
            this.memberRoleId = memberRoleId;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setTeachFinishedCount(String teachFinishedCount) {
            this.teachFinishedCount = teachFinishedCount;
        }

        public void setTeachTotalCount(String teachTotalCount) {
            this.teachTotalCount = teachTotalCount;
        }
    }
}
