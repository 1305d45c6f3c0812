/*
 * Carries a single int, currentItem, through a plain getter and setter; it is 0 until set.
 */
package event;

/**
 * <p>Description: 作业的主观题答案已保存，答题页记下该题已答</p>
 */
public class AnswerSubmitEvent {
    private int currentItem;

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }
}
