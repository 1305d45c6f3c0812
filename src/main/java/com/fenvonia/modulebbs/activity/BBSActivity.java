/*
 * Hosts a single BBSFragment. onCreate sets the layout, binds flBBS, then replaces whatever sits
 * in the fl_bbs container with a new BBSFragment and commits. A new fragment is built on every
 * onCreate. Because replace removes the fragment already in the container, recreation swaps
 * fragments rather than stacking a second one.
 */
package com.fenvonia.modulebbs.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulebbs.fragment.BBSFragment;

import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;

public class BBSActivity extends BaseActivity {
  @BindView(R.id.fl_bbs)
  FrameLayout flBBS;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bbs);
    ButterKnife.bind(this);
    //获取FragmentManager
    FragmentManager fragmentManager = getSupportFragmentManager();
    //获取FragmentTransaction
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    BBSFragment bbsFragment = new BBSFragment();

    fragmentTransaction.replace(R.id.fl_bbs, bbsFragment);
    fragmentTransaction.commit();
  }
}
