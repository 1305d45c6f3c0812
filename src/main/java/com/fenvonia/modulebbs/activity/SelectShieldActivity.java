package com.fenvonia.modulebbs.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulebbs.fragment.AddClassShieldFragment;

import res.LayoutRes;

import res.IdRes;

/**
 * Hosts AddClassShieldFragment in idSelectShield below the toolbar.
 */
public class SelectShieldActivity extends BaseActivity {
    @BindView(IdRes.tbSelectShield)
    Toolbar tbSelectShield;
    @BindView(IdRes.idSelectShield)
    FrameLayout idSelectShield;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_select_shield);
        ButterKnife.bind(this);
        tbSelectShield.setTitle("选择拉黑");
        setSupportActionBar(tbSelectShield);
        getSupportActionBar().s(true);

        // A new AddClassShieldFragment is created on every onCreate and placed in idSelectShield.
        FragmentTransaction transaction = getSupportFragmentManager().l();
        AddClassShieldFragment addClassShieldFragment = new AddClassShieldFragment();
        transaction.b(IdRes.idSelectShield, addClassShieldFragment);
        transaction.v(addClassShieldFragment);
        transaction.i();
    }


    /**
     * The body is empty and super is not called, so nothing is written to outState. The lint
     * warning for the missing super call is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }
}
