/*
 * Binds three views of a shield fragment's inflated layout into that fragment's fields and clears
 * them again. The constructor looks each view up by id under the given root and assigns it to the
 * target. unbind must follow the constructor, may run only once, and nulls the same three fields.
 */
package com.fenvonia.modulebbs.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.fenvonia.modulebbs.R;

import butterknife.internal.Utils;

public class ClassOrPersonShieldFragment_ViewBinding implements Unbinder {
  private ClassOrPersonShieldFragment target;

  public ClassOrPersonShieldFragment_ViewBinding(ClassOrPersonShieldFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has another class; the
    // quoted text names the field in that error.
    target.srlShield = Utils.findRequiredViewAsType(source, R.id.srl_shield, "field 'srlShield'", SwipeRefreshLayout.class);
    target.rvShield = Utils.findRequiredViewAsType(source, R.id.rv_shield, "field 'rvShield'", RecyclerView.class);
    target.llFragmentClassShieldNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_class_shield_no_data, "field 'llFragmentClassShieldNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassOrPersonShieldFragment target = this.target;
    // The first unbind nulls target, so a second call ends here with the exception instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlShield = null;
    target.rvShield = null;
    target.llFragmentClassShieldNoData = null;
  }
}
