/*
 * Holds a learning record's seconds, status and teachingRefLearningId, all kept as strings.
 */
package com.fenvonia.modulecourse.bean

data class FinishTextTeachingRefLearningRequest(
    val learningSeconds: String,
    val learningStatus: String,
    val teachingRefLearningId: String
)
