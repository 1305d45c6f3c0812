package com.fenvonia.moduleclass.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

/**
 * Answer of getClassByCode.json.
 */
public class GetClassByCodeBean extends BaseResponseBody {
}
