/*
 * Presents a full-window dialog holding a horizontally scrolling list of curriculum entries and a
 * close control. The constructor lays out the window, binds the views and wires a
 * NewCurriculumAdapter to the list, so data can be pushed in with setCurriculumData at any time
 * afterwards. The adapter and layout manager live as long as the dialog.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.adapter.NewCurriculumAdapter;
import com.fenvonia.modulecourse.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean;

import java.util.List;

public class CurriculumDialog extends Dialog {
    @BindView(R.id.rv_new_curriculum)
    RecyclerView rvNewCurriculum;
    @BindView(R.id.tv_close)
    TextView tvClose;

    private NewCurriculumAdapter adapter;
    private LinearLayoutManager layoutManager;

    public CurriculumDialog(Context context) {
        super(context, R.style.custom_dialog);
        setUpViews();
    }

    private void setUpViews() {
        setContentView(R.layout.dialog_curriculum);
        // Runs after setContentView and before binding, so the window is stretched to fill the
        // screen while the views are looked up.
        setFullScreenWindow(100);
        ButterKnife.bind(this);
        adapter = new NewCurriculumAdapter(this.getContext());
        layoutManager = new LinearLayoutManager(this.getContext());
        // Horizontal orientation makes the entries scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvNewCurriculum.setFocusableInTouchMode(false);
        rvNewCurriculum.setAdapter(adapter);
        rvNewCurriculum.setLayoutManager(layoutManager);
    }

    public void setRecyclerClickListener(View.OnClickListener listener) {
        rvNewCurriculum.setOnClickListener(listener);
    }

    public void setCurriculumData(List<ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean> filterLearnedResults, String classId) {
        // Hands the list and class id straight to the adapter; how they are filtered or shown is
        // up to NewCurriculumAdapter.
        adapter.updateData(filterLearnedResults, classId);
    }

    /**
     * 设置满屏的窗体
     */
    protected void setFullScreenWindow(int width) {
        // Both dimensions become MATCH_PARENT, so the dialog covers the whole window area.
        // Clearing the background drawable removes the theme's frame, so only the layout's own
        // background shows.
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(null);
    }

    public void setCloseListener(View.OnClickListener listener) {
        // Closing is left to the listener; the dialog does not dismiss itself when tvClose is
        // tapped.
        tvClose.setOnClickListener(listener);
    }
}
