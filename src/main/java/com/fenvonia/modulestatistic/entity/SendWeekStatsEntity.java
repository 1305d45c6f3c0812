/*
 * Request parameters for the weekly statistics mail: class id, week and sendMail, all plain
 * strings set one by one.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * <p>Description: 发送周统计邮件的参数</p>
 */
public class SendWeekStatsEntity {

    private String classId;
    private String week;
    private String sendMail;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setSendMail(String sendMail) {
        this.sendMail = sendMail;
    }
}
