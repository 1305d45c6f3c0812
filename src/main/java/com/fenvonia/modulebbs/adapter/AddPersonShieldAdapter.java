/*
 * Shows class members in swipeable rows, one row per member. Each row's revealed button sends that
 * member's id in a shield-member update request and drops the row when the server answers success.
 * setData replaces the backing list and appendData extends it. onBindViewHolder fills each row
 * from a ClassMemberInfoBean, so the list must hold that type whatever T is. All rows share one
 * set of open swipe layouts, so opening a row closes the row opened before it. Each request is
 * tied to the hosting BaseActivity's composite subscription, and a success posts
 * RefreshPersonBBSEvent on the bus.
 */
package com.fenvonia.modulebbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenvonia.modulebbs.bean.SelectClassMemberForBbsBean;
import com.fenvonia.modulebbs.entity.UpdateBbsShieldMemberEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import com.fenvonia.modulebbs.event.RefreshPersonBBSEvent;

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

public class AddPersonShieldAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;
    /**
     * Swipe layouts currently tracked as open; the drag callbacks keep at most one entry here.
     */
    private Set<SwipeLayout> selectedLayouts;
    /**
     * Created once per adapter from the HttpMethod instance for the given context.
     */
    private final BBSService shieldApi;

    public AddPersonShieldAdapter(Context context) {
        this.context = context;
        selectedLayouts = new HashSet<>();
        shieldApi = HttpMethod.getInstance(context).create(BBSService.class);
    }

    /**
     * Requires setData to have run first, since items is null until then. For example, 8 rows plus
     * 4 appended gives a size of 12, so rows 8 to 11 are announced as inserted.
     */
    public void appendData(List<T> data) {
        items.addAll(data);
        notifyItemRangeInserted(items.size() - data.size(), data.size());
    }

    public void setData(List<T> data) {
        items = data;
        // A fresh set drops the tracking of swipe layouts that belonged to rows of the previous
        // list.
        selectedLayouts = new HashSet<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ShieldViewHolder personHolder = (ShieldViewHolder) holder;

        // The cast throws ClassCastException if an element is not a ClassMemberInfoBean.
        final SelectClassMemberForBbsBean.ClassMemberInfoBean memberInfo = (SelectClassMemberForBbsBean.ClassMemberInfoBean) items.get(position);

        //人员头像名称
        personHolder.tvPersonName.setText(memberInfo.getMemberName());
        personHolder.tvPersonId.setText("人员ID：" + memberInfo.getClanId());

        //GLIDE
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_image);
        options.centerCrop();
        // A fixed resize query string is appended to the image URL. The placeholder shows until
        // the load finishes, and the image is center-cropped into the round view.
        Glide.with(context).load(memberInfo.getMemberImageId() + "?x-oss-process=image/resize,w_200").apply(options).into(personHolder.ivIndividual);

        //拖拽事件
        personHolder.slShield.setDragChangeListener(new SwipeLayout.OnDragChangeListener() {
            @Override
            public void onDragging(SwipeLayout swipeLayout) {

            }

            @Override
            public void onStartClose(SwipeLayout swipeLayout) {

            }

            // Closes whichever row was open before and records this one as the only open row.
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
                // Closing here begins as soon as another row starts to open, before onOpen records
                // that row.
                for (SwipeLayout layout : selectedLayouts) {
                    layout.close();
                }
                selectedLayouts.clear();
            }

            // Once a row closes it is no longer tracked, so a later open will not try to close it
            // again.
            @Override
            public void onClose(SwipeLayout swipeLayout) {
                selectedLayouts.remove(swipeLayout);
            }
        });

        //移出按钮的点击方法
        personHolder.tvCancelShield.setOnClickListener(new View.OnClickListener() {
            // The listener is set again on every bind, so it captures the member at the row's
            // current position rather than one from an earlier use of a recycled holder.
            @Override
            public void onClick(View v) {

                UpdateBbsShieldMemberEntity entity = new UpdateBbsShieldMemberEntity();
                entity.setMemberIds(memberInfo.getMemberId());

                // The call runs on the IO scheduler and its result is delivered on the main
                // thread, where the views and the list can be touched. The subscription is then
                // added to the hosting activity's composite subscription, which requires context
                // to be a BaseActivity.
                Subscription subscription = shieldApi.updateBbsShieldMember(entity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<BaseResponseBody>() {
                            @Override
                            public void onNext(BaseResponseBody resultBean) {
                                // On "00" the row is dropped and RefreshPersonBBSEvent is posted for
                                // other listeners. On "91" re-login starts. Any other code shows
                                // the server's message.
                                if ("00".equals(resultBean.getResultCd())) {
                                    ToastUtil.showShortToast("添加黑名单成功");
                                    //移除列表中当前点击的item并刷新列表
                                    items.remove(memberInfo);
                                    // items.remove drops the first element equal to memberInfo,
                                    // and the full refresh rebinds every row so positions stay in
                                    // step with the shortened list.
                                    notifyDataSetChanged();

                                    BusProvider.getInstance().post(new RefreshPersonBBSEvent());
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
                                // Any error from the request ends here and only shows a toast; the
                                // list is left unchanged.
                                ThrowableUtil.showToast(e);

                            }
                        });
                ((BaseActivity)context).compositeSubscription.add(subscription);
            }
        });



    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_shield, parent, false);
        return new ShieldViewHolder(view);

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
}
