package event;

/**
 * <p>Description: 考试已提交，作业列表重新加载</p>
 */
public class ExamSubmittedEvent {
}
