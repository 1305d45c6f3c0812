package com.fenvonia.extra.http.bean;

/**
 * <p>Description: 只带结果码的应答</p>
 */
public class ResultBean {
    private String resultCd;
    private String resultMsg;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
