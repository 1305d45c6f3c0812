/*
 * Routed by ARouter at "/message/MessageActivity", this activity shows a MessageFragment in the
 * id_content frame. The fragment is always created with a Bundle holding "canBack" set to true,
 * and onCreate builds and commits one on every creation.
 */
package com.fenvonia.modulemessage.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvonia.modulemessage.R;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulemessage.fragment.MessageFragment;

/**
 * 消息页
 */
@Route(path = "/message/MessageActivity")
public class MessageActivity extends BaseActivity {
    @BindView(R.id.id_content)
    FrameLayout idContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Views are bound after setContentView, because the lookup searches the layout just set.
        ButterKnife.bind(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canBack", true);
        fragment.setArguments(bundle);
        // replace removes any fragment already in id_content, including one the fragment manager
        // restored during super.onCreate, before adding the new one.
        fragmentTransaction.replace(R.id.id_content,fragment);
        fragmentTransaction.commit();
    }

    /**
     * Repeats the onCreate setup with another new MessageFragment and the same "canBack" argument,
     * only when the container holds no fragment.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentById(R.id.id_content) == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = new MessageFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("canBack", true);
            fragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.id_content,fragment);
            fragmentTransaction.commit();
        }
    }
}
