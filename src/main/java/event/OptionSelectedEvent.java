/*
 * Carries one final serialNo string, fixed when the event is built.
 */
package event;

/**
 * <p>Description: 答题卡点了题号，答题页翻到该题</p>
 */
public class OptionSelectedEvent {

    public final String serialNo;

    public OptionSelectedEvent(String serialNo) {
        this.serialNo = serialNo;
    }
}
