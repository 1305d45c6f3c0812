/*
 * Lists classes and routes a tap to one of four resource screens, chosen by the "from" extra that
 * onCreate reads. The same value sets the toolbar title and picks the endpoint that fills the
 * list: "check" uses listClassForCheck, and every other value uses listClassForResource. In the
 * click handler it also picks the target activity, which receives the tapped row's classId. Both
 * loaders run on the io scheduler, deliver on the main thread and replace the adapter's items only
 * when the result code is "00".
 */
package com.fenvonia.moduleresource.activity;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.adapter.ClassAdapter;
import com.fenvonia.moduleresource.bean.ListClassForResourceBean;
import com.fenvonia.moduleresource.entity.ListClassForResourceEntity;

import app.recycler.RecyclerLongClickListener;

import rx.Subscription;
import rx.Subscriber;

import com.fenvonia.moduleresource.constant.ResourceService;

public class ClassActivity extends BaseActivity {

    @BindView(R.id.tb_class_resource)
    Toolbar tbClassResource;
    @BindView(R.id.rv_class_resource)
    RecyclerView rvClassResource;

    private ClassAdapter adapter;
    /**
     * Read once in onCreate and reused by the click listener, so the title, the list source and
     * the navigation target all follow the same mode.
     */
    private String from;
    private ResourceService api;

    /**
     * Fills the list in the class, upload and share modes. Errors only raise a toast and leave the
     * current items in place.
     */
    private void loadAdminClasses(ListClassForResourceEntity entity) {
        Subscription subscription = api.listClassForResource(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListClassForResourceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ClassActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListClassForResourceBean listClassForResourceBean) {
                        if ("00".equals(listClassForResourceBean.getResultCd())) {
                            adapter.setItems(listClassForResourceBean.getClassInfoVoList());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Works like loadAdminClasses but calls a different endpoint. Used only when from is "check".
     */
    private void loadCheckClasses(ListClassForResourceEntity entity) {
        Subscription subscription = api.listClassForCheck(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListClassForResourceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ClassActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListClassForResourceBean listClassForResourceBean) {
                        if ("00".equals(listClassForResourceBean.getResultCd())) {
                            adapter.setItems(listClassForResourceBean.getClassInfoVoList());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Always queries page "1" of size "20" with the fixed class admin id "518". Both endpoints
     * take this same entity.
     */
    private ListClassForResourceEntity buildQueryEntity() {
        ListClassForResourceEntity entity = new ListClassForResourceEntity();
        entity.setClassAdminId("518");
        entity.setPageSize("20");
        entity.setCurPageNo("1");
        return entity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        api = HttpMethod.getInstance(this).create(ResourceService.class);
        from = getIntent().getStringExtra("from");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_class);
        ButterKnife.bind(this);
        // An unmatched value falls to the default case, so the toolbar keeps whatever title the
        // layout gave it.
        switch (from) {
            case "class":
                tbClassResource.setTitle("班级资源");
                break;
            case "check":
                tbClassResource.setTitle("资源审核");
                break;
            case "upload":
                tbClassResource.setTitle("我的上传");
                break;
            case "share":
                tbClassResource.setTitle("共享资源");
                break;
            default:
                break;
        }
        setSupportActionBar(tbClassResource);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter is created before either load starts, so onNext finds it assigned.
        adapter = new ClassAdapter<>(this);
        rvClassResource.setAdapter(adapter);
        rvClassResource.setLayoutManager(new LinearLayoutManager(this));
        if ("check".equals(from)) {
            loadCheckClasses(buildQueryEntity());
        } else {
            loadAdminClasses(buildQueryEntity());
        }
        // Long presses do nothing; only a plain click navigates.
        rvClassResource.addOnItemTouchListener(new RecyclerLongClickListener(rvClassResource) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The cast gives access to the row's classId. Every target screen receives it
                // under the "classId" key, which is the key CheckResourceActivity and
                // ClassResourceActivity read.
                ClassAdapter.ClassResourceViewHolder holder = (ClassAdapter.ClassResourceViewHolder) vh;
                switch (from) {
                    case "class":
                        Intent classResourceIntent = new Intent(ClassActivity.this, ClassResourceActivity.class);
                        classResourceIntent.putExtra("classId", holder.classId);
                        startActivity(classResourceIntent);
                        break;
                    case "check":
                        Intent checkResourceIntent = new Intent(ClassActivity.this, CheckResourceActivity.class);
                        checkResourceIntent.putExtra("classId", holder.classId);
                        startActivity(checkResourceIntent);
                        break;
                    case "upload":
                        Intent myUploadIntent = new Intent(ClassActivity.this, MyUploadActivity.class);
                        myUploadIntent.putExtra("classId", holder.classId);
                        startActivity(myUploadIntent);
                        break;
                    case "share":
                        Intent sharedResourceIntent = new Intent(ClassActivity.this, SharedResourceActivity.class);
                        sharedResourceIntent.putExtra("classId", holder.classId);
                        startActivity(sharedResourceIntent);
                        break;
                    // With an unmatched mode, tapping a row does nothing.
                    default:
                        break;
                }
            }
        });
    }
}
