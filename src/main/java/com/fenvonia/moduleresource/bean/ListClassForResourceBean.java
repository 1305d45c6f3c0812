/*
 * Holds a list of class entries with a count and a result code, through plain getters and setters
 * with no checks or conversion. Each entry carries a class's code, id, image, member count, number
 * and two file-size totals, one for students and one for teachers.
 */
package com.fenvonia.moduleresource.bean;

import java.util.List;

public class ListClassForResourceBean {
    /**
     * Count and result code are kept as strings. Nothing here parses them, and both stay null
     * until set.
     */
    private String count;
    private String resultCd;
    private List<ClassInfoVoListBean> classInfoVoList;

    public List<ClassInfoVoListBean> getClassInfoVoList() {
        return classInfoVoList;
    }

    public String getCount() {
        return count;
    }

    public String getResultCd() {
        return resultCd;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getClassInfoVoList.
     */
    public void setClassInfoVoList(List<ClassInfoVoListBean> classInfoVoList) {
        this.classInfoVoList = classInfoVoList;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * One class's entry. Its text fields are null until set.
     */
    public static class ClassInfoVoListBean {
        private String classCode;
        private String classId;
        private String classImage;
        private String classMemberCount;
        private String classNo;
        /**
         * Sizes are primitive longs, so an entry whose sizes were never set reports 0 rather than
         * null.
         */
        private long filesizeStudent;
        private long filesizeTeacher;

        public String getClassCode() {
            return classCode;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassImage() {
            return classImage;
        }

        public String getClassMemberCount() {
            return classMemberCount;
        }

        public String getClassNo() {
            return classNo;
        }

        public long getFilesizeStudent() {
            return filesizeStudent;
        }

        public long getFilesizeTeacher() {
            return filesizeTeacher;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassImage(String classImage) {
            this.classImage = classImage;
        }

        public void setClassMemberCount(String classMemberCount) {
            this.classMemberCount = classMemberCount;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public void setFilesizeStudent(long filesizeStudent) {
            this.filesizeStudent = filesizeStudent;
        }

        public void setFilesizeTeacher(long filesizeTeacher) {
            this.filesizeTeacher = filesizeTeacher;
        }
    }
}
