/*
 * Pairs a teachingGatherId with an integer score and text content. Only the score is not a string.
 */
package com.fenvonia.modulecourse.bean

data class UpdateTeachingGatherFeedbackRequest(
    val teachingGatherId: String,
    val score: Int,
    val content: String
)
