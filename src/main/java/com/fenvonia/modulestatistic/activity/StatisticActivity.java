/*
 * Shows a statistics menu of eight cards; each tap opens SelectClassActivity with a "from" extra
 * naming the chosen statistic. onCreate sets up the toolbar with an up button and configures the
 * status bar. The card handlers share no state and differ only in the extra's value.
 */
package com.fenvonia.modulestatistic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulestatistic.R;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Registered under this route path so the screen can be opened by path rather than by class
 * reference.
 */
@Route(path = "/statistic/StatisticActivity")
public class StatisticActivity extends BaseActivity {
    /**
     * Each statistic has a plain view bound beside its card, and only the cards take clicks.
     */
    @BindView(R.id.tb_statistic)
    Toolbar tbStatistic;
    @BindView(R.id.v_homework_status)
    View vHomeworkStatus;
    @BindView(R.id.cv_homework_status)
    CardView cvHomeworkStatus;
    @BindView(R.id.v_homework_rate)
    View vHomeworkRate;
    @BindView(R.id.cv_homework_rate)
    CardView cvHomeworkRate;
    @BindView(R.id.v_course_status)
    View vCourseStatus;
    @BindView(R.id.cv_course_status)
    CardView cvCourseStatus;
    @BindView(R.id.v_course_rate)
    View vCourseRate;
    @BindView(R.id.cv_course_rate)
    CardView cvCourseRate;
    @BindView(R.id.v_login_record)
    View vLoginRecord;
    @BindView(R.id.cv_login_record)
    CardView cvLoginRecord;
    @BindView(R.id.v_download)
    View vDownload;
    @BindView(R.id.cv_download)
    CardView cvDownload;
    @BindView(R.id.v_bbs)
    View vBbs;
    @BindView(R.id.cv_bbs)
    CardView cvBbs;
    @BindView(R.id.v_export)
    View vExport;
    @BindView(R.id.cv_export)
    CardView cvExport;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistic);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        tbStatistic.setTitle("数据统计");
        setSupportActionBar(tbStatistic);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // calls must keep this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Handlers differ only in the "from" string, so a new card needs a new value and a matching
     * branch wherever "from" is read.
     */
    @OnClick(R.id.cv_course_status)
    public void onCvCourseStatusClicked() {
        Intent intent = new Intent(this, SelectClassActivity.class);
        intent.putExtra("from", "courseStatus");
        startActivity(intent);
    }

    @OnClick(R.id.cv_homework_status)
    public void onCvHomeworkStatusClicked() {
        Intent intent = new Intent(this, SelectClassActivity.class);
        intent.putExtra("from", "homeworkStatus");
        startActivity(intent);
    }

    @OnClick(R.id.cv_homework_rate)
    public void onCvHomeworkRateClicked() {
        Intent intent = new Intent(this, SelectClassActivity.class);
        intent.putExtra("from", "homeworkRate");
        startActivity(intent);
    }

    @OnClick(R.id.cv_course_rate)
    public void onCvCourseRateClicked() {
        Intent intent = new Intent(this, SelectClassActivity.class);
        intent.putExtra("from", "courseRate");
        startActivity(intent);
    }

    @OnClick(R.id.cv_login_record)
    public void onCvLoginRecordClicked() {
        Intent intent = new Intent(this, SelectClassActivity.class);
        intent.putExtra("from", "loginRecord");
        startActivity(intent);
    }

    @OnClick(R.id.cv_download)
    public void onCvDownloadClicked() {
        Intent intent = new Intent(this, SelectClassActivity.class);
        intent.putExtra("from", "download");
        startActivity(intent);
    }

    @OnClick(R.id.cv_bbs)
    public void onCvBbsClicked() {
        Intent intent = new Intent(this, SelectClassActivity.class);
        intent.putExtra("from", "bbs");
        startActivity(intent);
    }

    @OnClick(R.id.cv_export)
    public void onCvExportClicked() {
        Intent intent = new Intent(this, SelectClassActivity.class);
        intent.putExtra("from", "export");
        startActivity(intent);
    }
}
