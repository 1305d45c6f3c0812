/*
 * Connects the eleven view fields of FinishDialog to views found under a root view, and
 * disconnects them on unbind. Every lookup is required and checked against its declared type,
 * including the custom ClockView, GradeView and CircleImageView. A layout without one of these
 * ids, or with another class behind an id, therefore fails while the dialog is being built. After
 * unbind the dialog's fields are null, so its setters would then throw a NullPointerException.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.view.ClockView;
import com.fenvonia.modulecourse.view.GradeView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FinishDialog_ViewBinding implements Unbinder {

    /**
     * Non-null while bound; cleared first in unbind so that a repeat call is caught.
     */
    private FinishDialog target;

    public FinishDialog_ViewBinding(FinishDialog target, View source) {
        this.target = target;
        // Each lookup stands alone, so their order does not affect the result.
        target.clockview = Utils.findRequiredViewAsType(source,
                R.id.clockview,
                "field 'clockview'", ClockView.class);
        target.tvTime = Utils.findRequiredViewAsType(source,
                R.id.tv_time,
                "field 'tvTime'", TextView.class);
        target.ivStar = Utils.findRequiredViewAsType(source,
                R.id.iv_star,
                "field 'ivStar'", ImageView.class);
        target.civHead = Utils.findRequiredViewAsType(source,
                R.id.civ_head,
                "field 'civHead'", CircleImageView.class);
        target.ivCongratulation = Utils.findRequiredViewAsType(source,
                R.id.iv_congratulation,
                "field 'ivCongratulation'", ImageView.class);
        target.tvCongratulation = Utils.findRequiredViewAsType(source,
                R.id.tv_congratulation,
                "field 'tvCongratulation'", TextView.class);
        target.ivFinish = Utils.findRequiredViewAsType(source,
                R.id.iv_finish, "field 'ivFinish'", ImageView.class);
        target.gradeview = Utils.findRequiredViewAsType(source,
                R.id.gradeview,
                "field 'gradeview'", GradeView.class);
        target.tvRightPercent = Utils.findRequiredViewAsType(source,
                R.id.tv_right_percent,
                "field 'tvRightPercent'", TextView.class);
        target.tvRightPercentTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_right_percent_title,
                "field 'tvRightPercentTitle'", TextView.class);
        target.llRightPercent = Utils.findRequiredViewAsType(source,
                R.id.ll_right_percent,
                "field 'llRightPercent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FinishDialog target = this.target;
        // Unbinding twice throws IllegalStateException instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so the dialog holds no views after
        // unbind.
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
