package com.fenvonia.modulebbs.event;

//刷新个人圈
public class RefreshPersonBBSEvent {
}
