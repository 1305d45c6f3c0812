/*
 * Holds a response made of a result code, a total count and a list of post entries. Each post
 * carries its own list of image entries and its own list of comment entries. All of these are
 * plain mutable holders with no logic beyond reading and writing fields. Values go in through the
 * setters and come out through the getters unchanged, so counts and times stay strings until a
 * caller parses them. Only the image entry type implements Parcelable, so image entries can be
 * written to a Android Parcel while post and comment entries cannot.
 */
package com.fenvonia.modulebbs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level holder; each field starts null and stays null until its setter runs, so a caller must
 * handle a null list as well as an empty one.
 */
public class SelectBbsListForPersonBean {

    /**
     * Stored as an uncompared string; nothing in this class checks it, so deciding which value
     * means success is left to the caller.
     */
    private String resultCd;
    private List<BbsListBean> bbsList;
    /**
     * Kept as a string with no link to bbsList.size(): a list of 3 entries can sit beside a value
     * of "12", and a caller must parse it before any arithmetic.
     */
    private String totalCount;

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing through it
     * changes this bean's content.
     */
    public List<BbsListBean> getBbsList() {
        return bbsList;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /**
     * Stores the given reference without copying; later changes the caller makes to that list show
     * up through getBbsList.
     */
    public void setBbsList(List<BbsListBean> bbsList) {
        this.bbsList = bbsList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One post entry; being a static nested class it can be created without an outer instance, and
     * unlike its image entries it does not implement Parcelable.
     */
    public static class BbsListBean {

        /**
         * createTimeForView and createTime are separate fields with no conversion between them, so
         * setting one leaves the other unchanged.
         */
        private String createTimeForView;
        private String memberImageId;
        private String commentFlag;
        private String bbsId;
        private String updateUserid;
        private String createTime;
        private String classId;
        private String createUserid;
        /**
         * commentCount, negativeCount and positiveCount are strings, and commentCount is not
         * derived from commentList, so the two can disagree; Integer.parseInt on a null or
         * non-numeric value throws NumberFormatException.
         */
        private String commentCount;
        private String negativeCount;
        private String isValid;
        private String content;
        private String authorMemberRoleId;
        /**
         * Image entries of this post, null until setBbsImageBaseList runs.
         */
        private List<BbsImageBaseListBean> bbsImageBaseList;
        private String bbsType;
        private String memberName;
        private String memberId;
        private String updateTime;
        private String elite;
        private String nickname;
        /**
         * Comment entries of this post, null until setCommentList runs and independent of
         * commentCount.
         */
        private List<CommentListBean> commentList;
        private String className;
        private String top;

        /**
         * appraiseViewType is declared below these accessors; field order does not affect access
         * in Java, so it behaves like the other fields and starts null.
         */
        public String getAppraiseViewType() {
            return appraiseViewType;
        }

        public void setAppraiseViewType(String appraiseViewType) {
            this.appraiseViewType = appraiseViewType;
        }

        private String appraiseViewType;
        private String positiveCount;

        public String getClassName() {
            return className;
        }

        public String getTop() {
            return top;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getCreateTimeForView() {
            return createTimeForView;
        }

        public String getPositiveCount() {
            return positiveCount;
        }

        public void setPositiveCount(String positiveCount) {
            this.positiveCount = positiveCount;
        }

        public String getMemberImageId() {
            return memberImageId;
        }

        public String getCommentFlag() {
            return commentFlag;
        }

        public String getBbsId() {
            return bbsId;
        }

        public String getUpdateUserid() {
            return updateUserid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getClassId() {
            return classId;
        }

        public String getCreateUserid() {
            return createUserid;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getNegativeCount() {
            return negativeCount;
        }

        public String getIsValid() {
            return isValid;
        }

        public String getContent() {
            return content;
        }

        public String getAuthorMemberRoleId() {
            return authorMemberRoleId;
        }

        /**
         * Returns the live list, so edits made through it change this post's images.
         */
        public List<BbsImageBaseListBean> getBbsImageBaseList() {
            return bbsImageBaseList;
        }

        public String getBbsType() {
            return bbsType;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getElite() {
            return elite;
        }

        public String getNickname() {
            return nickname;
        }

        public void setCreateTimeForView(String createTimeForView) {
            this.createTimeForView = createTimeForView;
        }

        public void setMemberImageId(String memberImageId) {
            this.memberImageId = memberImageId;
        }

        public void setCommentFlag(String commentFlag) {
            this.commentFlag = commentFlag;
        }

        public void setBbsId(String bbsId) {
            this.bbsId = bbsId;
        }

        public void setUpdateUserid(String updateUserid) {
            this.updateUserid = updateUserid;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setCreateUserid(String createUserid) {
            this.createUserid = createUserid;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setNegativeCount(String negativeCount) {
            this.negativeCount = negativeCount;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setAuthorMemberRoleId(String authorMemberRoleId) {
            this.authorMemberRoleId = authorMemberRoleId;
        }

        /**
         * Keeps the caller's list reference as is, with no copy and no null check.
         */
        public void setBbsImageBaseList(List<BbsImageBaseListBean> bbsImageBaseList) {
            this.bbsImageBaseList = bbsImageBaseList;
        }

        public void setBbsType(String bbsType) {
            this.bbsType = bbsType;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setElite(String elite) {
            this.elite = elite;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Image entry that can be written to and rebuilt from a Parcel; its six string fields are
         * written and read by position, not by name.
         */
        public static class BbsImageBaseListBean implements Parcelable {
            private String imageId;
            private String createTime;
            /**
             * The field and its accessors getmBbsImage and setmBbsImage keep the lowercase m
             * exactly as written.
             */
            private String mBbsImage;
            private String createUserid;
            private String bbsId;
            private String serialNo;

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

            /**
             * Leaves all six fields null; it has to be declared explicitly because adding the
             * Parcel constructor removes Java's implicit default constructor.
             */
            public BbsImageBaseListBean() {
            }

            @Override
            public int describeContents() {
                // Returns 0 because the entry holds only strings and no file descriptors, so the
                // CONTENTS_FILE_DESCRIPTOR bit does not apply.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order is imageId, createTime, mBbsImage, createUserid, bbsId,
                // serialNo, and flags is ignored. A new field must go at the same position here
                // and in the Parcel constructor, or every later field is read into the wrong slot.
                dest.writeString(this.imageId);
                dest.writeString(this.createTime);
                dest.writeString(this.mBbsImage);
                dest.writeString(this.createUserid);
                dest.writeString(this.bbsId);
                dest.writeString(this.serialNo);
            }

            /**
             * Reads the strings in exactly the order writeToParcel wrote them; a null passed to
             * writeString comes back as null from readString, so unset fields survive the round
             * trip.
             */
            protected BbsImageBaseListBean(Parcel in) {
                this.imageId = in.readString();
                this.createTime = in.readString();
                this.mBbsImage = in.readString();
                this.createUserid = in.readString();
                this.bbsId = in.readString();
                this.serialNo = in.readString();
            }

            /**
             * Android finds this public static CREATOR by name when unmarshalling, so renaming it
             * or making it non-static stops entries from being read back from a Parcel.
             */
            public static final Parcelable.Creator<BbsImageBaseListBean> CREATOR = new Parcelable.Creator<BbsImageBaseListBean>() {
                @Override
                public BbsImageBaseListBean createFromParcel(Parcel source) {
                    return new BbsImageBaseListBean(source);
                }

                @Override
                public BbsImageBaseListBean[] newArray(int size) {
                    // Allocates an array of the requested size with every element null, used when
                    // a typed array of entries is read from a Parcel.
                    return new BbsImageBaseListBean[size];
                }
            };
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        /**
         * One comment entry, a plain holder like the post type and, like it, not Parcelable;
         * pageSize is just another string, so nothing here limits or counts entries.
         */
        public static class CommentListBean {

            private String createTimeForView;
            private String memberImageId;
            /**
             * replyMemberRoleId and replyMemberRoleName are stored apart from authorMemberRoleId
             * and authorMemberRoleName, and nothing links the two pairs or checks that they match.
             */
            private String replyMemberRoleId;
            private String authorMemberRoleId;
            /**
             * deleteFlag and isValid are separate strings; this type neither combines them nor
             * filters comments by them.
             */
            private String deleteFlag;
            private String httpUrl;
            private String commentType;
            private String authorMemberRoleName;
            private String pageSize;
            private String objectId;
            private String commentId;
            private String createTime;
            private String createUserid;
            private String isValid;
            private String content;
            private String replyMemberRoleName;
            private String memberId;

            public String getCreateTimeForView() {
                return createTimeForView;
            }

            public void setCreateTimeForView(String createTimeForView) {
                this.createTimeForView = createTimeForView;
            }

            public String getMemberImageId() {
                return memberImageId;
            }

            public void setMemberImageId(String memberImageId) {
                this.memberImageId = memberImageId;
            }

            public String getReplyMemberRoleId() {
                return replyMemberRoleId;
            }

            public void setReplyMemberRoleId(String replyMemberRoleId) {
                this.replyMemberRoleId = replyMemberRoleId;
            }

            public String getAuthorMemberRoleId() {
                return authorMemberRoleId;
            }

            public void setAuthorMemberRoleId(String authorMemberRoleId) {
                this.authorMemberRoleId = authorMemberRoleId;
            }

            public String getDeleteFlag() {
                return deleteFlag;
            }

            public void setDeleteFlag(String deleteFlag) {
                this.deleteFlag = deleteFlag;
            }

            public String getHttpUrl() {
                return httpUrl;
            }

            public void setHttpUrl(String httpUrl) {
                this.httpUrl = httpUrl;
            }

            public String getCommentType() {
                return commentType;
            }

            public void setCommentType(String commentType) {
                this.commentType = commentType;
            }

            public String getAuthorMemberRoleName() {
                return authorMemberRoleName;
            }

            public void setAuthorMemberRoleName(String authorMemberRoleName) {
                this.authorMemberRoleName = authorMemberRoleName;
            }

            public String getPageSize() {
                return pageSize;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
            }

            public String getObjectId() {
                return objectId;
            }

            public void setObjectId(String objectId) {
                this.objectId = objectId;
            }

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateUserid() {
                return createUserid;
            }

            public void setCreateUserid(String createUserid) {
                this.createUserid = createUserid;
            }

            public String getIsValid() {
                return isValid;
            }

            public void setIsValid(String isValid) {
                this.isValid = isValid;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getReplyMemberRoleName() {
                return replyMemberRoleName;
            }

            public void setReplyMemberRoleName(String replyMemberRoleName) {
                this.replyMemberRoleName = replyMemberRoleName;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }
        }
    }
}
