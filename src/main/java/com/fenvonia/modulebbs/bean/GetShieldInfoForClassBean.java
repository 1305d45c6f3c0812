package com.fenvonia.modulebbs.bean;

import java.util.List;

/**
 * Response of getShieldInfoForClass.json: the classes on the user's blacklist, as
 * GetShieldInfoForPersonBean holds the members.
 */
public class GetShieldInfoForClassBean {
    private String resultCd;
    private String resultMsg;
    private List<ClasslistBean> classlist;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<ClasslistBean> getClasslist() {
        return classlist;
    }

    public static class ClasslistBean {
        private String className;
        private String classCode;
        private String imageId;
        private String classId;

        public String getClassName() {
            return className;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getImageId() {
            return imageId;
        }

        public String getClassId() {
            return classId;
        }
    }
}
