/*
 * Shows a given score and comment read-only, with a close button that dismisses the dialog.
 */
package com.fenvonia.modulecourse.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.fenvonia.extra.http.HttpMethod
import com.fenvonia.modulecourse.R
import com.fenvonia.modulecourse.constant.CourseService
import databinding.DialogRatingBinding

/**
 * 显示课程评语
 */
class RatingDialog(
    context: Context,
    rating: Int,
    content: String,
    themeResId: Int
) : Dialog(context, themeResId) {

    private val binding: DialogRatingBinding
    private val lazyApiService = lazy { HttpMethod.getInstance().create(CourseService::class.java) }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_rating, null, false)
        setContentView(view)
        binding = DataBindingUtil.bind<DialogRatingBinding>(view)!!
        // Reverses the two-points-per-star scale used by FeedbackDialog: a score of 7 shows 3.5
        // stars, and 10 shows 5.
        binding.ratingBar.rating = rating.toFloat() / 2
        // Lets a long comment scroll inside the TextView instead of being cut off.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvContent.text = content
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
