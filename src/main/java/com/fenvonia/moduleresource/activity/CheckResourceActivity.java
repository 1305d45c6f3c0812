/*
 * Shows the resources of one class in a list. onCreate reads the "classId" extra, builds a
 * first-page query and sends it to ResourceService, and the reply fills the adapter on the main
 * thread. The request runs on the io scheduler, and its Subscription joins the inherited
 * compositeSubscription. Only a result code of "00" updates the list; other codes are ignored, and
 * errors are logged and shown as a toast.
 */
package com.fenvonia.moduleresource.activity;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.adapter.CheckResourceAdapter;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.entity.ListResourceSCMXEntity;

import rx.Subscription;
import rx.Subscriber;

import com.fenvonia.moduleresource.constant.ResourceService;

public class CheckResourceActivity extends BaseActivity {

    @BindView(R.id.tb_check_resource)
    Toolbar tbCheckResource;
    @BindView(R.id.rv_check_resource)
    RecyclerView rvCheckResource;

    private CheckResourceAdapter adapter;
    private String classId;
    private ResourceService api;

    /**
     * Requests one page of resources. onNext replaces the adapter's items with getResourceVoList()
     * only when the result code is "00", so any other code leaves the list as it was.
     */
    private void loadResources(ListResourceSCMXEntity entity) {
        Subscription subscription = api.listResourceSCMX(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListResourceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("CheckResourceActivity", "listResourceSCMX failed", e);
                        Toast.makeText(CheckResourceActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListResourceBean listResourceBean) {
                        if ("00".equals(listResourceBean.getResultCd())) {
                            adapter.setItems(listResourceBean.getResourceVoList());
                        }
                    }
                });
        // Kept in the compositeSubscription inherited from BaseActivity, which holds this request
        // alongside the activity's other requests.
        compositeSubscription.add(subscription);
    }

    /**
     * Always asks for page "1" with size "20", so at most the first twenty resources are
     * requested. classId is null if the intent carried no "classId" extra.
     */
    private ListResourceSCMXEntity buildQueryEntity() {
        ListResourceSCMXEntity entity = new ListResourceSCMXEntity();
        entity.setClassId(classId);
        entity.setCurPageNo("1");
        entity.setPageSize("20");
        return entity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        api = HttpMethod.getInstance(this).create(ResourceService.class);
        classId = getIntent().getStringExtra("classId");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_resource);
        ButterKnife.bind(this);

        tbCheckResource.setTitle("文档审核");
        setSupportActionBar(tbCheckResource);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The request starts before adapter is assigned below. Its result comes through the
        // main-thread scheduler after onCreate returns, and by then adapter is set.
        loadResources(buildQueryEntity());

        adapter = new CheckResourceAdapter<>(this);
        rvCheckResource.setLayoutManager(new LinearLayoutManager(this));
        rvCheckResource.setAdapter(adapter);
        rvCheckResource.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }
}
