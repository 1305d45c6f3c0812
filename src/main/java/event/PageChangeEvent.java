package event;

/**
 * <p>Description: 课件翻页（direction 为 TURN_PAGE 时翻到 position 页）</p>
 */
public class PageChangeEvent {

    public static final int TURN_PAGE = 1;

    public int direction;
    public int position;

    public PageChangeEvent(int direction, int position) {
        this.direction = direction;
        this.position = position;
    }
}
