/*
 * Shows the user's uploaded resources in a RecyclerView and lets some of them be deleted on the
 * server. setItems stores the list, and each bound row shows the icon, name, size and review
 * state. Rows whose result is neither "1" nor "2" show a delete button, which sends a delete
 * request on an IO thread. When the server answers with code "00" on the main thread, the same
 * bean is removed from the stored list and the removal is notified to the RecyclerView.
 */
package com.fenvonia.moduleresource.adapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.fenvonia.moduleresource.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.FileSizeUtil;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.entity.DeleteResourceSCMXEntity;

import java.util.List;

import com.bumptech.glide.Glide;


import rx.Subscriber;
import rx.Subscription;

import com.fenvonia.moduleresource.constant.ResourceService;

public class MyUploadAdapter<T> extends RecyclerView.Adapter {

    /**
     * The list is held by reference, not copied, so a successful delete also removes the entry
     * from the list the caller passed to setItems.
     */
    List<T> items;
    Context context;
    ResourceService api;

    public MyUploadAdapter(Context context) {
        api = HttpMethod.getInstance(context)
                .create(ResourceService.class);
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MyUploadViewHolder vh = (MyUploadViewHolder) holder;
        // Every item must be a ListResourceBean.ResourceVoListBean whatever T is, or this cast
        // throws.
        final ListResourceBean.ResourceVoListBean bean = (ListResourceBean.ResourceVoListBean) items.get(position);
        Glide.with(context)
                .load(bean.getResourceFileId())
                .into(vh.ivIcon);
        vh.tvFileName.setText(bean.getResourceFileName());
        // Filesize is a byte count held as text; parseLong throws NumberFormatException if it is
        // null or not a whole number.
        vh.tvFileSize.setText(FileSizeUtil.getPrintSize(Long.parseLong(bean.getFilesize())));
        // Result "1" shows "审核中" and "2" shows "已驳回", the second in the label's selected state;
        // both hide delete. Any other result hides the label and offers delete.
        if ("1".equals(bean.getResult())) {
            vh.tvChecking.setText("审核中");
            vh.tvChecking.setSelected(false);
            vh.tvChecking.setVisibility(View.VISIBLE);
            vh.tvDelete.setVisibility(View.GONE);
        } else if ("2".equals(bean.getResult())) {
            vh.tvChecking.setText("已驳回");
            vh.tvChecking.setSelected(true);
            vh.tvChecking.setVisibility(View.VISIBLE);
            vh.tvDelete.setVisibility(View.GONE);
        } else {
            vh.tvChecking.setVisibility(View.GONE);
            vh.tvDelete.setVisibility(View.VISIBLE);
        }
        // The listener is set again on each bind and captures this row's bean, so a recycled
        // holder deletes the item it now shows.
        vh.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteResourceSCMXEntity entity = new DeleteResourceSCMXEntity();
                entity.setResourceId(bean.getResourceId());
                // The request runs on an IO thread and delivers results on the main thread. Its
                // Subscription is then added to the context's compositeSubscription, so the
                // context must be a BaseActivity.
                Subscription subscription = api.deleteResource(entity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<BaseResponseBody>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(BaseResponseBody resultBean) {
                                if("00".equals(resultBean.getResultCd())){
                                    ToastUtil.showShortToast("删除成功");
                                    // The position is looked up again by bean because earlier
                                    // deletions may have shifted it since bind. If it comes back
                                    // as -1 the item is already gone and nothing is removed.
                                    int pos = items.indexOf(bean);
                                    if (pos >= 0) {
                                        items.remove(pos);
                                        MyUploadAdapter.this.notifyItemRemoved(pos);
                                    }
                                }
                            }
                        });
                ((BaseActivity) context).compositeSubscription.add(subscription);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_upload, parent, false);
        MyUploadViewHolder myUploadViewHolder = new MyUploadViewHolder(view);
        return myUploadViewHolder;
    }

    public static class MyUploadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvFileName)
        TextView tvFileName;
        @BindView(R.id.tvFileSize)
        TextView tvFileSize;
        @BindView(R.id.tvChecking)
        TextView tvChecking;
        @BindView(R.id.tvDelete)
        ImageView tvDelete;

        public MyUploadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
