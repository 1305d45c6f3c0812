/*
 * Looks up the seven views of a teaching-ref item row, including a nested RecyclerView, and stores
 * each in the matching TeachingRefItemViewHolder field at construction; unbind nulls them all and
 * the target. A missing id fails the lookup with an exception naming the field, and a second
 * unbind throws IllegalStateException because the target is already null.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class TeachingRefItemAdapter$TeachingRefItemViewHolder_ViewBinding implements Unbinder {
  private TeachingRefItemAdapter.TeachingRefItemViewHolder target;

  public TeachingRefItemAdapter$TeachingRefItemViewHolder_ViewBinding(
      TeachingRefItemAdapter.TeachingRefItemViewHolder target, View source) {
    this.target = target;

    // rv_pilist must be a RecyclerView, since the adapter later attaches a grid layout manager and
    // an adapter to it.
    target.rvPilist = Utils.findRequiredViewAsType(source, R.id.rv_pilist, "field 'rvPilist'", RecyclerView.class);
    target.tvItemType = Utils.findRequiredViewAsType(source, R.id.tv_itemType, "field 'tvItemType'", TextView.class);
    // rl_has_user_answer is kept as a RelativeLayout; the adapter sets a click listener on it that
    // opens the answer dialog.
    target.rlHasUserAnswer = Utils.findRequiredViewAsType(source, R.id.rl_has_user_answer, "field 'rlHasUserAnswer'", RelativeLayout.class);
    target.tvHasUserAnswer = Utils.findRequiredViewAsType(source, R.id.tv_hasUserAnswer, "field 'tvHasUserAnswer'", TextView.class);
    target.ivRightOrWrong = Utils.findRequiredViewAsType(source, R.id.iv_rightOrWrong, "field 'ivRightOrWrong'", ImageView.class);
    target.tvItemContent = Utils.findRequiredViewAsType(source, R.id.tv_itemContent, "field 'tvItemContent'", TextView.class);
    target.tvShowPalist = Utils.findRequiredViewAsType(source, R.id.tv_showPalist, "field 'tvShowPalist'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachingRefItemAdapter.TeachingRefItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPilist = null;
    target.tvItemType = null;
    target.rlHasUserAnswer = null;
    target.tvHasUserAnswer = null;
    target.ivRightOrWrong = null;
    target.tvItemContent = null;
    target.tvShowPalist = null;
  }
}
