/*
 * Binds SendWeekStatsActivity's annotated fields to views found under a source view. It routes
 * four of them, both delete buttons, the add button and the send button, to the activity's click
 * handlers. The constructor fills every field; unbind clears them and detaches the listeners, and
 * can run only once.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity and the four clickable views so unbind can still reach the views after the
 * activity's fields are cleared.
 */
public class SendWeekStatsActivity_ViewBinding implements Unbinder {
  private SendWeekStatsActivity target;

  private View viewTvDelete1;

  private View viewTvAddCustomEmail;

  private View viewTvDelete2;

  private View viewTvSend;

  /**
   * Each findRequiredView lookup throws when the id is not found under source. The description
   * string names the field, and the method where there is one, so the failure message points at
   * the binding.
   */
  public SendWeekStatsActivity_ViewBinding(final SendWeekStatsActivity target, View source) {
    this.target = target;

    View view;
    target.tbWeekStats = Utils.findRequiredViewAsType(source, R.id.tb_week_stats, "field 'tbWeekStats'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSelectWeek = Utils.findRequiredViewAsType(source, R.id.tv_select_week, "field 'tvSelectWeek'", TextView.class);
    target.acsSelectWeek = Utils.findRequiredViewAsType(source, R.id.acs_select_week, "field 'acsSelectWeek'", AppCompatSpinner.class);
    target.tvSendEmails = Utils.findRequiredViewAsType(source, R.id.tv_send_emails, "field 'tvSendEmails'", TextView.class);
    target.rvSendEmails = Utils.findRequiredViewAsType(source, R.id.rv_send_emails, "field 'rvSendEmails'", RecyclerView.class);
    target.tvCustomSendEmails = Utils.findRequiredViewAsType(source, R.id.tv_custom_send_emails, "field 'tvCustomSendEmails'", TextView.class);
    target.etCustomEmail1 = Utils.findRequiredViewAsType(source, R.id.et_custom_email_1, "field 'etCustomEmail1'", EditText.class);
    // Clickable views are first found as plain View so the same object can be kept for unbind,
    // then cast into the activity's TextView field.
    view = Utils.findRequiredView(source, R.id.tv_delete_1, "field 'tvDelete1' and method 'onTvDelete1Clicked'");
    target.tvDelete1 = Utils.castView(view, R.id.tv_delete_1, "field 'tvDelete1'", TextView.class);
    viewTvDelete1 = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread has
    // run the reset posted by the first click, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDelete1Clicked();
      }
    });
    target.clCustomEmail1 = Utils.findRequiredViewAsType(source, R.id.cl_custom_email_1, "field 'clCustomEmail1'", ConstraintLayout.class);
    target.etCustomEmail2 = Utils.findRequiredViewAsType(source, R.id.et_custom_email_2, "field 'etCustomEmail2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_2, "field 'tvDelete2' and method 'onTvDelete2Clicked'");
    target.tvDelete2 = Utils.castView(view, R.id.tv_delete_2, "field 'tvDelete2'", TextView.class);
    viewTvDelete2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDelete2Clicked();
      }
    });
    target.clCustomEmail2 = Utils.findRequiredViewAsType(source, R.id.cl_custom_email_2, "field 'clCustomEmail2'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_custom_email, "field 'tvAddCustomEmail' and method 'onTvAddCustomEmailClicked'");
    target.tvAddCustomEmail = Utils.castView(view, R.id.tv_add_custom_email, "field 'tvAddCustomEmail'", TextView.class);
    viewTvAddCustomEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAddCustomEmailClicked();
      }
    });
    // The send button has this debounce and also the activity's own sendEnabled guard in
    // onTvSendClicked.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onTvSendClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSendClicked();
      }
    });
  }

  /**
   * Clears target first and throws on a second call, so a repeated unbind is reported rather than
   * silently nulling fields again.
   */
  @Override
  public void unbind() {
    SendWeekStatsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbWeekStats = null;
    target.tvTitle = null;
    target.tvSelectWeek = null;
    target.acsSelectWeek = null;
    target.tvSendEmails = null;
    target.rvSendEmails = null;
    target.tvCustomSendEmails = null;
    target.etCustomEmail1 = null;
    target.tvDelete1 = null;
    target.clCustomEmail1 = null;
    target.etCustomEmail2 = null;
    target.tvDelete2 = null;
    target.clCustomEmail2 = null;
    target.tvAddCustomEmail = null;
    target.tvSend = null;

    // Listeners are removed through the views stored here, because the activity's matching fields
    // were just set to null.
    viewTvDelete1.setOnClickListener(null);
    viewTvDelete1 = null;
    viewTvDelete2.setOnClickListener(null);
    viewTvDelete2 = null;
    viewTvAddCustomEmail.setOnClickListener(null);
    viewTvAddCustomEmail = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
