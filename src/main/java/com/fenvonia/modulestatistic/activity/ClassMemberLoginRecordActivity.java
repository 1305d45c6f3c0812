/*
 * Lists login-record statistics for one class's members and opens a per-member login log when a
 * row is tapped. onCreate reads the class id, binds the views and prepares the list. It then shows
 * a non-cancelable progress dialog and starts one request, and both the success and the error
 * callback close the dialog. Pressing back while the dialog is up closes both the dialog and the
 * screen. A tapped row passes its member name and role id to LoginRecordActivity.
 */
package com.fenvonia.modulestatistic.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulestatistic.adapter.ClassMemberLoginRecordAdapter;
import com.fenvonia.modulestatistic.bean.ListOfClassMemberLoginRecordBean;
import com.fenvonia.modulestatistic.entity.ListOfClassMemberLoginRecordEntity;

import app.recycler.RecyclerLongClickListener;

import com.fenvonia.modulestatistic.R;

import com.fenvonia.modulestatistic.constant.StatisticService;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

import com.afollestad.materialdialogs.MaterialDialog;

public class ClassMemberLoginRecordActivity extends BaseActivity {
    @BindView(R.id.tb_class_member_record)
    Toolbar tbClassMemberRecord;
    @BindView(R.id.rv_class_member_record)
    RecyclerView rvClassMemberRecord;

    private ClassMemberLoginRecordAdapter adapter;
    /**
     * Created and shown in onCreate before the request starts; the key listener and both
     * subscriber callbacks dismiss it.
     */
    private MaterialDialog loadingDialog;
    private StatisticService api;
    private String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = HttpMethod.getInstance(this).create(StatisticService.class);
        classId = getIntent().getStringExtra("classId");
        setContentView(R.layout.activity_class_member_login_record);
        ButterKnife.bind(this);

        tbClassMemberRecord.setTitle("登录日志统计");
        setSupportActionBar(tbClassMemberRecord);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init()
        ;

        adapter = new ClassMemberLoginRecordAdapter<>(this);
        rvClassMemberRecord.setLayoutManager(new LinearLayoutManager(this));
        rvClassMemberRecord.setAdapter(adapter);
        rvClassMemberRecord.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        // cancelable(false) keeps back presses and outside touches from closing the dialog by
        // themselves, so the key listener below is the way out while loading.
        loadingDialog = new MaterialDialog.Builder(this).content("查询数据较大，敬请稍后…")
                .progress(true, 0)
                .cancelable(false)
                .show();
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A repeat count of 0 reacts only to the first back press, not to the repeats sent
                // while the key is held; returning false leaves the event unconsumed.
                if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    loadingDialog.dismiss();
                    finish();
                }
                return false;
            }
        });

        //请求数据
        loadRecords(buildRequest());



        rvClassMemberRecord.addOnItemTouchListener(new RecyclerLongClickListener(rvClassMemberRecord) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The instanceof check skips any row that is not a
                // ClassMemberLoginRecordViewHolder instead of failing the cast.
                if (vh instanceof ClassMemberLoginRecordAdapter.ClassMemberLoginRecordViewHolder) {
                ClassMemberLoginRecordAdapter.ClassMemberLoginRecordViewHolder holder = (ClassMemberLoginRecordAdapter.ClassMemberLoginRecordViewHolder) vh;
                // The intent is built with the application context from LCApplication rather than
                // with this activity.
                Intent intent = new Intent(LCApplication.getContext(),LoginRecordActivity.class);
                intent.putExtra("memberName", holder.memberName);
                intent.putExtra("memberRoleId", holder.memberRoleId);
                startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    private ListOfClassMemberLoginRecordEntity buildRequest() {
        ListOfClassMemberLoginRecordEntity req = new ListOfClassMemberLoginRecordEntity();
        req.setClassId(classId);
        return req;
    }

    private void loadRecords(ListOfClassMemberLoginRecordEntity req) {
        Subscription subscription = api.listOfClassMemberLoginRecord(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListOfClassMemberLoginRecordBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog closes and the list stays unfilled, with no other
                        // message.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onNext(ListOfClassMemberLoginRecordBean bean) {
                        // Because the dialog is dismissed before the result check, it closes for
                        // every response; only code "00" fills the adapter, and any other code
                        // leaves the list unfilled.
                        loadingDialog.dismiss();
                        if ("00".equals(bean.getResultCd())) {
                            adapter.setData(bean.getClassMemberLoginRecordList());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
}
