/*
 * Holds one interactive question of a courseware page in LearningItemVoBean: its type, answer and
 * text, and a pool of answer options. Each PoolAnswerListBean is an option with its own id,
 * number, content and serial number, and may carry sub-items in poolAnswerItemList, each with id,
 * content and serial number. All values are read-only text.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import java.util.List;

/**
 * <p>Description: 课件页互动题（itemType 0 单选、1 多选、4 判断、15 组合排序）</p>
 */
public class GetTeachingRefItemLearningInfoByIdBean extends BaseResponseBody {

    private LearningItemVoBean learningItemVo;

    public LearningItemVoBean getLearningItemVo() {
        return learningItemVo;
    }

    public static class LearningItemVoBean {
        private String itemType;
        private String itemAnswer;
        private String itemContent;
        private List<PoolAnswerListBean> poolAnswerList;

        public String getItemType() {
            return itemType;
        }

        public String getItemAnswer() {
            return itemAnswer;
        }

        public String getItemContent() {
            return itemContent;
        }

        public List<PoolAnswerListBean> getPoolAnswerList() {
            return poolAnswerList;
        }

        public static class PoolAnswerListBean {
            private String poolAnswerId;
            private String optionNo;
            private String optionContent;
            /**
             * serialNo is a string, so sorting by it as text puts "10" before "2"; parse it when
             * order matters.
             */
            private String serialNo;
            /**
             * Sub-items nested under one option; stays null when none were filled.
             */
            private List<PoolAnswerItemListBean> poolAnswerItemList;

            public String getPoolAnswerId() {
                return poolAnswerId;
            }

            public String getOptionNo() {
                return optionNo;
            }

            public String getOptionContent() {
                return optionContent;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public List<PoolAnswerItemListBean> getPoolAnswerItemList() {
                return poolAnswerItemList;
            }

            public static class PoolAnswerItemListBean {
                private String id;
                private String content;
                /**
                 * The same text-ordering caveat applies as for the option's serialNo.
                 */
                private String serialNo;

                public String getId() {
                    return id;
                }

                public String getContent() {
                    return content;
                }

                public String getSerialNo() {
                    return serialNo;
                }
            }
        }
    }
}
