/*
 * Lists classes from SelectClassIncludeHisBean data as swipeable rows, each with a cancel-shield
 * action behind the swipe. The swipe callbacks share selectedLayouts, so opening one row first
 * closes any other open row. Tapping the action sends an updateBbsShieldClass request for that
 * class through the BBSService client made at construction. On a success code the item is dropped
 * from the list and a RefreshClassBBSEvent is posted on the shared bus.
 */
package com.fenvonia.modulebbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.modulebbs.bean.SelectClassIncludeHisBean;
import com.fenvonia.modulebbs.entity.UpdateBbsShieldClassEntity;

import com.fenvonia.librarycommon.otto.BusProvider;

import rx.schedulers.Schedulers;

import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.fenvonia.modulebbs.constant.BBSService;

import com.bumptech.glide.request.RequestOptions;

import com.fenvonia.modulebbs.event.RefreshClassBBSEvent;

import com.bumptech.glide.Glide;

import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class AddClassShieldAdapter<T> extends RecyclerView.Adapter {
    /**
     * Used for Glide and, cast to BaseActivity, to hold request subscriptions, so it must be a
     * BaseActivity.
     */
    private Context context;

    private List<T> items;

    /**
     * Rows currently swiped open, at most one in practice, since opening a row clears the set
     * first.
     */
    private Set<SwipeLayout> selectedLayouts;

    private final BBSService shieldApi;

    public AddClassShieldAdapter(Context context) {
        this.context = context;
        selectedLayouts = new HashSet<>();
        // Built once per adapter and reused for every cancel tap.
        shieldApi = HttpMethod.getInstance(context).create(BBSService.class);
    }

    public void setItems(List<T> items) {
        this.items = items;
        // A new set comes with new items, so layouts from the previous list are no longer tracked
        // or closed.
        selectedLayouts = new HashSet<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShieldViewHolder viewHolder = (ShieldViewHolder) holder;
        // Whatever T is, items must be SelectClassIncludeHisBean.DataBean, or this cast throws.
        SelectClassIncludeHisBean.DataBean item = (SelectClassIncludeHisBean.DataBean) items.get(position);
        viewHolder.tvClassName.setText(item.getClassName());
        viewHolder.tvClassId.setText(item.getClassCode());
        RequestOptions cropOptions = new RequestOptions();
        cropOptions.placeholder(R.drawable.placeholder).centerCrop();
        // getImageId is used as an image URL, with a resize query appended that asks for width
        // 348.
        Glide.with(context).load(item.getImageId() + "?x-oss-process=image/resize,w_348")
                .apply(cropOptions)
                .into(viewHolder.ivClass);
        // The row's data is also copied onto the holder's public fields, which are rewritten on
        // every bind.
        viewHolder.imageId = item.getImageId();
        viewHolder.className = item.getClassName();
        viewHolder.classCode = item.getClassCode();
        viewHolder.classId = item.getClassId();
        // only one row may stay swiped open at a time
        viewHolder.slShield.setDragChangeListener(new SwipeLayout.OnDragChangeListener() {

            @Override
            public void onOpen(SwipeLayout layout) {
                for (SwipeLayout selectedLayout : selectedLayouts) {
                    selectedLayout.close();
                }
                selectedLayouts.clear();
                selectedLayouts.add(layout);
            }

            @Override
            public void onStartOpen(SwipeLayout layout) {
                for (SwipeLayout selectedLayout : selectedLayouts) {
                    selectedLayout.close();
                }
                selectedLayouts.clear();
            }

            @Override
            public void onClose(SwipeLayout layout) {
                // A closed row leaves the set, so later opens do not try to close it again.
                selectedLayouts.remove(layout);
            }

            @Override
            public void onDragging(SwipeLayout layout) {

            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }
        });
        viewHolder.tvCancelShield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request carries only this row's class id.
                UpdateBbsShieldClassEntity entity = new UpdateBbsShieldClassEntity();
                entity.setClassIds(item.getClassId());
                // The call runs on the io scheduler and its result is handled on the Android main
                // thread, where toasts and adapter updates are allowed. The returned subscription
                // is then added to the BaseActivity's compositeSubscription, so this cast needs
                // context to be a BaseActivity.
                Subscription subscription = shieldApi.updateBbsShieldClass(entity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<BaseResponseBody>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any failure of the request ends here with a toast, and the list
                                // is left as it was.
                                ThrowableUtil.showToast(e);
                            }

                            @Override
                            public void onNext(BaseResponseBody resultBean) {
                                // "00" removes the row and posts RefreshClassBBSEvent. "91" starts a
                                // re-login, and any other code shows the server's message.
                                if ("00".equals(resultBean.getResultCd())) {
                                    ToastUtil.showShortToast("加入黑名单成功");
                                    // The item captured when this row was bound is removed, wherever it now is.
                                    items.remove(item);
                                    // notifyDataSetChanged redraws every row, since the removed
                                    // item's index is not tracked.
                                    notifyDataSetChanged();
                                    BusProvider.getInstance().post(new RefreshClassBBSEvent());
                                } else if ("91".equals(resultBean.getResultCd())) {
                                    ReLoginUtils.reLogin();
                                } else {
                                    ToastUtil.showShortToast(resultBean.getResultMsg());
                                }
                            }
                        });
                ((BaseActivity) context).compositeSubscription.add(subscription);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_shield_layout, parent, false);
        return new ShieldViewHolder(view);
    }

    /**
     * Holder for one row: ButterKnife.bind fills the view fields, and onBindViewHolder fills the
     * string fields.
     */
    public static class ShieldViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cancel_shield)
        TextView tvCancelShield;
        @BindView(R.id.rl_cancel_shield)
        RelativeLayout rlCancelShield;
        @BindView(R.id.iv_class)
        ImageView ivClass;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_class_id)
        TextView tvClassId;
        @BindView(R.id.sl_shield)
        SwipeLayout slShield;
        public String imageId;
        public String className;
        public String classCode;
        public String classId;

        ShieldViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
