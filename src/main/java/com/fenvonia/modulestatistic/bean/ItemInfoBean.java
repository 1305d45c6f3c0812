/*
 * Carries one exam item record with a result code, in the same nested shape as GetExamItemInfoBean
 * but with every scalar field typed as String, including the images. The outer bean holds the item
 * record. That record holds the item's text, answer, analysis and three answer counts, plus two
 * lists: answer options and per-member answers. Values go in through setters and come out through
 * getters unchanged, with nothing computed, defaulted or validated, so unset fields read as null.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ItemInfoBean {

    // Capitalised to match the "ItemInfoVo" key in the response JSON
    private ItemInfoVoBean ItemInfoVo;

    /**
     * Result code held as text and never checked here; it is null until setResultCd is called.
     */
    private String resultCd;

    /**
     * The accessors follow the bean naming rule and expose a property called itemInfoVo, while the
     * field is named ItemInfoVo; renaming either one changes what a name-based mapper sees.
     */
    public ItemInfoVoBean getItemInfoVo() {
        return ItemInfoVo;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what assigns the field
     * rather than the parameter.
     */
    public void setItemInfoVo(ItemInfoVoBean ItemInfoVo) {
        this.ItemInfoVo = ItemInfoVo;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }



    /**
     * A static nested item record and a distinct type from GetExamItemInfoBean.ItemInfoVoBean, so
     * instances cannot be passed between the two without copying field by field.
     */
    public static class ItemInfoVoBean {

        private String analysis;
        /**
         * Image fields here are String, so no cast is needed, but null means no value was set.
         */
        private String analysisImage;
        private String answer;
        private String answerImage;
        /**
         * Answer counts are text: 4 right and 1 wrong only add up to 5 after each is parsed, and
         * nothing ties them to the length of itemMemberAnswerVoList.
         */
        private String failAnswerCount;
        private String itemContent;
        private String itemType;
        private String noAnswerCount;
        private String rightAnswerCount;
        /**
         * Wildcard element type, so entries come out only as Object and only null can be added
         * through this reference.
         */
        private List<?> itemImageList;
        /**
         * Options and member answers are independent lists; nothing checks a member's itemAnswer
         * against an option's optionNo.
         */
        private List<PoolAnswerBaseListBean> poolAnswerBaseList;
        private List<ItemMemberAnswerVoListBean> itemMemberAnswerVoList;

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public String getAnalysisImage() {
            return analysisImage;
        }

        public void setAnalysisImage(String analysisImage) {
            this.analysisImage = analysisImage;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getAnswerImage() {
            return answerImage;
        }

        public void setAnswerImage(String answerImage) {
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
         * Returns the stored list itself, so changes made through it are visible to every holder
         * of this record.
         */
        public List<PoolAnswerBaseListBean> getPoolAnswerBaseList() {
            return poolAnswerBaseList;
        }

        public void setPoolAnswerBaseList(List<PoolAnswerBaseListBean> poolAnswerBaseList) {
            this.poolAnswerBaseList = poolAnswerBaseList;
        }

        public List<ItemMemberAnswerVoListBean> getItemMemberAnswerVoList() {
            return itemMemberAnswerVoList;
        }

        public void setItemMemberAnswerVoList(List<ItemMemberAnswerVoListBean> itemMemberAnswerVoList) {
            this.itemMemberAnswerVoList = itemMemberAnswerVoList;
        }

        /**
         * One answer option; poolAnswerId and itemId are plain strings, so an option is linked to
         * its item only by matching values that callers compare with equals.
         */
        public static class PoolAnswerBaseListBean {

            private String createTime;
            private String createUserid;
            private String poolAnswerId;
            private String itemId;
            private String optionNo;
            private String optionContent;
            private String optionImage;
            /**
             * isValid is text, not a boolean, so null and unexpected values must be handled
             * explicitly by callers.
             */
            private String isValid;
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

            public String getPoolAnswerId() {
                return poolAnswerId;
            }

            public void setPoolAnswerId(String poolAnswerId) {
                this.poolAnswerId = poolAnswerId;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getOptionNo() {
                return optionNo;
            }

            public void setOptionNo(String optionNo) {
                this.optionNo = optionNo;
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

            public String getIsValid() {
                return isValid;
            }

            public void setIsValid(String isValid) {
                this.isValid = isValid;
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
         * One member's answer to the item, identified by memberName and memberRoleId as plain
         * strings.
         */
        public static class ItemMemberAnswerVoListBean {

            private String answerContent;
            private String answerImage;
            private String memberName;
            /**
             * itemAnswer is kept apart from answerContent; updating one does not change the other.
             */
            private String itemAnswer;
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

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getItemAnswer() {
                return itemAnswer;
            }

            public void setItemAnswer(String itemAnswer) {
                this.itemAnswer = itemAnswer;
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
