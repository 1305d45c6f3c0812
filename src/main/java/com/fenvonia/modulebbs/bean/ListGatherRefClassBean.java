/*
 * Holds a result code, a result message and a list of class entries. Each entry is only a classId
 * and className string pair. Access is through plain getters and setters, with no logic.
 */
package com.fenvonia.modulebbs.bean;

import java.util.List;

public class ListGatherRefClassBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Null until set, and stored by reference through setClassVoList, so callers should check it
     * before iterating.
     */
    private List<ClassVoListBean> classVoList;

    public List<ClassVoListBean> getClassVoList() {
        return classVoList;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setClassVoList(List<ClassVoListBean> classVoList) {
        this.classVoList = classVoList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Static nested, so an entry needs no outer bean. Nothing enforces unique classId values
     * across the list or keeps a name matched to its id.
     */
    public static class ClassVoListBean {

        private String classId;
        private String className;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}
