/*
 * Fills each BBSFragment view field by looking up its id in the inflated layout and checking its
 * type; unbind clears those fields once and refuses a second call.
 */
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

import com.fenvonia.modulebbs.R;
import butterknife.internal.Utils;

/**
 * The Unbinder that ButterKnife.bind(this, view) in BBSFragment returns; ButterKnife locates it by
 * the target class name followed by "_ViewBinding".
 */
public class BBSFragment_ViewBinding implements Unbinder {

	/**
	 * Non-null until unbind runs; its null state is what marks the bindings as cleared.
	 */
	private BBSFragment target;

	public BBSFragment_ViewBinding(BBSFragment bbsFragment, View view) {
		this.target = bbsFragment;

		// Each lookup is required: a missing or wrongly typed view stops binding, and the quoted
		// field name is used in the failure message.
		bbsFragment.idContent = Utils.findRequiredViewAsType(view, R.id.id_content, "field 'idContent'", FrameLayout.class);
		bbsFragment.tvBbsSetting = Utils.findRequiredViewAsType(view, R.id.tv_bbs_setting, "field 'tvBbsSetting'", TextView.class);
		bbsFragment.tvAddBbs = Utils.findRequiredViewAsType(view, R.id.tv_add_bbs, "field 'tvAddBbs'", TextView.class);
		bbsFragment.etComment = Utils.findRequiredViewAsType(view, R.id.et_comment, "field 'etComment'", EditText.class);
		bbsFragment.tvSend = Utils.findRequiredViewAsType(view, R.id.tv_send, "field 'tvSend'", TextView.class);
		bbsFragment.llComment = Utils.findRequiredViewAsType(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
		bbsFragment.rlComment = Utils.findRequiredViewAsType(view, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
		bbsFragment.ablBbs = Utils.findRequiredViewAsType(view, R.id.abl_bbs, "field 'ablBbs'", AppBarLayout.class);
		bbsFragment.tvBbsSettingManager = Utils.findRequiredViewAsType(view, R.id.tv_bbs_setting_manager, "field 'tvBbsSettingManager'", TextView.class);
		bbsFragment.tvAddBbsManager = Utils.findRequiredViewAsType(view, R.id.tv_add_bbs_manager, "field 'tvAddBbsManager'", TextView.class);
		bbsFragment.ablBbsManager = Utils.findRequiredViewAsType(view, R.id.abl_bbs_manager, "field 'ablBbsManager'", AppBarLayout.class);
		bbsFragment.barrierAbl = Utils.findRequiredViewAsType(view, R.id.barrier_abl, "field 'barrierAbl'", Barrier.class);
	}

	@Override
	public void unbind() {
		BBSFragment bBSFragment = target;
		// A second unbind call throws instead of silently doing nothing.
		if (bBSFragment == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// Clearing target first makes any later unbind call hit the check above.
		target = null;

		// Fields are nulled so the fragment holds no views after unbinding. Code running later
		// must null-check them, as onDestroy() does with rlComment.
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
