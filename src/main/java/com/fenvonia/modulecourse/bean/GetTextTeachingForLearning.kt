/*
 * Extends BaseResponseBody with one teachingVo field that carries a single teaching record.
 */
package com.fenvonia.modulecourse.bean

import com.fenvonia.librarycommon.bean.BaseResponseBody

data class GetTextTeachingForLearning(
    val teachingVo: TeachingVo
) : BaseResponseBody()
