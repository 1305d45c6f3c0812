/*
 * Holds one teaching record as plain strings, including its ids, plan name, text, learning
 * seconds, finishedThisYear and time fields.
 */
package com.fenvonia.modulecourse.bean

data class TeachingVo(
    val effictiveTime: String,
    val learningSeconds: String,
    val planName: String,
    val teachingId: String,
    val teachingRefLearningId: String,
    val teachingTxt: String,
    val updateTime: String,
    val finishedThisYear: String
)
