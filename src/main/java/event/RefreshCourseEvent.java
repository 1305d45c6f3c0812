package event;

/**
 * <p>Description: 刷新课程列表</p>
 */
public class RefreshCourseEvent {
}
