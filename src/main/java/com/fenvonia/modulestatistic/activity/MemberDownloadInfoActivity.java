/*
 * Shows one class member's download totals: name, total size and file count. The values passed in
 * the intent are shown at once. loadDownloadInfo then requests the same figures for classId and
 * memberRoleId from the statistic service, and on a "00" result it overwrites the three text views
 * on the main thread. Errors and other result codes leave the intent values on screen.
 */
package com.fenvonia.modulestatistic.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.util.FileSizeUtil;
import com.fenvonia.modulestatistic.bean.GetClassMemberDownloadInfoBean;
import com.fenvonia.modulestatistic.entity.GetClassMemberDownloadInfoEntity;

import com.fenvonia.modulestatistic.constant.StatisticService;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import com.fenvonia.modulestatistic.R;
import rx.Subscriber;
import rx.Subscription;

public class MemberDownloadInfoActivity extends BaseActivity {

    @BindView(R.id.tb_member_download_info)
    Toolbar tbMemberDownloadInfo;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    /**
     * classId and memberRoleId come from the intent and are the only inputs to createEntity.
     */
    private String classId;
    private StatisticService apiService;
    private String memberRoleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The service is created before super.onCreate; it is first used by loadDownloadInfo at
        // the end of onCreate.
        apiService = HttpMethod.getInstance(this).create(StatisticService.class);
        super.onCreate(savedInstanceState);
        String memberName = getIntent().getStringExtra("memberName");
        String downloadfilesize = getIntent().getStringExtra("downloadfilesize");
        String downloadfilecount = getIntent().getStringExtra("downloadfilecount");
        classId = getIntent().getStringExtra("classId");
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        setContentView(R.layout.activity_member_download_info);
        ButterKnife.bind(this);
        tbMemberDownloadInfo.setTitle("人员详细");
        setSupportActionBar(tbMemberDownloadInfo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tv1.setText("姓名：" + memberName);
        // downloadfilesize must be a string that Long.parseLong accepts; a missing or non-numeric
        // extra throws NumberFormatException here. FileSizeUtil turns the number into a printable
        // size.
        tv2.setText("下载资源总量：" + FileSizeUtil.getPrintSize(Long.parseLong(downloadfilesize)));
        tv3.setText("下载资源总数量：" + downloadfilecount);
        // Runs after the views are bound and filled, since the callback writes into tv1 to tv3.
        loadDownloadInfo(createEntity());
    }

    private void loadDownloadInfo(GetClassMemberDownloadInfoEntity entity) {
        Subscription subscription = apiService.getClassMemberDownloadInfo(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetClassMemberDownloadInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetClassMemberDownloadInfoBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            GetClassMemberDownloadInfoBean.ClassMemberDownloadInfoBean data = bean.getClassMemberDownloadInfo();
                            tv1.setText("姓名：" + data.getMemberName());
                            // The same parse rule as in onCreate applies: the server's size string
                            // must be a valid long.
                            tv2.setText("下载资源总量：" + FileSizeUtil.getPrintSize(Long.parseLong(data.getDownloadfilesize())));
                            tv3.setText("下载资源总数量：" + data.getDownloadfilecount());

                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Builds a new request from the fields read in onCreate on each call.
     */
    private GetClassMemberDownloadInfoEntity createEntity() {
        GetClassMemberDownloadInfoEntity entity = new GetClassMemberDownloadInfoEntity();
        entity.setClassId(classId);
        entity.setMemberRoleId(memberRoleId);
        return entity;
    }

}
