/*
 * Exam detail response. ExamVoBean holds every field as a string, so callers have to parse numbers
 * and times themselves. ExamCountItemListBean breaks the question count down by question type.
 * Gson fills the fields, and the class exposes getters only.
 */
package com.fenvonia.modulehomework.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import java.util.List;

/**
 * <p>Description: 考试详情</p>
 */
public class GetExamV2Bean extends BaseResponseBody {

    private ExamVoBean examVo;

    public ExamVoBean getExamVo() {
        return examVo;
    }

    /**
     * status 0 未开始、1 开始答题、2 继续答题、3 已完成、4 查看解析；时间为毫秒数，duration 为分钟
     */
    public static class ExamVoBean {
        private String name;
        private String status;
        /**
         * SubjectDetailActivity reads the value "0" of this option as "cannot leave midway"; in
         * that mode answers carry the seconds used.
         */
        private String exitOption;
        /**
         * The duration is a minute count kept as a string. SubjectDetailActivity parses it with
         * Long.parseLong and treats null as no limit.
         */
        private String duration;
        /**
         * The value "1" means the options are shuffled, in which case answers record the order in
         * which the options were shown.
         */
        private String randomOption;
        private String startTime;
        private String endTime;
        private String finishTime;
        private String resultDisplay;
        /**
         * The seconds already spent, as a string. A resumed timer continues from this.
         */
        private String learningSeconds;
        private String passScore;
        private String content;
        /**
         * This is the overall question count. examCountItemList gives the same kind of count split
         * by itemType.
         */
        private String countItem;
        private List<ExamCountItemListBean> examCountItemList;

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getExitOption() {
            return exitOption;
        }

        public String getDuration() {
            return duration;
        }

        public String getRandomOption() {
            return randomOption;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getResultDisplay() {
            return resultDisplay;
        }

        public String getLearningSeconds() {
            return learningSeconds;
        }

        public String getPassScore() {
            return passScore;
        }

        public String getContent() {
            return content;
        }

        public String getCountItem() {
            return countItem;
        }

        public List<ExamCountItemListBean> getExamCountItemList() {
            return examCountItemList;
        }

        /**
         * itemType 0 单选、1 多选、4 判断
         */
        public static class ExamCountItemListBean {
            private String itemType;
            private String countItem;

            public String getItemType() {
                return itemType;
            }

            public String getCountItem() {
                return countItem;
            }
        }
    }
}
