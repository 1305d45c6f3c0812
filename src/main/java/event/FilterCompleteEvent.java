/*
 * Two public fields, classId and subjectId, both null until a sender fills them.
 */
package event;

/**
 * <p>Description: 课程筛选完成</p>
 */
public class FilterCompleteEvent {
    public String classId;
    public String subjectId;
}
