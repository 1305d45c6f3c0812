/*
 * Pairs a result code and a total count with a list of per-member statistics (publish, comment,
 * elite and top counts), all kept as strings that must be parsed before summing or comparing.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ListOfClassBbsWrapBean {

    /**
     * count is independent of the list: nothing keeps it equal to listOfClassBbs.size(), and it
     * stays a string.
     */
    private String count;
    private String resultCd;
    private List<ListOfClassBbsBean> listOfClassBbs;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits through it change this bean.
     */
    public List<ListOfClassBbsBean> getListOfClassBbs() {
        return listOfClassBbs;
    }

    public void setListOfClassBbs(List<ListOfClassBbsBean> listOfClassBbs) {
        this.listOfClassBbs = listOfClassBbs;
    }

    public static class ListOfClassBbsBean {

        /**
         * Numbers are stored as text: "9".compareTo("10") is positive, so members must be sorted
         * by parsed values instead.
         */
        private String commentNum;
        private String eliteNum;
        private String memberName;
        private String publishNum;
        private String topNum;

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public String getEliteNum() {
            return eliteNum;
        }

        public void setEliteNum(String eliteNum) {
            this.eliteNum = eliteNum;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getPublishNum() {
            return publishNum;
        }

        public void setPublishNum(String publishNum) {
            this.publishNum = publishNum;
        }

        public String getTopNum() {
            return topNum;
        }

        public void setTopNum(String topNum) {
            this.topNum = topNum;
        }
    }
}
