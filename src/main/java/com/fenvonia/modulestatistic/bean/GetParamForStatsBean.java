/*
 * Parsed reply of getParamForStats, which takes a class id and a year as query parameters; it
 * holds the list of weeks and a single recipient string.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

/**
 * <p>Description: 周统计导出的参数：可选的周与收件人</p>
 */
public class GetParamForStatsBean {

    private String resultCd;
    private List<String> weekList;
    private String sendMail;

    public String getResultCd() {
        return resultCd;
    }

    public List<String> getWeekList() {
        return weekList;
    }

    public String getSendMail() {
        return sendMail;
    }
}
