/*
 * Carries the homework item entity and the currentItem index for a hand-in. They start as null and
 * 0 until set, and neither accessor checks its value.
 */
package event;

import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;

/**
 * <p>Description: 作业交卷：先保存这一题（有答案时），再看是否都答完</p>
 */
public class AnswerSubmitEvent2 {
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
