/*
 * Result of saving one homework answer. It adds an error message field to the base response code
 * and message.
 */
package com.fenvonia.modulehomework.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

/**
 * <p>Description: 保存作业一题答案的结果</p>
 */
public class AnswerHomeworkItemV2Bean extends BaseResponseBody {
    private String error_msg;

    public String getError_msg() {
        return error_msg;
    }
}
