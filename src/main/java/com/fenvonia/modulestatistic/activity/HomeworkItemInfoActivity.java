/*
 * Shows one exam item of a class in detail: its content, correct answer, analysis and answer
 * counts, the item's pool of answer options, and the members whose answer differs from the correct
 * one. onCreate reads the class, item and exam ids and the exam name from the intent, binds the
 * views, sets up two vertical lists and makes one request. When the response code is "00", onNext
 * fills the text views and splits the member answers against the correct answer. It then hands the
 * pool list and the mismatched answers to their adapters.
 */
package com.fenvonia.modulestatistic.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulestatistic.adapter.ErrorAnswerAdapter;
import com.fenvonia.modulestatistic.adapter.PoolAnswerAdapter;
import com.fenvonia.modulestatistic.bean.GetExamItemInfoBean;
import com.fenvonia.modulestatistic.entity.GetExamItemInfoEntity;

import java.util.ArrayList;
import java.util.List;

import com.fenvonia.modulestatistic.R;

import com.fenvonia.modulestatistic.constant.StatisticService;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

public class HomeworkItemInfoActivity extends BaseActivity {

    @BindView(R.id.tb_item_info)
    Toolbar tbItemInfo;
    @BindView(R.id.tv_plan_name)
    TextView tvPlanName;
    @BindView(R.id.tv_item_content)
    TextView tvItemContent;
    @BindView(R.id.rv_pool_answer_list)
    RecyclerView rvPoolAnswerList;
    /**
     * Declared among the bound views but not bound itself; it is created in onCreate and fills
     * rvPoolAnswerList.
     */
    private PoolAnswerAdapter poolAnswerAdapter;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.v_divider_1)
    View vDivider1;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_no_answer)
    TextView tvNoAnswer;
    @BindView(R.id.rv_error_answer)
    RecyclerView rvErrorAnswer;
    @BindView(R.id.cl_item_info)
    ConstraintLayout clItemInfo;

    private StatisticService api;
    private String classId;
    private String itemId;
    private String examId;
    /**
     * classId, itemId and examId go into the request, while examName is only displayed.
     */
    private String examName;
    private ErrorAnswerAdapter errorAnswerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = HttpMethod.getInstance(this).create(StatisticService.class);
        classId = getIntent().getStringExtra("classId");
        itemId = getIntent().getStringExtra("itemId");
        examId = getIntent().getStringExtra("examId");
        examName = getIntent().getStringExtra("examName");
        setContentView(R.layout.activity_homework_item_info);
        ButterKnife.bind(this);

        // Set right after binding, before any network data arrives, so the exam name appears at
        // once; a missing extra gives null text.
        tvPlanName.setText(examName);
        tbItemInfo.setTitle("题目详细");
        setSupportActionBar(tbItemInfo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init()
        ;

        poolAnswerAdapter = new PoolAnswerAdapter<>(this);
        rvPoolAnswerList.setLayoutManager(new LinearLayoutManager(this));
        rvPoolAnswerList.setAdapter(poolAnswerAdapter);

        // The mismatched-answer list gets a divider between rows, while the pool list does not.
        errorAnswerAdapter = new ErrorAnswerAdapter<>(this);
        rvErrorAnswer.setLayoutManager(new LinearLayoutManager(this));
        rvErrorAnswer.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvErrorAnswer.setAdapter(errorAnswerAdapter);

        loadItemInfo(buildRequest());
    }

    private GetExamItemInfoEntity buildRequest() {
        GetExamItemInfoEntity req = new GetExamItemInfoEntity();
        req.setClassId(classId);
        req.setItemId(itemId);
        req.setExamId(examId);
        return req;
    }

    private void loadItemInfo(GetExamItemInfoEntity req) {
        Subscription subscription = api.getExamItemInfo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetExamItemInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is logged and shown as a toast, and the text views keep their
                        // layout defaults.
                        Log.e("HomeworkItemInfo", "getExamItemInfo failed", e);
                        Toast.makeText(HomeworkItemInfoActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }


                    @Override
                    public void onNext(GetExamItemInfoBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // getItemInfoVo and its member answer list are used without null
                            // checks, so the code relies on a "00" response carrying both.
                            GetExamItemInfoBean.ItemInfoVoBean itemInfo = bean.getItemInfoVo();
                            tvItemContent.setText(itemInfo.getItemContent());
                            tvAnswer.setText("答案：" + itemInfo.getAnswer());
                            tvAnalysis.setText("解析：" + itemInfo.getAnalysis());
                            String rightAnswer = itemInfo.getAnswer();
                            List<GetExamItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean> voListBeans = itemInfo.getItemMemberAnswerVoList();
                            List<GetExamItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean> rightAnswers = new ArrayList<>();
                            List<GetExamItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean> errorAnswers = new ArrayList<>();
                            for (GetExamItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean memberAnswer : voListBeans) {
                                // Matching is exact string equality, case- and
                                // whitespace-sensitive. With correct answer "B", the answers "B",
                                // "b" and null put one member in rightAnswers and two in
                                // errorAnswers. If the correct answer itself is null, every member
                                // lands in errorAnswers.
                                if (rightAnswer != null && rightAnswer.equals(memberAnswer.getItemAnswer())) {
                                    rightAnswers.add(memberAnswer);
                                } else {
                                    errorAnswers.add(memberAnswer);
                                }
                            }

                            // These counts come from the response's own count fields, not from the
                            // sizes of the lists built above, so they can differ from those sizes.
                            tvRight.setText("答对：" + itemInfo.getRightAnswerCount());
                            tvError.setText("答错：" + itemInfo.getFailAnswerCount());
                            tvNoAnswer.setText("未答：" + itemInfo.getNoAnswerCount());
                            poolAnswerAdapter.setItems(itemInfo.getPoolAnswerBaseList());
                            errorAnswerAdapter.setData(errorAnswers);

                            // The section is made visible only when at least one answer
                            // mismatched; with an empty errorAnswers list it keeps the visibility
                            // the layout gave it.
                            if (!errorAnswers.isEmpty()) {
                                clItemInfo.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
}
