package com.fenvonia.modulemessage.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulemessage.fragment.MessageFragment;

import messageresources.LayoutIds;
import messageresources.ViewIds;

/**
 * 消息页
 */
public class MessageActivity extends BaseActivity {
    /**
     * Container for MessageFragment. Both transactions below use this same id.
     */
    @BindView(ViewIds.id_content)
    FrameLayout idContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_message);
        ButterKnife.bind(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.l();
        // A new MessageFragment is made every time onCreate runs.
        Fragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        // "canBack" is always true for this screen. The Bundle is handed to the fragment before
        // the transaction is committed.
        bundle.putBoolean("canBack", true);
        fragment.w1(bundle);
        fragmentTransaction.q(ViewIds.id_content,fragment);
        fragmentTransaction.i();
    }

    /**
     * Repeats the onCreate setup with another new MessageFragment and the same "canBack" argument.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.l();
        Fragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canBack", true);
        fragment.w1(bundle);
        fragmentTransaction.q(ViewIds.id_content,fragment);
        fragmentTransaction.i();
    }
}
