/*
 * Lists the classes run by the signed-in manager and opens a statistics screen for the tapped
 * class. The from extra picks both the toolbar title in onCreate and the target activity in the
 * click handler, so the two switches must list the same keys. loadClasses reads the stored login
 * JSON, takes the first member role's id as the class admin id, requests the class list and feeds
 * it to the adapter. Each click passes the tapped row's classId on, plus a from value for the two
 * entries that share ClassHomeworkActivity.
 */
package com.fenvonia.modulestatistic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulebbs.bean.LoginForMobileBean;
import com.fenvonia.modulestatistic.adapter.SelectClassAdapter;
import com.fenvonia.modulestatistic.bean.ListOfClassBean;
import com.fenvonia.modulestatistic.entity.ListOfClassEntity;
import com.google.gson.Gson;

import com.fenvonia.modulestatistic.constant.StatisticService;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import app.recycler.RecyclerLongClickListener;
import com.fenvonia.modulestatistic.R;
import rx.Subscriber;
import rx.Subscription;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class SelectClassActivity extends BaseActivity {


    @BindView(R.id.tb_select_class)
    Toolbar tbSelectClass;
    @BindView(R.id.rv_select_class)
    RecyclerView rvSelectClass;
    /**
     * Screen key from the intent, matched against eight values in both switches. It must not be
     * null, because switching on a null String throws NullPointerException.
     */
    private String from;
    private StatisticService apiService;
    private LinearLayoutManager layoutManager;
    private SelectClassAdapter adapter;

    /**
     * Runs once from onCreate. The request goes out on the IO scheduler and the reply lands on the
     * main thread.
     */
    private void loadClasses() {
        ListOfClassEntity entity = new ListOfClassEntity();
        // the signed-in manager's member role (the mine tab shows this screen only to one)
        String loginInfo = PreferencesUtils.getString(LCApplication.getInstance(), "LOGINBEAN");
        // Throws before any request if the stored JSON is absent, has no member roles or cannot be
        // parsed; Gson returns null for a null string, and get(0) fails on an empty list.
        entity.setClassAdminId(new Gson().fromJson(loginInfo, LoginForMobileBean.class).getMsaMemberRole().get(0).getMemberRoleId());
        Subscription subscription = apiService.listOfClass(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListOfClassBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(SelectClassActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListOfClassBean listOfClassBean) {
                        // Only a "00" result changes the list; other codes leave it as it was.
                        if ("00".equals(listOfClassBean.getResultCd())) {
                            // A null class list is replaced by an empty list, so the adapter is
                            // never handed null here.
                            if (listOfClassBean.getClassList() == null) {
                                adapter.setItems(new ArrayList<>());
                            } else {
                                adapter.setItems(listOfClassBean.getClassList());
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service must exist before loadClasses runs below.
        apiService = HttpMethod.getInstance(this).create(StatisticService.class);
        from = getIntent().getStringExtra("from");
        setContentView(R.layout.activity_select_class);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();
        // A from value that matches no case leaves the toolbar without a title set here.
        switch (from) {
            case "courseRate":
                tbSelectClass.setTitle("课程错题统计-选择班级");
                break;
            case "homeworkRate":
                tbSelectClass.setTitle("考核错题统计-选择班级");
                break;
            case "courseStatus":
                tbSelectClass.setTitle("课程学习统计-选择班级");
                break;
            case "homeworkStatus":
                tbSelectClass.setTitle("考核提交统计-选择班级");
                break;
            case "bbs":
                tbSelectClass.setTitle("板报动态统计-选择班级");
                break;
            case "download":
                tbSelectClass.setTitle("资源下载统计-选择班级");
                break;
            case "loginRecord":
                tbSelectClass.setTitle("登录日志统计-选择班级");
                break;
            case "export":
                tbSelectClass.setTitle("导出统计数据-选择班级");
                break;
        }
        setSupportActionBar(tbSelectClass);
        // setSupportActionBar has just made the toolbar the action bar, so the up arrow is shown
        // on it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        layoutManager = new LinearLayoutManager(this);
        adapter = new SelectClassAdapter(this);
        // The adapter is attached before loadClasses, so the reply has a list to fill.
        rvSelectClass.setAdapter(adapter);
        rvSelectClass.setLayoutManager(layoutManager);
        loadClasses();

        // Click handling is attached after the first request is sent and does not depend on the
        // data having arrived.
        rvSelectClass.addOnItemTouchListener(new RecyclerLongClickListener(rvSelectClass) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The adapter must create ClassViewHolder rows, or this cast throws
                // ClassCastException; the holder's classId is what every target screen receives.
                SelectClassAdapter.ClassViewHolder viewHolder = (SelectClassAdapter.ClassViewHolder) vh;
                // Uses the same from value as the title switch; an unknown value opens nothing.
                switch (from) {
                    case "courseRate":
                        Intent classTeachingIntent = new Intent(SelectClassActivity.this, ClassTeachingActivity.class);
                        classTeachingIntent.putExtra("classId", viewHolder.classId);
                        startActivity(classTeachingIntent);
                        break;
                    case "homeworkRate":
                        Intent homeworkRateIntent = new Intent(SelectClassActivity.this, ClassHomeworkActivity.class);
                        homeworkRateIntent.putExtra("classId", viewHolder.classId);
                        // ClassHomeworkActivity serves both homework entries, so this from value
                        // tells it which statistic to show; the homeworkStatus case below passes
                        // its own value.
                        homeworkRateIntent.putExtra("from", "homeworkRate");
                        startActivity(homeworkRateIntent);
                        break;
                    case "courseStatus":
                        Intent teachingStudyIntent = new Intent(SelectClassActivity.this, ListOfClassMemberTeachingStudyActivity.class);
                        teachingStudyIntent.putExtra("classId", viewHolder.classId);
                        startActivity(teachingStudyIntent);
                        break;
                    case "homeworkStatus":
                        Intent homeworkStatusIntent = new Intent(SelectClassActivity.this, ClassHomeworkActivity.class);
                        homeworkStatusIntent.putExtra("classId", viewHolder.classId);
                        homeworkStatusIntent.putExtra("from", "homeworkStatus");
                        startActivity(homeworkStatusIntent);
                        break;
                    case "bbs":
                        Intent bbsIntent = new Intent(SelectClassActivity.this, ClassBBSActivity.class);
                        bbsIntent.putExtra("classId", viewHolder.classId);
                        startActivity(bbsIntent);
                        break;
                    case "download":
                        Intent memberDownloadIntent = new Intent(SelectClassActivity.this, ClassMemberDownloadActivity.class);
                        memberDownloadIntent.putExtra("classId", viewHolder.classId);
                        startActivity(memberDownloadIntent);
                        break;
                    case "loginRecord":
                        Intent intent = new Intent(SelectClassActivity.this, ClassMemberLoginRecordActivity.class);
                        intent.putExtra("classId", viewHolder.classId);
                        startActivity(intent);
                        break;
                    // This is the last case, so it needs no break.
                    case "export":
                        Intent weekStatsIntent = new Intent(SelectClassActivity.this, SendWeekStatsActivity.class);
                        weekStatsIntent.putExtra("classId", viewHolder.classId);
                        startActivity(weekStatsIntent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }
}
