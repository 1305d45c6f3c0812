/*
 * Maps the response for one homework question: its text, type name, answer and analysis, its
 * images, its choice options, and the answer already saved for it. The saved answer's three fields
 * have the same names AnswerHomeworkItemV2Entity sends. itemId is the value that entity's
 * setItemId takes, so a screen can prefill an answer and send it again.
 */
package com.fenvonia.modulehomework.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import java.util.List;

/**
 * <p>Description: 作业的一题：题目、图片、选项、答案与解析、我的作答</p>
 */
public class SelectItemPoolDetailByHomeworkIdBean extends BaseResponseBody {
    /**
     * Null if the response lacks the object; every other getter hangs off it.
     */
    private ItemPoolDetailBean itemPoolDetail;

    public ItemPoolDetailBean getItemPoolDetail() {
        return itemPoolDetail;
    }

    /** 一题 */
    public static class ItemPoolDetailBean {
        private String itemId;
        private String itemTypeName;
        private String itemContent;
        private String itemAnswer;
        private String itemAnalysis;
        private List<PoolImageV2Bean> poolImageList;
        /**
         * This PoolAnswerListBean is its own nested type, distinct from the same-shaped one in
         * ListExamItemV2Bean, so a list of one cannot be assigned to the other.
         */
        private List<PoolAnswerListBean> poolAnswerList;
        /**
         * Null whenever the response omits it; check for null before reading its three fields.
         */
        private HomeworkItemResultBean homeworkItemResult;

        public String getItemId() {
            return itemId;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getItemAnswer() {
            return itemAnswer;
        }

        public String getItemAnalysis() {
            return itemAnalysis;
        }

        public List<PoolImageV2Bean> getPoolImageList() {
            return poolImageList;
        }

        public List<PoolAnswerListBean> getPoolAnswerList() {
            return poolAnswerList;
        }

        public HomeworkItemResultBean getHomeworkItemResult() {
            return homeworkItemResult;
        }

        /** 题目的图片 */
        public static class PoolImageV2Bean {
            /**
             * Gson fills this from the JSON key imageId, so renaming the field changes the key it
             * reads.
             */
            private String imageId;

            public String getImageId() {
                return imageId;
            }
        }

        /** 选项 */
        public static class PoolAnswerListBean {
            private String optionNo;
            private String optionContent;
            private String optionImage;

            public String getOptionNo() {
                return optionNo;
            }

            public String getOptionContent() {
                return optionContent;
            }

            public String getOptionImage() {
                return optionImage;
            }
        }

        /** 我的作答 */
        public static class HomeworkItemResultBean {
            private String optionNo;
            private String answerContent;
            private String answerImage;

            public String getOptionNo() {
                return optionNo;
            }

            public String getAnswerContent() {
                return answerContent;
            }

            public String getAnswerImage() {
                return answerImage;
            }
        }
    }
}
