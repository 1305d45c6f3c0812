/*
 * Shows the exam's questions grouped by type in a list, and submits the exam after a confirmation
 * dialog. The question list comes from the fragment arguments when the view is created. It is
 * re-read from the hosting SubjectDetailActivity when the page becomes visible, when an
 * AnswerSheetRefreshEvent arrives on the bus, or when submit is pressed with unanswered items.
 * Each time, setupSubjectTypes rebuilds the per-type lists and a fresh adapter. The host must be a
 * SubjectDetailActivity, because many steps cast getActivity() to it.
 */
package com.fenvonia.modulehomework.fragment;

import com.fenvonia.modulehomework.R;

import base.BaseFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulehomework.adapter.SubjectTypesAdapter;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.QuitTipDialog;
import com.fenvonia.modulehomework.entity.SubmitExamItemV2Entity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;


import com.fenvonia.modulehomework.constant.HomeworkService;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import com.fenvonia.librarycommon.otto.BusProvider;

import com.squareup.otto.Subscribe;

import event.AnswerSheetRefreshEvent;
import event.ExamSubmittedEvent;
import event.SubjectListRefreshEvent;

public class AnswerSheetFragment extends BaseFragment {
    @BindView(R.id.rv_subject_type)
    RecyclerView rvSubjectType;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    Unbinder unbinder;
    private HomeworkService examApi;

    /**
     * typeTitles and the three per-type lists are replaced with new lists on every
     * setupSubjectTypes call and handed to the adapter together.
     */
    private List<String> typeTitles;
    private List<ListExamItemV2Bean.ExamItemVoListBean> examItems;
    private List<ListExamItemV2Bean.ExamItemVoListBean> singleChoiceItems;
    private List<ListExamItemV2Bean.ExamItemVoListBean> multiChoiceItems;
    private List<ListExamItemV2Bean.ExamItemVoListBean> judgeItems;

    /**
     * Type name of the previous item during the setupSubjectTypes loop, used to detect where a new
     * type group starts.
     */
    private String lastTypeName;
    private String examId;
    /**
     * Set once the views are bound, so onVisibilityChanged does not touch the list or the host
     * toolbar before onCreateView has run.
     */
    private boolean viewCreated = false;
    private boolean allAnswered;

    private SubjectTypesAdapter subjectTypesAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Kept in a field so the click listeners created alongside it can dismiss that same instance.
     */
    private QuitTipDialog quitDialog;

    @OnClick(R.id.tv_submit)
    public void onTvSubmitClicked() {
        // When NoDoubleClickUtils reports a repeated tap, the click does nothing; this sits on top
        // of the debounced listener that delivers the click.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        // Stops at the first item whose getResultOptionNo() is null. allAnswered ends up true only
        // if every item has an answer.
        for (int i = 0; i < examItems.size(); i++) {
            if (examItems.get(i).getResultOptionNo() == null) {
                allAnswered = false;
                break;
            } else {
                allAnswered = true;
            }
        }

        // An empty examItems list never enters the loop, so allAnswered keeps the value from the
        // previous click, which is false on the first click.
        if (allAnswered) {
            quitDialog = new QuitTipDialog(getActivity());
            // Not cancelable, so the back key and outside taps do not close it; only the two
            // listeners below dismiss it.
            quitDialog.setCancelable(false);
            quitDialog.setContent("您已完成全部题目，确认现在提交吗？");
            quitDialog.setCancelText("我再看看");
            quitDialog.setQuitText("确认提交");
            quitDialog.setCancelTextColor(getResources().getColor(R.color.dialog_cancel_text));
            quitDialog.setQuitTextColor(getResources().getColor(R.color.dialog_confirm_text));
            quitDialog.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    quitDialog.dismiss();
                }
            });

            quitDialog.setQuitClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the request starts, and the entity is built
                    // at tap time, so it carries the learning seconds read at that moment.
                    quitDialog.dismiss();

                    submitAnswers(buildSubmitEntity());
                }
            });
            quitDialog.show();
        } else {
            // Reloads the items from the host and redraws the list before asking, so the list
            // behind the dialog reflects the host's current items.
            examItems = ((SubjectDetailActivity) getActivity()).getExamItems();
            setupSubjectTypes();

            quitDialog = new QuitTipDialog(getActivity());
            quitDialog.setCancelable(false);
            // No cancel text is set in this branch, so the cancel view keeps whatever text it
            // already has.
            quitDialog.setContent("您的题目还未完全作答，提交后将无法继续答题，请作答完成再提交。");
            quitDialog.setQuitText("确认提交");
            quitDialog.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    quitDialog.dismiss();
                }
            });

            quitDialog.setQuitClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    quitDialog.dismiss();

                    submitAnswers(buildSubmitEntity());
                }
            });
            quitDialog.show();
        }
    }

    private SubmitExamItemV2Entity buildSubmitEntity() {
        SubmitExamItemV2Entity entity = new SubmitExamItemV2Entity();
        entity.setExamId(examId);
        entity.setLearningSeconds(((SubjectDetailActivity) getActivity()).getLearningSeconds());
        return entity;
    }

    private void setupSubjectTypes() {
        singleChoiceItems = new ArrayList<>();
        multiChoiceItems = new ArrayList<>();
        judgeItems = new ArrayList<>();
        typeTitles = new ArrayList<>();

        // A title is added only when an item's type differs from the one before it, so titles
        // follow list order and a type that reappears later adds its title again: types A, A, B, A
        // give titles A, B, A.
        for (int i = 0; i < examItems.size(); i++) {
            if (i == 0) {
                typeTitles.add(examItems.get(0).getItemTypeName());
            } else {
                if (!lastTypeName.equals(examItems.get(i).getItemTypeName())) {
                    typeTitles.add(examItems.get(i).getItemTypeName());
                }
            }

            lastTypeName = examItems.get(i).getItemTypeName();

            // An item whose type name matches none of the three literals still contributes a title
            // but goes into none of the lists.
            if ("单选题".equals(examItems.get(i).getItemTypeName())) {
                singleChoiceItems.add(examItems.get(i));
            } else if ("多选题".equals(examItems.get(i).getItemTypeName())) {
                multiChoiceItems.add(examItems.get(i));
            } else if ("判断题".equals(examItems.get(i).getItemTypeName())) {
                judgeItems.add(examItems.get(i));
            }
        }

        // A new adapter and layout manager are created on every call, replacing the previous ones
        // rather than updating them.
        subjectTypesAdapter = new SubjectTypesAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvSubjectType.setAdapter(subjectTypesAdapter);
        rvSubjectType.setLayoutManager(layoutManager);
        subjectTypesAdapter.setData(typeTitles, singleChoiceItems, multiChoiceItems, judgeItems);
    }

    /**
     * Result code "00" means success, "91" triggers a re-login, and any other code shows the
     * server's message. A failed request shows a short toast.
     */
    private void submitAnswers(SubmitExamItemV2Entity entity) {
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // toasts and bus posts happen on the UI thread. The returned subscription is added to the
        // host's compositeSubscription rather than held by this fragment.
        Subscription subscription = examApi
                .submitExam(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("提交失败，请检查网络后重试");
                    }

                    @Override
                    public void onNext(BaseResponseBody resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            ToastUtil.showShortToast("考核已提交");
                            BusProvider.getInstance().post(new SubjectListRefreshEvent());
                            BusProvider.getInstance().post(new ExamSubmittedEvent());
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            ToastUtil.showShortToast(resultBean.getResultMsg());
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    @Subscribe
    public void AnswerSheetRefresh(AnswerSheetRefreshEvent event) {
        examItems = ((SubjectDetailActivity) getActivity()).getExamItems();
        setupSubjectTypes();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);

        // The toolbar is opaque white while this page is visible and fully transparent (alpha 0)
        // while it is hidden, and the item list is reloaded from the host each time the page
        // shows.
        if (isVisible && viewCreated) {
            if (((SubjectDetailActivity) getActivity()).tbQuestion != null) {
                ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }

            examItems = ((SubjectDetailActivity) getActivity()).getExamItems();
            setupSubjectTypes();
        } else if (!isVisible && viewCreated) {
            if (((SubjectDetailActivity) getActivity()).tbQuestion != null) {
                ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores the opaque white toolbar when the fragment resumes while it is the visible
        // page.
        if (isUserVisible()) {
            ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_answer_sheet, container, false);
        unbinder = ButterKnife.bind(this, view);

        viewCreated = true;

        examApi = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);

        // The arguments must carry "examId" and the parcelable list "examItemVoListBeanList"; with
        // no argument bundle, getArguments() returns null and the next line throws.
        Bundle bundle = getArguments();
        examId = bundle.getString("examId");
        examItems = bundle.getParcelableArrayList("examItemVoListBeanList");

        setupSubjectTypes();

        // For the "checkAnswer" page type the submit button is hidden, so the exam cannot be
        // submitted from this page.
        if ("checkAnswer".equals(((SubjectDetailActivity) getActivity()).getPageType())) {
            tvSubmit.setVisibility(View.GONE);
        }

        // Registered last, once the views and items exist, so a refresh event cannot reach
        // setupSubjectTypes before the RecyclerView is bound; it is unregistered in onDestroyView.
        BusProvider.getInstance().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so nothing may use rvSubjectType or tvSubmit
        // after this point.
        unbinder.unbind();

        BusProvider.getInstance().unregister(this);
    }
}
