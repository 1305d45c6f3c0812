package event;

/**
 * <p>Description: 显示课程筛选</p>
 */
public class ShowFilterEvent {
}
