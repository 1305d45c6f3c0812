/*
 * Holds a resultCd and a list of per-day records. Each record has a dayStr, a dayLoginCount string
 * and an untyped loginRecordVoList, all returned exactly as set.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ListOfLoginRecordBean {

    private String resultCd;
    private List<RecordListBean> recordList;

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public static class RecordListBean {

        private String dayLoginCount;
        /**
         * Stored as a plain String; no date format is checked or parsed here.
         */
        private String dayStr;
        /**
         * Typed as Object, so callers must check the runtime type before casting.
         */
        private Object loginRecordVoList;

        public String getDayLoginCount() {
            return dayLoginCount;
        }

        public String getDayStr() {
            return dayStr;
        }

        public Object getLoginRecordVoList() {
            return loginRecordVoList;
        }

        public void setDayLoginCount(String dayLoginCount) {
            this.dayLoginCount = dayLoginCount;
        }

        public void setDayStr(String dayStr) {
            this.dayStr = dayStr;
        }

        public void setLoginRecordVoList(Object loginRecordVoList) {
            this.loginRecordVoList = loginRecordVoList;
        }
    }
}
