/*
 * Fills the single text field of a MyDownloadContentAdapter row holder from its item view and
 * nulls it in unbind. The lookup throws with the quoted field name when the id is missing or is
 * not a TextView. A second unbind throws because target is already cleared.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.moduleresource.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class MyDownloadContentAdapter$MyDownloadContentViewHolder_ViewBinding implements Unbinder {
    private MyDownloadContentAdapter.MyDownloadContentViewHolder target;

    public MyDownloadContentAdapter$MyDownloadContentViewHolder_ViewBinding(MyDownloadContentAdapter.MyDownloadContentViewHolder target, View source) {
        this.target = target;

        target.tvMyDownloadContent = Utils.findRequiredViewAsType(source, R.id.tv_my_download_content, "field 'tvMyDownloadContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MyDownloadContentAdapter.MyDownloadContentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMyDownloadContent = null;
    }
}
