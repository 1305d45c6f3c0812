package event;

/**
 * <p>Description: 考试已提交，题目列表刷新</p>
 */
public class SubjectListRefreshEvent {
}
