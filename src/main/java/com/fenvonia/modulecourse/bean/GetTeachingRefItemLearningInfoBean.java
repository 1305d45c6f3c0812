/*
 * Reply holder listing the questions of a courseware page with the user's answers. Each
 * LearningItemListBean carries the question text, the right answer, an analysis and the user's own
 * answer as strings, plus a list of image ids (piList) and a list of options (paList). Options are
 * the only mutable part: PaListBean lets optionNo be replaced after the reply is read.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import java.util.List;

/**
 * <p>Description: 课件页的题目及作答（itemType 0 单选、1 多选、4 判断）</p>
 */
public class GetTeachingRefItemLearningInfoBean extends BaseResponseBody {

    private List<LearningItemListBean> learningItemList;

    public List<LearningItemListBean> getLearningItemList() {
        return learningItemList;
    }

    public static class LearningItemListBean {
        private String itemId;
        private String teachingItemLinkid;
        private String itemType;
        private String itemContent;
        private String itemAnswer;
        private String itemAnalysis;
        /**
         * Compare it with itemAnswer as strings; this class does not fix how an answer with
         * several options is joined.
         */
        private String userAnswer;
        private List<PiListBean> piList;
        private List<PaListBean> paList;

        public String getItemId() {
            return itemId;
        }

        public String getTeachingItemLinkid() {
            return teachingItemLinkid;
        }

        public String getItemType() {
            return itemType;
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

        public String getUserAnswer() {
            return userAnswer;
        }

        public List<PiListBean> getPiList() {
            return piList;
        }

        public List<PaListBean> getPaList() {
            return paList;
        }

        public static class PiListBean {
            private String imageId;

            public String getImageId() {
                return imageId;
            }
        }

        public static class PaListBean {
            private String optionNo;
            private String optionContent;
            private String optionImage;

            public String getOptionNo() {
                return optionNo;
            }

            /**
             * The only setter in the reply; changing optionNo here changes the option seen through
             * paList, since the list holds this same object.
             */
            public void setOptionNo(String optionNo) {
                this.optionNo = optionNo;
            }

            public String getOptionContent() {
                return optionContent;
            }

            public String getOptionImage() {
                return optionImage;
            }
        }
    }
}
