/*
 * Holds per-item exam results: a resultCd, a string count and a list of ExamItemResultVoBean
 * entries. Each entry pairs an itemId with answerCount and rightCount strings. Values pass through
 * the setters and getters unchanged.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ListOfScmxExamItemResultBean {

    private String count;
    private String resultCd;
    private List<ExamItemResultVoBean> examItemResultVo;

    public String getCount() {
        return count;
    }

    /**
     * Returns the stored list itself; it is null until setExamItemResultVo is called.
     */
    public List<ExamItemResultVoBean> getExamItemResultVo() {
        return examItemResultVo;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setExamItemResultVo(List<ExamItemResultVoBean> examItemResultVo) {
        this.examItemResultVo = examItemResultVo;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public static class ExamItemResultVoBean {

        /**
         * Both counts are Strings, with no check that rightCount stays within answerCount. Callers
         * that compare them must parse both first.
         */
        private String answerCount;
        private String itemId;
        private String rightCount;

        public String getAnswerCount() {
            return answerCount;
        }

        public String getItemId() {
            return itemId;
        }

        public String getRightCount() {
            return rightCount;
        }

        public void setAnswerCount(String answerCount) {
            this.answerCount = answerCount;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setRightCount(String rightCount) {
            this.rightCount = rightCount;
        }
    }
}
