/*
 * Carries an int count, a result code and a list of request entries. Each entry is a flat set of
 * strings, including two ids, a type, a creation time and a member's name and image id. Only
 * getters and setters are defined, and nothing is computed or checked.
 */
package com.fenvonia.modulebbs.bean;

import java.util.List;

public class ListBbsRequestBean {

    /**
     * Unlike the string fields, this is an int, so it reads 0 rather than null before setCount is
     * called. Nothing keeps it equal to the size of bbsRequestList.
     */
    private int count;
    private String resultCd;
    private List<BbsRequestListBean> bbsRequestList;

    /**
     * Returns the stored reference, which is null if setBbsRequestList was never called.
     */
    public List<BbsRequestListBean> getBbsRequestList() {
        return bbsRequestList;
    }

    public int getCount() {
        return count;
    }

    public String getResultCd() {
        return resultCd;
    }

    /**
     * Keeps the given list object rather than a copy, so later changes to that list show through
     * getBbsRequestList.
     */
    public void setBbsRequestList(List<BbsRequestListBean> bbsRequestList) {
        this.bbsRequestList = bbsRequestList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * Static nested entry that can be built on its own. id and bbsId are separate fields, and
     * nothing here links them or checks either for null.
     */
    public static class BbsRequestListBean {

        private String bbsId;
        private String classId;
        private String createTime;
        private String id;
        private String memberImageId;
        private String memberName;
        private String type;

        public String getBbsId() {
            return bbsId;
        }

        public String getClassId() {
            return classId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getMemberImageId() {
            return memberImageId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getType() {
            return type;
        }

        public void setBbsId(String bbsId) {
            this.bbsId = bbsId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemberImageId(String memberImageId) {
            this.memberImageId = memberImageId;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
