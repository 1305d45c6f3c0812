package event;

/**
 * <p>Description: 答题卡点了题号：先复位所选题目</p>
 */
public class OptionResetEvent {
}
