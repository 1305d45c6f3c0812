/*
 * Opens a bottom sheet with delete and cancel options when a comment row is long pressed, but only
 * if the adapter allows managing or the holder is marked as the user's own comment. Delete is
 * handed to DeleteCommentClickListener, which later reads the adapter, holder and comment from
 * this object.
 */
package com.fenvonia.modulebbs.adapter;

import android.view.View;
import android.widget.TextView;

import com.fenvonia.modulebbs.bean.SelectBbsListForPersonBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.fenvonia.modulebbs.R;

class CommentLongClickListener implements View.OnLongClickListener {
    final CommentAdapter adapter;
    final CommentAdapter.CommentViewHolder holder;
    final SelectBbsListForPersonBean.BbsListBean.CommentListBean comment;

    CommentLongClickListener(CommentAdapter adapter, CommentAdapter.CommentViewHolder holder, SelectBbsListForPersonBean.BbsListBean.CommentListBean comment) {
        this.adapter = adapter;
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long press; returning false lets it pass on when the user
        // may not delete.
        if (adapter.canManage || holder.isMine){
            final BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
            View dialogView = View.inflate(adapter.context, R.layout.dialog_delete, null);
            dialog.setContentView(dialogView);

            TextView tvDelete = (TextView) dialogView.findViewById(R.id.tv_delete);
            TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);

            tvDelete.setOnClickListener(new DeleteCommentClickListener(this, dialog));
            // Cancel only closes the sheet and sends nothing.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
            return true;

        }

        return false;
    }
}
