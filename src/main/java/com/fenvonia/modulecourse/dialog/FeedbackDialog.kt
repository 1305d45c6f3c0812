/*
 * Collects a star rating and written feedback for one teaching gather and submits them after a
 * second confirmation. A text watcher keeps a character counter in step with the input, and the
 * rating bar listener keeps the score current. On submit, blank text is rejected with a toast.
 * Otherwise the text is captured and a ConfirmDialog is shown; its callback sends the request on
 * the main dispatcher. Only when that request succeeds do the caller's callback, a success toast
 * and dismissal run.
 */
package com.fenvonia.modulecourse.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.fenvonia.extra.http.HttpMethod
import com.fenvonia.extra.util.ToastUtil
import com.fenvonia.extra.util.suspendRequestHttp
import com.fenvonia.modulecourse.R
import com.fenvonia.modulecourse.bean.UpdateTeachingGatherFeedbackRequest
import com.fenvonia.modulecourse.constant.CourseService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import databinding.DialogFeedbackBinding

/**
 * 课程反馈评分
 */
class FeedbackDialog(
    context: Context,
    val teachingGatherId: String,
    val confirmCallback: (Int, String) -> Unit,
    themeResId: Int
) : Dialog(context, themeResId) {

    private val binding: DialogFeedbackBinding
    /**
     * The service is created on the first confirmed submit, not when the dialog opens.
     */
    private val lazyApiService = lazy { HttpMethod.getInstance().create(CourseService::class.java) }
    /**
     * Starts at 10, so a rating bar the user never touches submits 10.
     */
    private var rating = 10
    private var feedbackText = ""

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_feedback, null, false)
        setContentView(view)
        binding = DataBindingUtil.bind<DialogFeedbackBinding>(view)!!
        binding.etFeedback.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Empty text shows its own message instead of a count of 0.
                    if (editable.toString().isEmpty()) {
                        binding.tvFeedbackCount.text = StringUtils.getString(R.string.feedback_count_empty)
                    } else {
                        binding.tvFeedbackCount.text = StringUtils.format(
                            StringUtils.getString(R.string.feedback_count_format),
                            editable.toString().length
                        )
                    }
                }
            })
        }
        // 星数乘以 2 作为分值
        binding.ratingBar.setOnRatingBarChangeListener { _, stars, _ ->
            rating = (stars * 2).toInt()
        }
        ClickUtils.applySingleDebouncing(binding.tvSubmitFeedback) {
            if (binding.etFeedback.text.isBlank()) {
                ToastUtil.showShortToast(StringUtils.getString(R.string.feedback_empty))
                return@applySingleDebouncing
            }
            // The text is captured here, before confirmation, so edits made while ConfirmDialog is
            // open are not sent.
            feedbackText = binding.etFeedback.text.toString()
            ConfirmDialog(context) {
                GlobalScope.launch(Dispatchers.Main) {
                    suspendRequestHttp({
                        lazyApiService.value.updateTeachingGatherFeedback(
                            UpdateTeachingGatherFeedbackRequest(teachingGatherId, rating, feedbackText)
                        )
                    }, {
                        // Runs only in the success lambda, passing the same rating and text that
                        // were sent.
                        confirmCallback(rating, feedbackText)
                        ToastUtil.showShortToast(StringUtils.getString(R.string.feedback_submit_success))
                        dismiss()
                    })
                }
            }.show()
        }
    }
}
