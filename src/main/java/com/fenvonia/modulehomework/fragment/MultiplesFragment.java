/*
 * Shows one multiple-choice question inside SubjectDetailActivity in one of two modes, chosen by
 * the "isAnswer" argument. In "yes" mode the user toggles options. In "no" mode the graded result
 * is shown with the correct answer, the user's answer and the analysis. In answer mode, option
 * clicks rewrite selectedOptions, and setUserVisibleHint posts the sorted selection as an
 * AnswerEvent on the bus when the page is hidden. The scroll listener fades the host activity's
 * toolbar from transparent to opaque white over the first scrollThreshold pixels, and onResume
 * sets it back to transparent. ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView.
 */
package com.fenvonia.modulehomework.fragment;

import com.fenvonia.modulehomework.R;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.StringUtil;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulehomework.adapter.MultiplesAnalysisAdapter;
import com.fenvonia.modulehomework.adapter.MultiplesAnswerAdapter;
import com.fenvonia.modulehomework.adapter.PoolImagePagerAdapter;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;

import com.fenvonia.librarycommon.otto.BusProvider;

import com.bumptech.glide.Glide;


import event.AnswerEvent;

import util.ImageSaver;

public class MultiplesFragment extends Fragment {

    @BindView(R.id.tv_question_index)
    TextView tvQuestionIndex;
    @BindView(R.id.tv_question_number)
    TextView tvQuestionNumber;
    @BindView(R.id.tv_question_content)
    TextView tvQuestionContent;
    @BindView(R.id.rv_multiples_option)
    RecyclerView rvMultiplesOption;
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
    @BindView(R.id.nsv_multiples)
    NestedScrollView nsvMultiples;
    @BindView(R.id.vp_multiples_image)
    ViewPager vpMultiplesImage;
    Unbinder unbinder;
    /**
     * Scroll distance in pixels (20 dp converted by SizeUtil) over which the toolbar alpha climbs
     * from 0 to 255.
     */
    private int scrollThreshold = SizeUtil.dp2px(20.0F);
    /**
     * Either "yes" (answer mode) or "no" (result mode); any other value leaves both setup branches
     * in onCreateView unused.
     */
    private String answerState;
    /**
     * Zero-based page index; it is displayed as index + 1 and sent with the event so the receiver
     * knows which question changed.
     */
    private int questionPosition;
    private int questionCount;

    private MultiplesAnswerAdapter answerAdapter;
    private MultiplesAnalysisAdapter analysisAdapter;
    private LinearLayoutManager layoutManager;

    private ListExamItemV2Bean.ExamItemVoListBean examItem;
    private ListExamItemResultV2Bean.ExamItemResultVoListBean resultItem;

    /**
     * Option numbers in click order, not sorted; it is sorted only when compared or sent.
     */
    private String selectedOptions;
    /**
     * Answer to compare against: first the stored result (or "" when there is none), then the
     * sorted string from the most recent send.
     */
    private String originalOptions;
    private boolean answerChanged = false;//答案是否发生改变
    /**
     * Either the item's own result serial number or, when that is null, every option number joined
     * in list order; it is sent only in serial mode.
     */
    private String resultSerialNo;

    /**
     * Letters by option position, used in serial mode to show answers as A, B, C… instead of raw
     * option numbers; eight positions are covered.
     */
    private String[] optionLabels = new String[]{"A", "B", "C", "D", "E", "F", "G", "H"};
    private PhotoViewsDialog photoViewsDialog;
    /**
     * Set only in result mode; the analysis image click handler both displays and saves this URL.
     */
    private String analysisImageUrl;

    /**
     * Leaving this page is the point where a changed answer is sent. This only happens in answer
     * mode, only after a click, and only when the sorted selection differs from the one last sent.
     * Clearing every option sends nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if ("yes".equals(answerState)) {
                if (answerChanged) {
                    //切换到其他页时，答案有变化则上传答案
                    if (!TextUtils.isEmpty(selectedOptions) && !originalOptions.equals(StringUtil.sortString(selectedOptions))) {
                        // Cleared before posting so that hiding the page again without a new click
                        // sends nothing.
                        answerChanged = false;
                        AnswerExamItemV2Entity entity = new AnswerExamItemV2Entity();
                        entity.setExamItemResultId(examItem.getExamItemResultId());
                        entity.setOptionNo(StringUtil.sortString(selectedOptions));
                        // The serial number is attached only when the activity's serial mode is
                        // "1", and learning seconds only when its learning mode is "0".
                        if ("1".equals(((SubjectDetailActivity) getActivity()).getSerialMode())) {
                            entity.setResultSerialNo(resultSerialNo);
                        }
                        if ("0".equals(((SubjectDetailActivity) getActivity()).getLearningMode())) {
                            entity.setLearningSeconds(((SubjectDetailActivity) getActivity()).getLearningSeconds() + "");
                        }
                        AnswerEvent answerEvent = new AnswerEvent();
                        answerEvent.setEntity(entity);
                        answerEvent.setType("multi");
                        // The event carries the raw click-order string, while the entity carries
                        // the sorted one.
                        answerEvent.setOptionNo(selectedOptions);
                        answerEvent.setPosition(questionPosition);
                        answerEvent.setAnswerChanged(true);
                        BusProvider.getInstance().post(answerEvent);
                        // the answer sent is the one to compare with next time (A, then AC, then A again is sent)
                        originalOptions = StringUtil.sortString(selectedOptions);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
    }

    @OnClick(R.id.iv_analysis)
    public void onIvAnalysisClicked() {
        // A new dialog is built on each click; its Save button stores the image through ImageSaver
        // and then closes the dialog.
        photoViewsDialog = new PhotoViewsDialog(getActivity());
        photoViewsDialog.setImageUrl(analysisImageUrl);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageSaver.saveImage(getActivity(), analysisImageUrl);
                photoViewsDialog.dismiss();
            }
        };
        photoViewsDialog.setOnSaveClickListener(onClickListener);
        photoViewsDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multiples, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Reset to "" so the concatenation below starts from an empty string and not from "null".
        resultSerialNo = "";

        // Needs "isAnswer" and "currentPage", plus the parcelable item for the chosen mode.
        Bundle bundle = getArguments();
        answerState = bundle.getString("isAnswer");
        questionPosition = bundle.getInt("currentPage");
        questionCount = ((SubjectDetailActivity) getActivity()).getItemCount();
        if ("yes".equals(answerState)) {
            examItem = bundle.getParcelable("examItemVoListBeanList");
            if (examItem.getResultSerialNo() != null) {
                resultSerialNo = examItem.getResultSerialNo();
            } else {
                // Example: options numbered X, Y and Z in that order give "XYZ".
                for (int i = 0; i < examItem.getPoolAnswerList().size(); i++) {
                    resultSerialNo += examItem.getPoolAnswerList().get(i).getOptionNo();
                }
            }
            tvQuestionIndex.setText((questionPosition + 1) + "");
            // The total here is the activity's item count; result mode below displays that count
            // plus one.
            tvQuestionNumber.setText("/" + questionCount);
            tvQuestionContent.setText(examItem.getItemContent());

            // The image pager is made visible only when the question has images; otherwise it
            // keeps its layout visibility.
            if (!examItem.getPoolImageList().isEmpty()) {
                vpMultiplesImage.setVisibility(View.VISIBLE);
                PoolImagePagerAdapter poolImagePagerAdapter = new PoolImagePagerAdapter(getActivity(), answerState, examItem.getPoolImageList(), null);
                vpMultiplesImage.setAdapter(poolImagePagerAdapter);
            }

            // A null stored answer becomes "" for both strings, so the later equals, replace and
            // += calls work. With no prior answer, a click on option X makes selectedOptions "X",
            // which differs from "" and is sent.
            if (examItem.getResultOptionNo() != null) {
                selectedOptions = examItem.getResultOptionNo();
                originalOptions = examItem.getResultOptionNo();
            } else {
                selectedOptions = "";
                originalOptions = "";
            }
            answerAdapter = new MultiplesAnswerAdapter(getActivity());
            layoutManager = new LinearLayoutManager(getActivity());
            rvMultiplesOption.setAdapter(answerAdapter);
            rvMultiplesOption.setLayoutManager(layoutManager);
            // The stored answer is passed as the starting selection; each click repeats this call
            // with the updated string.
            answerAdapter.setData(examItem.getPoolAnswerList(), originalOptions);
        } else if ("no".equals(answerState)) {
            resultItem = bundle.getParcelable("examItemResultVoListBeanList");

            tvQuestionIndex.setText((questionPosition + 1) + "");
            tvQuestionNumber.setText("/" + (questionCount + 1));
            tvQuestionContent.setText(resultItem.getItemContent());

            if (!resultItem.getPoolImageList().isEmpty()) {
                vpMultiplesImage.setVisibility(View.VISIBLE);
                PoolImagePagerAdapter poolImagePagerAdapter = new PoolImagePagerAdapter(getActivity(), answerState, null, resultItem.getPoolImageList());
                vpMultiplesImage.setAdapter(poolImagePagerAdapter);
            }

            analysisAdapter = new MultiplesAnalysisAdapter(getActivity());
            layoutManager = new LinearLayoutManager(getActivity());
            rvMultiplesOption.setAdapter(analysisAdapter);
            rvMultiplesOption.setLayoutManager(layoutManager);
            analysisAdapter.setExamItemResult(resultItem);
            cvAnalysis.setVisibility(View.VISIBLE);

            // In serial mode each option whose number occurs in itemAnswer adds the letter for its
            // position. Options numbered 5, 6, 7 with itemAnswer "57" give "AC". Because contains
            // matches substrings, the check looks for the text anywhere in the answer.
            if ("1".equals(((SubjectDetailActivity) getActivity()).getSerialMode())) {
                String trueAnswer = "";
                for (int i = 0; i < resultItem.getPoolAnswerList().size(); i++) {
                    if (resultItem.getItemAnswer().contains(resultItem.getPoolAnswerList().get(i).getOptionNo())) {
                        trueAnswer += optionLabels[i];
                    }
                }
                //正确答案
                tvTrueAnswer.setText(Html.fromHtml("正确答案：" + "<font color='" + getResources().getColor(R.color.correct) + "'>" + trueAnswer + "</font>"));

                //你的答案
                if (resultItem.getResultOptionNo() != null) {
                    String userAnswer = "";
                    for (int i = 0; i < resultItem.getPoolAnswerList().size(); i++) {
                        if (resultItem.getResultOptionNo().contains(resultItem.getPoolAnswerList().get(i).getOptionNo())) {
                            userAnswer += optionLabels[i];
                        }
                    }
                    // answerResult "0" shows the answer in the correct color and "2" in the wrong
                    // color; any other value leaves tvYourAnswer as it is.
                    if ("0".equals(resultItem.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：" + "<font color='" + getResources().getColor(R.color.correct) + "'>" + userAnswer + "</font>"));
                    } else if ("2".equals(resultItem.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：" + "<font color='" + getResources().getColor(R.color.wrong) + "'>" + userAnswer + "</font>"));
                    }
                } else {
                    // No stored answer is shown as "未作答" in the wrong color.
                    tvYourAnswer.setText(Html.fromHtml("你的答案：" + "<font color='" + getResources().getColor(R.color.wrong) + "'>" + "未作答" + "</font>"));
                }
            } else {
                // Outside serial mode the raw option-number strings are shown unchanged.
                tvTrueAnswer.setText(Html.fromHtml("正确答案：" + "<font color='" + getResources().getColor(R.color.correct) + "'>" + resultItem.getItemAnswer() + "</font>"));
                if (resultItem.getResultOptionNo() != null) {
                    if ("0".equals(resultItem.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：" + "<font color='" + getResources().getColor(R.color.correct) + "'>" + resultItem.getResultOptionNo() + "</font>"));
                    } else if ("2".equals(resultItem.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：" + "<font color='" + getResources().getColor(R.color.wrong) + "'>" + resultItem.getResultOptionNo() + "</font>"));
                    }
                } else {
                    tvYourAnswer.setText(Html.fromHtml("你的答案：" + "<font color='" + getResources().getColor(R.color.wrong) + "'>" + "未作答" + "</font>"));
                }
            }

            // Analysis text is shown only when it is non-empty; the image below is shown only when
            // its URL is non-null.
            if (!resultItem.getItemAnalysis().isEmpty()) {
                tvAnalysisContent.setVisibility(View.VISIBLE);
                tvAnalysisContent.setText(resultItem.getItemAnalysis());
            }

            analysisImageUrl = resultItem.getItemAnalysisImage();
            if (analysisImageUrl != null) {
                ivAnalysis.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(analysisImageUrl).into(ivAnalysis);
            }
        }

        // Clicks are wired only in answer mode and when the page type is not "checkAnswer";
        // otherwise the options display but taps change nothing here.
        if ("yes".equals(answerState) && !"checkAnswer".equals(((SubjectDetailActivity) getActivity()).getPageType())) {
            answerAdapter.setItemClickListener(new MultiplesAnswerAdapter.ItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder) {
                    answerChanged = true;
                    MultiplesAnswerAdapter.MultiplesAnswerViewHolder viewHolder = (MultiplesAnswerAdapter.MultiplesAnswerViewHolder) holder;
                    // isSelected reflects the state before this click: a selected option is
                    // removed (replace drops every occurrence), otherwise it is appended. "XZ"
                    // with X selected becomes "Z".
                    if (viewHolder.rlItem.isSelected()) {
                        selectedOptions = selectedOptions.replace(viewHolder.optionNo, "");
                    } else {
                        selectedOptions += viewHolder.optionNo;
                    }
                    // The list is refreshed with the new selection so the row states follow the
                    // string.
                    answerAdapter.setData(examItem.getPoolAnswerList(), selectedOptions);
                }
            });
        }

        nsvMultiples.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example with a 60 px threshold: scrollY 30 gives scale 0.5 and alpha 127, while
                // scrollY 90 clamps to 255.
                if (scrollY <= 0) {   //设置标题的背景颜色
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= scrollThreshold) { //滑动距离小于scrollThreshold时，标题栏透明度渐变
                    float scale = (float) scrollY / scrollThreshold;
                    float alpha = (255 * scale);
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else if (scrollY > scrollThreshold) {//滑动距离大于scrollThreshold时，标题栏透明度不变
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; onCreateView binds them again when the view is recreated.
        unbinder.unbind();
    }
}
