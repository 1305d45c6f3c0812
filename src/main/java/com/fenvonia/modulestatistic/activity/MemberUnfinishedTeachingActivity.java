package com.fenvonia.modulestatistic.activity;

import android.os.Bundle;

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

import api.ApiService;
import background.IoScheduler;
import mainthread.MainThreadScheduler;
import res.LayoutRes;
import res.ViewIds;
import rx.Subscriber;
import rx.Subscription;
import statusbar.StatusBarHelper;

/**
 * Lists one member's unfinished teaching items in one class. The class, member and title name come
 * from intent extras.
 */
public class MemberUnfinishedTeachingActivity extends BaseActivity {


    @BindView(ViewIds.tbUnfinishedTeaching)
    Toolbar tbUnfinishedTeaching;
    @BindView(ViewIds.rvUnfinishedTeaching)
    RecyclerView rvUnfinishedTeaching;

    private String classId;
    private String memberRoleId;
    private String memberName;

    private ApiService apiService;
    MemberUnfinishedTeachingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = HttpMethod.getInstance(this).create(ApiService.class);
        classId = getIntent().getStringExtra("classId");
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        memberName = getIntent().getStringExtra("memberName");
        setContentView(LayoutRes.activityMemberUnfinishedTeaching);
        ButterKnife.bind(this);
        // A missing "memberName" extra shows as "null-未完成课时".
        tbUnfinishedTeaching.setTitle(memberName + "-未完成课时");
        setSupportActionBar(tbUnfinishedTeaching);
        getSupportActionBar().s(true);
        StatusBarHelper.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();
        // Attached before the single load, so onNext always has an adapter to fill.
        adapter = new MemberUnfinishedTeachingAdapter(this);
        rvUnfinishedTeaching.setLayoutManager(new LinearLayoutManager(this));
        rvUnfinishedTeaching.setAdapter(adapter);
        loadUnfinishedTeaching(createEntity());
    }

    private ListOfMemberUnfinishedTeachingEntity createEntity() {
        ListOfMemberUnfinishedTeachingEntity entity = new ListOfMemberUnfinishedTeachingEntity();
        entity.setClassId(classId);
        entity.setMemberRoleId(memberRoleId);
        return entity;
    }

    /**
     * Loads only once, from onCreate. Errors are ignored, and the list stays empty unless the code
     * is "00".
     */
    private void loadUnfinishedTeaching(ListOfMemberUnfinishedTeachingEntity entity) {
        Subscription subscription = apiService.listOfMemberUnfinishedTeaching(entity)
                .l(IoScheduler.scheduler())
                .e(MainThreadScheduler.scheduler())
                .j(new Subscriber<ListOfMemberUnfinishedTeachingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListOfMemberUnfinishedTeachingBean listOfMemberUnfinishedTeachingBean) {
                        if ("00".equals(listOfMemberUnfinishedTeachingBean.getResultCd())) {
                            adapter.setItems(listOfMemberUnfinishedTeachingBean.getData());
                        }

                    }
                });
        subscriptions.add(subscription);
    }
}
