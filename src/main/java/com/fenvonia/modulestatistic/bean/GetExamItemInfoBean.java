/*
 * Describes one exam item together with its answer statistics. The outer bean pairs a result code
 * with an item record, which holds the item text, answer, analysis and answer counts, plus the
 * list of answer options and each member's submitted answer. Data goes in only through setters and
 * comes out through getters; no method computes or checks anything. The item record types its two
 * image fields as Object, while the option and member records use String, so code reading those
 * two must check the runtime type before casting.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class GetExamItemInfoBean {

    /**
     * Null until setItemInfoVo is called; callers must check it before reaching the nested lists
     * or counts.
     */
    private ItemInfoVoBean itemInfoVo;
    private String resultCd;

    public ItemInfoVoBean getItemInfoVo() {
        return itemInfoVo;
    }

    public void setItemInfoVo(ItemInfoVoBean itemInfoVo) {
        this.itemInfoVo = itemInfoVo;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * A static nested record, so it can be built on its own and then attached through
     * setItemInfoVo.
     */
    public static class ItemInfoVoBean {

        private String analysis;
        /**
         * Typed Object, as is answerImage below, so the value may be of any type; casting it to
         * String without an instanceof check can throw ClassCastException.
         */
        private Object analysisImage;
        private String answer;
        private Object answerImage;
        /**
         * The three answer counts are strings: to get a total such as 3 right + 2 wrong + 1
         * unanswered = 6, each must be parsed first, and nothing here keeps them consistent with
         * the size of itemMemberAnswerVoList.
         */
        private String failAnswerCount;
        private String itemContent;
        private String itemType;
        private String noAnswerCount;
        private String rightAnswerCount;
        /**
         * Wildcard element type: entries can be read only as Object, and nothing except null can
         * be added through this reference.
         */
        private List<?> itemImageList;
        /**
         * Answer options and per-member answers are separate lists with no enforced link between
         * them; a member's itemAnswer is never checked against any optionNo.
         */
        private List<PoolAnswerBaseListBean> poolAnswerBaseList;
        private List<ItemMemberAnswerVoListBean> itemMemberAnswerVoList;


        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public Object getAnalysisImage() {
            return analysisImage;
        }

        public void setAnalysisImage(Object analysisImage) {
            this.analysisImage = analysisImage;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public Object getAnswerImage() {
            return answerImage;
        }

        public void setAnswerImage(Object answerImage) {
            this.answerImage = answerImage;
        }

        public String getFailAnswerCount() {
            return failAnswerCount;
        }

        public void setFailAnswerCount(String failAnswerCount) {
            this.failAnswerCount = failAnswerCount;
        }

        public String getItemContent() {
            return itemContent;
        }

        public void setItemContent(String itemContent) {
            this.itemContent = itemContent;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getNoAnswerCount() {
            return noAnswerCount;
        }

        public void setNoAnswerCount(String noAnswerCount) {
            this.noAnswerCount = noAnswerCount;
        }

        public String getRightAnswerCount() {
            return rightAnswerCount;
        }

        public void setRightAnswerCount(String rightAnswerCount) {
            this.rightAnswerCount = rightAnswerCount;
        }

        public List<?> getItemImageList() {
            return itemImageList;
        }

        public void setItemImageList(List<?> itemImageList) {
            this.itemImageList = itemImageList;
        }

        /**
         * Returns the stored list, not a copy, so edits through the returned reference alter this
         * record.
         */
        public List<ItemMemberAnswerVoListBean> getItemMemberAnswerVoList() {
            return itemMemberAnswerVoList;
        }

        public void setItemMemberAnswerVoList(List<ItemMemberAnswerVoListBean> itemMemberAnswerVoList) {
            this.itemMemberAnswerVoList = itemMemberAnswerVoList;
        }

        public List<PoolAnswerBaseListBean> getPoolAnswerBaseList() {
            return poolAnswerBaseList;
        }

        public void setPoolAnswerBaseList(List<PoolAnswerBaseListBean> poolAnswerBaseList) {
            this.poolAnswerBaseList = poolAnswerBaseList;
        }

        /**
         * One answer option of the item; the options' order is only the order of the list, and
         * optionNo is not used to sort or index them.
         */
        public static class PoolAnswerBaseListBean {

            private String createTime;
            private String createUserid;
            /**
             * isValid is a string, so treating it as a boolean means comparing it with the exact
             * text used by the data.
             */
            private String isValid;
            private String itemId;
            private String optionContent;
            private String optionImage;
            private String optionNo;
            private String poolAnswerId;
            private String updateTime;
            private String updateUserid;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateUserid() {
                return createUserid;
            }

            public void setCreateUserid(String createUserid) {
                this.createUserid = createUserid;
            }

            public String getIsValid() {
                return isValid;
            }

            public void setIsValid(String isValid) {
                this.isValid = isValid;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getOptionContent() {
                return optionContent;
            }

            public void setOptionContent(String optionContent) {
                this.optionContent = optionContent;
            }

            public String getOptionImage() {
                return optionImage;
            }

            public void setOptionImage(String optionImage) {
                this.optionImage = optionImage;
            }

            public String getOptionNo() {
                return optionNo;
            }

            public void setOptionNo(String optionNo) {
                this.optionNo = optionNo;
            }

            public String getPoolAnswerId() {
                return poolAnswerId;
            }

            public void setPoolAnswerId(String poolAnswerId) {
                this.poolAnswerId = poolAnswerId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getUpdateUserid() {
                return updateUserid;
            }

            public void setUpdateUserid(String updateUserid) {
                this.updateUserid = updateUserid;
            }
        }

        /**
         * One member's answer to the item; here answerImage is a String, unlike the Object-typed
         * answerImage of the enclosing record.
         */
        public static class ItemMemberAnswerVoListBean {

            private String answerContent;
            private String answerImage;
            /**
             * itemAnswer and answerContent are separate fields; setting one leaves the other
             * unchanged.
             */
            private String itemAnswer;
            private String memberName;
            private String memberRoleId;

            public String getAnswerContent() {
                return answerContent;
            }

            public void setAnswerContent(String answerContent) {
                this.answerContent = answerContent;
            }

            public String getAnswerImage() {
                return answerImage;
            }

            public void setAnswerImage(String answerImage) {
                this.answerImage = answerImage;
            }

            public String getItemAnswer() {
                return itemAnswer;
            }

            public void setItemAnswer(String itemAnswer) {
                this.itemAnswer = itemAnswer;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getMemberRoleId() {
                return memberRoleId;
            }

            public void setMemberRoleId(String memberRoleId) {
                this.memberRoleId = memberRoleId;
            }
        }
    }
}
