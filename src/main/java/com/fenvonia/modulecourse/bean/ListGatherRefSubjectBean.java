/*
 * Reply holder listing subjects; unlike the other nested records here, SubjectVoListBean can also
 * be built directly from an id and a name.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import java.util.List;

/**
 * <p>Description: 班级课包的学科</p>
 */
public class ListGatherRefSubjectBean extends BaseResponseBody {

    private List<SubjectVoListBean> subjectVoList;

    public List<SubjectVoListBean> getSubjectVoList() {
        return subjectVoList;
    }

    public static class SubjectVoListBean {
        /**
         * The only way to set the fields; they have no setters.
         */
        public SubjectVoListBean(String subjectId, String subjectName) {
            this.subjectId = subjectId;
            this.subjectName = subjectName;
        }

        private String subjectId;
        private String subjectName;

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }
    }
}
