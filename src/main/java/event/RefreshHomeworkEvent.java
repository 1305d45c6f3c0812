package event;

/**
 * <p>Description: 作业列表需要重新加载</p>
 */
public class RefreshHomeworkEvent {
}
