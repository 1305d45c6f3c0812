/*
 * Offers four download categories and requests storage write permission on entry. Each row opens
 * MyDownloadActivity with a "downloadType" label that must equal one of the case strings that
 * activity switches on; otherwise that screen shows the photo list under its default title.
 */
package com.fenvonia.moduleresource.activity;

import com.fenvonia.moduleresource.R;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MyDownloadCategoryActivity extends BaseActivity {

    @BindView(R.id.tbMyDownloadCategory)
    Toolbar tbMyDownloadCategory;
    @BindView(R.id.rlPic)
    RelativeLayout rlPic;
    @BindView(R.id.rlVedio)
    RelativeLayout rlVedio;
    @BindView(R.id.rlAudio)
    RelativeLayout rlAudio;
    @BindView(R.id.rlDoc)
    RelativeLayout rlDoc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_download_category);
        ButterKnife.bind(this);
        tbMyDownloadCategory.setTitle("我的下载");
        setSupportActionBar(tbMyDownloadCategory);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // When the user grants access here, MyDownloadActivity's own check passes later and it
        // scans immediately.
        checkPermission();
    }

    /**
     * Annotated with the same code 101 as the request, so EasyPermissions reruns this after a
     * grant; by then the permission is held and the method does nothing.
     */
    @AfterPermissionGranted(101)
    private void checkPermission() {
        if(!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            EasyPermissions.requestPermissions(this, "请允许写入外部存储",
                    101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    //打开音频列表
    @OnClick(R.id.rlAudio)
    public void onRlAudioClicked() {
        Intent intent = new Intent(this, MyDownloadActivity.class);
        intent.putExtra("downloadType","音频");
        startActivity(intent);
    }

    //打开文档列表
    @OnClick(R.id.rlDoc)
    public void onRlDocClicked() {
        Intent intent = new Intent(this, MyDownloadActivity.class);
        intent.putExtra("downloadType","文档");
        startActivity(intent);
    }

    //打开图片列表
    @OnClick(R.id.rlPic)
    public void onRlPicClicked() {
        Intent intent = new Intent(this, MyDownloadActivity.class);
        intent.putExtra("downloadType","图片");
        startActivity(intent);
    }

    //打开视频列表
    @OnClick(R.id.rlVedio)
    public void onRlVedioClicked() {
        Intent intent = new Intent(this, MyDownloadActivity.class);
        intent.putExtra("downloadType","视频");
        startActivity(intent);
    }
}
