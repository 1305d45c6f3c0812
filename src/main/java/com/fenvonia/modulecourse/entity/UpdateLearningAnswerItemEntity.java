/*
 * Mutable holder that pairs single identifiers with list forms of the pool answer identifiers, all
 * exposed through plain getters and setters with no validation. The single-value and list fields
 * are independent: setting poolAnswerId does not touch poolAnswerIdList, and nothing here keeps
 * the two consistent. Every field is null until set.
 */
package com.fenvonia.modulecourse.entity;

import java.util.List;

public class UpdateLearningAnswerItemEntity {

    private String itemId;
    private String poolAnswerId;
    /**
     * The setter stores the caller's list reference itself, so later changes the caller makes to
     * that list show through this getter.
     */
    private List<String> poolAnswerIdList;
    private String poolAnswerItemId;
    /**
     * Holds the caller's list reference in the same way as poolAnswerIdList, and is independent of
     * poolAnswerItemId.
     */
    private List<String> poolAnswerItemIdList;
    private String teachingContentId;
    private String teachingRefLearningId;

    public String getItemId() {
        return this.itemId;
    }

    public String getPoolAnswerId() {
        return this.poolAnswerId;
    }

    public List<String> getPoolAnswerIdList() {
        return this.poolAnswerIdList;
    }

    public String getPoolAnswerItemId() {
        return this.poolAnswerItemId;
    }

    public List<String> getPoolAnswerItemIdList() {
        return this.poolAnswerItemIdList;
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

    public void setPoolAnswerId(String poolAnswerId) {
        this.poolAnswerId = poolAnswerId;
    }

    public void setPoolAnswerIdList(List<String> poolAnswerIdList) {
        this.poolAnswerIdList = poolAnswerIdList;
    }

    public void setPoolAnswerItemId(String poolAnswerItemId) {
        this.poolAnswerItemId = poolAnswerItemId;
    }

    public void setPoolAnswerItemIdList(List<String> poolAnswerItemIdList) {
        this.poolAnswerItemIdList = poolAnswerItemIdList;
    }

    public void setTeachingContentId(String teachingContentId) {
        this.teachingContentId = teachingContentId;
    }

    public void setTeachingRefLearningId(String teachingRefLearningId) {
        this.teachingRefLearningId = teachingRefLearningId;
    }
}
