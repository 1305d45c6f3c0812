package com.fenvonia.moduleclass.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.adapter.AidClassDetailAdapter;
import com.fenvonia.moduleclass.adapter.VoteAdapter;
import com.fenvonia.moduleclass.bean.SelectClassDetailBean;
import com.fenvonia.moduleclass.bean.SelectClassPersonDetailBean;
import com.fenvonia.moduleclass.constant.ClassService;
import com.fenvonia.moduleclass.entity.SelectClassDetailEntity;
import com.fenvonia.moduleclass.entity.SelectClassPersonDetailEntity;
import com.squareup.otto.Subscribe;

import events.VoteRefreshEvent;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 班级详情: the class header with its QR code, its teachers and pupils, and its votes. The class
 * comes in the "classId" extra; a cast vote (VoteRefreshEvent) reloads the votes.
 */
@Route(path = "/class/ClassDetailActivity")
public class ClassDetailActivity extends BaseActivity {
    @BindView(R.id.tb_class_detail)
    Toolbar tbClassDetail;
    @BindView(R.id.rv_class_detail)
    RecyclerView rvClassDetail;
    @BindView(R.id.rv_class_detail_vote)
    RecyclerView rvClassDetailVote;

    private ClassService api;
    private AidClassDetailAdapter detailAdapter;
    private VoteAdapter voteAdapter;
    private String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_detail);
        ButterKnife.bind(this);
        classId = getIntent().getStringExtra("classId");
        tbClassDetail.setTitle("班级详情");
        setSupportActionBar(tbClassDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        api = HttpMethod.getInstance(this).create(ClassService.class);
        detailAdapter = new AidClassDetailAdapter(this);
        rvClassDetail.setLayoutManager(new LinearLayoutManager(this));
        rvClassDetail.setAdapter(detailAdapter);
        voteAdapter = new VoteAdapter();
        rvClassDetailVote.setLayoutManager(new LinearLayoutManager(this));
        rvClassDetailVote.setAdapter(voteAdapter);
        BusProvider.getInstance().register(this);
        loadDetail();
        loadPersons();
    }

    /**
     * The class and its votes.
     */
    private void loadDetail() {
        SelectClassDetailEntity entity = new SelectClassDetailEntity();
        entity.setClassId(classId);
        Subscription subscription = api.selectClassDetail(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectClassDetailBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvClassDetail);
                    }

                    @Override
                    public void onNext(SelectClassDetailBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            detailAdapter.setHead(bean);
                            voteAdapter.setData(bean.getVoteList(), ClassDetailActivity.this, api);
                            voteAdapter.setLoadState(1);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * The class's teachers and pupils.
     */
    private void loadPersons() {
        SelectClassPersonDetailEntity entity = new SelectClassPersonDetailEntity();
        entity.setClassId(classId);
        Subscription subscription = api.selectClassPersonDetail(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectClassPersonDetailBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvClassDetail);
                    }

                    @Override
                    public void onNext(SelectClassPersonDetailBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            detailAdapter.setTeacherList(bean.getClassTeacherdata());
                            detailAdapter.setStudentList(bean.getClassStudentdata());
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Subscribe
    public void refreshVotes(VoteRefreshEvent event) {
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }
}
