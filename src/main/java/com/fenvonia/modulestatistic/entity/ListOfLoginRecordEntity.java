/*
 * Request parameters for a member's login log: the member role id plus the year and month, both
 * kept as strings.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * <p>Description: 成员登录日志的参数</p>
 */
public class ListOfLoginRecordEntity {

    private String memberRoleId;
    private String year;
    private String month;

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
