package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulecourse.view.ClockView;
import com.fenvonia.modulecourse.view.GradeView;

import de.hdodenhof.circleimageview.CircleImageView;

import res.IdResources;
import w0.c_2;

public class FinishDialog_ViewBinding implements Unbinder {

    private FinishDialog target;

    public FinishDialog_ViewBinding(FinishDialog target, View source) {
        this.target = target;
        // The quoted text names the field being filled; keep it in step if the field is renamed.
        target.clockview = c_2.c(source,
                IdResources.clockview,
                "field 'clockview'", ClockView.class);
        target.tvTime = c_2.c(source,
                IdResources.tv_time,
                "field 'tvTime'", TextView.class);
        target.ivStar = c_2.c(source,
                IdResources.iv_star,
                "field 'ivStar'", ImageView.class);
        target.civHead = c_2.c(source,
                IdResources.civ_head,
                "field 'civHead'", CircleImageView.class);
        target.ivCongratulation = c_2.c(source,
                IdResources.iv_congratulation,
                "field 'ivCongratulation'", ImageView.class);
        target.tvCongratulation = c_2.c(source,
                IdResources.tv_congratulation,
                "field 'tvCongratulation'", TextView.class);
        target.ivFinish = c_2.c(source,
                IdResources.iv_finish, "field 'ivFinish'", ImageView.class);
        target.gradeview = c_2.c(source,
                IdResources.gradeview,
                "field 'gradeview'", GradeView.class);
        target.tvRightPercent = c_2.c(source,
                IdResources.tv_right_percent,
                "field 'tvRightPercent'", TextView.class);
        target.tvRightPercentTitle = c_2.c(source,
                IdResources.tv_right_percent_title,
                "field 'tvRightPercentTitle'", TextView.class);
        target.llRightPercent = c_2.c(source,
                IdResources.ll_right_percent,
                "field 'llRightPercent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FinishDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so calling unbind again throws at the check above.
        this.target = null;

        // After this, showTime, showResult and the other setters dereference null and throw
        // NullPointerException.
        target.clockview = null;
        target.tvTime = null;
        target.ivStar = null;
        target.civHead = null;
        target.ivCongratulation = null;
        target.tvCongratulation = null;
        target.ivFinish = null;
        target.gradeview = null;
        target.tvRightPercent = null;
        target.tvRightPercentTitle = null;
        target.llRightPercent = null;
    }
}
