/*
 * Carries an appraisal request as three strings, appraiseType, appraiseFlag and bbsId, each read
 * and written through plain accessors. Two groups of constants sit beside them, BBS to CONTEST as
 * "0" to "3" and POSITIVE "0" with NAGITIVE "1", but nothing here checks the fields against them.
 */
package com.fenvonia.modulebbs.entity;

public class AddAppraiseEntity {
    public static final String BBS="0";
    public static final String NOTICE="1";
    public static final String TASK="2";
    public static final String CONTEST="3";

    public static final String POSITIVE="0";
    public static final String NAGITIVE="1";

    private String appraiseType;
    private String appraiseFlag;
    private String bbsId;

    public String getAppraiseFlag() {
        return appraiseFlag;
    }

    public String getAppraiseType() {
        return appraiseType;
    }

    public String getBbsId() {
        return bbsId;
    }

    public void setAppraiseFlag(String appraiseFlag) {
        this.appraiseFlag = appraiseFlag;
    }

    public void setAppraiseType(String appraiseType) {
        this.appraiseType = appraiseType;
    }

    public void setBbsId(String bbsId) {
        this.bbsId = bbsId;
    }
}
