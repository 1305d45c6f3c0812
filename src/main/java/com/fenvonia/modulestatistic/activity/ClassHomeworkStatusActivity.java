/*
 * Shows each member's submission status for one assessment, sortable by tapping the second header
 * text. onCreate reads classId and examId, binds views and loads once. createStatusEntity always
 * sorts on the key "status" and takes the direction from sortOrder. onTv2Clicked flips sortOrder
 * between "desc" and "asc" and sends a new request; a "00" reply goes to
 * ClassHomeworkStatusAdapter.
 */
package com.fenvonia.modulestatistic.activity;

import android.os.Bundle;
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
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.adapter.ClassHomeworkStatusAdapter;
import com.fenvonia.modulestatistic.bean.ListOfExamStatusBean;
import com.fenvonia.modulestatistic.entity.ListOfExamStatusEntity;

import app.recycler.RecyclerLongClickListener;

import rx.schedulers.Schedulers;

import com.fenvonia.modulestatistic.constant.StatisticService;


import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import com.gyf.immersionbar.ImmersionBar;

public class ClassHomeworkStatusActivity extends BaseActivity {

    @BindView(R.id.tb_class_homework)
    Toolbar tbClassHomework;
    @BindView(R.id.rv_class_homework)
    RecyclerView rvClassHomework;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.v_divider_1)
    View vDivider1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.head)
    ConstraintLayout head;
    /**
     * Starts at "desc" and only ever holds "asc" or "desc", because onTv2Clicked is its only
     * writer and maps each value to the other.
     */
    private String sortOrder = "desc";
    private String classId, examId;
    private ClassHomeworkStatusAdapter classHomeworkStatusAdapter;
    private StatisticService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = HttpMethod.getInstance(this).create(StatisticService.class);
        classId = getIntent().getStringExtra("classId");
        examId = getIntent().getStringExtra("examId");
        setContentView(R.layout.activity_class_homework_status);
        ButterKnife.bind( this);
        tbClassHomework.setTitle("考核提交统计");
        setSupportActionBar(tbClassHomework);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();


        classHomeworkStatusAdapter = new ClassHomeworkStatusAdapter( this);
        rvClassHomework.setLayoutManager(new LinearLayoutManager( this));
        rvClassHomework.setAdapter(classHomeworkStatusAdapter);
        rvClassHomework.addItemDecoration(new DividerItemDecoration( this, DividerItemDecoration.VERTICAL));
        rvClassHomework.addOnItemTouchListener(new RecyclerLongClickListener(rvClassHomework) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }
        });
        // The first load therefore sends the direction "desc".
        loadStatus(createStatusEntity());
    }

    private ListOfExamStatusEntity createStatusEntity() {
        ListOfExamStatusEntity entity = new ListOfExamStatusEntity();
        entity.setClassId(classId);
        entity.setExamId(examId);
        // The direction goes into setSort and the fixed key "status" into setOrder.
        entity.setSort(sortOrder);
        entity.setOrder("status");
        return entity;
    }

    private void loadStatus(ListOfExamStatusEntity entity) {
        Subscription subscription = apiService.listOfExamStatus(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListOfExamStatusBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure shows a short toast and leaves the list with its earlier data.
                Toast.makeText(ClassHomeworkStatusActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ListOfExamStatusBean listOfExamStatusBean) {
                // Any other result code is ignored without a message.
                if ("00".equals(listOfExamStatusBean.getResultCd()))
                    classHomeworkStatusAdapter.setData(listOfExamStatusBean.getMemberExamStatusList());
            }
        });
        compositeSubscription.add(subscription);
    }

    @OnClick(R.id.tv_2)
    public void onTv2Clicked() {
        // Trace: the first tap turns "desc" into "asc" and requests that direction; the second tap
        // turns it back to "desc".
        switch (sortOrder) {
            case "asc":
                sortOrder = "desc";
                break;
            case "desc":
                sortOrder = "asc";
                break;
        }
        // Each tap starts a new request without cancelling the previous one, which also stays
        // registered in compositeSubscription.
        loadStatus(createStatusEntity());
    }
}
