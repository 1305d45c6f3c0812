/*
 * Request body that CourseService.answerLearningItem sends to save an answer to a question on a
 * courseware page. The class has setters but no getters, so callers can only fill it in, and the
 * server reads the fields from the serialized body.
 */
package com.fenvonia.modulecourse.entity;

/**
 * <p>Description: 课件页题目作答的参数（答案为排好序的选项）</p>
 */
public class AnswerLearningItemEntity {

    private String itemAnswer;
    private String itemId;
    private String teachingItemLinkId;
    private String teachingRefId;
    private String teachingContentId;
    /**
     * Each setter only stores its value, and any field left unset stays null in the request.
     */
    private String teachingRefLearningId;

    public void setItemAnswer(String itemAnswer) {
        this.itemAnswer = itemAnswer;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setTeachingItemLinkId(String teachingItemLinkId) {
        this.teachingItemLinkId = teachingItemLinkId;
    }

    public void setTeachingRefId(String teachingRefId) {
        this.teachingRefId = teachingRefId;
    }

    public void setTeachingContentId(String teachingContentId) {
        this.teachingContentId = teachingContentId;
    }

    public void setTeachingRefLearningId(String teachingRefLearningId) {
        this.teachingRefLearningId = teachingRefLearningId;
    }
}
