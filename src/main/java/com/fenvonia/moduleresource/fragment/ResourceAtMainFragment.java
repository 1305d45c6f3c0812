/*
 * Hosts the resource screen. It inflates a layout with a title, a "my download" link and a content
 * frame, then places a ResourceFragment inside that frame as a child fragment. Tapping the link
 * opens MyDownloadCategoryActivity, and the ButterKnife binding made in onCreateView is released
 * in onDestroyView.
 */
package com.fenvonia.moduleresource.fragment;

import com.fenvonia.moduleresource.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.moduleresource.activity.MyDownloadCategoryActivity;


public class ResourceAtMainFragment extends Fragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_my_download)
    TextView tvMyDownload;
    @BindView(R.id.id_resource_content)
    FrameLayout idResourceContent;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resource_at_main, container, false);
        unbinder = ButterKnife.bind(this, view);

        tvTitle.setText("资源");
        // The child fragment manager ties ResourceFragment's lifecycle to this fragment, and
        // replace removes whatever fragment the frame already holds, so only one ResourceFragment
        // sits in it.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        ResourceFragment resourceFragment = new ResourceFragment();
        fragmentTransaction.replace(R.id.id_resource_content, resourceFragment);
        fragmentTransaction.commit();
        return view;
    }

    @OnClick(R.id.tv_my_download)
    public void onTvMyDownloadClicked() {
        startActivity(new Intent(getActivity(), MyDownloadCategoryActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated call harmless, since the binding's unbind
        // throws when called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
