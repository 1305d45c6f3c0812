/*
 * Maps one page of the homework list response into rows of display text and ids. Each row's four
 * ids have the same names as the fields of SelectMyHomeworkDetailEntity, so a tapped row can fill
 * the detail, answer or submit request through those setters.
 */
package com.fenvonia.modulehomework.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import java.util.List;

/**
 * <p>Description: 作业列表（分页）</p>
 */
public class ListHomeworkBean extends BaseResponseBody {
    /**
     * Null when the key is absent from the response, rather than an empty list.
     */
    private List<HomeworkVoListBean> homeworkVoList;

    public List<HomeworkVoListBean> getHomeworkVoList() {
        return homeworkVoList;
    }

    /** 一份作业 */
    public static class HomeworkVoListBean {
        private String homeworkName;
        private String subjectName;
        private String classNo;
        private String sendTime;
        private String finishTime;
        /**
         * Kept as text; compare it with string equality rather than parsing it.
         */
        private String status;
        private String confirmTime;
        private String classId;
        /**
         * homeworkClassId and homeworkId are also the fields of
         * SelectItemPoolDetailByHomeworkIdEntity and SelectSingleHomeworkItemEntity, the requests
         * for one question and for the question list.
         */
        private String homeworkClassId;
        private String homeworkId;
        private String homeworkResultId;

        public String getHomeworkName() {
            return homeworkName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getClassNo() {
            return classNo;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getStatus() {
            return status;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public String getClassId() {
            return classId;
        }

        public String getHomeworkClassId() {
            return homeworkClassId;
        }

        public String getHomeworkId() {
            return homeworkId;
        }

        public String getHomeworkResultId() {
            return homeworkResultId;
        }
    }
}
