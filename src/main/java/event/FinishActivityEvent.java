package event;

/**
 * <p>Description: 作业已提交，作业详情等页面关闭</p>
 */
public class FinishActivityEvent {

}
