package event;

/**
 * <p>Description: 已打开课程</p>
 */
public class OpenCourseEvent {
}
