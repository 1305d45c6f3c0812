/*
 * Binds an option row holder's card, option label, content text and option image to views found by
 * id in source, and clears all four on unbind. Every lookup is required. Unbind may run only once:
 * the second call finds the target cleared and throws IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MultipleOptionAdapter$MultipleOptionViewHolder_ViewBinding implements Unbinder {
  private MultipleOptionAdapter.MultipleOptionViewHolder target;

  @UiThread
  public MultipleOptionAdapter$MultipleOptionViewHolder_ViewBinding(
      MultipleOptionAdapter.MultipleOptionViewHolder target, View source) {
    this.target = target;

    // The string passed with each id names the field in the error raised when that view is
    // missing.
    target.cvMultipleOption = Utils.findRequiredViewAsType(source, R.id.cv_multiple_option, "field 'cvMultipleOption'", CardView.class);
    target.tvMultipleOption = Utils.findRequiredViewAsType(source, R.id.tv_multiple_option, "field 'tvMultipleOption'", TextView.class);
    target.tvMultipleOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_multiple_option_content, "field 'tvMultipleOptionContent'", TextView.class);
    target.ivMultipleOptionImg = Utils.findRequiredViewAsType(source, R.id.iv_multiple_option_img, "field 'ivMultipleOptionImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleOptionAdapter.MultipleOptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind hit the guard above.
    this.target = null;

    target.cvMultipleOption = null;
    target.tvMultipleOption = null;
    target.tvMultipleOptionContent = null;
    target.ivMultipleOptionImg = null;
  }
}
