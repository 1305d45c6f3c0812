/*
 * Request body for answerHomeworkItemV2. It extends SelectMyHomeworkDetailEntity, so the four
 * homework ids are set through the inherited setters alongside the question id and the answer
 * fields.
 */
package com.fenvonia.modulehomework.entity;

/**
 * <p>Description: 作业一题的答案：选项或文字与图片（及作业详情的参数）</p>
 */
public class AnswerHomeworkItemV2Entity extends SelectMyHomeworkDetailEntity {
    /**
     * Take this from the question response's getItemId.
     */
    private String itemId;
    private String optionNo;
    private String answerContent;
    private String answerImage;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setOptionNo(String optionNo) {
        this.optionNo = optionNo;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }
}
