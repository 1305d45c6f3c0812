/*
 * Base response shape holding a result code and result message.
 */
package com.fenvonia.librarycommon.bean

open class BaseResponseBody {
    var resultCd: String? = null  //返回的结果码
    var resultMsg: String? = null  //返回的message信息
}
