/*
 * Maps the submit response, adding the error_msg key beside the common response fields; the
 * underscore name is what Gson matches.
 */
package com.fenvonia.modulehomework.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

/**
 * <p>Description: 提交作业的结果</p>
 */
public class SubmitHomeworkItemBean extends BaseResponseBody {
    private String error_msg;

    public String getError_msg() {
        return error_msg;
    }
}
