/*
 * Shows one true/false question of a homework and records the student's choice. On view creation
 * it reads the question position from its arguments, and the homework ids, status and time bounds
 * from the hosting activity's intent. It then either fetches the question detail through an Rx
 * call or redraws a detail it already holds. When status and times allow editing, the true and
 * false buttons mark the choice on screen and post an AnswerSaveEvent on the bus, and the toolbar
 * posts next or submit events. Saving or submitting drops the held detail, so the next view
 * creation fetches fresh data.
 */
package com.fenvonia.modulehomework.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.adapter.JudgeImgAdapter;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulecourse.dialog.PhotoViewDialog;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;

import com.fenvonia.modulehomework.constant.HomeworkService;
import com.fenvonia.librarycommon.otto.BusProvider;
import event.AnswerSaveEvent;
import event.AnswerSubmitEvent2;
import event.NavigateNextEvent;
import app.recycler.RecyclerLongClickListener;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The host activity must be a BaseActivity, because the load is also added to that activity's
 * compositeSubscription.
 */
public class JudgeFragment extends Fragment {

    @BindView(R.id.tv_judge_type)
    TextView tvJudgeType;
    @BindView(R.id.tv_judge_count)
    TextView tvJudgeCount;
    @BindView(R.id.rl_judge_head)
    RelativeLayout rlJudgeHead;
    @BindView(R.id.tv_judge_name)
    TextView tvJudgeName;
    @BindView(R.id.rv_judge_img)
    RecyclerView rvJudgeImg;
    @BindView(R.id.tv_judge_true)
    TextView tvJudgeTrue;
    @BindView(R.id.tv_judge_false)
    TextView tvJudgeFalse;
    @BindView(R.id.tv_judge_right_answer)
    TextView tvJudgeRightAnswer;
    @BindView(R.id.tv_judge_your_answer)
    TextView tvJudgeYourAnswer;
    @BindView(R.id.tv_judge_your_answer_title)
    TextView tvJudgeYourAnswerTitle;
    @BindView(R.id.tv_judge_analysis)
    TextView tvJudgeAnalysis;
    @BindView(R.id.ll_judge_analysis_area)
    LinearLayout llJudgeAnalysisArea;

    /**
     * Created in onCreateView, before the first load that uses it.
     */
    private HomeworkService judgeApi;
    /**
     * This is the question position. It is sent as the item number and shown one-based in the
     * counter.
     */
    private int currentPage;
    private String classId;
    private String homeworkId;
    private String homeworkClassId;
    private String homeworkResultId;
    private String studentRoleId;
    private String itemId;
    private int sizeAllQuestion;
    /**
     * Status codes are compared as strings. "2", "3" and "4" allow the review area to show, and
     * "0", "1" and "2" allow answers to change.
     */
    private String status;

    /**
     * Both times are strings holding long values. They are compared with each other and with
     * TimeUtil.getCurrentTimeInLong().
     */
    private String finishTime;
    private String confirmTime;
    private JudgeImgAdapter judgeImgAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * The question detail is kept while the fragment lives, so a recreated view can redraw without
     * a request. It is set to null after a save or submit.
     */
    private SelectItemPoolDetailByHomeworkIdBean detailBean;
    private Unbinder unbinder;
    private Subscription detailSubscription;

    /**
     * The request runs on the io scheduler and results arrive on the main thread, so onNext may
     * touch views directly.
     */
    private void loadItemDetail(SelectItemPoolDetailByHomeworkIdEntity entity) {
        Subscription subscribe = judgeApi.selectItemPoolDetailByHomeworkId(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvJudgeImg);
                    }

                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean bean) {
                        // Code "00" stores and shows the detail, and "91" starts a new login. Any
                        // other code is ignored, so the screen keeps its previous content.
                        if ("00".equals(bean.getResultCd())) {
                            detailBean = bean;
                            showItemDetail(detailBean);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        // The subscription is kept here so onDestroyView can cancel it when only the view is
        // destroyed. The activity's composite also cancels it along with the activity.
        detailSubscription = subscribe;
        ((BaseActivity) getActivity()).compositeSubscription.add(subscribe);
    }


    private SelectItemPoolDetailByHomeworkIdEntity buildDetailEntity() {
        SelectItemPoolDetailByHomeworkIdEntity entity = new SelectItemPoolDetailByHomeworkIdEntity();
        // The position is sent as a decimal string; for example, currentPage 2 becomes "2".
        entity.setItemNo("" + currentPage);
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setMemberRoleId(studentRoleId);
        return entity;
    }

    private void showItemDetail(SelectItemPoolDetailByHomeworkIdBean itemPoolDetailByHomeworkIdBean) {
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean itemPoolDetail = itemPoolDetailByHomeworkIdBean.getItemPoolDetail();
        tvJudgeType.setText(itemPoolDetail.getItemTypeName());
        // The counter is one-based. For example, currentPage 2 with sizeAllQuestion 10 shows
        // "3/10".
        tvJudgeCount.setText((currentPage + 1) + "/" + sizeAllQuestion);
        tvJudgeName.setText(itemPoolDetail.getItemContent());
        // The review area needs a status of 2, 3 or 4 and a current time past finishTime. Because
        // the status check runs first, finishTime is parsed only when the status matches, and then
        // it must be a valid long.
        if (("2".equals(status) || "3".equals(status) || "4".equals(status)) && TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
            tvJudgeYourAnswerTitle.setVisibility(View.VISIBLE);
            tvJudgeYourAnswer.setVisibility(View.VISIBLE);
            // If there is no stored result or its option is empty, the text view keeps whatever
            // text it already had.
            if (itemPoolDetail.getHomeworkItemResult() != null && !TextUtils.isEmpty(itemPoolDetail.getHomeworkItemResult().getOptionNo()))
                tvJudgeYourAnswer.setText(itemPoolDetail.getHomeworkItemResult().getOptionNo());
            // The right answer is written only inside the analysis area, so a question without
            // analysis text hides the right answer too.
            if (TextUtils.isEmpty(itemPoolDetail.getItemAnalysis()))
                llJudgeAnalysisArea.setVisibility(View.GONE);
            else {
                llJudgeAnalysisArea.setVisibility(View.VISIBLE);
                tvJudgeRightAnswer.setText(itemPoolDetail.getItemAnswer());
                tvJudgeAnalysis.setText(itemPoolDetail.getItemAnalysis());
            }
        } else llJudgeAnalysisArea.setVisibility(View.GONE);
        judgeImgAdapter.setImages(itemPoolDetail.getPoolImageList());
        // buildAnswerEntity reads this field, so a saved answer carries the id of the last
        // question shown.
        itemId = itemPoolDetail.getItemId();
        if (itemPoolDetail.getHomeworkItemResult() != null) {
            // Only "F" and "T" change the selection. A result with any other option leaves both
            // buttons as they were, while no result at all clears both.
            if ("F".equals(itemPoolDetail.getHomeworkItemResult().getOptionNo())) {
                tvJudgeTrue.setSelected(false);
                tvJudgeFalse.setSelected(true);
            } else if ("T".equals(itemPoolDetail.getHomeworkItemResult().getOptionNo())) {
                tvJudgeTrue.setSelected(true);
                tvJudgeFalse.setSelected(false);
            }
        } else {
            tvJudgeTrue.setSelected(false);
            tvJudgeFalse.setSelected(false);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_judge, container, false);
        // Binding must come before any view field is used; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        judgeApi = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkService.class);
        Bundle arguments = getArguments();
        // Without arguments, currentPage and sizeAllQuestion keep their current values, which are
        // 0 on first creation.
        if (arguments != null) {
            currentPage = arguments.getInt("currentPage");
            sizeAllQuestion = arguments.getInt("sizeAllQuestion");
        }
        // getStringExtra returns null for absent extras. A null confirmTime means answers stay
        // editable, subject to the status check.
        homeworkId = getActivity().getIntent().getStringExtra("homeworkId");
        homeworkClassId = getActivity().getIntent().getStringExtra("homeworkClassId");
        classId = getActivity().getIntent().getStringExtra("classId");
        homeworkResultId = getActivity().getIntent().getStringExtra("homeworkResultId");
        studentRoleId = getActivity().getIntent().getStringExtra("studentRoleId");
        status = getActivity().getIntent().getStringExtra("status");
        finishTime = getActivity().getIntent().getStringExtra("finishTime");
        confirmTime = getActivity().getIntent().getStringExtra("confirmTime");
        // The adapter must be attached before the detail is shown, because showItemDetail passes
        // the image list to judgeImgAdapter.
        judgeImgAdapter = new JudgeImgAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvJudgeImg.setAdapter(judgeImgAdapter);
        rvJudgeImg.setLayoutManager(layoutManager);
        // A fragment instance whose view is recreated redraws the held detail. Otherwise it
        // fetches the detail again.
        if (detailBean == null)
            loadItemDetail(buildDetailEntity());
        else
            showItemDetail(detailBean);
        rvJudgeImg.addOnItemTouchListener(new RecyclerLongClickListener(rvJudgeImg) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // A tapped image opens in a PhotoViewDialog built from that holder's ImageView.
                // Long clicks do nothing.
                if (vh instanceof JudgeImgAdapter.JudgeImgViewHolder) {
                    JudgeImgAdapter.JudgeImgViewHolder judgeImgViewHolder = (JudgeImgAdapter.JudgeImgViewHolder) vh;
                    PhotoViewDialog photoViewDialog = new PhotoViewDialog(getActivity());
                    photoViewDialog.setImageView(judgeImgViewHolder.ivJudgeImg);
                    photoViewDialog.showPhoto();
                    photoViewDialog.show();
                }
            }
        });
        // Without this call, the toolbar items below would not reach onOptionsItemSelected.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An unfinished load is dropped; detailBean stays null, so the next view creation fetches again.
        if (detailSubscription != null) {
            detailSubscription.unsubscribe();
            detailSubscription = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //标题栏的按钮
        if (item.getItemId() == R.id.action_next) {
            // Moving to the next question is left to whoever listens for NavigateNextEvent on the
            // bus.
            BusProvider.getInstance().post(new NavigateNextEvent());
        } else if (item.getItemId() == R.id.action_save) {
            AnswerSubmitEvent2 answerSubmitEvent = new AnswerSubmitEvent2();
            // The submit event carries the position so the listener knows which question triggered
            // it.
            answerSubmitEvent.setCurrentItem(currentPage);
            BusProvider.getInstance().post(answerSubmitEvent);
            // The held detail is dropped so this question is fetched fresh when its view is
            // created again.
            detailBean = null;
        }
            // Both branches fall through to the superclass, whose result is returned unchanged.
            return super.onOptionsItemSelected(item);
    }

    /**
     * 当已经确定完成的时候，不做改动
     */
    @OnClick(R.id.tv_judge_false)
    void tvJudgeFalseOnclick() {
        // Answers can change only for status 0, 1 or 2, and only when confirmTime is absent or
        // earlier than finishTime, and !NoDoubleClickUtils.isDoubleClick() returns true. When present,
        // confirmTime must parse as a long, and finishTime must parse whenever that comparison
        // runs.
        if (("0".equals(status) || "1".equals(status) || "2".equals(status))
                && (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) && !NoDoubleClickUtils.isDoubleClick()) {
            // The selection changes on screen before the save event is posted, without waiting for
            // any reply.
            tvJudgeTrue.setSelected(false);
            tvJudgeFalse.setSelected(true);
            AnswerSaveEvent answerSaveEvent = new AnswerSaveEvent();
            // "F" is the same option code that showItemDetail reads back to select the false
            // button.
            answerSaveEvent.setEntity(buildAnswerEntity("F"));
            answerSaveEvent.setItemType("judge");
            answerSaveEvent.setCurrentItem(currentPage);
            BusProvider.getInstance().post(answerSaveEvent);
            // The held detail no longer matches the saved answer, so it is dropped to force a
            // fetch.
            detailBean = null;
        }
    }

    /**
     * 当已经确定完成的时候，不做改动
     */
    @OnClick(R.id.tv_judge_true)
    void tvJudgeTrueOnclick() {
        // Same gate as the false button: status 0–2, confirmTime absent or earlier than
        // finishTime, and the click no double click.
        if (("0".equals(status) || "1".equals(status) || "2".equals(status))
                && (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) && !NoDoubleClickUtils.isDoubleClick()) {
            // This mirrors the false button, with the selection reversed and option "T".
            tvJudgeTrue.setSelected(true);
            tvJudgeFalse.setSelected(false);
            AnswerSaveEvent answerSaveEvent = new AnswerSaveEvent();
            answerSaveEvent.setEntity(buildAnswerEntity("T"));
            answerSaveEvent.setItemType("judge");
            answerSaveEvent.setCurrentItem(currentPage);
            BusProvider.getInstance().post(answerSaveEvent);
            detailBean = null;
        }
    }


    /**
     * Only the option carries the judge answer; answer text and image are set to null explicitly.
     * The ids come from the intent, and itemId comes from the last detail shown.
     */
    private AnswerHomeworkItemV2Entity buildAnswerEntity(String optionNo) {
        AnswerHomeworkItemV2Entity entity = new AnswerHomeworkItemV2Entity();
        entity.setItemId(itemId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setHomeworkId(homeworkId);
        entity.setClassId(classId);
        entity.setHomeworkResultId(homeworkResultId);
        entity.setOptionNo(optionNo);
        entity.setAnswerContent(null);
        entity.setAnswerImage(null);
        return entity;
    }

}
