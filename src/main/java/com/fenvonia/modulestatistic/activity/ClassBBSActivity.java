/*
 * Shows board-post statistics for one class. onCreate reads the class id from the launching
 * Intent, binds the header and list views, and sets up the list. loadClassBbs then fetches the
 * data once through StatisticService, using a request from createListEntity that carries only that
 * class id. The response arrives on the main thread and goes to ClassBBSAdapter when its result
 * code is "00". Taps and long presses on rows are caught but do nothing.
 */
package com.fenvonia.modulestatistic.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.adapter.ClassBBSAdapter;
import com.fenvonia.modulestatistic.bean.ListOfClassBbsWrapBean;
import com.fenvonia.modulestatistic.entity.ListOfClassBbsEntity;

import app.recycler.RecyclerLongClickListener;

import rx.schedulers.Schedulers;

import com.fenvonia.modulestatistic.constant.StatisticService;


import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import com.gyf.immersionbar.ImmersionBar;

public class ClassBBSActivity extends BaseActivity {
    @BindView(R.id.tb_class_bbs)
    Toolbar tbClassBbs;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.v_divider_1)
    View vDivider1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.v_divider_2)
    View vDivider2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.v_divider_3)
    View vDivider3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.v_divider_4)
    View vDivider4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.head)
    ConstraintLayout head;
    @BindView(R.id.rv_class_bbs)
    RecyclerView rvClassBbs;
    /**
     * Created in onCreate and filled only from the onNext callback of loadClassBbs.
     */
    private ClassBBSAdapter classBbsAdapter;
    private StatisticService apiService;
    /**
     * Read from the "classId" Intent extra; if the caller did not supply it, this stays null and
     * createListEntity copies that null into the request.
     */
    private String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = HttpMethod.getInstance(this).create(StatisticService.class);
        classId = getIntent().getStringExtra("classId");
        setContentView(R.layout.activity_class_bbs);
        // Fills the @BindView fields, so it must run after setContentView and before any use of
        // tbClassBbs or rvClassBbs below.
        ButterKnife.bind( this);
        tbClassBbs.setTitle("板报动态统计");
        // The toolbar must be installed as the action bar first, otherwise getSupportActionBar on
        // the next line would return null.
        setSupportActionBar(tbClassBbs);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();
        classBbsAdapter = new ClassBBSAdapter( this);
        rvClassBbs.setLayoutManager(new LinearLayoutManager( this));
        rvClassBbs.setAdapter(classBbsAdapter);
        rvClassBbs.addItemDecoration(new DividerItemDecoration( this, DividerItemDecoration.VERTICAL));
        // Both callbacks are empty, so rows react to neither taps nor long presses.
        rvClassBbs.addOnItemTouchListener(new RecyclerLongClickListener(rvClassBbs) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }
        });
        // Issued once per onCreate; there is no refresh path, so only a recreated activity loads
        // again.
        loadClassBbs(createListEntity());
    }

    private ListOfClassBbsEntity createListEntity() {
        ListOfClassBbsEntity entity = new ListOfClassBbsEntity();
        entity.setClassId(classId);
        return entity;
    }

    private void loadClassBbs(ListOfClassBbsEntity entity) {
        // The request runs on the IO scheduler and its callbacks are moved to the main thread,
        // which onError and onNext need because they touch a Toast and the adapter.
        Subscription subscription = apiService.listOfClassBbs(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListOfClassBbsWrapBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("ClassBBSActivity", "listOfClassBbs failed", e);
                Toast.makeText(ClassBBSActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ListOfClassBbsWrapBean listOfClassBbsWrapBean) {
                // Any other result code is dropped silently: no toast, no change to the list.
                if ("00".equals(listOfClassBbsWrapBean.getResultCd()))
                    classBbsAdapter.setData(listOfClassBbsWrapBean.getListOfClassBbs());
            }
        });
        // Registers the request with the base class's compositeSubscription rather than leaving it
        // unreferenced.
        compositeSubscription.add(subscription);
    }
}
