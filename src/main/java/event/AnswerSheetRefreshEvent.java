package event;

/**
 * <p>Description: 答题卡重新按各题的作答情况显示</p>
 */
public class AnswerSheetRefreshEvent {
}
