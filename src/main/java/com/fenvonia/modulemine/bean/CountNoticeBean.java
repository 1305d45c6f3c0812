/*
 * Response with three unread counts, for system notices, conversations and class notices. Each is
 * a string with both a getter and a setter, so code can fill or change it locally as well as read
 * it.
 */
package com.fenvonia.modulemine.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

/**
 * <p>Description: 未读的系统通知、私信、班级通知数量</p>
 */
public class CountNoticeBean extends BaseResponseBody {

    private String countSysNotice;
    private String countDialog;
    private String countNotice;

    public String getCountSysNotice() {
        return countSysNotice;
    }

    public void setCountSysNotice(String countSysNotice) {
        this.countSysNotice = countSysNotice;
    }

    public String getCountDialog() {
        return countDialog;
    }

    public void setCountDialog(String countDialog) {
        this.countDialog = countDialog;
    }

    public String getCountNotice() {
        return countNotice;
    }

    public void setCountNotice(String countNotice) {
        this.countNotice = countNotice;
    }
}
