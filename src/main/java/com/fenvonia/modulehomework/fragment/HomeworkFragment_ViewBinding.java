/*
 * Connects HomeworkFragment's view fields and tab clicks to the inflated layout. The constructor
 * looks up each required view by id, assigns it to the fragment's field, and puts debouncing click
 * listeners on the two tab views that call onTvHomeworkNewClicked and onTvHomeworkOldClicked.
 * unbind clears those fields and listeners and can succeed only once; a second call throws
 * IllegalStateException.
 */
package com.fenvonia.modulehomework.fragment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;


public class HomeworkFragment_ViewBinding implements Unbinder {
  private HomeworkFragment target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View viewTvHomeworkNew;

  private View viewTvHomeworkOld;

  public HomeworkFragment_ViewBinding(final HomeworkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, naming the field in the message.
    target.rvFragmentHomework = Utils.findRequiredViewAsType(source, R.id.rv_fragment_homework, "field 'rvFragmentHomework'", RecyclerView.class);
    target.llFragmentHomeworkNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_homework_no_data, "field 'llFragmentHomeworkNoData'", LinearLayout.class);
    target.srlFragmentHomework = Utils.findRequiredViewAsType(source, R.id.srl_fragment_homework, "field 'srlFragmentHomework'", SwipeRefreshLayout.class);
    // The tab view is looked up once, then cast for the field and reused for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_homework_new, "field 'tvHomeworkNew' and method 'onTvHomeworkNewClicked'");
    target.tvHomeworkNew = Utils.castView(view, R.id.tv_homework_new, "field 'tvHomeworkNew'", TextView.class);
    viewTvHomeworkNew = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous click has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvHomeworkNewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homework_old, "field 'tvHomeworkOld' and method 'onTvHomeworkOldClicked'");
    target.tvHomeworkOld = Utils.castView(view, R.id.tv_homework_old, "field 'tvHomeworkOld'", TextView.class);
    viewTvHomeworkOld = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvHomeworkOldClicked();
      }
    });
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkFragment target = this.target;
    // Nulling target first makes a second unbind fail at once instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFragmentHomework = null;
    target.llFragmentHomeworkNoData = null;
    target.srlFragmentHomework = null;
    target.tvHomeworkNew = null;
    target.tvHomeworkOld = null;
    target.rlTab = null;

    viewTvHomeworkNew.setOnClickListener(null);
    viewTvHomeworkNew = null;
    viewTvHomeworkOld.setOnClickListener(null);
    viewTvHomeworkOld = null;
  }
}
