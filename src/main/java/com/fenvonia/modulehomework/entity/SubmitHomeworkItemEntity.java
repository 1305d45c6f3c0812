package com.fenvonia.modulehomework.entity;

/**
 * <p>Description: 提交作业的参数（与作业详情的参数相同）</p>
 */
public class SubmitHomeworkItemEntity extends SelectMyHomeworkDetailEntity {
}
