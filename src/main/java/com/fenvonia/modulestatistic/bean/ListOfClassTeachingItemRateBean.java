/*
 * Parsed reply of listTeachingItemRate: one DataBean per question, with its rate, its content and
 * the lesson plan it belongs to. Every field except selected comes only from the response.
 * Selected is the one mutable flag; it defaults to false, and the client sets it for display.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

/**
 * <p>Description: 课程包题目错题率</p>
 */
public class ListOfClassTeachingItemRateBean {

    private String resultCd;
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String itemId;
        private String itemContent;
        /**
         * The rate arrives as a string, and no percent or fraction format is fixed here.
         */
        private String itemRate;
        private String teachingContentId;
        private String planSerialNo;
        private String planName;
        private boolean selected;

        public String getItemId() {
            return itemId;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getItemRate() {
            return itemRate;
        }

        public String getTeachingContentId() {
            return teachingContentId;
        }

        public String getPlanSerialNo() {
            return planSerialNo;
        }

        public String getPlanName() {
            return planName;
        }

        /** 仅客户端使用：按课时交替的背景 */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
