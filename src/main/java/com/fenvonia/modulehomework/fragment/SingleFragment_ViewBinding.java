/*
 * Connects each annotated view field of SingleFragment to its view in the inflated layout and
 * later clears them. The constructor looks up every id in source with findRequiredViewAsType,
 * which throws if a view is missing or has another type. The quoted field description is used in
 * that error message. unbind releases the target first and then nulls each field, so the same
 * binding can be cleared only once.
 */
package com.fenvonia.modulehomework.fragment;

import butterknife.internal.Utils;
import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;


public class SingleFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks this binding as spent.
     */
    private SingleFragment target;

    public SingleFragment_ViewBinding(SingleFragment target, View source) {
        this.target = target;

        // Each lookup casts the found view to the field's declared class, so the layout ids and
        // widget types must match the fragment's fields.
        target.tvSingleType = Utils.findRequiredViewAsType(source, R.id.tv_single_type, "field 'tvSingleType'", TextView.class);
        target.tvSingleCount = Utils.findRequiredViewAsType(source, R.id.tv_single_count, "field 'tvSingleCount'", TextView.class);
        target.rlSingleHead = Utils.findRequiredViewAsType(source, R.id.rl_single_head, "field 'rlSingleHead'", RelativeLayout.class);
        target.tvSingleName = Utils.findRequiredViewAsType(source, R.id.tv_single_name, "field 'tvSingleName'", TextView.class);
        target.rvSingleImg = Utils.findRequiredViewAsType(source, R.id.rv_single_img, "field 'rvSingleImg'", RecyclerView.class);
        target.rvSingleOption = Utils.findRequiredViewAsType(source, R.id.rv_single_option, "field 'rvSingleOption'", RecyclerView.class);
        target.tvSingleRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_single_right_answer, "field 'tvSingleRightAnswer'", TextView.class);
        target.tvSingleYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_single_your_answer, "field 'tvSingleYourAnswer'", TextView.class);
        target.tvSingleYourAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_single_your_answer_title, "field 'tvSingleYourAnswerTitle'", TextView.class);
        target.tvSingleAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_single_analysis, "field 'tvSingleAnalysis'", TextView.class);
        target.llSingleAnalysisArea = Utils.findRequiredViewAsType(source, R.id.ll_single_analysis_area, "field 'llSingleAnalysisArea'", LinearLayout.class);
        target.llSingleRightAnswer = Utils.findRequiredViewAsType(source, R.id.ll_single_right_answer, "field 'llSingleRightAnswer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SingleFragment target = this.target;
        // A second unbind finds the target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree, so any later
        // access to these fields gets null rather than a detached view.
        target.tvSingleType = null;
        target.tvSingleCount = null;
        target.rlSingleHead = null;
        target.tvSingleName = null;
        target.rvSingleImg = null;
        target.rvSingleOption = null;
        target.tvSingleRightAnswer = null;
        target.tvSingleYourAnswer = null;
        target.tvSingleYourAnswerTitle = null;
        target.tvSingleAnalysis = null;
        target.llSingleAnalysisArea = null;
        target.llSingleRightAnswer = null;
    }
}
