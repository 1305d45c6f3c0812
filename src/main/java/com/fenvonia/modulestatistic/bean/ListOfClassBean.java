/*
 * Parsed reply of listOfClass: a result code and one ClassListBean per class. No field has a
 * setter, so the fields are filled only by reflective parsing.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

/**
 * <p>Description: 管理的班级列表</p>
 */
public class ListOfClassBean {

    private String resultCd;
    private List<ClassListBean> classList;

    public String getResultCd() {
        return resultCd;
    }

    public List<ClassListBean> getClassList() {
        return classList;
    }

    public static class ClassListBean {

        private String classId;
        private String classNo;
        private String classImage;
        /**
         * The member count arrives as a string, so callers must parse it before doing arithmetic.
         */
        private String classMemberCount;

        public String getClassId() {
            return classId;
        }

        public String getClassNo() {
            return classNo;
        }

        public String getClassImage() {
            return classImage;
        }

        public String getClassMemberCount() {
            return classMemberCount;
        }
    }
}
