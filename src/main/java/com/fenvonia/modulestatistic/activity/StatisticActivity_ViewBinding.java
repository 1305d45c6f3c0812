/*
 * Binds StatisticActivity's toolbar, eight plain views and eight cards to views under a source
 * view, and sends each card's clicks to the matching handler. The constructor repeats one pattern
 * per statistic: look up the plain view, look up the card, keep it and attach a debounced
 * listener. unbind reverses this once, nulling the activity's fields before detaching the card
 * listeners through the views kept here.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * One stored View per clickable card, so listeners can be detached after the activity's own card
 * fields are gone.
 */
public class StatisticActivity_ViewBinding implements Unbinder {
  private StatisticActivity target;

  private View viewCvHomeworkStatus;

  private View viewCvHomeworkRate;

  private View viewCvCourseStatus;

  private View viewCvCourseRate;

  private View viewCvLoginRecord;

  private View viewCvDownload;

  private View viewCvBbs;

  private View viewCvExport;

  public StatisticActivity_ViewBinding(final StatisticActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookup that throws if the toolbar id is missing under source.
    target.tbStatistic = Utils.findRequiredViewAsType(source, R.id.tb_statistic, "field 'tbStatistic'", Toolbar.class);
    // Plain views need no cast, so findRequiredView's result goes straight into a View field.
    target.vHomeworkStatus = Utils.findRequiredView(source, R.id.v_homework_status, "field 'vHomeworkStatus'");
    // The message names both the field and the handler, so a missing card id is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.cv_homework_status, "field 'cvHomeworkStatus' and method 'onCvHomeworkStatusClicked'");
    target.cvHomeworkStatus = Utils.castView(view, R.id.cv_homework_status, "field 'cvHomeworkStatus'", CardView.class);
    // Kept here before the listener is set, because unbind needs this reference.
    viewCvHomeworkStatus = view;
    // The listener calls the activity's handler, and further clicks on any bound view are dropped
    // until the first click's posted reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvHomeworkStatusClicked();
      }
    });
    // Same lookup, keep and listen sequence as above, for the homework-rate pair.
    target.vHomeworkRate = Utils.findRequiredView(source, R.id.v_homework_rate, "field 'vHomeworkRate'");
    view = Utils.findRequiredView(source, R.id.cv_homework_rate, "field 'cvHomeworkRate' and method 'onCvHomeworkRateClicked'");
    target.cvHomeworkRate = Utils.castView(view, R.id.cv_homework_rate, "field 'cvHomeworkRate'", CardView.class);
    viewCvHomeworkRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvHomeworkRateClicked();
      }
    });
    target.vCourseStatus = Utils.findRequiredView(source, R.id.v_course_status, "field 'vCourseStatus'");
    view = Utils.findRequiredView(source, R.id.cv_course_status, "field 'cvCourseStatus' and method 'onCvCourseStatusClicked'");
    target.cvCourseStatus = Utils.castView(view, R.id.cv_course_status, "field 'cvCourseStatus'", CardView.class);
    viewCvCourseStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvCourseStatusClicked();
      }
    });
    target.vCourseRate = Utils.findRequiredView(source, R.id.v_course_rate, "field 'vCourseRate'");
    view = Utils.findRequiredView(source, R.id.cv_course_rate, "field 'cvCourseRate' and method 'onCvCourseRateClicked'");
    target.cvCourseRate = Utils.castView(view, R.id.cv_course_rate, "field 'cvCourseRate'", CardView.class);
    viewCvCourseRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvCourseRateClicked();
      }
    });
    target.vLoginRecord = Utils.findRequiredView(source, R.id.v_login_record, "field 'vLoginRecord'");
    view = Utils.findRequiredView(source, R.id.cv_login_record, "field 'cvLoginRecord' and method 'onCvLoginRecordClicked'");
    target.cvLoginRecord = Utils.castView(view, R.id.cv_login_record, "field 'cvLoginRecord'", CardView.class);
    viewCvLoginRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvLoginRecordClicked();
      }
    });
    target.vDownload = Utils.findRequiredView(source, R.id.v_download, "field 'vDownload'");
    view = Utils.findRequiredView(source, R.id.cv_download, "field 'cvDownload' and method 'onCvDownloadClicked'");
    target.cvDownload = Utils.castView(view, R.id.cv_download, "field 'cvDownload'", CardView.class);
    viewCvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvDownloadClicked();
      }
    });
    target.vBbs = Utils.findRequiredView(source, R.id.v_bbs, "field 'vBbs'");
    view = Utils.findRequiredView(source, R.id.cv_bbs, "field 'cvBbs' and method 'onCvBbsClicked'");
    target.cvBbs = Utils.castView(view, R.id.cv_bbs, "field 'cvBbs'", CardView.class);
    viewCvBbs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvBbsClicked();
      }
    });
    // The export card is bound last; its handler opens class selection with "from" set to export.
    target.vExport = Utils.findRequiredView(source, R.id.v_export, "field 'vExport'");
    view = Utils.findRequiredView(source, R.id.cv_export, "field 'cvExport' and method 'onCvExportClicked'");
    target.cvExport = Utils.castView(view, R.id.cv_export, "field 'cvExport'", CardView.class);
    viewCvExport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvExportClicked();
      }
    });
  }

  /**
   * Throws IllegalStateException if called again, because the first call nulled target.
   */
  @Override
  public void unbind() {
    StatisticActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared in declaration order, and any later view access from the
    // activity sees null.
    target.tbStatistic = null;
    target.vHomeworkStatus = null;
    target.cvHomeworkStatus = null;
    target.vHomeworkRate = null;
    target.cvHomeworkRate = null;
    target.vCourseStatus = null;
    target.cvCourseStatus = null;
    target.vCourseRate = null;
    target.cvCourseRate = null;
    target.vLoginRecord = null;
    target.cvLoginRecord = null;
    target.vDownload = null;
    target.cvDownload = null;
    target.vBbs = null;
    target.cvBbs = null;
    target.vExport = null;
    target.cvExport = null;

    // Each card's listener is set to null so the card no longer calls into the activity.
    viewCvHomeworkStatus.setOnClickListener(null);
    viewCvHomeworkStatus = null;
    viewCvHomeworkRate.setOnClickListener(null);
    viewCvHomeworkRate = null;
    viewCvCourseStatus.setOnClickListener(null);
    viewCvCourseStatus = null;
    viewCvCourseRate.setOnClickListener(null);
    viewCvCourseRate = null;
    viewCvLoginRecord.setOnClickListener(null);
    viewCvLoginRecord = null;
    viewCvDownload.setOnClickListener(null);
    viewCvDownload = null;
    viewCvBbs.setOnClickListener(null);
    viewCvBbs = null;
    viewCvExport.setOnClickListener(null);
    viewCvExport = null;
  }
}
