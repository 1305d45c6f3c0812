/*
 * Maps the list of a homework's questions together with the overall and answered counts; each
 * question carries a finished flag as text.
 */
package com.fenvonia.modulehomework.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import java.util.List;

/**
 * <p>Description: 作业的题目列表（题数、已答题数）</p>
 */
public class SelectSingleHomeworkItemBean extends BaseResponseBody {
    /**
     * Both counts are strings, so parse them before arithmetic; e.g. "10" and "4" give 6 questions
     * not yet finished.
     */
    private String totalCount;
    private String finishedCount;
    private List<DataBean> data;

    public String getTotalCount() {
        return totalCount;
    }

    public String getFinishedCount() {
        return finishedCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** 一题 */
    public static class DataBean {
        private String itemType;
        private String itemTypeName;
        private String itemContent;
        private String finished;

        public String getItemType() {
            return itemType;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getFinished() {
            return finished;
        }
    }
}
