package com.fenvonia.modulemessage.entity;

/**
 * <p>Description: 请求参数（分页，同最近的通知）</p>
 */
public class ListRecentDialogEntity extends ListRecentNoticeEntity {
}
