/*
 * Holds a result code and message, a head image URL, one TeachingRefDtoBean with its list of
 * TrcListBean items, and one TeachingRefLearningBean, all as plain fields with getters and
 * setters. Nothing is computed or validated: every value, including counts and seconds, stays a
 * String exactly as set, and unset fields are null. Only TrcListBean implements Parcelable, so
 * single list items can be written to and rebuilt from an Android Parcel, while the enclosing
 * beans cannot be parceled as they stand. Parceling depends on one ordering rule: writeToParcel
 * and the protected Parcel constructor must handle the same fields in the same sequence.
 */
package com.fenvonia.modulecourse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The nested types are static, so each can be created without an outer instance; this outer object
 * only links one TeachingRefDtoBean and one TeachingRefLearningBean through its reference fields.
 */
public class SelectTeachingRefForLearningBean {
    /**
     * All five fields start null; the class has only the implicit no-argument constructor and no
     * code assigns defaults, so a bean whose setters never ran returns null from every getter.
     */
    private String headImageUrl;
    private String resultCd;
    private String resultMsg;
    /**
     * Holds a single TeachingRefDtoBean reference; the list of TrcListBean items hangs off that
     * object, not off this outer bean.
     */
    private TeachingRefDtoBean teachingRefDto;
    /**
     * Independent of teachingRefDto: names present in both nested beans (teachingRefId,
     * learningSeconds, answerCount, rightCount, isValid, updateTime, updateUserid) are stored
     * twice, and nothing here keeps the two copies in step.
     */
    private TeachingRefLearningBean teachingRefLearning;


    /**
     * Twelve string fields, each with a plain getter and setter; it does not implement Parcelable,
     * so it cannot be put into a Parcel as it stands.
     */
    public static class TeachingRefLearningBean {
        /**
         * Counts are kept as text, so a caller wanting a number must parse it:
         * Integer.parseInt("7") gives 7, while a null value from an unset field, or non-numeric
         * text, makes Integer.parseInt throw NumberFormatException.
         */
        private String answerCount;
        private String currentPageNo;
        private String isValid;
        private String learningCounts;
        /**
         * Also a String with no unit handling here: text such as "90" is returned exactly as it
         * was set.
         */
        private String learningSeconds;
        private String learningStatus;
        private String memberRoleId;
        private String rightCount;
        private String teachingRefId;
        private String teachingRefLearningId;
        private String updateTime;
        private String updateUserid;

        /**
         * Getters return the field directly, with no parsing, trimming or default for null.
         */
        public String getAnswerCount() {
            return answerCount;
        }

        public String getCurrentPageNo() {
            return currentPageNo;
        }

        public String getIsValid() {
            return isValid;
        }

        public String getLearningCounts() {
            return learningCounts;
        }

        public String getLearningSeconds() {
            return learningSeconds;
        }

        public String getLearningStatus() {
            return learningStatus;
        }

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public String getRightCount() {
            return rightCount;
        }

        public String getTeachingRefId() {
            return teachingRefId;
        }

        public String getTeachingRefLearningId() {
            return teachingRefLearningId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUserid() {
            return updateUserid;
        }

        /**
         * Setters assign without checking, so null, empty or non-numeric text is accepted and
         * later returned unchanged by the matching getter.
         */
        public void setAnswerCount(String answerCount) {
            this.answerCount = answerCount;
        }

        public void setCurrentPageNo(String currentPageNo) {
            this.currentPageNo = currentPageNo;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public void setLearningCounts(String learningCounts) {
            this.learningCounts = learningCounts;
        }

        public void setLearningSeconds(String learningSeconds) {
            this.learningSeconds = learningSeconds;
        }

        public void setLearningStatus(String learningStatus) {
            this.learningStatus = learningStatus;
        }

        public void setMemberRoleId(String memberRoleId) {
            this.memberRoleId = memberRoleId;
        }

        public void setRightCount(String rightCount) {
            this.rightCount = rightCount;
        }

        public void setTeachingRefId(String teachingRefId) {
            this.teachingRefId = teachingRefId;
        }

        public void setTeachingRefLearningId(String teachingRefLearningId) {
            this.teachingRefLearningId = teachingRefLearningId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserid(String updateUserid) {
            this.updateUserid = updateUserid;
        }
    }

    /**
     * Carries 31 string fields plus the trcList list; like the outer bean it has no Parcelable
     * support and no logic beyond field access.
     */
    public static class TeachingRefDtoBean {
        private String adminRoleId;
        private String answerCount;
        private String classId;
        private String className;
        private String classNo;
        private String countFinished;
        private String countLearning;
        /**
         * Flag-like values such as isNew and isOpen are Strings, not booleans, so any test must
         * compare the text that was set; this class does not interpret them.
         */
        private String isNew;
        private String isOpen;
        private String isValid;
        private String learningSeconds;
        private String learningType;
        private String lessonShow;
        private String memberName;
        private String nowGrade;
        private String planName;
        private String points;
        private String rightCount;
        private String schoolId;
        private String schoolName;
        private String sendType;
        private String serailNo;
        private String subjectName;
        private String teachingId;
        private String teachingRefId;
        private String teachingSeconds;
        private String teachingVersionId;
        private String theme;
        /**
         * Null until setTrcList runs; a missing list and an empty list are different states that a
         * reader must handle separately.
         */
        private List<TrcListBean> trcList;
        /**
         * updateTime and updateTimeStr are two separate strings; neither is derived from the other
         * here, so setting one leaves the other unchanged.
         */
        private String updateTime;
        private String updateTimeStr;
        private String updateUserid;

        public String getAdminRoleId() {
            return adminRoleId;
        }

        public String getAnswerCount() {
            return answerCount;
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

        public String getCountFinished() {
            return countFinished;
        }

        public String getCountLearning() {
            return countLearning;
        }

        public String getIsNew() {
            return isNew;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public String getIsValid() {
            return isValid;
        }

        public String getLearningSeconds() {
            return learningSeconds;
        }

        public String getLearningType() {
            return learningType;
        }

        public String getLessonShow() {
            return lessonShow;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getNowGrade() {
            return nowGrade;
        }

        public String getPlanName() {
            return planName;
        }

        public String getPoints() {
            return points;
        }

        public String getRightCount() {
            return rightCount;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSendType() {
            return sendType;
        }

        public String getSerailNo() {
            return serailNo;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getTeachingId() {
            return teachingId;
        }

        public String getTeachingRefId() {
            return teachingRefId;
        }

        public String getTeachingSeconds() {
            return teachingSeconds;
        }

        public String getTeachingVersionId() {
            return teachingVersionId;
        }

        public String getTheme() {
            return theme;
        }

        /**
         * Returns the stored list reference itself, so adding or removing items through the
         * returned list changes the list this bean holds.
         */
        public List<TrcListBean> getTrcList() {
            return trcList;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public String getUpdateUserid() {
            return updateUserid;
        }

        public void setAdminRoleId(String adminRoleId) {
            this.adminRoleId = adminRoleId;
        }

        public void setAnswerCount(String answerCount) {
            this.answerCount = answerCount;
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

        public void setCountFinished(String countFinished) {
            this.countFinished = countFinished;
        }

        public void setCountLearning(String countLearning) {
            this.countLearning = countLearning;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public void setLearningSeconds(String learningSeconds) {
            this.learningSeconds = learningSeconds;
        }

        public void setLearningType(String learningType) {
            this.learningType = learningType;
        }

        public void setLessonShow(String lessonShow) {
            this.lessonShow = lessonShow;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setNowGrade(String nowGrade) {
            this.nowGrade = nowGrade;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setRightCount(String rightCount) {
            this.rightCount = rightCount;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setSendType(String sendType) {
            this.sendType = sendType;
        }

        public void setSerailNo(String serailNo) {
            this.serailNo = serailNo;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setTeachingId(String teachingId) {
            this.teachingId = teachingId;
        }

        public void setTeachingRefId(String teachingRefId) {
            this.teachingRefId = teachingRefId;
        }

        public void setTeachingSeconds(String teachingSeconds) {
            this.teachingSeconds = teachingSeconds;
        }

        public void setTeachingVersionId(String teachingVersionId) {
            this.teachingVersionId = teachingVersionId;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        /**
         * Keeps the caller's list reference as given, so later changes the caller makes to that
         * list are visible through getTrcList.
         */
        public void setTrcList(List<TrcListBean> trcList) {
            this.trcList = trcList;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeStr(String updateTimeStr) {
            this.updateTimeStr = updateTimeStr;
        }

        public void setUpdateUserid(String updateUserid) {
            this.updateUserid = updateUserid;
        }


        /**
         * The item type of trcList and the only Parcelable type here; all 22 string fields are
         * written and read, in an order that differs from the order they are declared in.
         */
        public static class TrcListBean implements Parcelable {

            private String audioFileUrl;
            private String contenType;
            private String createTime;
            private String createUserid;
            private String fileExt;
            private String fileSize;
            private String fileUrl;
            private String isPoint;
            private String isValid;
            private String itemId;
            private String notePoint;
            private String paintData;
            private String prepageRelated;
            private String randomOption;
            private String serialNo;
            private String teachingContentId;
            private String teachingId;
            private String teachingRawfileId;
            private String teachingTxt;
            private String teachingVersionId;
            private String updateTime;
            private String updateUserid;

            /**
             * Explicit no-argument constructor: declaring the Parcel constructor below removes the
             * implicit one, so without this, new TrcListBean() would not compile.
             */
            public TrcListBean() {
            }

            public String getAudioFileUrl() {
                return audioFileUrl;
            }

            public String getContenType() {
                return contenType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUserid() {
                return createUserid;
            }

            public String getFileExt() {
                return fileExt;
            }

            public String getFileSize() {
                return fileSize;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getIsPoint() {
                return isPoint;
            }

            public String getIsValid() {
                return isValid;
            }

            public String getItemId() {
                return itemId;
            }

            public String getNotePoint() {
                return notePoint;
            }

            public String getPaintData() {
                return paintData;
            }

            public String getPrepageRelated() {
                return prepageRelated;
            }

            public String getRandomOption() {
                return randomOption;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public String getTeachingContentId() {
                return teachingContentId;
            }

            public String getTeachingId() {
                return teachingId;
            }

            public String getTeachingRawfileId() {
                return teachingRawfileId;
            }

            public String getTeachingTxt() {
                return teachingTxt;
            }

            public String getTeachingVersionId() {
                return teachingVersionId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUserid() {
                return updateUserid;
            }

            public void setAudioFileUrl(String audioFileUrl) {
                this.audioFileUrl = audioFileUrl;
            }

            public void setContenType(String contenType) {
                this.contenType = contenType;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserid(String createUserid) {
                this.createUserid = createUserid;
            }

            public void setFileExt(String fileExt) {
                this.fileExt = fileExt;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setIsPoint(String isPoint) {
                this.isPoint = isPoint;
            }

            public void setIsValid(String isValid) {
                this.isValid = isValid;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public void setNotePoint(String notePoint) {
                this.notePoint = notePoint;
            }

            public void setPaintData(String paintData) {
                this.paintData = paintData;
            }

            public void setPrepageRelated(String prepageRelated) {
                this.prepageRelated = prepageRelated;
            }

            public void setRandomOption(String randomOption) {
                this.randomOption = randomOption;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }

            public void setTeachingContentId(String teachingContentId) {
                this.teachingContentId = teachingContentId;
            }

            public void setTeachingId(String teachingId) {
                this.teachingId = teachingId;
            }

            public void setTeachingRawfileId(String teachingRawfileId) {
                this.teachingRawfileId = teachingRawfileId;
            }

            public void setTeachingTxt(String teachingTxt) {
                this.teachingTxt = teachingTxt;
            }

            public void setTeachingVersionId(String teachingVersionId) {
                this.teachingVersionId = teachingVersionId;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUserid(String updateUserid) {
                this.updateUserid = updateUserid;
            }


            /**
             * Android looks up this public static field named CREATOR when rebuilding items from a
             * Parcel; createFromParcel hands the Parcel to the protected constructor, which reads
             * the values in write order.
             */
            public static final Creator<TrcListBean> CREATOR = new Creator<TrcListBean>() {

                @Override
                public TrcListBean createFromParcel(Parcel source) {
                    return new TrcListBean(source);
                }

                @Override
                public TrcListBean[] newArray(int size) {
                    return new TrcListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.createTime);
                dest.writeString(this.createUserid);
                dest.writeString(this.updateUserid);
                dest.writeString(this.updateTime);
                dest.writeString(this.serialNo);
                dest.writeString(this.isValid);
                dest.writeString(this.fileSize);
                dest.writeString(this.teachingId);
                dest.writeString(this.fileUrl);
                dest.writeString(this.contenType);
                dest.writeString(this.audioFileUrl);
                dest.writeString(this.notePoint);
                dest.writeString(this.teachingContentId);
                dest.writeString(this.fileExt);
                dest.writeString(this.teachingRawfileId);
                dest.writeString(this.teachingVersionId);
                // isPoint is the 17th string written and the constructor reads it 17th; that
                // positional match holds for every field.
                dest.writeString(this.isPoint);
                dest.writeString(this.prepageRelated);
                dest.writeString(this.teachingTxt);
                dest.writeString(this.paintData);
                dest.writeString(this.itemId);
                // Last value written, so a new field appended after this line needs a matching
                // read appended after randomOption in the constructor.
                dest.writeString(this.randomOption);
            }

            /**
             * Reads the strings back by position only. If a write were added after createUserid
             * without a matching read here, updateUserid would receive the new value, updateTime
             * would receive the old updateUserid, and every later field would shift by one.
             */
            protected TrcListBean(Parcel in) {
                this.createTime = in.readString();
                this.createUserid = in.readString();
                this.updateUserid = in.readString();
                this.updateTime = in.readString();
                this.serialNo = in.readString();
                this.isValid = in.readString();
                this.fileSize = in.readString();
                this.teachingId = in.readString();
                this.fileUrl = in.readString();
                this.contenType = in.readString();
                this.audioFileUrl = in.readString();
                this.notePoint = in.readString();
                this.teachingContentId = in.readString();
                this.fileExt = in.readString();
                this.teachingRawfileId = in.readString();
                this.teachingVersionId = in.readString();
                this.isPoint = in.readString();
                this.prepageRelated = in.readString();
                this.teachingTxt = in.readString();
                this.paintData = in.readString();
                this.itemId = in.readString();
                this.randomOption = in.readString();
            }
        }
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    /**
     * resultCd and resultMsg are plain text; this class does not decide success or failure from
     * them.
     */
    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    /**
     * Returns the nested bean reference, or null if it was never set, so a chain such as
     * getTeachingRefDto().getTrcList() throws NullPointerException when either step is unset.
     */
    public TeachingRefDtoBean getTeachingRefDto() {
        return teachingRefDto;
    }

    public TeachingRefLearningBean getTeachingRefLearning() {
        return teachingRefLearning;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setTeachingRefDto(TeachingRefDtoBean teachingRefDto) {
        this.teachingRefDto = teachingRefDto;
    }

    public void setTeachingRefLearning(TeachingRefLearningBean teachingRefLearning) {
        this.teachingRefLearning = teachingRefLearning;
    }
}
