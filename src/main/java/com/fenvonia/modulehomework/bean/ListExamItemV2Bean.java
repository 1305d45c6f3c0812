package com.fenvonia.modulehomework.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import java.util.List;

/**
 * <p>Description: 考试题目及答题截止时间（毫秒数）</p>
 */
public class ListExamItemV2Bean extends BaseResponseBody {

    private String endTime;
    private List<ExamItemVoListBean> examItemVoList;

    public String getEndTime() {
        return endTime;
    }

    public List<ExamItemVoListBean> getExamItemVoList() {
        return examItemVoList;
    }

    public static class ExamItemVoListBean {
        private String resultSerialNo;
        private List<PoolAnswerListBean> poolAnswerList;

        public String getResultSerialNo() {
            return resultSerialNo;
        }

        public List<PoolAnswerListBean> getPoolAnswerList() {
            return poolAnswerList;
        }

        public void setPoolAnswerList(List<PoolAnswerListBean> poolAnswerList) {
            this.poolAnswerList = poolAnswerList;
        }

        public static class PoolAnswerListBean {
        }
    }
}
