package com.fenvonia.modulemine.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

/**
 * <p>Description: 退出登录的结果</p>
 */
public class LogoutBean extends BaseResponseBody {

}
