/*
 * Exam counts returned as a list of strings. Each count is identified by its position in the list,
 * not by a key.
 */
package com.fenvonia.modulehomework.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import java.util.List;

/**
 * <p>Description: 考试统计：依次为全部、可答题、已完成的数量</p>
 */
public class ExamInfoV2Bean extends BaseResponseBody {

    private List<String> examInfoVoList;

    public List<String> getExamInfoVoList() {
        return examInfoVoList;
    }
}
