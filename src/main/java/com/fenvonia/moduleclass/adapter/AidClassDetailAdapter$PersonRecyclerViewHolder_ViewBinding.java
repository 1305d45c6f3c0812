/*
 * Binds the four views of a person-list row (title, inner RecyclerView, show-more text, container)
 * onto a PersonRecyclerViewHolder, and releases them on unbind. The constructor records the target
 * and looks up each view by id with a required, typed lookup. unbind checks the target is still
 * set, then clears it and the same four fields, so only the first unbind succeeds.
 */
package com.fenvonia.moduleclass.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class AidClassDetailAdapter$PersonRecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only to know which holder's fields to clear; null after unbind.
   */
  private AidClassDetailAdapter.PersonRecyclerViewHolder target;

  @UiThread
  public AidClassDetailAdapter$PersonRecyclerViewHolder_ViewBinding(AidClassDetailAdapter.PersonRecyclerViewHolder target,
      View source) {
    this.target = target;

    target.tvAidPersonRecyclerviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_aid_person_recyclerview_title, "field 'tvAidPersonRecyclerviewTitle'", TextView.class);
    // The inner RecyclerView is bound as a field so the outer adapter can attach a child adapter
    // and layout manager on every bind.
    target.rvAidPersonRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_aid_person_recyclerview, "field 'rvAidPersonRecyclerview'", RecyclerView.class);
    target.tvAidPersonRecyclerviewShowMore = Utils.findRequiredViewAsType(source, R.id.tv_aid_person_recyclerview_show_more, "field 'tvAidPersonRecyclerviewShowMore'", TextView.class);
    target.llAidPersonRecyclerview = Utils.findRequiredViewAsType(source, R.id.ll_aid_person_recyclerview, "field 'llAidPersonRecyclerview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AidClassDetailAdapter.PersonRecyclerViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise clear fields a later binding had
    // filled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAidPersonRecyclerviewTitle = null;
    target.rvAidPersonRecyclerview = null;
    target.tvAidPersonRecyclerviewShowMore = null;
    target.llAidPersonRecyclerview = null;
  }
}
