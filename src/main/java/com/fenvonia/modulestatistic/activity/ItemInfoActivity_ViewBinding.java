package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import res.ViewIds;

import w0.c_2;

/**
 * Each assignment needs a field of that name and a compatible type in ItemInfoActivity. vDivider1
 * is bound as a plain View.
 */
public class ItemInfoActivity_ViewBinding implements Unbinder {
  private ItemInfoActivity target;

  public ItemInfoActivity_ViewBinding(ItemInfoActivity target, View source) {
    this.target = target;

    target.tbItemInfo = c_2.c(source, ViewIds.tb_item_info, "field 'tbItemInfo'", Toolbar.class);
    target.tvPlanName = c_2.c(source, ViewIds.tv_plan_name, "field 'tvPlanName'", TextView.class);
    target.tvItemContent = c_2.c(source, ViewIds.tv_item_content, "field 'tvItemContent'", TextView.class);
    target.rvPoolAnswerList = c_2.c(source, ViewIds.rv_pool_answer_list, "field 'rvPoolAnswerList'", RecyclerView.class);
    target.tvAnswer = c_2.c(source, ViewIds.tv_answer, "field 'tvAnswer'", TextView.class);
    target.tvAnalysis = c_2.c(source, ViewIds.tv_analysis, "field 'tvAnalysis'", TextView.class);
    target.tvRight = c_2.c(source, ViewIds.tv_right, "field 'tvRight'", TextView.class);
    target.tvError = c_2.c(source, ViewIds.tv_error, "field 'tvError'", TextView.class);
    target.tvNoAnswer = c_2.c(source, ViewIds.tv_no_answer, "field 'tvNoAnswer'", TextView.class);
    target.tv1 = c_2.c(source, ViewIds.tv_1, "field 'tv1'", TextView.class);
    target.vDivider1 = c_2.b(source, ViewIds.v_divider_1, "field 'vDivider1'");
    target.tv2 = c_2.c(source, ViewIds.tv_2, "field 'tv2'", TextView.class);
    target.rvErrorAnswer = c_2.c(source, ViewIds.rv_error_answer, "field 'rvErrorAnswer'", RecyclerView.class);
    target.clItemInfo = c_2.c(source, ViewIds.cl_item_info, "field 'clItemInfo'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ItemInfoActivity target = this.target;
    // Clearing this.target before the fields means a second unbind throws here rather than
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound view field is null, and code running after unbind must not touch
    // them.
    target.tbItemInfo = null;
    target.tvPlanName = null;
    target.tvItemContent = null;
    target.rvPoolAnswerList = null;
    target.tvAnswer = null;
    target.tvAnalysis = null;
    target.tvRight = null;
    target.tvError = null;
    target.tvNoAnswer = null;
    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
    target.rvErrorAnswer = null;
    target.clItemInfo = null;
  }
}
