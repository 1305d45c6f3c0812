/*
 * Holds an answer result string and a result code, which the setters store and the getters return
 * unchanged; both stay null until set.
 */
package com.fenvonia.modulecourse.bean;

public class UpdateLearningAnswerItemBean {
    private String answerResult;
    private String resultCd;

    public String getAnswerResult() {
        return answerResult;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setAnswerResult(String answerResult) {
        this.answerResult = answerResult;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }
}
