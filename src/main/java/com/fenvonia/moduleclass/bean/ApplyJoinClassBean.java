package com.fenvonia.moduleclass.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

/**
 * Answer of applyJoinClass.json.
 */
public class ApplyJoinClassBean extends BaseResponseBody {
}
