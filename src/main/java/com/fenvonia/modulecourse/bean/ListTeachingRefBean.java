/*
 * Reply holder listing the lessons of a course pack; each record carries a learning type, plan
 * name, lesson id, lesson type, learning time, new flag, learning count and send time, all as
 * strings.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import java.util.List;

/**
 * <p>Description: 课包的课时：learningType "2" 为预告课；type "0" 平面课，其他为图文课；时间为毫秒数</p>
 */
public class ListTeachingRefBean extends BaseResponseBody {

    private List<TeachingRefLearningBoListBean> teachingRefLearningBoList;

    public List<TeachingRefLearningBoListBean> getTeachingRefLearningBoList() {
        return teachingRefLearningBoList;
    }

    public static class TeachingRefLearningBoListBean {
        private String learningType;
        private String planName;
        private String teachingRefId;
        private String type;
        /**
         * A millisecond value held as text: parse it as a long, since values past 2147483647 do
         * not fit an int.
         */
        private String learningTime;
        private String isNew;
        private String countLearning;
        /**
         * Same format as learningTime, so both need the same parsing.
         */
        private String sendTime;

        public String getLearningType() {
            return learningType;
        }

        public String getPlanName() {
            return planName;
        }

        public String getTeachingRefId() {
            return teachingRefId;
        }

        public String getType() {
            return type;
        }

        public String getLearningTime() {
            return learningTime;
        }

        public String getIsNew() {
            return isNew;
        }

        public String getCountLearning() {
            return countLearning;
        }

        public String getSendTime() {
            return sendTime;
        }
    }
}
