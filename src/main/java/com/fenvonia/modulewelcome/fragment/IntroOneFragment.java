/*
 * First intro page: a fragment with no state or logic that only shows its layout.
 */
package com.fenvonia.modulewelcome.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvonia.modulewelcome.R;

/**
 * <p>Description: 开机引导页</p>
 */
public class IntroOneFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves the view unattached, because the fragment manager adds the returned
        // view to the container itself.
        return inflater.inflate(R.layout.fragment_intro_one, container, false);
    }
}
