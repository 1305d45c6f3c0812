/*
 * Carries one answered exam item: the item entity, its type, the chosen option number, the item's
 * position and a flag telling whether the answer changed. Every field is set through a plain
 * setter with no checks. All of them except the type can also be read back; until set, the strings
 * and entity are null, the position is 0 and the flag is false.
 */
package event;

import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;

/**
 * <p>Description: 考试的一题作答了（单选、多选、判断），答题页保存答案</p>
 */
public class AnswerEvent {

    private AnswerExamItemV2Entity entity;
    private String type;
    private String optionNo;
    private int position;
    private boolean answerChanged;

    public AnswerExamItemV2Entity getEntity() {
        return entity;
    }

    public void setEntity(AnswerExamItemV2Entity entity) {
        this.entity = entity;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOptionNo() {
        return optionNo;
    }

    public void setOptionNo(String optionNo) {
        this.optionNo = optionNo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isAnswerChanged() {
        return answerChanged;
    }

    public void setAnswerChanged(boolean answerChanged) {
        this.answerChanged = answerChanged;
    }
}
