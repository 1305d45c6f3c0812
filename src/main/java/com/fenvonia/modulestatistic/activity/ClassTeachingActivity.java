/*
 * Lists the teaching-gather rows the statistics service returns for one class and opens a detail
 * screen for a tapped row. onCreate reads the class id, binds the views, and sets up the toolbar
 * and a vertical list. It then starts one request whose results arrive on the main thread. A
 * failure is logged and shown as a short toast, while a response code other than "00" changes
 * nothing on screen. A tapped row sends the class id with that row's gather id and name to
 * TeachingItemRateActivity.
 */
package com.fenvonia.modulestatistic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulestatistic.adapter.ClassTeachingAdapter;
import com.fenvonia.modulestatistic.bean.ListOfClassTeachingBean;
import com.fenvonia.modulestatistic.entity.ListOfClassTeachingEntity;

import app.recycler.RecyclerLongClickListener;

import com.fenvonia.modulestatistic.R;

import com.fenvonia.modulestatistic.constant.StatisticService;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassTeachingActivity extends BaseActivity {

    @BindView(R.id.tb_class_teaching)
    Toolbar tbClassTeaching;
    @BindView(R.id.rv_class_teaching)
    RecyclerView rvClassTeaching;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ClassTeachingAdapter adapter;
    private StatisticService api;
    /**
     * Read from the "classId" extra and used both in the request and in the tap intent, so a
     * missing extra gives null in both places.
     */
    private String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = HttpMethod.getInstance(this).create(StatisticService.class);
        classId = getIntent().getStringExtra("classId");
        setContentView(R.layout.activity_class_teaching);
        ButterKnife.bind(this);

        tbClassTeaching.setTitle("课程错题统计");
        setSupportActionBar(tbClassTeaching);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init()
        ;

        // No divider decoration is added, so rows are separated only by their own layout.
        adapter = new ClassTeachingAdapter<>(this);
        rvClassTeaching.setLayoutManager(new LinearLayoutManager(this));
        rvClassTeaching.setAdapter(adapter);

        loadTeachings(buildRequest());

        rvClassTeaching.addOnItemTouchListener(new RecyclerLongClickListener(rvClassTeaching) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // Unchecked cast: every row is assumed to be a ClassTeachingViewHolder carrying
                // teachingGatherId and teachingGatherName.
                ClassTeachingAdapter.ClassTeachingViewHolder vh = (ClassTeachingAdapter.ClassTeachingViewHolder) viewHolder;
                Intent intent = new Intent(ClassTeachingActivity.this, TeachingItemRateActivity.class);
                intent.putExtra("classId", classId);
                intent.putExtra("teachingGatherId", vh.teachingGatherId);
                intent.putExtra("teachingGatherName", vh.teachingGatherName);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
    }

    private ListOfClassTeachingEntity buildRequest() {
        ListOfClassTeachingEntity req = new ListOfClassTeachingEntity();
        req.setClassId(classId);
        return req;
    }

    private void loadTeachings(ListOfClassTeachingEntity req) {
        // The subscription goes straight into the base class's compositeSubscription.
        // subscribeOn(io) keeps the call off the main thread, and observeOn brings the callbacks
        // back so the toast and adapter can be used.
        compositeSubscription.add(api.listOfClassTeaching(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListOfClassTeachingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged with its stack trace before the toast, so the cause
                        // is kept for debugging.
                        Log.e("ClassTeachingActivity", "listOfClassTeaching failed", e);
                        Toast.makeText(ClassTeachingActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListOfClassTeachingBean bean) {
                        // Only code "00" fills the adapter; with any other code the list keeps
                        // whatever it already shows.
                        if ("00".equals(bean.getResultCd())) {
                            adapter.setData(bean.getData());
                        }
                    }
                }));
    }
}
