package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

/**
 * <p>Description: 课件学习进度保存的结果（"17" 学习记录已变更）</p>
 */
public class UpdateTeachingRefLearningBean extends BaseResponseBody {

}
