/*
 * Shows the board settings screen: a toolbar with an up button, two tabs, and a content frame that
 * holds one of two shield-list fragments. The tab listener is registered before the tabs are
 * added. Adding the first tab as selected therefore fires onTabSelected and shows the class list
 * at start. Each fragment is built on first selection and then reused, and the tab's text decides
 * which one replaces the frame's content. Tapping the add-shield text opens SelectShieldActivity.
 */
package com.fenvonia.modulebbs.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.TabLayoutUtil;
import com.fenvonia.modulebbs.fragment.ClassOrPersonShieldFragment;
import com.google.android.material.tabs.TabLayout;

import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;

/**
 * 板报设置界面
 */

public class BBSSettingActivity extends BaseActivity {

  @BindView(R.id.tb_bbs_setting)
  Toolbar tbBbsSetting;
  @BindView(R.id.tl_bbs_setting)
  TabLayout tlBbsSetting;
  @BindView(R.id.id_bbs_setting_content)
  FrameLayout idBbsSettingContent;
  @BindView(R.id.tv_bbs_setting_add_shield)
  TextView tvBbsSettingAddShield;

  /**
   * Null until its tab is first selected, then kept so switching back reuses the same fragment.
   */
  private Fragment classShieldFragment;
  private Fragment individualShieldFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bbs_setting);
    ButterKnife.bind(this);

    tbBbsSetting.setTitle("板报设置");

    setSupportActionBar(tbBbsSetting);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // Posted, so it runs after onCreate returns, by which time both tabs below have been added.
    tlBbsSetting.post(new Runnable() {
      @Override
      public void run() {
        TabLayoutUtil.setIndicator(tlBbsSetting, 15, 15);
      }
    });
    tlBbsSetting.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        //开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Tabs are matched by their displayed text, so these strings must equal the ones passed to
        // addTab. A tab with any other text commits an empty transaction.
        if ("班级黑名单".equals(tab.getText().toString())) {
          if (classShieldFragment == null) {
            classShieldFragment = ClassOrPersonShieldFragment.newInstance("class");
          }
          //使用当前Fragment的布局替代id_bbs_setting_content的控件
          transaction.replace(R.id.id_bbs_setting_content, classShieldFragment);
        } else if ("用户黑名单".equals(tab.getText().toString())) {
          if (individualShieldFragment == null) {
            individualShieldFragment = ClassOrPersonShieldFragment.newInstance("individual");
          }
          transaction.replace(R.id.id_bbs_setting_content, individualShieldFragment);
        }
        //事务提交
        transaction.commit();
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });

    // Added after the listener with selected set to true, so onTabSelected runs now and fills the
    // frame with the class fragment.
    tlBbsSetting.addTab(tlBbsSetting.newTab().setText("班级黑名单"), true);
    tlBbsSetting.addTab(tlBbsSetting.newTab().setText("用户黑名单"));
  }

  /**
   * Neither super nor this method writes to outState, so the saved bundle gets nothing from this
   * activity.
   */
  @Override
  @SuppressLint("MissingSuperCall")
  protected void onSaveInstanceState(Bundle outState) {
    // 不保存实例状态
  }

  @OnClick(R.id.tv_bbs_setting_add_shield)
  public void onTvBbsSettingAddShieldClicked() {
    startActivity(new Intent(this, SelectShieldActivity.class));
  }
}
