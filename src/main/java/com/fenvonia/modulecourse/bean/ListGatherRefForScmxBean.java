/*
 * Reply holder listing a class's course packs, each record carrying a week, image id, name,
 * subject, pack id and class id as read-only strings.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import java.util.List;

/**
 * <p>Description: 班级的课包列表（按周）</p>
 */
public class ListGatherRefForScmxBean extends BaseResponseBody {

    private List<GatherRefListBean> gatherRefList;

    public List<GatherRefListBean> getGatherRefList() {
        return gatherRefList;
    }

    /**
     * week 为第几周
     */
    public static class GatherRefListBean {
        /**
         * Week number as text; parse it before sorting, since "10" sorts before "9" as a string.
         */
        private String week;
        private String teachingGatherImgId;
        private String teachingGatherName;
        private String subjectName;
        /**
         * Same field names as in ListGatherRefBean's entries.
         */
        private String teachingGatherId;
        private String classId;

        public String getWeek() {
            return week;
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

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public String getClassId() {
            return classId;
        }
    }
}
