/*
 * Shows one single-choice question in one of two modes, chosen by the "isAnswer" argument. In
 * "yes" mode the option list comes from a question bean and the user can pick an option. In "no"
 * mode it comes from a result bean, and the screen shows the correct answer, the user's answer and
 * any analysis text or image. Both modes read the page index from arguments and the item count
 * from the hosting activity, which is cast straight to SubjectDetailActivity. A pick is wrapped in
 * an AnswerExamItemV2Entity and posted as an AnswerEvent on the shared bus, while scrolling fades
 * the activity's toolbar from transparent to opaque white.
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
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulehomework.adapter.PoolImagePagerAdapter;
import com.fenvonia.modulehomework.adapter.SinglesAnalysisAdapter;
import com.fenvonia.modulehomework.adapter.SinglesAnswerAdapter;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;

import java.util.ArrayList;
import java.util.List;

import event.AnswerEvent;

import com.bumptech.glide.Glide;


import util.ImageSaver;

/**
 * 单选题
 */

public class SinglesFragment extends Fragment {

    @BindView(R.id.tv_question_index)
    TextView tvQuestionIndex;
    @BindView(R.id.tv_question_number)
    TextView tvQuestionNumber;
    @BindView(R.id.tv_question_content)
    TextView tvQuestionContent;
    @BindView(R.id.rv_singles_option)
    RecyclerView rvSinglesOption;
    @BindView(R.id.tv_true_answer)
    TextView tvTrueAnswer;
    @BindView(R.id.ll_true_answer)
    TextView tvYourAnswer;
    @BindView(R.id.tv_analysis_content)
    TextView tvAnalysisContent;
    @BindView(R.id.iv_analysis)
    ImageView ivAnalysis;
    @BindView(R.id.cv_analysis)
    CardView cvAnalysis;
    @BindView(R.id.nsv_singles)
    NestedScrollView nsvSingles;
    private LinearLayoutManager layoutManager;
    private SinglesAnswerAdapter singlesAnswerAdapter;
    private SinglesAnalysisAdapter singlesAnalysisAdapter;
    private List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> poolAnswers = new ArrayList<>();
    private String answerMode;
    private ListExamItemV2Bean.ExamItemVoListBean examItem;
    /**
     * Option number from the most recent tap; savedOptionNo holds the last one sent or restored
     * from the bean, and is set to "" when nothing was saved so the equals() call in the tap
     * handler never runs on null.
     */
    private String selectedOptionNo;
    private String savedOptionNo;
    private int pageIndex;
    private int totalCount;
    Unbinder unbinder;
    @BindView(R.id.vp_singles_image)
    ViewPager vpSinglesImage;
    /**
     * Letters are chosen by an option's position in the pool answer list, not by its optionNo, and
     * only eight exist, so analysis mode can label matching options only at positions 0 to 7.
     */
    private String[] optionLabels = new String[]{"A", "B", "C", "D", "E", "F", "G", "H"};
    private ListExamItemResultV2Bean.ExamItemResultVoListBean examResult;
    private String analysisImageUrl;
    private String resultSerialNo;
    /**
     * Pixel distance over which the toolbar fade runs: 20dp converted by SizeUtil.dp2px once, when
     * the fragment object is constructed.
     */
    private int scrollThreshold = SizeUtil.dp2px(20);
    private PhotoViewsDialog photoDialog;

    /**
     * Resets the activity's toolbar to fully transparent white on every resume, the same colour
     * the scroll listener uses at scrollY 0, whatever the current scroll position is.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((SubjectDetailActivity)getActivity()).tbQuestion.setBackgroundColor(Color.argb(0,255,255,255));
    }

    /**
     * Builds a new PhotoViewsDialog on each tap. Its save button passes the same analysisImageUrl
     * to ImageSaver and then closes the dialog. The image view is made visible only in analysis
     * mode and only when that URL is non-null.
     */
    @OnClick(R.id.iv_analysis)
    public void onIvAnalysisClicked() {
        photoDialog = new PhotoViewsDialog(getActivity());
        photoDialog.setImageUrl(analysisImageUrl);
        photoDialog.setOnSaveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageSaver.saveImage(getActivity(), analysisImageUrl);
                photoDialog.dismiss();
            }
        });
        photoDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_singles, container, false);
        // The returned Unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);

        /*判断是否是作答*/
        resultSerialNo = "";
        // Arguments are read without a null check, so the fragment must be created with a bundle
        // holding "isAnswer" and "currentPage".
        Bundle bundle = getArguments();
        answerMode = bundle.getString("isAnswer");
        pageIndex = bundle.getInt("currentPage");
        totalCount = ((SubjectDetailActivity) getActivity()).getItemCount();

        // Any "isAnswer" value other than "yes" or "no" skips both branches, leaving the views
        // unfilled with only the scroll listener attached.
        if ("yes".equals(answerMode)) /*作答界面*/ {
            examItem = bundle.getParcelable("examItemVoListBeanList");
            poolAnswers = examItem.getPoolAnswerList();

            // Uses the bean's stored serial if there is one. Otherwise it concatenates the option
            // numbers in list order, so options numbered 3, 1, 2 give "312". It is sent with an
            // answer only when the activity's serial mode is "1".
            if (examItem.getResultSerialNo()!=null) {
                resultSerialNo = examItem.getResultSerialNo();
            } else {
                for (int i = 0; i < poolAnswers.size(); i++) {
                    resultSerialNo = resultSerialNo + poolAnswers.get(i).getOptionNo();
                }
            }

            // The shown index is one-based: pageIndex 0 displays "1" before "/" and the count.
            tvQuestionIndex.setText(pageIndex + 1 + "");
            tvQuestionNumber.setText("/" + totalCount);
            tvQuestionContent.setText(examItem.getItemContent());//普通题目内容
            if (!examItem.getPoolImageList().isEmpty()) {
                vpSinglesImage.setVisibility(View.VISIBLE);
                vpSinglesImage.setAdapter(new PoolImagePagerAdapter(getActivity(), answerMode, examItem.getPoolImageList(), null));
            }
            // Seeding savedOptionNo with the recorded answer makes the adapter highlight it, and
            // makes a tap on that same option count as unchanged.
            if (examItem.getResultOptionNo() != null) {//答题回显
                savedOptionNo = examItem.getResultOptionNo();//ResultOptionNo
            } else {
                savedOptionNo = "";
            }

            singlesAnswerAdapter = new SinglesAnswerAdapter(getActivity());
            layoutManager = new LinearLayoutManager(getActivity());
            rvSinglesOption.setAdapter(singlesAnswerAdapter);
            rvSinglesOption.setLayoutManager(layoutManager);
            singlesAnswerAdapter.setData(poolAnswers, savedOptionNo);
        } else if ("no".equals(answerMode)) /*解析界面*/ {
            examResult = bundle.getParcelable("examItemResultVoListBeanList");

            tvQuestionIndex.setText(pageIndex + 1 + "");
            tvQuestionNumber.setText("/" + (totalCount+1));
            tvQuestionContent.setText(examResult.getItemContent());//普通题目内容
            if (!examResult.getPoolImageList().isEmpty()) {
                vpSinglesImage.setVisibility(View.VISIBLE);
                vpSinglesImage.setAdapter(new PoolImagePagerAdapter(getActivity(), answerMode, null, examResult.getPoolImageList()));
            }
            singlesAnalysisAdapter = new SinglesAnalysisAdapter(getActivity());
            layoutManager = new LinearLayoutManager(getActivity());
            rvSinglesOption.setAdapter(singlesAnalysisAdapter);
            rvSinglesOption.setLayoutManager(layoutManager);
            singlesAnalysisAdapter.setData(examResult);

            cvAnalysis.setVisibility(View.VISIBLE);
            // In serial mode "1", answers are shown as letters: each option whose optionNo is
            // contained in the answer string adds the letter for its list position. For example,
            // itemAnswer "2" with options numbered 1, 2, 3 gives "B". In any other mode the raw
            // stored strings are shown.
            if ("1".equals(((SubjectDetailActivity) getActivity()).getSerialMode())) {
                String trueAnswer = "";
                for (int i = 0; i < examResult.getPoolAnswerList().size(); i++) {
                    if (examResult.getItemAnswer().contains(examResult.getPoolAnswerList().get(i).getOptionNo()))
                        trueAnswer = trueAnswer + optionLabels[i];
                }
                tvTrueAnswer.setText(Html.fromHtml("正确答案：<font color='" + getResources().getColor(R.color.appColor) + "'>" + trueAnswer + "</font>"));

                if (examResult.getResultOptionNo() != null) {
                    String yourAnswer = "";
                    for (int i = 0; i < examResult.getPoolAnswerList().size(); i++) {
                        if (examResult.getResultOptionNo().contains(examResult.getPoolAnswerList().get(i).getOptionNo()))
                            yourAnswer = yourAnswer + optionLabels[i];
                    }
                    // An answerResult of "0" colours the user's answer with appColor and "2"
                    // colours it with appColorRed. Any other value leaves tvYourAnswer with its
                    // layout text, and a null resultOptionNo shows 未作答 in red instead.
                    if ("0".equals(examResult.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.appColor) + "'>" + yourAnswer + "</font>"));
                    } else if ("2".equals(examResult.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.appColorRed) + "'>" + yourAnswer + "</font>"));
                    }
                } else {
                    tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.appColorRed) + "'>未作答</font>"));
                }

            } else {
                tvTrueAnswer.setText(Html.fromHtml("正确答案：<font color='" + getResources().getColor(R.color.appColor) + "'>" + examResult.getItemAnswer() + "</font>"));
                if (examResult.getResultOptionNo() != null) {
                    if ("0".equals(examResult.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.appColor) + "'>" + examResult.getResultOptionNo() + "</font>"));
                    } else if ("2".equals(examResult.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.appColorRed) + "'>" + examResult.getResultOptionNo() + "</font>"));
                    }
                } else {
                    tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.appColorRed) + "'>未作答</font>"));
                }
            }

            // getItemAnalysis() is dereferenced directly, and only non-empty analysis text makes
            // its view visible.
            if (!examResult.getItemAnalysis().isEmpty()) {
                tvAnalysisContent.setVisibility(View.VISIBLE);
                tvAnalysisContent.setText(examResult.getItemAnalysis());
            }

            // Kept in a field so the click handler opens and saves the same image that Glide loads
            // here.
            analysisImageUrl = examResult.getItemAnalysisImage();
            if (analysisImageUrl != null) {
                ivAnalysis.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(analysisImageUrl).into(ivAnalysis);
            }
        }

        // Taps are wired only in answering mode and never when the activity's page type is
        // "checkAnswer", so on that page the highlighted option does not change.
        if ("yes".equals(answerMode)&&!"checkAnswer".equals(((SubjectDetailActivity) getActivity()).getPageType())) {
            singlesAnswerAdapter.setOnItemClickListener(new SinglesAnswerAdapter.OnAnswerClickListener() {
                @Override
                public void onAnswerClick(RecyclerView.ViewHolder viewHolder) {
                    SinglesAnswerAdapter.SinglesAnswerViewHolder answerViewHolder = (SinglesAnswerAdapter.SinglesAnswerViewHolder) viewHolder;
                    selectedOptionNo = answerViewHolder.optionNo;
                    // Re-setting the adapter data with the tapped optionNo moves the highlight
                    // before the event is built.
                    singlesAnswerAdapter.setData(poolAnswers, selectedOptionNo);

                    AnswerExamItemV2Entity answerExamItemV2Entity = new AnswerExamItemV2Entity();
                    answerExamItemV2Entity.setExamItemResultId(examItem.getExamItemResultId());
                    answerExamItemV2Entity.setOptionNo(selectedOptionNo);
                    // The serial number is attached only in serial mode "1", and the learning
                    // seconds only in learning mode "0"; otherwise those entity fields stay unset.
                    if ("1".equals(((SubjectDetailActivity) getActivity()).getSerialMode())) {
                        answerExamItemV2Entity.setResultSerialNo(resultSerialNo);
                    }
                    if ("0".equals(((SubjectDetailActivity) getActivity()).getLearningMode())) {
                        answerExamItemV2Entity.setLearningSeconds("" + ((SubjectDetailActivity) getActivity()).getLearningSeconds());
                    }
                    AnswerEvent answerUpdateEvent = new AnswerEvent();
                    answerUpdateEvent.setEntity(answerExamItemV2Entity);
                    answerUpdateEvent.setType("single");
                    answerUpdateEvent.setOptionNo(selectedOptionNo);
                    answerUpdateEvent.setPosition(pageIndex);
                    // Compares against the answer last sent, so tapping A, then B, then A again
                    // (with A saved) sends A again.
                    if (savedOptionNo.equals(selectedOptionNo)) {
                        answerUpdateEvent.setAnswerChanged(false);
                    } else {
                        answerUpdateEvent.setAnswerChanged(true);
                        savedOptionNo = selectedOptionNo;
                    }
                    // Posted on the Otto bus from BusProvider with the page position and the
                    // changed flag, so each tap reaches subscribers even when the answer is
                    // unchanged.
                    BusProvider.getInstance().post(answerUpdateEvent);
                }
            });
        }

        /*顶部透明度随着滑动而变化的代码逻辑*/
        nsvSingles.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                /*根据滑动距离改变顶部背景透明度*/
                if (scrollY <= 0) {   //设置标题的背景颜色
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= scrollThreshold) { //滑动距离小于20，标题背景颜色渐变
                    // Alpha rises linearly with scroll. With a 60px threshold, scrollY 30 gives
                    // scale 0.5, and 255 × 0.5 = 127.5 is truncated to alpha 127.
                    float scale = (float) scrollY / scrollThreshold;
                    float alpha = (255 * scale);
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else if (scrollY > scrollThreshold) {  //滑动距离超过20，标题背景颜色不再变化
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields set in onCreateView; the binding throws
        // IllegalStateException if it is unbound a second time.
        unbinder.unbind();
    }
}
