/*
 * Reply holder nesting two levels: each TeachingGatherVoListBean is a course pack with its id,
 * image id, name and subject, and holds its lessons as TeachingVoListBean records with id, serial
 * number, learning count, type and plan name. Everything is read-only text, and either list stays
 * null until filled, so check both levels before iterating.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import java.util.List;

/**
 * <p>Description: 班级未学完的课包及其课时</p>
 */
public class ListUnfinishedGatherAndTeachingRefByClassIdBean extends BaseResponseBody {

    private List<TeachingGatherVoListBean> teachingGatherVoList;

    public List<TeachingGatherVoListBean> getTeachingGatherVoList() {
        return teachingGatherVoList;
    }

    public static class TeachingGatherVoListBean {
        private String teachingGatherId;
        private String teachingGatherImgId;
        private String teachingGatherName;
        private String subjectName;
        /**
         * Check for null as well as empty before iterating.
         */
        private List<TeachingVoListBean> teachingVoList;

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public String getTeachingGatherImgId() {
            return teachingGatherImgId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public List<TeachingVoListBean> getTeachingVoList() {
            return teachingVoList;
        }

        /**
         * type "1" 图文课，其他为课件
         */
        public static class TeachingVoListBean {
            private String teachingRefId;
            /**
             * Serial number as text; as strings "10" sorts before "2", so parse it when ordering
             * lessons.
             */
            private String serialNo;
            /**
             * A count as text; parse it before arithmetic.
             */
            private String countLearning;
            private String type;
            private String planName;

            public String getTeachingRefId() {
                return teachingRefId;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public String getCountLearning() {
                return countLearning;
            }

            public String getType() {
                return type;
            }

            public String getPlanName() {
                return planName;
            }
        }
    }
}
