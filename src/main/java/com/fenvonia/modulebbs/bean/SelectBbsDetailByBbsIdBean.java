/*
 * Holds one post's detail view: a result code, a BbsDetailBean, a typed list of
 * BbsImageBaseListBean image entries and an untyped comment list. Only getters and setters exist,
 * and every field is null until set. BbsDetailBean also has fields named bbsImageBaseList and
 * commentList, but those are plain Strings, separate from the outer lists, and setting one never
 * changes the other. Counts, flags and times throughout are strings that callers must parse.
 */
package com.fenvonia.modulebbs.bean;

import java.util.List;

public class SelectBbsDetailByBbsIdBean {

    /**
     * A single object, null until setBbsDetail runs, so chained reads through getBbsDetail() must
     * check for null first.
     */
    private BbsDetailBean bbsDetail;
    private String resultCd;
    /**
     * Typed list stored by reference through setBbsImageBaseList, so the caller and this bean
     * share it.
     */
    private List<BbsImageBaseListBean> bbsImageBaseList;
    /**
     * The wildcard means element types are unknown here. Callers can read elements only as Object
     * and must check or cast them, and the only value that can be added through this reference is
     * null.
     */
    private List<?> commentList;

    public BbsDetailBean getBbsDetail() {
        return bbsDetail;
    }

    public List<BbsImageBaseListBean> getBbsImageBaseList() {
        return bbsImageBaseList;
    }

    public List<?> getCommentList() {
        return commentList;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setBbsDetail(BbsDetailBean bbsDetail) {
        this.bbsDetail = bbsDetail;
    }

    public void setBbsImageBaseList(List<BbsImageBaseListBean> bbsImageBaseList) {
        this.bbsImageBaseList = bbsImageBaseList;
    }

    /**
     * Accepts a list of any element type because of the wildcard, for example a List<String> or a
     * List<Object>, and stores that reference as is.
     */
    public void setCommentList(List<?> commentList) {
        this.commentList = commentList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * Static nested holder for the post's own fields, every one a String. Nothing derives one
     * field from another, so related values such as createTime and createTimeForView, or classId
     * and className, must be kept in step by whoever sets them.
     */
    public static class BbsDetailBean {

        private String appraiseViewType;
        private String authorMemberRoleId;
        private String bbsId;
        /**
         * A String, unrelated to the outer typed list of the same name. Nothing copies values
         * between the two.
         */
        private String bbsImageBaseList;
        private String bbsType;
        private String classId;
        private String className;
        /**
         * Text, not a number, and not tied to the size of the outer commentList.
         * Integer.parseInt("12") gives 12, while null throws NumberFormatException.
         */
        private String commentCount;
        private String commentFlag;
        /**
         * A String, distinct from the outer List<?> commentList. Setting either leaves the other
         * unchanged.
         */
        private String commentList;
        private String content;
        private String createTime;
        /**
         * Set separately from createTime and never computed from it, so updating createTime leaves
         * this value as it was.
         */
        private String createTimeForView;
        private String createUserid;
        /**
         * elite, isValid and top are held as text rather than booleans, so checking them means
         * comparing strings with equals.
         */
        private String elite;
        private String isValid;
        private String memberId;
        private String memberImageId;
        /**
         * memberName and nickname are independent fields, so either may be null while the other is
         * set.
         */
        private String memberName;
        private String nickname;
        /**
         * negativeCount and positiveCount are separate strings. A net score needs both parsed: "7"
         * and "2" give 7 - 2 = 5, and null or non-numeric text makes Integer.parseInt throw
         * NumberFormatException.
         */
        private String negativeCount;
        private String positiveCount;
        private String top;
        private String updateTime;
        private String updateUserid;

        public String getAppraiseViewType() {
            return appraiseViewType;
        }

        public String getAuthorMemberRoleId() {
            return authorMemberRoleId;
        }

        public String getBbsId() {
            return bbsId;
        }

        public String getBbsImageBaseList() {
            return bbsImageBaseList;
        }

        public String getBbsType() {
            return bbsType;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getCommentFlag() {
            return commentFlag;
        }

        public String getCommentList() {
            return commentList;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeForView() {
            return createTimeForView;
        }

        public String getCreateUserid() {
            return createUserid;
        }

        public String getElite() {
            return elite;
        }

        public String getIsValid() {
            return isValid;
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

        public String getNegativeCount() {
            return negativeCount;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPositiveCount() {
            return positiveCount;
        }

        public String getTop() {
            return top;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUserid() {
            return updateUserid;
        }

        public void setAppraiseViewType(String appraiseViewType) {
            this.appraiseViewType = appraiseViewType;
        }

        public void setAuthorMemberRoleId(String authorMemberRoleId) {
            this.authorMemberRoleId = authorMemberRoleId;
        }

        public void setBbsId(String bbsId) {
            this.bbsId = bbsId;
        }

        public void setBbsImageBaseList(String bbsImageBaseList) {
            this.bbsImageBaseList = bbsImageBaseList;
        }

        public void setBbsType(String bbsType) {
            this.bbsType = bbsType;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setCommentFlag(String commentFlag) {
            this.commentFlag = commentFlag;
        }

        public void setCommentList(String commentList) {
            this.commentList = commentList;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeForView(String createTimeForView) {
            this.createTimeForView = createTimeForView;
        }

        public void setCreateUserid(String createUserid) {
            this.createUserid = createUserid;
        }

        public void setElite(String elite) {
            this.elite = elite;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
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

        public void setNegativeCount(String negativeCount) {
            this.negativeCount = negativeCount;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPositiveCount(String positiveCount) {
            this.positiveCount = positiveCount;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserid(String updateUserid) {
            this.updateUserid = updateUserid;
        }
    }

    /**
     * Static nested image entry. bbsId, imageId and serialNo are all strings, and nothing checks
     * that bbsId matches the enclosing post's bbsId.
     */
    public static class BbsImageBaseListBean {

        private String bbsId;
        private String createTime;
        private String createUserid;
        private String imageId;
        /**
         * Text, so sorting entries by it as strings puts "10" before "2". Numeric ordering needs
         * each value parsed first.
         */
        private String serialNo;
        /**
         * Its accessors are getmBbsImage and setmBbsImage, keeping the lowercase m straight after
         * get and set, so callers must use those exact names.
         */
        private String mBbsImage;

        public String getBbsId() {
            return bbsId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserid() {
            return createUserid;
        }

        public String getImageId() {
            return imageId;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getmBbsImage() {
            return mBbsImage;
        }

        public void setBbsId(String bbsId) {
            this.bbsId = bbsId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserid(String createUserid) {
            this.createUserid = createUserid;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public void setmBbsImage(String mBbsImage) {
            this.mBbsImage = mBbsImage;
        }
    }
}
