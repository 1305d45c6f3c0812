/*
 * Binds TeachingRefActivity's WebView field from the source view and nulls it on unbind. Because
 * target is cleared on the first unbind, a second unbind throws IllegalStateException.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class TeachingRefActivity_ViewBinding implements Unbinder {
  private TeachingRefActivity target;

  public TeachingRefActivity_ViewBinding(TeachingRefActivity target, View source) {
    this.target = target;

    // Throws if the layout has no wv_teaching_ref view, so the field is never left null here.
    target.wvTeachingRef = Utils.findRequiredViewAsType(source, R.id.wv_teaching_ref, "field 'wvTeachingRef'", WebView.class);
  }

  @Override
  public void unbind() {
    TeachingRefActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvTeachingRef = null;
  }
}
