package event;

/**
 * <p>Description: 点了大图（关闭看图）</p>
 */
public class PhotoTapEvent {
}
