/*
 * Shows one true/false question inside SubjectDetailActivity in one of two modes, chosen by the
 * "isAnswer" argument: "yes" for answering and "no" for reviewing results. In answer mode,
 * onCreateView restores any saved option, and taps on the two rows mark the selection and post an
 * AnswerEvent on the shared bus through submitAnswer. In review mode, it colors the chosen row as
 * right or wrong and fills in the correct answer, the user's answer and the analysis text and
 * image, and a tap on that image opens a zoom dialog with a save action. In both modes, scrolling
 * fades the host activity's toolbar from transparent to opaque white, and onResume resets it. The
 * view fields are bound by ButterKnife in onCreateView and released in onDestroyView, so they are
 * only usable between those two calls.
 */
package com.fenvonia.modulehomework.fragment;

import com.fenvonia.modulehomework.R;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulehomework.adapter.PoolImagePagerAdapter;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;

import com.fenvonia.librarycommon.otto.BusProvider;

import com.bumptech.glide.Glide;


import event.AnswerEvent;

import util.ImageSaver;

public class JudgesFragment extends Fragment {
    @BindView(R.id.tv_question_index)
    TextView tvQuestionIndex;
    @BindView(R.id.tv_question_number)
    TextView tvQuestionNumber;
    @BindView(R.id.tv_question_content)
    TextView tvQuestionContent;
    @BindView(R.id.iv_true)
    ImageView ivTrue;
    @BindView(R.id.rl_true)
    RelativeLayout rlTrue;
    @BindView(R.id.iv_false)
    ImageView ivFalse;
    @BindView(R.id.rl_false)
    RelativeLayout rlFalse;
    @BindView(R.id.tv_true_answer)
    TextView tvTrueAnswer;
    @BindView(R.id.tv_your_answer)
    TextView tvYourAnswer;
    @BindView(R.id.tv_analysis_content)
    TextView tvAnalysisContent;
    @BindView(R.id.iv_analysis)
    ImageView ivAnalysis;
    @BindView(R.id.cv_analysis)
    CardView cvAnalysis;
    @BindView(R.id.tv_true)
    TextView tvTrue;
    @BindView(R.id.tv_false)
    TextView tvFalse;
    @BindView(R.id.nsv_judges)
    NestedScrollView nsvJudges;
    @BindView(R.id.vp_judges_image)
    ViewPager vpJudgesImage;


    /**
     * Handle returned by ButterKnife.bind. Its unbind nulls every bound view field, so no view
     * field may be touched after onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Option last restored or sent, or "" when nothing was saved. It is set only in answer mode,
     * which is also the only mode in which clicks reach submitAnswer, so it is non-null whenever
     * submitAnswer compares against it.
     */
    private String selectedOption;
    private ListExamItemV2Bean.ExamItemVoListBean examItemBean;
    private ListExamItemResultV2Bean.ExamItemResultVoListBean resultItemBean;
    /**
     * Zero-based page index from the arguments. It is shown one higher, so page 0 displays "1".
     */
    private int currentPage;
    private PhotoViewsDialog photoDialog;
    /**
     * Item count taken from the host activity. It is shown as the denominator in answer mode and
     * plus one in review mode.
     */
    private int totalPages;
    /**
     * Set only in review mode, when the result has an analysis image. The preview dialog and the
     * save action both read it.
     */
    private String analysisImageUrl;
    /**
     * 20dp converted to pixels: the scroll distance over which the toolbar alpha climbs from 0 to
     * 255.
     */
    private int scrollThreshold = SizeUtil.dp2px(20.0F); //Toolbar渐显的滚动距离
    /**
     * Holds "yes" or "no" from the arguments. Any other value skips both mode blocks, leaving the
     * question text unset.
     */
    private String answerFlag;
    /**
     * Builds the answer entity and posts it as a "judge" event with the page index. The changed
     * flag compares against the option last sent, which a changed answer updates.
     */
    private void submitAnswer(String optionNo){
        AnswerExamItemV2Entity entity = new AnswerExamItemV2Entity();
        entity.setExamItemResultId(examItemBean.getExamItemResultId());//考试项结果ID
        entity.setOptionNo(optionNo);
        // Learning seconds are attached only when the host reports mode "0". Otherwise the entity
        // carries no duration.
        if ("0".equals(((SubjectDetailActivity)getActivity()).getLearningMode())) {
            entity.setLearningSeconds(""+((SubjectDetailActivity)getActivity()).getLearningSeconds());
        }

        AnswerEvent answerEvent = new AnswerEvent();
        answerEvent.setEntity(entity);
        answerEvent.setType("judge");
        answerEvent.setOptionNo(optionNo);
        answerEvent.setPosition(currentPage);
        // Example: restored "T", then tapping the true row again sends changed=false. Tapping
        // false sends changed=true and stores "F", so a second tap on false reports unchanged.
        if (selectedOption.equals(optionNo)) { //与已保存的选项相同则未更改
            answerEvent.setAnswerChanged(false);
        } else {
            answerEvent.setAnswerChanged(true);
            selectedOption = optionNo;
        }

        BusProvider.getInstance().post(answerEvent);
    }
    @Override
    public void onResume() {
        // Clears the toolbar on every resume, whatever this page's current scroll offset is. The
        // listener only recolors it on the next scroll.
        super.onResume();
        ((SubjectDetailActivity)getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255)); //使用透明的白色值重置Toolbar颜色
    }


    @OnClick(R.id.rl_true)
    public void tvRlTrueOnclick() {
        // Taps act only in answer mode and when the host page type is not "checkAnswer". Otherwise
        // the selection stays as is and nothing is posted.
        if ("yes".equals(answerFlag) && !"checkAnswer".equals(((SubjectDetailActivity)getActivity()).getPageType())) {
            // Selecting one row and deselecting the other keeps at most one option highlighted
            // before the answer is sent.
            rlTrue.setSelected(true);
            rlFalse.setSelected(false);
            submitAnswer("T");
        }

    }

    @OnClick(R.id.rl_false)
    public void tvRlFalseOnclick() {
        // Same gate as the true row, so review and checkAnswer pages ignore taps.
        if ("yes".equals(answerFlag) && !"checkAnswer".equals(((SubjectDetailActivity)getActivity()).getPageType())) {
            rlTrue.setSelected(false);
            rlFalse.setSelected(true);
            submitAnswer("F");
        }


    }

    @OnClick(R.id.iv_analysis)
    public void onIvAnalysisClicked() {
        // Each click builds a new dialog and overwrites photoDialog. The save listener reads the
        // field, so it dismisses the dialog shown most recently.
        photoDialog = new PhotoViewsDialog(getActivity());
        photoDialog.setImageUrl(analysisImageUrl);
        photoDialog.setOnSaveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the same URL the dialog displays, then closes the dialog.
                ImageSaver.saveImage(getActivity(), analysisImageUrl);
                photoDialog.dismiss();
            }
        });
        photoDialog.show();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homework_fragment_judges, container, false);
        // Binding must come first, because every branch below writes into the bound views.
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();

        // Arguments are required: with none, bundle is null and this line throws.
        answerFlag = bundle.getString("isAnswer");
        currentPage=bundle.getInt("currentPage");
        totalPages=((SubjectDetailActivity)getActivity()).getItemCount();

        if ("yes".equals(answerFlag)) { //作答模式
            examItemBean = bundle.getParcelable("examItemVoListBeanList");
            // The addition runs before the string concatenation, so currentPage 2 becomes "3".
            tvQuestionIndex.setText(currentPage+1+"");
            tvQuestionNumber.setText("/"+totalPages);
            tvQuestionContent.setText(examItemBean.getItemContent());

            // The pool image list must be non-null. When it is empty, the pager keeps the
            // visibility set in the layout.
            if (!examItemBean.getPoolImageList().isEmpty()){
                vpJudgesImage.setVisibility(View.VISIBLE);
                // The answer-mode image list goes in the third argument with null for the result
                // list; review mode swaps them.
                PoolImagePagerAdapter poolImageAdapter = new PoolImagePagerAdapter(getActivity(),answerFlag,examItemBean.getPoolImageList(),null);
                vpJudgesImage.setAdapter(poolImageAdapter);
            }

            // A stored value other than "T" or "F" leaves both rows unselected but is still kept
            // as selectedOption for the changed check.
            if (examItemBean.getResultOptionNo() != null) { //有保存答案/标记，则显示对应选项已选择
                selectedOption = examItemBean.getResultOptionNo();
                if ("T".equals(selectedOption)) { //已选择“正确”
                    rlTrue.setSelected(true);
                } else if ("F".equals(selectedOption)) { //已选择“错误”
                    rlFalse.setSelected(true);
                }

            }else{//没有保存答案/标记
                selectedOption = "";
            }
        } else if ("no".equals(answerFlag)) { //答案查看模式
            resultItemBean = bundle.getParcelable("examItemResultVoListBeanList");
            tvQuestionIndex.setText(currentPage+1+"");
            // Example: getItemCount 9 shows "/10" here, against "/9" in answer mode.
            tvQuestionNumber.setText("/"+(totalPages+1));
            tvQuestionContent.setText(resultItemBean.getItemContent());
            if (!resultItemBean.getPoolImageList().isEmpty()){
                vpJudgesImage.setVisibility(View.VISIBLE);
                PoolImagePagerAdapter poolImageAdapter = new PoolImagePagerAdapter(getActivity(),answerFlag,null,resultItemBean.getPoolImageList());
                vpJudgesImage.setAdapter(poolImageAdapter);
            }
            // Only results "0" and "2" color a row. Any other result, or a null option, leaves
            // both rows in their layout styling.
            if ("0".equals(resultItemBean.getAnswerResult())) { //回答正确
                if (resultItemBean.getResultOptionNo() != null && "T".equals(resultItemBean.getResultOptionNo())) { //选择“正确”选项
                    rlTrue.setBackgroundColor(getActivity().getResources().getColor(R.color.color_right_bg));
                    // The right branch shows the icon's layout drawable as is; only the wrong
                    // branch swaps in ic_wrong.
                    ivTrue.setVisibility(View.VISIBLE);
                    tvTrue.setTextColor(getActivity().getResources().getColor(R.color.color_right));
                } else if (resultItemBean.getResultOptionNo() != null && "F".equals(resultItemBean.getResultOptionNo())) { //选择“错误”选项
                    rlFalse.setBackgroundColor(getActivity().getResources().getColor(R.color.color_right_bg));
                    ivFalse.setVisibility(View.VISIBLE);
                    tvFalse.setTextColor(getActivity().getResources().getColor(R.color.color_right));
                }
            } else if ("2".equals(resultItemBean.getAnswerResult())) { //回答错误
                // Example: result "2" with option "T" turns the true row's background, icon and
                // text to the wrong colors.
                if (resultItemBean.getResultOptionNo() != null && "T".equals(resultItemBean.getResultOptionNo())) { //选择“正确”选项
                    rlTrue.setBackgroundColor(getActivity().getResources().getColor(R.color.color_wrong_bg));
                    ivTrue.setVisibility(View.VISIBLE);
                    ivTrue.setImageResource(R.drawable.ic_wrong);
                    tvTrue.setTextColor(getActivity().getResources().getColor(R.color.color_wrong));
                } else if (resultItemBean.getResultOptionNo() != null && "F".equals(resultItemBean.getResultOptionNo())) { //选择“错误”选项
                    rlFalse.setBackgroundColor(getActivity().getResources().getColor(R.color.color_wrong_bg));
                    ivFalse.setVisibility(View.VISIBLE);
                    ivFalse.setImageResource(R.drawable.ic_wrong);
                    tvFalse.setTextColor(getActivity().getResources().getColor(R.color.color_wrong));
                }
            }

            cvAnalysis.setVisibility(View.VISIBLE); //显示解析
            // The color resource's int value is written as text into the font tag's color
            // attribute, and Html.fromHtml renders the item answer inside it.
            tvTrueAnswer.setText(Html.fromHtml("正确答案：" + "<font color='" + getResources().getColor(R.color.color_right) + "'>" + resultItemBean.getItemAnswer() + "</font>"));
            // If an option exists but the result is neither "0" nor "2", this view keeps its
            // layout text.
            if (resultItemBean.getResultOptionNo() != null) {//题目有作答
                if ("0".equals(resultItemBean.getAnswerResult())) {  //答案正确
                    tvYourAnswer.setText(Html.fromHtml("你的答案：" + "<font color='" + getResources().getColor(R.color.color_right) + "'>" + resultItemBean.getResultOptionNo() + "</font>"));
                } else if ("2".equals(resultItemBean.getAnswerResult())) {   //答案不正确
                    tvYourAnswer.setText(Html.fromHtml("你的答案：" + "<font color='" + getResources().getColor(R.color.color_wrong) + "'>" + resultItemBean.getResultOptionNo() + "</font>"));
                }
            } else{//题目没作答
                // A null option counts as unanswered and is shown in the wrong color.
                tvYourAnswer.setText(Html.fromHtml("你的答案：" + "<font color='" + getResources().getColor(R.color.color_wrong) + "'>未作答</font>"));
            }

            // The analysis text must be non-null. When it is empty, the text view stays at its
            // layout visibility.
            if (!resultItemBean.getItemAnalysis().isEmpty()) { //解析文本
                tvAnalysisContent.setVisibility(View.VISIBLE);
                tvAnalysisContent.setText(resultItemBean.getItemAnalysis());
            }
            // The assignment inside the condition stores the URL for onIvAnalysisClicked even
            // though nothing else here reads it.
            if ((analysisImageUrl = resultItemBean.getItemAnalysisImage()) != null) { //解析图片
                ivAnalysis.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(analysisImageUrl).into(ivAnalysis);
            }

        }


        //滚动渐显Toolbar
        nsvJudges.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Example: at density 3 the threshold is 60px; scrollY 30 gives scale 0.5 and
                // alpha 127.5, cast to 127.
                if (scrollY <= 0) {
                    ((SubjectDetailActivity)getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255)); //使用透明的白色值重置Toolbar颜色
                } else if (scrollY > 0 && scrollY <= scrollThreshold) { //滚动距离在0到阈值之间，需渐显
                    // The cast happens before the division so it is not integer division, which
                    // would give 0 for every scrollY below the threshold.
                    float scale = (float) scrollY /scrollThreshold;
                    float alpha = 255 * scale; //算出渐显比例
                    ((SubjectDetailActivity)getActivity()).tbQuestion.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255)); //设置Toolbar背景成半透明的白色
                } else if (scrollY > scrollThreshold) { //滚动距离超过阈值，直接显示颜色值
                    ((SubjectDetailActivity)getActivity()).tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255)); //使用不透明的白色Toolbar背景
                }
            }
        });





        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. A second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();

    }
}
