/*
 * Binds ClassResourceActivity's six views by id and wires the go-back text to
 * tvFragmentGoBackOnclick. unbind undoes both.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.fenvonia.moduleresource.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClassResourceActivity_ViewBinding implements Unbinder {
  private ClassResourceActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's fields have been cleared.
   */
  private View goBackView;

  public ClassResourceActivity_ViewBinding(final ClassResourceActivity target, View source) {
    this.target = target;

    View view;
    target.tbClassResource = Utils.findRequiredViewAsType(source, R.id.tb_class_resource, "field 'tbClassResource'", Toolbar.class);
    target.pbFragmentResource = Utils.findRequiredViewAsType(source, R.id.pb_fragment_resource, "field 'pbFragmentResource'", ProgressBar.class);
    // The view is looked up once and used both as the field and as the click source, so the error
    // message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_fragment_go_back, "field 'tvFragmentGoBack' and method 'tvFragmentGoBackOnclick'");
    target.tvFragmentGoBack = Utils.castView(view, R.id.tv_fragment_go_back, "field 'tvFragmentGoBack'", TextView.class);
    goBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on the back
    // text does not pop two folders at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvFragmentGoBackOnclick();
      }
    });
    target.rvFragmentResourceResource = Utils.findRequiredViewAsType(source, R.id.rv_fragment_resource, "field 'rvFragmentResourceResource'", RecyclerView.class);
    target.llFragmentResourceNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_resource_no_data, "field 'llFragmentResourceNoData'", LinearLayout.class);
    target.srlFragmentResource = Utils.findRequiredViewAsType(source, R.id.srl_fragment_resource, "field 'srlFragmentResource'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassResourceActivity target = this.target;
    // Throws on a second unbind because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbClassResource = null;
    target.pbFragmentResource = null;
    target.tvFragmentGoBack = null;
    target.rvFragmentResourceResource = null;
    target.llFragmentResourceNoData = null;
    target.srlFragmentResource = null;

    // Removing the listener means the view no longer holds the anonymous listener, which
    // references the activity.
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
