/*
 * Maps one page of the exam-and-homework list response; each row keeps every value, including
 * times, status and the type flag, as text from the server.
 */
package com.fenvonia.modulehomework.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import java.util.List;

/**
 * <p>Description: 考试及作业列表的一页</p>
 */
public class ListExamV2Bean extends BaseResponseBody {

    /**
     * Null when the response omits the key, because Gson leaves absent fields unset; check for
     * null before iterating.
     */
    private List<ExamVoListBean> examVoList;

    public List<ExamVoListBean> getExamVoList() {
        return examVoList;
    }

    /**
     * top "0" 考试、"1" 作业；status 0 未开始、1 可答题、2 答题中、3 已完成、4 已结束；时间为毫秒数
     */
    public static class ExamVoListBean {
        private String id;
        private String top;
        private String name;
        private String startTime;
        private String endTime;
        /**
         * Compare with string equality, e.g. "1".equals(getStatus()), since a number is never
         * stored here.
         */
        private String status;
        private String duration;
        private String finishTime;

        public String getId() {
            return id;
        }

        public String getTop() {
            return top;
        }

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStatus() {
            return status;
        }

        public String getDuration() {
            return duration;
        }

        public String getFinishTime() {
            return finishTime;
        }
    }
}
