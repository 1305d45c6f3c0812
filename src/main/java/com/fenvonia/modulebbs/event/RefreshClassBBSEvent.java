package com.fenvonia.modulebbs.event;

//刷新班级圈
public class RefreshClassBBSEvent {
}
