/*
 * Carries the submitted homework item entity and the currentItem index. Both are null or 0 until
 * set, and both pass through plain accessors with no checks.
 */
package event;

import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;

/**
 * <p>Description: 作业的主观题提交了，答题页记下该题已答并翻到下一题</p>
 */
public class SubmitItemEvent {
    private AnswerHomeworkItemV2Entity entity;
    private int currentItem;

    public AnswerHomeworkItemV2Entity getEntity() {
        return entity;
    }

    public void setEntity(AnswerHomeworkItemV2Entity entity) {
        this.entity = entity;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }
}
