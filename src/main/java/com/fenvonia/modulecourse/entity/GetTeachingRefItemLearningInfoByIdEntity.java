/*
 * Mutable holder for three string identifiers, each exposed through a plain getter and setter pair
 * with no validation, so every field stays null until its setter is called and reads back exactly
 * the value last stored.
 */
package com.fenvonia.modulecourse.entity;

public class GetTeachingRefItemLearningInfoByIdEntity {

    private String itemId;
    private String teachingContentId;
    private String teachingRefLearningId;

    public String getItemId() {
        return this.itemId;
    }

    public String getTeachingContentId() {
        return this.teachingContentId;
    }

    public String getTeachingRefLearningId() {
        return this.teachingRefLearningId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setTeachingContentId(String teachingContentId) {
        this.teachingContentId = teachingContentId;
    }

    public void setTeachingRefLearningId(String teachingRefLearningId) {
        this.teachingRefLearningId = teachingRefLearningId;
    }
}
