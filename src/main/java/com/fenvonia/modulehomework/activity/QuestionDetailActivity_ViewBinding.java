/*
 * Looks up the toolbar and pager of QuestionDetailActivity from a root view and writes them into
 * its fields, then sets those fields back to null on unbind. The required lookups fail with an
 * exception when a view is missing or has the wrong type.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
    private QuestionDetailActivity target;

    public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target, View source) {
        this.target = target;

        target.tbQuestionDetail = Utils.findRequiredViewAsType(source, R.id.tb_question_detail, "field 'tbQuestionDetail'", Toolbar.class);
        target.vpQuestionDetail = Utils.findRequiredViewAsType(source, R.id.vp_question_detail, "field 'vpQuestionDetail'", ViewPager.class);
    }

    @Override
    public void unbind() {
        QuestionDetailActivity target = this.target;
        // unbind works once: a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbQuestionDetail = null;
        target.vpQuestionDetail = null;
    }
}
