package com.fenvonia.modulebbs.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import res.Ids;
import binding.ViewBindingUtils;

public class BBSFragment_ViewBinding implements Unbinder {

	private BBSFragment target;

	public BBSFragment_ViewBinding(BBSFragment bbsFragment, View view) {
		this.target = bbsFragment;

		bbsFragment.idContent = ViewBindingUtils.findViewAsType(view, Ids.id_content, "field 'idContent'", FrameLayout.class);
		bbsFragment.tvBbsSetting = ViewBindingUtils.findViewAsType(view, Ids.tv_bbs_setting, "field 'tvBbsSetting'", TextView.class);
		bbsFragment.tvAddBbs = ViewBindingUtils.findViewAsType(view, Ids.tv_add_bbs, "field 'tvAddBbs'", TextView.class);
		bbsFragment.etComment = ViewBindingUtils.findViewAsType(view, Ids.et_comment, "field 'etComment'", EditText.class);
		bbsFragment.tvSend = ViewBindingUtils.findViewAsType(view, Ids.tv_send, "field 'tvSend'", TextView.class);
		bbsFragment.llComment = ViewBindingUtils.findViewAsType(view, Ids.ll_comment, "field 'llComment'", LinearLayout.class);
		bbsFragment.rlComment = ViewBindingUtils.findViewAsType(view, Ids.rl_comment, "field 'rlComment'", RelativeLayout.class);
		bbsFragment.ablBbs = ViewBindingUtils.findViewAsType(view, Ids.abl_bbs, "field 'ablBbs'", AppBarLayout.class);
		bbsFragment.tvBbsSettingManager = ViewBindingUtils.findViewAsType(view, Ids.tv_bbs_setting_manager, "field 'tvBbsSettingManager'", TextView.class);
		bbsFragment.tvAddBbsManager = ViewBindingUtils.findViewAsType(view, Ids.tv_add_bbs_manager, "field 'tvAddBbsManager'", TextView.class);
		bbsFragment.ablBbsManager = ViewBindingUtils.findViewAsType(view, Ids.abl_bbs_manager, "field 'ablBbsManager'", AppBarLayout.class);
		bbsFragment.barrierAbl = ViewBindingUtils.findViewAsType(view, Ids.barrier_abl, "field 'barrierAbl'", Barrier.class);
	}

	@Override
	public void unbind() {
		BBSFragment bBSFragment = target;
		// target is nulled first, so any repeat call fails here instead of clearing fields twice.
		if (bBSFragment == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target = null;

		// Fields are nulled so the fragment holds no views after unbinding. Code running later
		// must null-check them, as t0() does with rlComment.
		bBSFragment.idContent = null;
		bBSFragment.tvBbsSetting = null;
		bBSFragment.tvAddBbs = null;
		bBSFragment.etComment = null;
		bBSFragment.tvSend = null;
		bBSFragment.llComment = null;
		bBSFragment.rlComment = null;
		bBSFragment.ablBbs = null;
		bBSFragment.tvBbsSettingManager = null;
		bBSFragment.tvAddBbsManager = null;
		bBSFragment.ablBbsManager = null;
		bBSFragment.barrierAbl = null;
	}
}
