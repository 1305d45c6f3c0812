/*
 * Reply holder for a course pack: one nested GatherDataBean carries its images, names, subject,
 * stage, book, grade, term, labels, description, feedback content and score, all read-only and all
 * text apart from the label list. gatherData stays null until filled, so check it before reading
 * any detail.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import java.util.List;

/**
 * <p>Description: 课包简介；content 为空即未反馈</p>
 */
public class GetTeachingGatherInfoBean extends BaseResponseBody {

    private GatherDataBean gatherData;

    public GatherDataBean getGatherData() {
        return gatherData;
    }

    public static class GatherDataBean {
        private String teachingGatherImgId;
        private String rectangle2ImageId;
        private String teachingGatherName;
        private String teacherName;
        private String subjectName;
        /**
         * Stage, grade and term are kept as strings; nothing here converts them.
         */
        private String stageType;
        private String bookName;
        private String grade;
        private String termType;
        private List<LabelVoListBean> labelVoList;
        private String gatherDesc;
        /**
         * If never filled it is null, not empty, so test for both.
         */
        private String content;
        /**
         * Score is text; parse it before any arithmetic, and allow for null.
         */
        private String score;

        public String getTeachingGatherImgId() {
            return teachingGatherImgId;
        }

        public String getRectangle2ImageId() {
            return rectangle2ImageId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getStageType() {
            return stageType;
        }

        public String getBookName() {
            return bookName;
        }

        public String getGrade() {
            return grade;
        }

        public String getTermType() {
            return termType;
        }

        public List<LabelVoListBean> getLabelVoList() {
            return labelVoList;
        }

        public String getGatherDesc() {
            return gatherDesc;
        }

        public String getContent() {
            return content;
        }

        public String getScore() {
            return score;
        }

        /**
         * Only the label name is held, one entry per label.
         */
        public static class LabelVoListBean {
            private String labelName;

            public String getLabelName() {
                return labelName;
            }
        }
    }
}
