/*
 * Wires a CommonQuestionFragment to its layout by looking up seventeen view fields by id. Three of
 * those views also get click handlers that call tvCommonQuestionSubmitOnclick,
 * ivCommonQuestionSubmitImgOnclick and ivCommonQuestionSubmitTakePictureOnclick. Each clickable
 * view is also kept in a field of this class so unbind can detach its listener. unbind clears the
 * fields first and the listeners second, and after one call the binding cannot be used again.
 */
package com.fenvonia.modulehomework.fragment;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulehomework.view.MyEditText;
import com.fenvonia.modulehomework.view.MyTextView;
import com.fenvonia.modulehomework.view.SlidingUpLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;


public class CommonQuestionFragment_ViewBinding implements Unbinder {
  private CommonQuestionFragment target;

  /**
   * Each of these three holds a clickable view only between the constructor and unbind, so that
   * its listener can be removed.
   */
  private View submitView;

  private View submitImageView;

  private View takePictureView;

  public CommonQuestionFragment_ViewBinding(final CommonQuestionFragment target, View source) {
    this.target = target;

    // The findRequiredViewAsType calls throw when an id is absent under source or its view is not
    // of the named class. The custom types used here (MyEditText, MyTextView, SlidingUpLayout,
    // CircleImageView) must therefore match what the layout declares.
    View view;
    target.tvCommonQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_common_question_type, "field 'tvCommonQuestionType'", TextView.class);
    target.tvCommonQuestionCount = Utils.findRequiredViewAsType(source, R.id.tv_common_question_count, "field 'tvCommonQuestionCount'", TextView.class);
    target.rlCommonQuestionHead = Utils.findRequiredViewAsType(source, R.id.rl_common_question_head, "field 'rlCommonQuestionHead'", RelativeLayout.class);
    target.tvCommonQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_common_question_name, "field 'tvCommonQuestionName'", TextView.class);
    target.rvCommonQuestionImg = Utils.findRequiredViewAsType(source, R.id.rv_common_question_img, "field 'rvCommonQuestionImg'", RecyclerView.class);
    // Clickable views are fetched untyped first so the same view can be stored for unbind, then
    // cast for the field; the description string names both the field and the method in any error.
    view = Utils.findRequiredView(source, R.id.tv_common_question_submit, "field 'tvCommonQuestionSubmit' and method 'tvCommonQuestionSubmitOnclick'");
    target.tvCommonQuestionSubmit = Utils.castView(view, R.id.tv_common_question_submit, "field 'tvCommonQuestionSubmit'", TextView.class);
    submitView = view;
    // The listener captures target, which is why the constructor parameter is final; once unbind
    // removes the listener, a later click no longer reaches the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.tvCommonQuestionSubmitOnclick();
      }
    });
    target.etCommonQuestionSubmitContent = Utils.findRequiredViewAsType(source, R.id.et_common_question_submit_content, "field 'etCommonQuestionSubmitContent'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_common_question_submit_img, "field 'ivCommonQuestionSubmitImg' and method 'ivCommonQuestionSubmitImgOnclick'");
    target.ivCommonQuestionSubmitImg = Utils.castView(view, R.id.iv_common_question_submit_img, "field 'ivCommonQuestionSubmitImg'", ImageView.class);
    submitImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.ivCommonQuestionSubmitImgOnclick();
      }
    });
    target.tvCommonQuestionTakePictureTip = Utils.findRequiredViewAsType(source, R.id.tv_common_question_take_picture_tip, "field 'tvCommonQuestionTakePictureTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_question_submit_take_picture, "field 'ivCommonQuestionSubmitTakePicture' and method 'ivCommonQuestionSubmitTakePictureOnclick'");
    // The take-picture view is cast to CircleImageView from the hdodenhof circleimageview library,
    // so the layout must use that class for this id.
    target.ivCommonQuestionSubmitTakePicture = Utils.castView(view, R.id.iv_common_question_submit_take_picture, "field 'ivCommonQuestionSubmitTakePicture'", CircleImageView.class);
    takePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.ivCommonQuestionSubmitTakePictureOnclick();
      }
    });
    target.tvCommonQuestionRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_common_question_right_answer, "field 'tvCommonQuestionRightAnswer'", MyTextView.class);
    target.tvCommonQuestionYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_common_question_your_answer, "field 'tvCommonQuestionYourAnswer'", MyTextView.class);
    target.tvCommonQuestionYourAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_question_your_answer_title, "field 'tvCommonQuestionYourAnswerTitle'", TextView.class);
    target.tvCommonQuestionAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_common_question_analysis, "field 'tvCommonQuestionAnalysis'", MyTextView.class);
    target.llCommonQuestionAnalysisArea = Utils.findRequiredViewAsType(source, R.id.ll_common_question_analysis_area, "field 'llCommonQuestionAnalysisArea'", LinearLayout.class);
    target.suplCommonQuestion = Utils.findRequiredViewAsType(source, R.id.supl_common_question, "field 'suplCommonQuestion'", SlidingUpLayout.class);
    target.rlAnswer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommonQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    this.target = null;

    target.tvCommonQuestionType = null;
    target.tvCommonQuestionCount = null;
    target.rlCommonQuestionHead = null;
    target.tvCommonQuestionName = null;
    target.rvCommonQuestionImg = null;
    target.tvCommonQuestionSubmit = null;
    target.etCommonQuestionSubmitContent = null;
    target.ivCommonQuestionSubmitImg = null;
    target.tvCommonQuestionTakePictureTip = null;
    target.ivCommonQuestionSubmitTakePicture = null;
    target.tvCommonQuestionRightAnswer = null;
    target.tvCommonQuestionYourAnswer = null;
    target.tvCommonQuestionYourAnswerTitle = null;
    target.tvCommonQuestionAnalysis = null;
    target.llCommonQuestionAnalysisArea = null;
    target.suplCommonQuestion = null;
    target.rlAnswer = null;

    // Detaching the three listeners releases the fragment reference that each anonymous listener
    // captured, so the views no longer reach a fragment whose bindings were cleared.
    submitView.setOnClickListener(null);
    submitView = null;
    submitImageView.setOnClickListener(null);
    submitImageView = null;
    takePictureView.setOnClickListener(null);
    takePictureView = null;
  }
}
