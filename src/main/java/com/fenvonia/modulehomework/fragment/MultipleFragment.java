/*
 * Shows one multiple-choice homework question in a paged screen, lets the student toggle options
 * into one answer string, and posts that answer on the event bus. onCreateView reads the page
 * index and question count from the fragment arguments and the homework ids, status and times from
 * the host activity's intent. It then either fetches the question or redisplays the cached bean
 * through showItemDetail, which fills the views and seeds selectedOption. Option taps edit
 * selectedOption, and both the save menu action and the fragment becoming invisible turn it into
 * an answer event. submittedOption, answerChanged and itemDetailBean decide whether an answer is
 * resent.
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

import rx.android.schedulers.AndroidSchedulers;

import com.fenvonia.modulehomework.constant.HomeworkService;

import com.fenvonia.librarycommon.otto.BusProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.StringUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.adapter.MultipleImgAdapter;
import com.fenvonia.modulehomework.adapter.MultipleOptionAdapter;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulecourse.dialog.PhotoViewDialog;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;

import event.AnswerSaveEvent;
import event.AnswerSubmitEvent2;
import event.NavigateNextEvent;

import java.util.ArrayList;
import java.util.List;

import app.recycler.RecyclerLongClickListener;


import rx.Subscriber;
import rx.Subscription;

import rx.schedulers.Schedulers;

/**
 * The host activity must be a BaseActivity, because the network subscription is added to its
 * compositeSubscription.
 */
public class MultipleFragment extends Fragment {
    /**
     * The views below are injected by ButterKnife.bind in onCreateView, so they are null before it
     * runs.
     */
    @BindView(R.id.tv_multiple_type)
    TextView tvMultipleType;
    @BindView(R.id.tv_multiple_count)
    TextView tvMultipleCount;
    @BindView(R.id.rl_multiple_head)
    RelativeLayout rlMultipleHead;
    @BindView(R.id.tv_multiple_name)
    TextView tvMultipleName;
    @BindView(R.id.rv_multiple_img)
    RecyclerView rvMultipleImg;
    @BindView(R.id.rv_multiple_option)
    RecyclerView rvMultipleOption;
    @BindView(R.id.tv_multiple_right_answer)
    TextView tvMultipleRightAnswer;
    @BindView(R.id.tv_multiple_your_answer)
    TextView tvMultipleYourAnswer;
    @BindView(R.id.tv_multiple_your_answer_title)
    TextView tvMultipleYourAnswerTitle;
    @BindView(R.id.tv_multiple_analysis)
    TextView tvMultipleAnalysis;
    @BindView(R.id.ll_multiple_analysis_area)
    LinearLayout llMultipleAnalysisArea;
    @BindView(R.id.ll_multiple_right_answer)
    LinearLayout llMultipleRightAnswer;

    private MultipleOptionAdapter optionAdapter;
    private MultipleImgAdapter imgAdapter;
    private LinearLayoutManager optionLayoutManager, imgLayoutManager;
    /**
     * 当前fragment的题号
     */
    private int currentPage, totalQuestionCount;
    private String homeworkId, homeworkClassId, classId, memberRoleId, homeworkResultId, status, finishTime, confirmTime;
    /**
     * 选中的选项
     */
    private String selectedOption;
    /**
     * Cached server response: when it is non-null, onCreateView redraws from it instead of
     * fetching. Posting an answer sets it back to null.
     */
    private SelectItemPoolDetailByHomeworkIdBean itemDetailBean;
    /**
     * Options of the loaded question, handed back to the option adapter on every tap so the list
     * can redraw.
     */
    private List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> poolAnswerList = new ArrayList<>();
    private HomeworkService homeworkApi;
    /**
     * itemId comes from the loaded question. submittedOption is only set by the save action and
     * records the selection that was last posted there.
     */
    private String itemId, submittedOption;
    /**
     * Set by any option tap and cleared after an automatic save, so a later hide with no new taps
     * posts nothing.
     */
    private boolean answerChanged = false;

    /**
     * Builds the answer payload from the stored ids plus the given option string, with content and
     * image left null. itemId is still null if the question never loaded.
     */
    private AnswerHomeworkItemV2Entity createAnswerEntity(String optionNo) {
        AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity = new AnswerHomeworkItemV2Entity();
        answerHomeworkItemV2Entity.setItemId(itemId);
        answerHomeworkItemV2Entity.setHomeworkClassId(homeworkClassId);
        answerHomeworkItemV2Entity.setHomeworkId(homeworkId);
        answerHomeworkItemV2Entity.setClassId(classId);
        answerHomeworkItemV2Entity.setHomeworkResultId(homeworkResultId);
        answerHomeworkItemV2Entity.setOptionNo(optionNo);
        answerHomeworkItemV2Entity.setAnswerContent(null);
        answerHomeworkItemV2Entity.setAnswerImage(null);
        return answerHomeworkItemV2Entity;
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread.
     */
    private void loadItemPoolDetail(SelectItemPoolDetailByHomeworkIdEntity selectItemPoolDetailByHomeworkIdEntity) {
        Subscription subscription = homeworkApi.selectItemPoolDetailByHomeworkId(selectItemPoolDetailByHomeworkIdEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors appear as a snackbar anchored on the option list.
                        ThrowableUtil.showSnackBar(e, rvMultipleOption);
                    }

                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean selectItemPoolDetailByHomeworkIdBean) {
                        // "00" caches and shows the question and "91" triggers a re-login. Any
                        // other result code is ignored with no message.
                        if ("00".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
                            itemDetailBean = selectItemPoolDetailByHomeworkIdBean;
                            showItemDetail(itemDetailBean);
                        } else if ("91".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * itemNo is the zero-based page index as text: page 0 requests "0" but is displayed as "1/N".
     */
    private SelectItemPoolDetailByHomeworkIdEntity buildItemPoolDetailRequest() {
        SelectItemPoolDetailByHomeworkIdEntity selectItemPoolDetailByHomeworkIdEntity = new SelectItemPoolDetailByHomeworkIdEntity();
        selectItemPoolDetailByHomeworkIdEntity.setItemNo(currentPage + "");
        selectItemPoolDetailByHomeworkIdEntity.setHomeworkId(homeworkId);
        selectItemPoolDetailByHomeworkIdEntity.setHomeworkClassId(homeworkClassId);
        selectItemPoolDetailByHomeworkIdEntity.setMemberRoleId(memberRoleId);
        return selectItemPoolDetailByHomeworkIdEntity;
    }

    /**
     * The bound views and both adapters must already exist, which is why onCreateView creates them
     * before calling this.
     */
    private void showItemDetail(SelectItemPoolDetailByHomeworkIdBean selectItemPoolDetailByHomeworkIdBean) {
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean pool = selectItemPoolDetailByHomeworkIdBean.getItemPoolDetail();
        tvMultipleType.setText(pool.getItemTypeName());
        // For example, currentPage 2 with 10 questions shows "3/10".
        tvMultipleCount.setText((currentPage + 1) + "/" + totalQuestionCount);
        tvMultipleName.setText(pool.getItemContent());
        // The answer and analysis area shows only for status "2", "3" or "4" once the current time
        // is past finishTime. finishTime must be a numeric string here, or parseLong throws.
        if (("2".equals(status) || "3".equals(status) || "4".equals(status)) && TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
            tvMultipleYourAnswerTitle.setVisibility(View.VISIBLE);
            tvMultipleYourAnswer.setVisibility(View.VISIBLE);
            if (pool.getHomeworkItemResult() != null && !TextUtils.isEmpty(pool.getHomeworkItemResult().getOptionNo())) {
                tvMultipleYourAnswer.setText(pool.getHomeworkItemResult().getOptionNo());
            }
            // A null or empty correct answer hides the whole right-answer row instead of showing a
            // blank label.
            if (pool.getItemAnswer() == null || pool.getItemAnswer().isEmpty()) {
                llMultipleRightAnswer.setVisibility(View.GONE);
            } else {
                tvMultipleRightAnswer.setText(pool.getItemAnswer());
            }
            if (!TextUtils.isEmpty(pool.getItemAnalysis())) {
                tvMultipleAnalysis.setText(pool.getItemAnalysis());
            }
        } else {
            // Before the deadline, or for other statuses, the entire analysis area is hidden.
            llMultipleAnalysisArea.setVisibility(View.GONE);
        }
        imgAdapter.setImages(pool.getPoolImageList());
        // Draws the saved result with no live selection string; option taps later call this the
        // other way round.
        optionAdapter.setData(pool.getPoolAnswerList(), pool.getHomeworkItemResult(), null);
        // Seeding with "" rather than null lets the tap handler append and replace without a null
        // check.
        if (pool.getHomeworkItemResult() == null || pool.getHomeworkItemResult().getOptionNo() == null) {
            this.selectedOption = "";
        } else {
            this.selectedOption = pool.getHomeworkItemResult().getOptionNo();
        }
        poolAnswerList = pool.getPoolAnswerList();
        itemId = pool.getItemId();
    }

    /**
     * Receives these items because onCreateView calls setHasOptionsMenu(true).
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {
            BusProvider.getInstance().post(new NavigateNextEvent());
        } else if (item.getItemId() == R.id.action_save) {
            // An empty selection only shows a toast, and nothing is posted.
            if (TextUtils.isEmpty(selectedOption)) {
                ToastUtil.showShortToast("请先选择答案");
            } else {
                AnswerSubmitEvent2 answerSubmitEvent = new AnswerSubmitEvent2();

                //判断是否未保存
                if (submittedOption == null || !submittedOption.equals(selectedOption)) {
                    // The entity is attached only when the selection differs from the one last
                    // saved here. Otherwise the event carries just the current item. The selection
                    // passes through StringUtil.sortString first.
                    answerSubmitEvent.setEntity(createAnswerEntity(StringUtil.sortString(selectedOption)));
                }
                answerSubmitEvent.setCurrentItem(currentPage);
                BusProvider.getInstance().post(answerSubmitEvent);
                submittedOption = selectedOption;
                // Clearing the cache makes the next view creation fetch the question again, so it
                // shows what the server now holds.
                itemDetailBean = null;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Auto-saves when the page is swiped away, but only if the question is still editable, was
     * tapped, has a non-empty answer and differs from both the last submitted and the server-saved
     * option. Before onCreateView, status is null, so nothing is posted.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
                // Uses the same editable window as the option listener in onCreateView. A missing
                // confirmTime counts as not yet confirmed.
                if (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) {
                    if (answerChanged && !TextUtils.isEmpty(selectedOption)) {
                        if (submittedOption == null || !submittedOption.equals(selectedOption)) {
                            // A missing bean or saved option counts as different. The comparison
                            // uses the raw, unsorted selection.
                            if (itemDetailBean == null || itemDetailBean.getItemPoolDetail() == null ||
                                    itemDetailBean.getItemPoolDetail().getHomeworkItemResult() == null ||
                                    itemDetailBean.getItemPoolDetail().getHomeworkItemResult().getOptionNo() == null ||
                                    !selectedOption.equals(itemDetailBean.getItemPoolDetail().getHomeworkItemResult().getOptionNo())) {

                                // Cleared before posting, so hiding the page again without new
                                // taps does not repost.
                                answerChanged = false;

                                String selectedOption2 = StringUtil.sortString(selectedOption);
                                AnswerSaveEvent answerSaveEvent = new AnswerSaveEvent();
                                answerSaveEvent.setEntity(createAnswerEntity(selectedOption2));
                                answerSaveEvent.setItemType("multi");
                                answerSaveEvent.setCurrentItem(currentPage);
                                BusProvider.getInstance().post(answerSaveEvent);
                                // Forces a fresh fetch if this page's view is rebuilt.
                                itemDetailBean = null;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fields must be read from the arguments and intent before the request is built, since the
     * request uses currentPage and the homework ids.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multiple, container, false);
        ButterKnife.bind(this, view);
        homeworkApi = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);
        Bundle bundle = getArguments();
        // Without arguments, currentPage and totalQuestionCount stay 0.
        if (bundle != null) {
            currentPage = bundle.getInt("currentPage");
            totalQuestionCount = bundle.getInt("sizeAllQuestion");
        }
        homeworkId = getActivity().getIntent().getStringExtra("homeworkId");
        homeworkClassId = getActivity().getIntent().getStringExtra("homeworkClassId");
        classId = getActivity().getIntent().getStringExtra("classId");
        homeworkResultId = getActivity().getIntent().getStringExtra("homeworkResultId");
        // The intent's studentRoleId is stored as memberRoleId for the detail request.
        memberRoleId = getActivity().getIntent().getStringExtra("studentRoleId");
        status = getActivity().getIntent().getStringExtra("status");
        finishTime = getActivity().getIntent().getStringExtra("finishTime");
        confirmTime = getActivity().getIntent().getStringExtra("confirmTime");

        // Disables the option list's own nested scrolling.
        rvMultipleOption.setNestedScrollingEnabled(false);

        imgAdapter = new MultipleImgAdapter(getActivity());
        imgLayoutManager = new LinearLayoutManager(getActivity());
        imgLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMultipleImg.setAdapter(imgAdapter);
        rvMultipleImg.setLayoutManager(imgLayoutManager);

        optionAdapter = new MultipleOptionAdapter(getActivity());
        optionLayoutManager = new LinearLayoutManager(getActivity());
        rvMultipleOption.setAdapter(optionAdapter);
        rvMultipleOption.setLayoutManager(optionLayoutManager);
        // itemDetailBean survives view recreation, so a rebuilt view redraws without a request
        // unless an answer was posted meanwhile.
        if (itemDetailBean == null) {
            loadItemPoolDetail(buildItemPoolDetailRequest());
        } else {
            showItemDetail(itemDetailBean);
        }
        RecyclerLongClickListener recyclerLongClickListener = new RecyclerLongClickListener(rvMultipleImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Tapping an image opens a PhotoViewDialog built from that row's image view.
                if (vh instanceof MultipleImgAdapter.MultipleImgViewHolder) {
                    MultipleImgAdapter.MultipleImgViewHolder multipleImgViewHolder = (MultipleImgAdapter.MultipleImgViewHolder) vh;
                    PhotoViewDialog photoViewDialog = new PhotoViewDialog(getActivity());
                    photoViewDialog.setImageView(multipleImgViewHolder.ivMultipleImg);
                    photoViewDialog.showPhoto();
                    photoViewDialog.show();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        };
        rvMultipleImg.addOnItemTouchListener(recyclerLongClickListener);
        // The tap listener is attached only for status "0", "1" or "2" while confirmTime is
        // missing or earlier than finishTime. Otherwise taps change nothing.
        if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
            if (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) {
                optionAdapter.setOnItemClickListener(new MultipleOptionAdapter.OptionClickListener() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder) {
                        answerChanged = true;
                        MultipleOptionAdapter.MultipleOptionViewHolder optionHolder = (MultipleOptionAdapter.MultipleOptionViewHolder) holder;
                        // Toggles one letter: "A" plus a tap on B gives "AB", and a tap on A again
                        // gives "B". replace removes every occurrence of the option text.
                        if (optionHolder.tvMultipleOption.isSelected()) {
                            selectedOption = selectedOption.replace(optionHolder.tvMultipleOption.getText().toString(), "");
                        } else {
                            selectedOption = selectedOption + optionHolder.tvMultipleOption.getText().toString();
                        }
                        // Redraws from the selection string alone, passing no saved result.
                        optionAdapter.setData(poolAnswerList, null, selectedOption);
                    }
                });
            }
        }
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
