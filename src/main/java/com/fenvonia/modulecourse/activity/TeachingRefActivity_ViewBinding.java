package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import resources.IdResources;

import w0.c_2;

/**
 * Binds the single WebView. unbind() nulls it and throws if called a second time.
 */
public class TeachingRefActivity_ViewBinding implements Unbinder {
  private TeachingRefActivity target;

  public TeachingRefActivity_ViewBinding(TeachingRefActivity target, View source) {
    this.target = target;

    target.wvTeachingRef = c_2.c(source, IdResources.wvTeachingRef, "field 'wvTeachingRef'", WebView.class);
  }

  @Override
  public void unbind() {
    TeachingRefActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvTeachingRef = null;
  }
}
