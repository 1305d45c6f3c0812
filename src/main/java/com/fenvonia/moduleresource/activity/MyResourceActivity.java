/*
 * Lets the user pick between their downloads and uploads. The download card opens
 * MyDownloadCategoryActivity with no extras; the upload card opens ClassActivity with "from" set
 * to "upload", the same extra key CocaResourceActivity uses for its own routes.
 */
package com.fenvonia.moduleresource.activity;

import com.fenvonia.moduleresource.R;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;


public class MyResourceActivity extends BaseActivity {

    @BindView(R.id.tbMyResource)
    Toolbar tbMyResource;
    @BindView(R.id.cvDownload)
    CardView cvDownload;
    @BindView(R.id.tvDownload)
    TextView tvDownload;   /*下载*/
    @BindView(R.id.cvUpload)
    CardView cvUpload;
    @BindView(R.id.tvUpload)
    TextView tvUpload; /*上传*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_resource);
        ButterKnife.bind(this);
        tbMyResource.setTitle("我的资源");
        setSupportActionBar(tbMyResource);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    //打开下载列表
    @OnClick(R.id.cvDownload)
    public void onCvDownloadClicked() {
        Intent intent = new Intent(this, MyDownloadCategoryActivity.class);
        startActivity(intent);
    }

    //打开上传列表（选择班级）
    @OnClick(R.id.cvUpload)
    public void onCvUploadClicked() {
        Intent intent = new Intent(this, ClassActivity.class);
        // The value "upload" is what separates this launch from the class, share and check
        // launches made elsewhere.
        intent.putExtra("from","upload");
        startActivity(intent);
    }
}
