/*
 * Holds one right flag per question, each as text, in the order the list arrives; count correct
 * answers by comparing each flag as a string.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import java.util.List;

/**
 * <p>Description: 课件全部题目的作答结果（right "1" 答对）</p>
 */
public class GetTeachingRefAllItemLearningInfoBean extends BaseResponseBody {

    private List<AllItemListBean> allItemList;

    public List<AllItemListBean> getAllItemList() {
        return allItemList;
    }

    public static class AllItemListBean {
        private String right;

        public String getRight() {
            return right;
        }
    }
}
