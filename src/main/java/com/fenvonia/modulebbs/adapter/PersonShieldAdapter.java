/*
 * Lists the members on the user's block list, with a load-more footer as the last row, and lets a
 * row be swiped open to reveal a cancel button. Rows use view type 0 and the footer uses type 1,
 * so the count is one more than the data size. openLayouts keeps at most one SwipeLayout open at a
 * time. Tapping cancel sends a remove request; on success the member is dropped from items, the
 * list redraws and a RefreshPersonBBSEvent is posted. Paging uses setItems and then appendItems,
 * and setShowFooter hides the footer.
 */
package com.fenvonia.modulebbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.fenvonia.modulebbs.bean.GetShieldInfoForPersonBean;
import com.fenvonia.modulebbs.entity.RemoveBbsShieldMemberEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import com.fenvonia.modulebbs.constant.BBSService;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulebbs.event.RefreshPersonBBSEvent;
import com.fenvonia.modulebbs.R;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PersonShieldAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;
    /**
     * Starts true, so the footer shows until a caller hides it.
     */
    private boolean showFooter = true;

    /**
     * Swipe layouts currently open; the onStartOpen and onStartClose callbacks keep this set to
     * one entry or none.
     */
    private Set<SwipeLayout> openLayouts;
    /**
     * Built once from HttpMethod and used for the remove-from-block-list call.
     */
    private final BBSService apiService;

    public PersonShieldAdapter(Context context) {
        this.context = context;
        openLayouts = new HashSet<>();

        apiService = HttpMethod.getInstance(context).create(BBSService.class);
    }

    /**
     * setItems must run first, because this adds to the existing list. Example: 10 items plus 5
     * gives size 15, and notifyItemRangeInserted gets index 10 and count 5.
     */
    public void appendItems(List<T> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    /**
     * Redraws every row so the footer binding picks up the new flag.
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, which appendItems and a successful cancel later change in
     * place.
     */
    public void setItems(List<T> items) {
        this.items = items;
        // A fresh set drops references to swipe layouts from the old list.
        openLayouts = new HashSet<>();
        notifyDataSetChanged();
    }

    public static class ShieldViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cancel_shield)
        TextView tvCancelShield;
        @BindView(R.id.rl_cancel_shield)
        RelativeLayout rlCancelShield;
        @BindView(R.id.iv_individual)
        CircleImageView ivIndividual;
        @BindView(R.id.tv_person_name)
        TextView tvPersonName;
        @BindView(R.id.tv_person_id)
        TextView tvPersonId;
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

        /**
         * Hiding sets the size to 0 by 0 as well as GONE, so the footer takes no space; showing
         * restores wrap-content height and full width.
         */
        public void setFooterVisible(boolean footerVisible) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (footerVisible) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            // Setting the params again makes the view lay out with the new size.
            itemView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 10 members give 11 rows with the footer at position 10. A null list gives 0, so
        // there is no footer either.
        return items == null ? 0 : items.size() + 1;
    }

    // 最后一项为底部加载视图
    @Override
    public int getItemViewType(int position) {
        // With 10 members, position 10 returns 1 and positions 0 to 9 return 0.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case 0:
                ShieldViewHolder shieldViewHolder = (ShieldViewHolder) holder;
                // The cast requires the list to hold only PersonlistBean items.
                final GetShieldInfoForPersonBean.PersonlistBean personlistBean = (GetShieldInfoForPersonBean.PersonlistBean) items.get(position);
                shieldViewHolder.tvPersonName.setText(personlistBean.getMemberName());
                // The label shows the clan id, while cancel sends the member id.
                shieldViewHolder.tvPersonId.setText("人员ID：" + personlistBean.getClanId());

                // The avatar shows a placeholder while loading and requests a copy 200 wide.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.count_bg_default).centerCrop();
                Glide.with(context)
                        .load(personlistBean.getMemberImageId() + "?x-oss-process=image/resize,w_200")
                        .apply(options)
                        .into(shieldViewHolder.ivIndividual);

                shieldViewHolder.slShield.setDragChangeListener(new SwipeLayout.OnDragChangeListener() {
                    @Override
                    public void onDragging(SwipeLayout swipeLayout) {

                    }

                    @Override
                    public void onStartOpen(SwipeLayout swipeLayout) {
                        // Opening a row closes every tracked row and leaves only this one in the
                        // set, so at most one row stays open.
                        for (SwipeLayout layout : openLayouts) {
                            layout.close();
                        }
                        openLayouts.clear();
                        openLayouts.add(swipeLayout);
                    }

                    @Override
                    public void onStartClose(SwipeLayout swipeLayout) {
                        // Starting to close any row closes all tracked rows and empties the set.
                        for (SwipeLayout layout : openLayouts) {
                            layout.close();
                        }
                        openLayouts.clear();
                    }

                    @Override
                    public void onClose(SwipeLayout swipeLayout) {
                        // Removes the layout once it is fully closed; if onStartClose already
                        // emptied the set, this does nothing.
                        openLayouts.remove(swipeLayout);
                    }

                    @Override
                    public void onOpen(SwipeLayout swipeLayout) {

                    }
                });

                shieldViewHolder.tvCancelShield.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RemoveBbsShieldMemberEntity entity = new RemoveBbsShieldMemberEntity();
                        entity.setMemberIds(personlistBean.getMemberId());

                        // The subscription joins the hosting BaseActivity's compositeSubscription,
                        // so the context must be a BaseActivity or the cast throws
                        // ClassCastException.
                        Subscription subscription = apiService.removeBbsShieldMember(entity)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<BaseResponseBody>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        // On failure ThrowableUtil shows a toast, and the list
                                        // stays unchanged.
                                        ThrowableUtil.showToast(throwable);
                                    }

                                    @Override
                                    public void onNext(BaseResponseBody resultBean) {
                                        // Code 00 removes the member, code 91 calls reLogin, and
                                        // any other code shows the server's message.
                                        if ("00".equals(resultBean.getResultCd())) {
                                            ToastUtil.showShortToast("取消黑名单成功");

                                            // Removes the member by object rather than by
                                            // position, using the bean's equals, so the position
                                            // captured at bind time plays no part here.
                                            items.remove(personlistBean);
                                            // A full redraw also rebinds the footer and every
                                            // shifted position.
                                            notifyDataSetChanged();

                                            // Other screens learn of the change through
                                            // RefreshPersonBBSEvent on the Otto bus (BusProvider).
                                            BusProvider.getInstance().post(new RefreshPersonBBSEvent());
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
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // Both branches pass showFooter, so the footer is shown or hidden to match the
                // flag.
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
        // Any view type other than 0 or 1 returns null; getItemViewType only produces those two.
        RecyclerView.ViewHolder vh = null;
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.hs_shield_item, parent, false);
            vh = new ShieldViewHolder(v);
        } else if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer, parent, false);
            vh = new FootViewHolder(v);
        }
        return vh;
    }
}
