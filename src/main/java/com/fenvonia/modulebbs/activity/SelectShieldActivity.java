/*
 * Shows a toolbar screen whose whole body is an AddClassShieldFragment placed into the
 * id_select_shield frame. onCreate binds the views, sets up the toolbar with an up arrow and adds
 * the fragment in one transaction.
 */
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

import com.fenvonia.modulebbs.R;

import com.fenvonia.modulebbs.R;

public class SelectShieldActivity extends BaseActivity {
    @BindView(R.id.tb_select_shield)
    Toolbar tbSelectShield;
    @BindView(R.id.id_select_shield)
    FrameLayout idSelectShield;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_shield);
        ButterKnife.bind(this);
        tbSelectShield.setTitle("选择拉黑");
        setSupportActionBar(tbSelectShield);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The fragment is added in every onCreate, and show makes sure it is visible in the frame.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        AddClassShieldFragment addClassShieldFragment = new AddClassShieldFragment();
        transaction.add(R.id.id_select_shield, addClassShieldFragment);
        transaction.show(addClassShieldFragment);
        transaction.commit();
    }


    /**
     * Skipping super means the framework saves no fragment state here, so a re-created activity
     * does not restore an old fragment next to the new one added in onCreate.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }
}
