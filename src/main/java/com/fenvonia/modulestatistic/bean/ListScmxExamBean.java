/*
 * Parsed reply of listScmxExam: one ExamVoListBean per exam, each with an id, a name and a time
 * range.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

/**
 * <p>Description: 班级考核列表</p>
 */
public class ListScmxExamBean {

    private String resultCd;
    private List<ExamVoListBean> examVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<ExamVoListBean> getExamVoList() {
        return examVoList;
    }

    public static class ExamVoListBean {

        private String id;
        private String name;
        /**
         * Start and end times stay strings with no date format or time zone fixed here, so callers
         * must parse them.
         */
        private String startTime;
        private String endTime;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
