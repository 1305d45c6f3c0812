package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

/**
 * <p>Description: 课件页题目作答的结果</p>
 */
public class AnswerLearningItemBean extends BaseResponseBody {

}
