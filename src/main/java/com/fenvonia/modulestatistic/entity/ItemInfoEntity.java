/*
 * Request parameters for one course item: a class id, an item id and a teaching content id, each
 * filled through its own setter; the class has no getters.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * <p>Description: 课程题目详细的参数</p>
 */
public class ItemInfoEntity {

    private String classId;
    private String itemId;
    private String teachingContentId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setTeachingContentId(String teachingContentId) {
        this.teachingContentId = teachingContentId;
    }
}
