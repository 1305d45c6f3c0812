/*
 * Shows one single-choice homework question and lets the student pick an answer or view results.
 * When the view is created, it reads its page index and question count from the arguments and the
 * homework identifiers from the host activity's intent. It then sets up a horizontal image list
 * and a vertical option list, and either fetches the question detail through HomeworkService or
 * redraws a cached copy. showItemDetail fills the views and stores itemId and poolAnswerList,
 * which later option clicks rely on. Option clicks and menu items report to the rest of the flow
 * only by posting AnswerSaveEvent, AnswerSubmitEvent2 or NavigateNextEvent on the shared bus.
 */
package com.fenvonia.modulehomework.fragment;

import com.fenvonia.modulehomework.R;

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

import app.recycler.RecyclerLongClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.adapter.SingleImgAdapter;
import com.fenvonia.modulehomework.adapter.SingleOptionAdapter;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulecourse.dialog.PhotoViewDialog;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;

import com.fenvonia.librarycommon.otto.BusProvider;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;
import rx.Subscription;


import com.fenvonia.modulehomework.constant.HomeworkService;

import event.AnswerSaveEvent;
import event.AnswerSubmitEvent2;
import event.NavigateNextEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Its inputs come from the "currentPage" and "sizeAllQuestion" arguments and from intent extras,
 * and requestItemDetail casts the host to BaseActivity, so it must live in such an activity.
 */
public class SingleFragment extends Fragment {


    @BindView(R.id.tv_single_type)
    TextView tvSingleType;
    @BindView(R.id.tv_single_count)
    TextView tvSingleCount;
    @BindView(R.id.rl_single_head)
    RelativeLayout rlSingleHead;
    @BindView(R.id.tv_single_name)
    TextView tvSingleName;
    @BindView(R.id.rv_single_img)
    RecyclerView rvSingleImg;
    @BindView(R.id.rv_single_option)
    RecyclerView rvSingleOption;
    @BindView(R.id.tv_single_right_answer)
    TextView tvSingleRightAnswer;
    @BindView(R.id.tv_single_your_answer)
    TextView tvSingleYourAnswer;
    @BindView(R.id.tv_single_your_answer_title)
    TextView tvSingleYourAnswerTitle;
    @BindView(R.id.tv_single_analysis)
    TextView tvSingleAnalysis;
    @BindView(R.id.ll_single_analysis_area)
    LinearLayout llSingleAnalysisArea;
    @BindView(R.id.ll_single_right_answer)
    LinearLayout llSingleRightAnswer;

    /**
     * Missing intent extras leave these null; status, confirmTime and finishTime are parsed as
     * longs or compared as codes to decide whether answering or the result block is allowed.
     */
    private String homeworkId, homeworkClassId, classId, homeworkResultId, studentRoleId, finishTime, status, confirmTime, itemId;
    /**
     * pageIndex is zero-based: it is shown as pageIndex + 1 and sent as the item number of the
     * detail request.
     */
    private int pageIndex, questionCount;

    private HomeworkService apiService;

    /**
     * Cached detail; null means onCreateView must fetch it. It is set only on result code "00" and
     * cleared after a save or submit, so the next view creation refetches.
     */
    private SelectItemPoolDetailByHomeworkIdBean itemDetailBean;

    private LinearLayoutManager imgLayoutManager, optionLayoutManager;

    private SingleImgAdapter imgAdapter;

    private SingleOptionAdapter optionAdapter;

    /**
     * Starts empty and is replaced by showItemDetail; an option click hands it back to the adapter
     * to redraw the list.
     */
    private List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> poolAnswerList
            = new ArrayList<>();

    /**
     * The framework recreates fragments through this public no-argument constructor, so all inputs
     * travel through arguments and the intent.
     */
    public SingleFragment() {
    }

    /**
     * Every branch falls through to the superclass call, so its result is always returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {
            // Only posts the event; moving to another page is left to whatever listens on the bus.
            BusProvider.getInstance().post(new NavigateNextEvent());
        } else if (item.getItemId() == R.id.action_save) {
            AnswerSubmitEvent2 submitEvent = new AnswerSubmitEvent2();
            // The submit event carries this page's index, and clearing the cache makes the
            // question load again when its view is next created.
            submitEvent.setCurrentItem(pageIndex);
            BusProvider.getInstance().post(submitEvent);
            itemDetailBean = null;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single,container,false);
        ButterKnife.bind(this,view);
        // A new service instance is created on every view creation.
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkService.class);
        Bundle bundle = getArguments();
        // Without arguments, pageIndex and questionCount keep their current values, which are 0 on
        // a fresh instance.
        if (bundle != null) {
            pageIndex = bundle.getInt("currentPage");
            questionCount = bundle.getInt("sizeAllQuestion");
        }
        homeworkId = getActivity().getIntent().getStringExtra("homeworkId");
        homeworkClassId = getActivity().getIntent().getStringExtra("homeworkClassId");
        classId = getActivity().getIntent().getStringExtra("classId");
        homeworkResultId = getActivity().getIntent().getStringExtra("homeworkResultId");
        studentRoleId = getActivity().getIntent().getStringExtra("studentRoleId");
        status = getActivity().getIntent().getStringExtra("status");
        finishTime = getActivity().getIntent().getStringExtra("finishTime");
        confirmTime = getActivity().getIntent().getStringExtra("confirmTime");


        rvSingleOption.setNestedScrollingEnabled(false);
        imgAdapter = new SingleImgAdapter(getActivity());
        imgLayoutManager = new LinearLayoutManager(getActivity());
        imgLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSingleImg.setAdapter(imgAdapter);
        rvSingleImg.setLayoutManager(imgLayoutManager);
        optionAdapter = new SingleOptionAdapter(getActivity());
        optionLayoutManager = new LinearLayoutManager(getActivity());
        rvSingleOption.setAdapter(optionAdapter);
        rvSingleOption.setLayoutManager(optionLayoutManager);
        // Both adapters are attached before this point because showItemDetail writes straight into
        // them; a cached bean redraws without a network call.
        if (itemDetailBean == null) {
            requestItemDetail(buildDetailRequest());
        } else {
            showItemDetail(itemDetailBean);
        }
        // Tapping an image opens it full size in a PhotoViewDialog built from the tapped
        // ImageView; long presses are ignored.
        rvSingleImg.addOnItemTouchListener(new RecyclerLongClickListener(rvSingleImg) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof SingleImgAdapter.SingleImgViewHolder) {
                    SingleImgAdapter.SingleImgViewHolder singleImgVh = (SingleImgAdapter.SingleImgViewHolder) vh;
                    PhotoViewDialog dialog = new PhotoViewDialog(SingleFragment.this.getActivity());
                    dialog.setImageView(singleImgVh.ivSingleImg);
                    dialog.showPhoto();
                    dialog.show();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        // Options can only be chosen while the homework is still open for answers
        if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
            // The listener is set only if there is no confirmTime or it is earlier than
            // finishTime, e.g. confirm 100 and finish 200 allow clicks, while 300 leaves the
            // options inert.
            if (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) {
                optionAdapter.setOnItemClickListener(new SingleOptionAdapter.OnOptionClickListener() {

                    @Override
                    public void onHolderClick(RecyclerView.ViewHolder vh) {
                        // The handler acts only when the click is no double click; any other call is
                        // ignored.
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            // The cast assumes every holder produced by the option adapter is a
                            // SingleSelectOptionViewHolder.
                            SingleOptionAdapter.SingleSelectOptionViewHolder singleOptionVh = (SingleOptionAdapter.SingleSelectOptionViewHolder) vh;
                            // Redraws the options with no stored result and with the tapped
                            // option's text as the third argument, reusing the list saved by
                            // showItemDetail.
                            optionAdapter.setData(poolAnswerList, null, singleOptionVh.tvSingleOption.getText().toString());
                            AnswerSaveEvent answerSave = new AnswerSaveEvent();
                            // itemId comes from showItemDetail, so it is null if the detail has
                            // not loaded yet.
                            answerSave.setEntity(buildAnswerEntity(singleOptionVh.optionNo));
                            answerSave.setItemType("single");
                            answerSave.setCurrentItem(pageIndex);
                            BusProvider.getInstance().post(answerSave);
                            // Clears the cache so a later view creation fetches the detail with
                            // the answer just saved.
                            itemDetailBean = null;
                        }
                    }
                });
            }
        }
        // Without this call the fragment receives no onOptionsItemSelected callbacks.
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * A single-choice answer carries only the option number; text and image answers are set to
     * null explicitly.
     */
    private AnswerHomeworkItemV2Entity buildAnswerEntity(String optionNo) {
        AnswerHomeworkItemV2Entity answerEntity = new AnswerHomeworkItemV2Entity();
        answerEntity.setItemId(itemId);
        answerEntity.setHomeworkClassId(homeworkClassId);
        answerEntity.setHomeworkId(homeworkId);
        answerEntity.setClassId(classId);
        answerEntity.setHomeworkResultId(homeworkResultId);
        answerEntity.setOptionNo(optionNo);
        answerEntity.setAnswerContent(null);
        answerEntity.setAnswerImage(null);
        return answerEntity;
    }

    /**
     * The call runs on the IO scheduler and delivers on the main thread, and its subscription
     * joins the host activity's compositeSubscription.
     */
    private void requestItemDetail(SelectItemPoolDetailByHomeworkIdEntity request) {
        Subscription subscription = apiService.selectItemPoolDetailByHomeworkId(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                    // Failures only show a snackbar anchored on the option list, and the views
                    // stay empty.
                    ThrowableUtil.showSnackBar(throwable, rvSingleOption);

                    }

                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean bean) {
                    // "00" shows and caches the detail, "91" triggers a new login, and any other
                    // code is dropped without feedback.
                    if ("00".equals(bean.getResultCd())) {
                        itemDetailBean = bean;
                        showItemDetail(itemDetailBean);
                    } else if ("91".equals(bean.getResultCd())) {
                        ReLoginUtils.reLogin();
                    }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * The item number is the zero-based page index as text, e.g. page index 2 is sent as "2".
     */
    private SelectItemPoolDetailByHomeworkIdEntity buildDetailRequest() {
        SelectItemPoolDetailByHomeworkIdEntity entity = new SelectItemPoolDetailByHomeworkIdEntity();
        entity.setItemNo("" + pageIndex);
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setMemberRoleId(studentRoleId);
        return entity;
    }

    /**
     * The method fills the header, the result block and both lists, and keeps the option list and
     * item id for later option clicks.
     */
    private void showItemDetail(SelectItemPoolDetailByHomeworkIdBean bean) {
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean itemPoolDetail = bean.getItemPoolDetail();
        tvSingleType.setText(itemPoolDetail.getItemTypeName());
        // Java adds left to right, so the int sum comes before the text, e.g. pageIndex 2 with 5
        // questions gives "3/5".
        tvSingleCount.setText(pageIndex + 1 + "/" + questionCount);
        tvSingleName.setText(itemPoolDetail.getItemContent());
        // Answers and analysis are shown only after the finish time has passed
        if (("2".equals(status) || "3".equals(status) || "4".equals(status)) && (TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime))) {
            tvSingleYourAnswerTitle.setVisibility(View.VISIBLE);
            tvSingleYourAnswer.setVisibility(View.VISIBLE);
            // If there is no stored result or option number, the label stays visible with whatever
            // text the layout holds.
            if (itemPoolDetail.getHomeworkItemResult() != null && !TextUtils.isEmpty(itemPoolDetail.getHomeworkItemResult().getOptionNo())) {
                tvSingleYourAnswer.setText(itemPoolDetail.getHomeworkItemResult().getOptionNo());
            }
            if (itemPoolDetail.getItemAnswer() != null && !itemPoolDetail.getItemAnswer().isEmpty()) {
                tvSingleRightAnswer.setText(itemPoolDetail.getItemAnswer());
            } else {
                // Hides only the correct-answer row when there is no answer text; the analysis
                // area stays visible.
                llSingleRightAnswer.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(itemPoolDetail.getItemAnalysis())) {
                tvSingleAnalysis.setText(itemPoolDetail.getItemAnalysis());
            }
        } else {
            // Outside the result condition, the whole analysis area is hidden, including both
            // answer rows.
            llSingleAnalysisArea.setVisibility(View.GONE);
        }

        imgAdapter.setData(itemPoolDetail.getPoolImageList());
        // Options are drawn with the stored result and no newly tapped text, the reverse of the
        // click path.
        optionAdapter.setData(itemPoolDetail.getPoolAnswerList(), itemPoolDetail.getHomeworkItemResult(), null);

        poolAnswerList = itemPoolDetail.getPoolAnswerList();
        itemId = itemPoolDetail.getItemId();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
