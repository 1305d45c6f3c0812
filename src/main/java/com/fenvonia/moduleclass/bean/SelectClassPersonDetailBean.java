/*
 * Holds a class's people as two lists of the same record shape: ClassStudentdataBean only extends
 * ClassTeacherdataBean, so pupils carry the same image id, name, post name and member id as
 * teachers. Both lists stay null until filled, so check them before iterating.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

/**
 * Answer of selectClassPersonDetail.json: a class's teachers and pupils.
 */
public class SelectClassPersonDetailBean {
    private String resultCd;
    private List<ClassTeacherdataBean> classTeacherdata;
    private List<ClassStudentdataBean> classStudentdata;

    public String getResultCd() {
        return resultCd;
    }

    public List<ClassTeacherdataBean> getClassTeacherdata() {
        return classTeacherdata;
    }

    public List<ClassStudentdataBean> getClassStudentdata() {
        return classStudentdata;
    }

    public static class ClassTeacherdataBean {
        private String memberImageId;
        private String memberName;
        private String postName;
        private String memberId;

        public String getMemberImageId() {
            return memberImageId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getPostName() {
            return postName;
        }

        public String getMemberId() {
            return memberId;
        }
    }

    /**
     * Adds no fields; only the element type of classStudentdata differs from the teacher list.
     */
    public static class ClassStudentdataBean extends ClassTeacherdataBean {
    }
}
