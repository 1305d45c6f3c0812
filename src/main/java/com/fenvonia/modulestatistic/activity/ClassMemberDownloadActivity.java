/*
 * Shows one class's member download statistics as a list and opens a per-member detail screen when
 * a row is tapped. onCreate reads the class id from the launching intent, binds the views, sets up
 * the toolbar and list, then starts one request whose result arrives on the main thread and goes
 * into the adapter. The no-data placeholder appears on a network error, on a result code other
 * than "00", or on a null or empty list. A tapped row forwards its member fields plus the stored
 * class id to MemberDownloadInfoActivity.
 */
package com.fenvonia.modulestatistic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.fenvonia.modulestatistic.adapter.ClassMemberDownloadAdapter;
import com.fenvonia.modulestatistic.bean.ListOfClassMemberDownloadBean;
import com.fenvonia.modulestatistic.entity.ListOfClassMemberDownloadEntity;

import app.recycler.RecyclerLongClickListener;

import com.fenvonia.modulestatistic.R;

import com.fenvonia.modulestatistic.constant.StatisticService;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

public class ClassMemberDownloadActivity extends BaseActivity {
    @BindView(R.id.tb_class_member_download)
    Toolbar tbClassMemberDownload;
    @BindView(R.id.rv_class_member_download)
    RecyclerView rvClassMemberDownload;
    @BindView(R.id.ll_fragment_course_no_data)
    LinearLayout llFragmentCourseNoData;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.v_divider_1)
    View vDivider1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.head)
    ConstraintLayout head;

    private ClassMemberDownloadAdapter adapter;
    private StatisticService api;
    /**
     * Read from the "classId" intent extra, which is null when the extra is absent; it is then
     * still sent in the request and forwarded on tap.
     */
    private String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service proxy and class id are set first because loadDownloads, called later in
        // onCreate, uses both.
        api = HttpMethod.getInstance(this).create(StatisticService.class);
        classId = getIntent().getStringExtra("classId");
        setContentView(R.layout.activity_class_member_download);
        // Binding must follow setContentView, since the fields are looked up in the inflated
        // layout; every toolbar and list call below needs them non-null.
        ButterKnife.bind(this);

        tbClassMemberDownload.setTitle("资源下载统计");
        setSupportActionBar(tbClassMemberDownload);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init()
        ;

        // The adapter is attached before the request starts, so onNext always has an adapter to
        // fill.
        adapter = new ClassMemberDownloadAdapter<>(this);
        rvClassMemberDownload.setLayoutManager(new LinearLayoutManager(this));
        rvClassMemberDownload.setAdapter(adapter);
        rvClassMemberDownload.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        loadDownloads(buildRequest());

        rvClassMemberDownload.addOnItemTouchListener(new RecyclerLongClickListener(rvClassMemberDownload) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // Unchecked cast: every row is assumed to be a ClassMemberDownloadViewHolder
                // carrying that row's name, file size, file count and role id.
                ClassMemberDownloadAdapter.ClassMemberDownloadViewHolder vh = (ClassMemberDownloadAdapter.ClassMemberDownloadViewHolder) viewHolder;
                Intent intent = new Intent(ClassMemberDownloadActivity.this, MemberDownloadInfoActivity.class);
                // Extras are matched by these literal keys, so renaming one here needs the same
                // change wherever it is read.
                intent.putExtra("memberName", vh.memberName);
                intent.putExtra("downloadfilesize", vh.fileSize);
                intent.putExtra("downloadfilecount", vh.fileCount);
                intent.putExtra("memberRoleId", vh.memberRoleId);
                intent.putExtra("classId", classId);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
    }

    private ListOfClassMemberDownloadEntity buildRequest() {
        ListOfClassMemberDownloadEntity req = new ListOfClassMemberDownloadEntity();
        req.setClassId(classId);
        return req;
    }

    private void loadDownloads(ListOfClassMemberDownloadEntity req) {
        // The call runs on the IO scheduler and its callbacks arrive on the main thread, so they
        // can touch views directly.
        Subscription subscription = api.listOfClassMemberDownload(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListOfClassMemberDownloadBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call shows the no-data placeholder rather than an error
                        // message.
                        llFragmentCourseNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListOfClassMemberDownloadBean bean) {
                        // With code "00" and three entries, all three go to the adapter and the
                        // placeholder keeps its layout visibility; with "00" and a null or empty
                        // list, or with any other code, the placeholder is shown.
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getResourceDownloadVoLis() == null || bean.getResourceDownloadVoLis().isEmpty()) {
                                llFragmentCourseNoData.setVisibility(View.VISIBLE);
                            } else {
                                adapter.setData(bean.getResourceDownloadVoLis());
                            }
                        } else {
                            llFragmentCourseNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
}
