/*
 * Lists shielded classes in swipeable rows followed by one trailing footer row. Each row's cancel
 * button asks the server to remove that class from the shield list. Positions before the last are
 * class rows (view type 0) bound from ClasslistBean items, and the last position is the footer
 * (view type 1). setData and appendData manage the list, and setShowFooter collapses or restores
 * the footer. A shared set of open swipe layouts keeps only one row open at a time. A successful
 * removal drops the row, refreshes the list and posts RefreshClassBBSEvent.
 */
package com.fenvonia.modulebbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.modulebbs.constant.BBSService;

import com.fenvonia.librarycommon.otto.BusProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.modulebbs.bean.GetShieldInfoForClassBean;
import com.fenvonia.modulebbs.entity.RemoveBbsShieldClassEntity;

import com.fenvonia.modulebbs.event.RefreshClassBBSEvent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassOrPersonShieldAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;
    /**
     * Starts true, so the footer shows until setShowFooter(false) is called.
     */
    private boolean showFooter = true;

    /**
     * Open swipe layouts; the drag callbacks below keep at most one here, and setData resets the
     * set.
     */
    private Set<SwipeLayout> selectedLayouts;
    /**
     * Created once from the HttpMethod instance for the context and used for every removal
     * request.
     */
    private final BBSService shieldApi;

    public ClassOrPersonShieldAdapter(Context context) {
        this.context = context;
        selectedLayouts = new HashSet<>();
        shieldApi = HttpMethod.getInstance(context).create(BBSService.class);
    }

    /**
     * items must already be set by setData. The footer is not in items, so the announced start
     * index is the footer's old position. For example, 5 rows plus 3 new gives start 5 and count
     * 3, and the footer moves to position 8.
     */
    public void appendData(List<T> data) {
        items.addAll(data);
        notifyItemRangeInserted(items.size() - data.size(), data.size());
    }

    /**
     * Triggers a full rebind so the footer row picks up the new visibility at once.
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        items = data;
        selectedLayouts = new HashSet<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra position is the footer, counted whenever items is set, even when it is empty.
        // An empty list gives a count of 1, and a null list gives 0.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. With 3 classes the count is 4, so positions 0 to 2
        // return 0 and position 3 returns 1.
        if (position + 1 == getItemCount()) {
            return 1;
        } else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                final ShieldViewHolder shieldViewHolder = (ShieldViewHolder) holder;

                // Elements must be ClasslistBean whatever T is, or this cast throws.
                final GetShieldInfoForClassBean.ClasslistBean classInfo = (GetShieldInfoForClassBean.ClasslistBean) items.get(position);
                //班级头像名称
                shieldViewHolder.tvClassName.setText(classInfo.getClassName());
                shieldViewHolder.tvClassId.setText(classInfo.getClassCode());

                //GLIDE
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.default_image);
                options.centerCrop();
                // The class image URL gets a fixed resize query string appended, with a
                // placeholder while loading and center-cropping into the view.
                Glide.with(context).load(classInfo.getImageId() + "?x-oss-process=image/resize,w_348").apply(options).into(shieldViewHolder.ivClass);

                //拖拽事件
                shieldViewHolder.slShield.setDragChangeListener(new SwipeLayout.OnDragChangeListener() {
                    @Override
                    public void onDragging(SwipeLayout swipeLayout) {

                    }

                    @Override
                    public void onStartClose(SwipeLayout swipeLayout) {

                    }

                    @Override
                    public void onOpen(SwipeLayout swipeLayout) {
                        for (SwipeLayout layout : selectedLayouts) {
                            layout.close();
                        }
                        selectedLayouts.clear();
                        selectedLayouts.add(swipeLayout);
                    }

                    //关闭所有已打开的项
                    @Override
                    public void onStartOpen(SwipeLayout swipeLayout) {
                        // Runs as another row begins opening, so the earlier row starts closing
                        // before onOpen records the new one.
                        for (SwipeLayout layout : selectedLayouts) {
                            layout.close();
                        }
                        selectedLayouts.clear();
                    }

                    @Override
                    public void onClose(SwipeLayout swipeLayout) {
                        // Untracking on close keeps a later open from closing a row that is
                        // already shut.
                        selectedLayouts.remove(swipeLayout);
                    }
                });

                //黑名单取消按钮的点击方法
                shieldViewHolder.tvCancelShield.setOnClickListener(new View.OnClickListener() {
                    // Set on every bind, so the click captures the class at the row's current
                    // position, not one from an earlier use of a recycled holder.
                    @Override
                    public void onClick(View v) {
                        RemoveBbsShieldClassEntity entity = new RemoveBbsShieldClassEntity();
                        entity.setClassIds(classInfo.getClassId());

                        // The request runs on the IO scheduler and reports on the main thread. The
                        // subscription then goes into the hosting activity's composite
                        // subscription, so context must be a BaseActivity.
                        Subscription subscription = shieldApi.removeBbsShieldClass(entity)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<BaseResponseBody>() {
                                    @Override
                                    public void onNext(BaseResponseBody resultBean) {
                                        // On "00" the row is dropped, the full refresh also
                                        // rebinds the footer, and RefreshClassBBSEvent is posted. On
                                        // "91" re-login starts. Any other code shows the server's
                                        // message.
                                        if ("00".equals(resultBean.getResultCd())) {
                                            ToastUtil.showShortToast("取消黑名单成功");
                                            //移除列表中当前点击的item并刷新列表
                                            items.remove(classInfo);
                                            notifyDataSetChanged();

                                            BusProvider.getInstance().post(new RefreshClassBBSEvent());
                                        } else if ("91".equals(resultBean.getResultCd())) {
                                            ReLoginUtils.reLogin();
                                        } else {
                                            ToastUtil.showShortToast(resultBean.getResultMsg());
                                        }

                                    }

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Any error only shows a toast; the row stays in place.
                                        ThrowableUtil.showToast(e);

                                    }
                                });
                        ((BaseActivity)context).compositeSubscription.add(subscription);
                    }
                });
                break;

            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // The footer is resized on each bind so it matches showFooter at that moment.
                if (showFooter) {
                    footViewHolder.setFooterVisible(showFooter);

                } else {
                    footViewHolder.setFooterVisible(showFooter);
                }


                break;

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated against the RecyclerView without attaching, which gives them
        // RecyclerView layout params. setFooterVisible relies on that when it casts the footer's
        // params.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_shield, parent, false);
            return new ShieldViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_footer, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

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

        ShieldViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setFooterVisible(boolean visible) {
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Hiding sets GONE and shrinks the params to 0 by 0, so the row takes no space in
                // the list. Showing restores wrap-content height and full width.
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            // The changed params only take effect once they are set back on the view, which
            // requests a new layout.
            itemView.setLayoutParams(params);
        }
    }

}
