/*
 * Reply holder listing classes, each a read-only record of id, nickname, class number and
 * unfinished count, all as text.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import java.util.List;

/**
 * <p>Description: 学习中的班级：每班的昵称、班号与未完成的课程数</p>
 */
public class ListClassForLearningBean extends BaseResponseBody {

    /**
     * Null until filled.
     */
    private List<ClassVoListBean> classVoList;

    public List<ClassVoListBean> getClassVoList() {
        return classVoList;
    }

    public static class ClassVoListBean {
        private String classId;
        private String nickname;
        private String classNo;
        /**
         * A count kept as text; parse it before comparing with zero, and allow for null.
         */
        private String countUnfinished;

        public String getClassId() {
            return classId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getClassNo() {
            return classNo;
        }

        public String getCountUnfinished() {
            return countUnfinished;
        }
    }
}
