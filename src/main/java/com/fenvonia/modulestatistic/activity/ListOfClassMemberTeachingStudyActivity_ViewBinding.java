/*
 * Wires ListOfClassMemberTeachingStudyActivity's fields to its layout and routes taps on tv_2,
 * tv_3 and tv_4 to the matching sort handlers. The constructor looks up each id, casts it where a
 * type is needed, keeps the three clickable views in its own fields and attaches a listener to
 * each. unbind nulls the activity's fields and detaches those listeners, and it can run only once.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListOfClassMemberTeachingStudyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ListOfClassMemberTeachingStudyActivity target;

  /**
   * Kept so unbind can remove the listener. The activity's tv2 field is nulled earlier in unbind,
   * so it cannot be used for that.
   */
  private View tv2View;

  private View tv3View;

  private View tv4View;

  public ListOfClassMemberTeachingStudyActivity_ViewBinding(ListOfClassMemberTeachingStudyActivity target,
      View source) {
    this.target = target;

    target.tbClassMemberRecord = Utils.findRequiredViewAsType(source, R.id.tb_class_member_record, "field 'tbClassMemberRecord'", Toolbar.class);
    target.rvClassMemberRecord = Utils.findRequiredViewAsType(source, R.id.rv_class_member_record, "field 'rvClassMemberRecord'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    View view;
    // The view is fetched once and then cast, because it serves both as the tv2 field and as the
    // click source. The quoted text names both for the failure message.
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onTv2Clicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    tv2View = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the main
    // thread has run again. This limits a fast double tap to one sort flip and one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's target, so it holds the activity until unbind
        // removes it.
        target.onTv2Clicked();
      }
    });
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onTv3Clicked'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTv3Clicked();
      }
    });
    target.vDivider3 = Utils.findRequiredView(source, R.id.v_divider_3, "field 'vDivider3'");
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'onTv4Clicked'");
    target.tv4 = Utils.castView(view, R.id.tv_4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTv4Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    ListOfClassMemberTeachingStudyActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbClassMemberRecord = null;
    target.rvClassMemberRecord = null;
    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
    target.vDivider2 = null;
    target.tv3 = null;
    target.vDivider3 = null;
    target.tv4 = null;

    // Removing the listeners drops the references from these views back to the activity.
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
  }
}
