package event;

/**
 * <p>Description: 课包对话框关闭</p>
 */
public class CloseDialogEvent {
}
