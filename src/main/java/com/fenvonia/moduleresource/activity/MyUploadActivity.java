/*
 * Shows the resources uploaded for one class, whose id arrives in the "classId" extra.
 * buildQueryEntity combines that id with the current member role id read from the "USERINFO" JSON
 * and asks for page 1 with 20 rows. loadResources sends the query, running the request on the io
 * scheduler and delivering the result on the main thread. A result code of "00" replaces the
 * adapter's items, and any error shows a toast. The subscription goes into the inherited
 * compositeSubscription.
 */
package com.fenvonia.moduleresource.activity;

import rx.schedulers.Schedulers;
import com.fenvonia.moduleresource.R;
import rx.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulebbs.bean.LoginForMobileBean;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleresource.adapter.MyUploadAdapter;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.entity.ListResourceSCMXEntity;
import com.google.gson.Gson;

import com.fenvonia.moduleresource.constant.ResourceService;
import rx.Subscriber;
import rx.Subscription;

public class MyUploadActivity extends BaseActivity {

    @BindView(R.id.tb_my_upload)
    Toolbar tbMyUpload;
    @BindView(R.id.rv_my_upload)
    RecyclerView rvMyUpload;
    private ResourceService resourceApi;
    private String classId;
    private MyUploadAdapter adapter;

    private ListResourceSCMXEntity buildQueryEntity(){
        ListResourceSCMXEntity entity = new ListResourceSCMXEntity();
        entity.setClassId(classId);
        String loginInfo = PreferencesUtils.getString(LCApplication.getInstance(), "USERINFO");
        // The stored JSON is mapped straight onto the login-info bean to read the role id for the
        // query.
        LoginForMobileBean.LoginInfoBean user = new Gson().fromJson(loginInfo, LoginForMobileBean.LoginInfoBean.class);
        entity.setMemberRoleId(user.getCurrentMemberRoleId());
        // Page number and size are sent as strings: first page, 20 per page.
        entity.setCurPageNo("1");
        entity.setPageSize("20");
        return entity;
    }

    private void loadResources(ListResourceSCMXEntity entity){
        Subscription subscription = resourceApi.queryResources(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListResourceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MyUploadActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListResourceBean resourceScmxBean) {
                        // Other result codes are ignored silently, leaving whatever the adapter
                        // showed before.
                        if("00".equals(resourceScmxBean.getResultCd())){
                            //刷新资源列表
                            adapter.setItems(resourceScmxBean.getResourceVoList());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both are read before super.onCreate, so they are ready for the query made later in this
        // method.
        resourceApi = HttpMethod.getInstance(this).create(ResourceService.class);
        classId = getIntent().getStringExtra("classId");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_upload);
        ButterKnife.bind(this);
        tbMyUpload.setTitle("我的上传");
        setSupportActionBar(tbMyUpload);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The request starts before the adapter exists, yet onNext is posted to the main thread
        // and therefore runs only after onCreate returns, when adapter has been assigned.
        loadResources(buildQueryEntity());
        adapter=new MyUploadAdapter<>(this);
        rvMyUpload.setLayoutManager(new LinearLayoutManager(this));
        rvMyUpload.setAdapter(adapter);
        rvMyUpload.addItemDecoration(new DividerItemDecoration(this,LinearLayoutManager.VERTICAL));
    }
}
