/*
 * Shows a resources screen: views are bound with ButterKnife, the toolbar becomes the action bar
 * with an up arrow, and the content frame is filled with a new ResourceFragment. The options menu
 * is inflated from resource_setting, and picking resource_item1 opens MyDownloadCategoryActivity.
 * The router can reach the screen by the path /resource/ResourceActivity.
 */
package com.fenvonia.moduleresource.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleresource.fragment.ResourceFragment;

import com.fenvonia.moduleresource.R;

@Route(path = "/resource/ResourceActivity")
public class ResourceActivity extends BaseActivity {
    @BindView(R.id.tb_resource)
    Toolbar tbResource;
    @BindView(R.id.id_content)
    FrameLayout idContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource);
        // Binding has to follow setContentView, because the ids are looked up in the inflated
        // layout; otherwise tbResource would still be null on the next line.
        ButterKnife.bind(this);

        tbResource.setTitle("我的资源");  // 为Toolbar设置Title
        setSupportActionBar(tbResource);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so this call
        // depends on the order above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 创建Fragment并放入id_content容器
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each onCreate, including recreation after a configuration change, builds a fresh
        // fragment, and replace removes whatever fragment the manager had restored into
        // id_content.
        ResourceFragment resourceFragment = new ResourceFragment();
        transaction.replace(R.id.id_content, resourceFragment);
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.resource_setting, menu);  // 将MenuItem显示出来
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The chosen item still falls through to the super call, so the result comes from the base
        // class even after the new activity starts.
        if (item.getItemId() == R.id.resource_item1) {  // 响应对应的菜单条目
            Intent intent = new Intent(this, MyDownloadCategoryActivity.class);  // 跳转到对应的Activity
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);  // 不拦截其它的MenuItem
    }
}
