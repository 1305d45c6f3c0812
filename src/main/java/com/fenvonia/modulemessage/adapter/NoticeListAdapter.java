/*
 * Shows notices in a RecyclerView with swipe-to-delete rows and a trailing load-more footer.
 * setList replaces the list and resets the set of open swipe rows, addList appends a page, and
 * setLoadingMore toggles the footer. Binding reads the shared data list, footer flag and open-row
 * set. A tap opens NoticeDetailActivity for that notice. The delete button calls the message
 * service off the main thread; on success it removes the item, redraws the list and posts two bus
 * events.
 */
package com.fenvonia.modulemessage.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.contant.MessageService;
import com.fenvonia.modulemessage.event.NoticeReadEvent;
import event.NoticeEvent;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.modulemessage.activity.NoticeDetailActivity;
import com.fenvonia.modulemessage.bean.ListNoticeBean;
import com.fenvonia.modulemessage.entity.DeleteNoticeMemberEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;

public class NoticeListAdapter<T> extends RecyclerView.Adapter {

    private List<T> data;

    private Context context;
    //设置加载更多状态是否可见
    private boolean footerVisible = true;

    /**
     * Holds the swipe rows currently open so that at most one stays open at a time. It stores the
     * views themselves, so recycled rows are tracked by view, not by notice.
     */
    private Set<SwipeLayout> openLayouts;

    //图像URL
    private String imageUrl;

    /**
     * Created once in the constructor and used by every delete click.
     */
    private MessageService apiService;

    public NoticeListAdapter(Context context, String imageUrl) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.openLayouts = new HashSet<>();
        apiService = HttpMethod.getInstance(context).create(MessageService.class);
    }

    public void addList(List<T> data) {
        this.data.addAll(data);
        // The old size, the index where the appended items start: 10 existing plus 5 new gives 10.
        // setList must first have supplied a non-null, growable list.
        notifyItemRangeInserted(this.data.size() - data.size(), data.size());
    }

    public void setLoadingMore(boolean footerVisible) {
        this.footerVisible = footerVisible;
        notifyDataSetChanged();
    }

    public void setList(List<T> data) {
        this.data = data;
        // A fresh set forgets rows opened under the previous list, whose views may now show other
        // notices.
        openLayouts = new HashSet<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Size plus one for the footer: null gives 0 rows and an empty list gives the footer
        // alone. With 10 notices, positions 0 to 9 are rows and 10 is the footer.
        return data == null ? 0 : data.size() + 1;
    }

    //最后一项为加载更多
    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                final ListNoticeBean.NoticeVoListBean notice = (ListNoticeBean.NoticeVoListBean) data.get(position);
                // createTime must hold a whole number, which TimeUtil.getMonthTime turns into
                // display text; a null or non-numeric value makes parseLong throw.
                String time = TimeUtil.getMonthTime(Long.parseLong(notice.getCreateTime()));
                messageViewHolder.tvCreateTime.setText(time);
                messageViewHolder.tvNoticeContent.setText(notice.getNoticeTitle());
                messageViewHolder.tvNoticeSender.setText(notice.getSender());
                // Only "0" shows the unread badge. Other values and null hide it with INVISIBLE,
                // which keeps its space so the row layout does not shift.
                if (notice.getReadStatus() != null && "0".equals(notice.getReadStatus())) {
                    messageViewHolder.tvReadStatus.setVisibility(View.VISIBLE);
                } else {
                    messageViewHolder.tvReadStatus.setVisibility(View.INVISIBLE);
                }
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.image_default).centerCrop();
                // Every row loads the same avatar URL given to the constructor, with a suffix
                // asking the server for a copy resized to width 200.
                Glide.with(context).load(imageUrl + "?x-oss-process=image/resize,w_200")
                        .apply(options).into(messageViewHolder.civGroupImage);

                // Listeners are set on every bind because holders are recycled; each new one
                // replaces the last and captures this bind's notice.
                messageViewHolder.rlNotice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, NoticeDetailActivity.class);
                        // The detail screen receives only the notice member id, under the key
                        // noticeMemberId.
                        intent.putExtra("noticeMemberId", notice.getNoticeMemberId());
                        context.startActivity(intent);
                    }
                });

                messageViewHolder.slDelete.setDragChangeListener(new SwipeLayout.OnDragChangeListener() {
                    @Override
                    public void onDragging(SwipeLayout swipeLayout) {

                    }

                    @Override
                    public void onStartClose(SwipeLayout swipeLayout) {

                    }

                    @Override
                    public void onOpen(SwipeLayout swipeLayout) {
                        // Closes any other open row before recording this one, so only the row
                        // just opened remains in the set.
                        for (SwipeLayout layout : openLayouts) {
                            layout.close();
                        }
                        openLayouts.clear();
                        openLayouts.add(swipeLayout);
                    }

                    @Override
                    public void onStartOpen(SwipeLayout swipeLayout) {
                        // Closing the others as soon as a drag toward open begins keeps two rows
                        // from being open together; the set is emptied here and refilled in
                        // onOpen.
                        for (SwipeLayout layout : openLayouts) {
                            layout.close();
                        }
                        openLayouts.clear();
                    }

                    @Override
                    public void onClose(SwipeLayout swipeLayout) {
                        // Removing a row that is not in the set does nothing.
                        openLayouts.remove(swipeLayout);
                    }
                });

                // Each click sends a delete request for this row's notice. The subscription is
                // then added to the activity's compositeSubscription, so the context must be a
                // BaseActivity or that cast throws.
                messageViewHolder.tvNoticeDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeleteNoticeMemberEntity entity = new DeleteNoticeMemberEntity();
                        List<String> noticeIds = new ArrayList<>();
                        // The request body carries a list holding only this row's notice id.
                        noticeIds.add(notice.getNoticeId());
                        entity.setNoticeIdList(noticeIds);
                        // The call runs on the io scheduler and its results arrive on the main
                        // thread, so the list and the toasts are touched only there.
                        Subscription subscription = NoticeListAdapter.this.apiService.deleteNoticeMember(entity)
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
                                        // Result code "00" means success and "91" leads to a
                                        // re-login; any other code shows the server's message.
                                        if ("00".equals(resultBean.getResultCd())) {
                                            ToastUtil.showShortToast("删除成功");
                                            // Removal is by object, so it still finds the notice
                                            // if earlier deletions have shifted positions; the
                                            // full redraw then renumbers every row.
                                            NoticeListAdapter.this.data.remove(notice);
                                            NoticeListAdapter.this.notifyDataSetChanged();
                                            // Both events go to the shared bus so other
                                            // subscribers learn that a notice was removed.
                                            BusProvider.getInstance().post(new NoticeReadEvent());
                                            BusProvider.getInstance().post(new NoticeEvent());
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
                if (footerVisible) {
                    footViewHolder.setFootVisible(footerVisible);
                } else {
                    footViewHolder.setFootVisible(footerVisible);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View root = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_notice_list, parent, false);
                return new MessageViewHolder(root);
            case 1:
                View footRoot = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_load_more, parent, false);
                return new FootViewHolder(footRoot);
        }
        // Only types 0 and 1 come from getItemViewType, so this line is not reached.
        return null;
    }


    //加载更多
    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;

        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setFootVisible(boolean footerVisible) {
            // The params are RecyclerView ones because the row was inflated against the
            // RecyclerView parent. Hiding uses GONE plus a 0 by 0 size so the footer takes no
            // room; showing restores wrap-content height and full width.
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
            // Setting the params again triggers a new layout with the changed size.
            itemView.setLayoutParams(params);
        }
    }

    /**
     * Holds one notice row; ButterKnife.bind fills its nine views from the row layout in the
     * constructor.
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_group_image)
        CircleImageView civGroupImage;

        @BindView(R.id.tv_notice_sender)
        TextView tvNoticeSender;

        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;

        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        @BindView(R.id.tv_read_status)
        TextView tvReadStatus;

        @BindView(R.id.tv_notice_delete)
        TextView tvNoticeDelete;

        @BindView(R.id.rl_notice_delete)
        RelativeLayout rlNoticeDelete;

        @BindView(R.id.sl_delete)
        SwipeLayout slDelete;

        @BindView(R.id.rl_notice)
        RelativeLayout rlNotice;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
