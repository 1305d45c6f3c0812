package event;

/**
 * <p>Description: 作业答题：翻到下一题</p>
 */
public class NavigateNextEvent {

}
