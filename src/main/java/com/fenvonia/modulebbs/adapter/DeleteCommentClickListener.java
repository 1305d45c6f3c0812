/*
 * Sends the delete request for the comment held by the long-click listener, then closes the bottom
 * sheet. The request runs on the IO scheduler and its result is delivered on the main thread to
 * DeleteCommentSubscriber. The subscription is added to the hosting BaseActivity's
 * compositeSubscription.
 */
package com.fenvonia.modulebbs.adapter;

import android.view.View;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulebbs.entity.DeleteByCommentIdEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class DeleteCommentClickListener implements View.OnClickListener {
    final CommentLongClickListener longClickListener;
    final BottomSheetDialog dialog;

    DeleteCommentClickListener(CommentLongClickListener longClickListener, BottomSheetDialog dialog) {
        this.longClickListener = longClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DeleteByCommentIdEntity entity = new DeleteByCommentIdEntity();
        entity.setCommentId(longClickListener.comment.getCommentId());
        entity.setObjectId(longClickListener.comment.getObjectId());

        // The adapter's context must be a BaseActivity, or the cast after this chain throws
        // ClassCastException.
        Subscription subscription = longClickListener.adapter.apiService.deleteByCommentId(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteCommentSubscriber(this));
        ((BaseActivity)longClickListener.adapter.context).compositeSubscription.add(subscription);

        // The sheet closes right away, before the server has answered.
        dialog.dismiss();
    }
}
