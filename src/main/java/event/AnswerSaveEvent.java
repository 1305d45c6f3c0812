/*
 * Carries a homework item whose answer was chosen: the item entity, its item type and the
 * currentItem index. All three are read and written through plain accessors with no checks, and
 * they stay null or 0 until set.
 */
package event;

import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;

/**
 * <p>Description: 作业一题选了答案（单选、多选、判断），答题页保存</p>
 */
public class AnswerSaveEvent {
    private AnswerHomeworkItemV2Entity entity;
    private String itemType;
    private int currentItem;

    public AnswerHomeworkItemV2Entity getEntity() {
        return entity;
    }

    public void setEntity(AnswerHomeworkItemV2Entity entity) {
        this.entity = entity;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }
}
