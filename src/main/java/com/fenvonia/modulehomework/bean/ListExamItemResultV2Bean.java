package com.fenvonia.modulehomework.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import java.util.List;

/**
 * <p>Description: 考试结果：得分、用时（秒）、错题数及各题结果</p>
 */
public class ListExamItemResultV2Bean extends BaseResponseBody {

    private String score;
    private String times;
    private String count;
    private List<ExamItemResultVoListBean> examItemResultVoList;

    public String getScore() {
        return score;
    }

    public String getTimes() {
        return times;
    }

    public String getCount() {
        return count;
    }

    public List<ExamItemResultVoListBean> getExamItemResultVoList() {
        return examItemResultVoList;
    }

    public static class ExamItemResultVoListBean {
    }
}
