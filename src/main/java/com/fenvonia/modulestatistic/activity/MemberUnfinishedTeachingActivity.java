/*
 * Lists one class member's unfinished lessons. classId, memberRoleId and memberName come from the
 * intent. onCreate sets up the toolbar, status bar and list, then sends one request built from
 * classId and memberRoleId. The reply is handled on the main thread, and a "00" result fills the
 * adapter.
 */
package com.fenvonia.modulestatistic.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulestatistic.adapter.MemberUnfinishedTeachingAdapter;
import com.fenvonia.modulestatistic.bean.ListOfMemberUnfinishedTeachingBean;
import com.fenvonia.modulestatistic.entity.ListOfMemberUnfinishedTeachingEntity;

import com.fenvonia.modulestatistic.constant.StatisticService;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import com.fenvonia.modulestatistic.R;
import rx.Subscriber;
import rx.Subscription;
import com.gyf.immersionbar.ImmersionBar;

public class MemberUnfinishedTeachingActivity extends BaseActivity {


    @BindView(R.id.tb_unfinished_teaching)
    Toolbar tbUnfinishedTeaching;
    @BindView(R.id.rv_unfinished_teaching)
    RecyclerView rvUnfinishedTeaching;

    /**
     * Read once in onCreate; used by createEntity and by the toolbar title.
     */
    private String classId;
    private String memberRoleId;
    private String memberName;

    private StatisticService apiService;
    /**
     * Package-visible. It is created in onCreate before the request, and the request's callback
     * calls setItems on it.
     */
    MemberUnfinishedTeachingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = HttpMethod.getInstance(this).create(StatisticService.class);
        classId = getIntent().getStringExtra("classId");
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        memberName = getIntent().getStringExtra("memberName");
        setContentView(R.layout.activity_member_unfinished_teaching);
        // Views must be bound before the toolbar is used, since the @BindView fields are null
        // until this call.
        ButterKnife.bind(this);
        // If the memberName extra is missing, string concatenation puts the text null in the
        // title.
        tbUnfinishedTeaching.setTitle(memberName + "-未完成课时");
        setSupportActionBar(tbUnfinishedTeaching);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Turns on dark status bar icons and makes the layout fit the system windows.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();
        adapter = new MemberUnfinishedTeachingAdapter(this);
        rvUnfinishedTeaching.setLayoutManager(new LinearLayoutManager(this));
        rvUnfinishedTeaching.setAdapter(adapter);
        // Runs as the last step, after the adapter is attached, so the callback always has a list
        // to fill.
        loadUnfinishedTeaching(createEntity());
    }

    /**
     * Builds a new request on each call, carrying only classId and memberRoleId; memberName is not
     * sent.
     */
    private ListOfMemberUnfinishedTeachingEntity createEntity() {
        ListOfMemberUnfinishedTeachingEntity entity = new ListOfMemberUnfinishedTeachingEntity();
        entity.setClassId(classId);
        entity.setMemberRoleId(memberRoleId);
        return entity;
    }

    /**
     * Loads only once, from onCreate. Errors show a short message, and the list stays empty unless the code
     * is "00".
     */
    private void loadUnfinishedTeaching(ListOfMemberUnfinishedTeachingEntity entity) {
        Subscription subscription = apiService.listOfMemberUnfinishedTeaching(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListOfMemberUnfinishedTeachingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MemberUnfinishedTeachingActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListOfMemberUnfinishedTeachingBean listOfMemberUnfinishedTeachingBean) {
                        // Other result codes are dropped without a message; only a failed request
                        // reaches onError and shows the toast.
                        if ("00".equals(listOfMemberUnfinishedTeachingBean.getResultCd())) {
                            adapter.setItems(listOfMemberUnfinishedTeachingBean.getData());
                        }

                    }
                });
        compositeSubscription.add(subscription);
    }
}
