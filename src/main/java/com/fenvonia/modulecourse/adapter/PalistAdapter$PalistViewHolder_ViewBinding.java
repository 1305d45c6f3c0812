package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import resources.IdResources;

import w0.c_2;

/**
 * This class fills the view fields of a PalistViewHolder from its item view using id resources.
 * unbind sets them back to null.
 */
public class PalistAdapter$PalistViewHolder_ViewBinding implements Unbinder {
  private PalistAdapter.PalistViewHolder target;

  public PalistAdapter$PalistViewHolder_ViewBinding(PalistAdapter.PalistViewHolder target,
      View source) {
    this.target = target;

    // Each field is looked up by its id resource, and the quoted field name is passed along with
    // it.
    target.cvItemPalist = c_2.c(source, IdResources.cvItemPalist, "field 'cvItemPalist'", CardView.class);
    target.tvSingleOptionNo = c_2.c(source, IdResources.tvSingleOptionNo, "field 'tvSingleOptionNo'", TextView.class);
    target.tvMultipleOptionNo = c_2.c(source, IdResources.tvMultipleOptionNo, "field 'tvMultipleOptionNo'", TextView.class);
    target.tvOptionContent = c_2.c(source, IdResources.tvOptionContent, "field 'tvOptionContent'", TextView.class);
    target.ivOptionImg = c_2.c(source, IdResources.ivOptionImg, "field 'ivOptionImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PalistAdapter.PalistViewHolder target = this.target;
    // unbind can run only once. Since target is cleared next, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvItemPalist = null;
    target.tvSingleOptionNo = null;
    target.tvMultipleOptionNo = null;
    target.tvOptionContent = null;
    target.ivOptionImg = null;
  }
}
