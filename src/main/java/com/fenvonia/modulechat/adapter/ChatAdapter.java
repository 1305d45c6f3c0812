/*
 * Shows a chat conversation in a RecyclerView. Position 0 is always a loading row, and each later
 * position p shows items.get(p - 1). setData supplies the viewer's member id and the list, and
 * each message's row type depends on whether its receiver id equals that member id. prependItems
 * grows the same list at its front, so new entries appear just below the loading row. Holders bind
 * their views through ButterKnife, and avatars load through Glide.
 */
package com.fenvonia.modulechat.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulechat.R;
import com.fenvonia.modulechat.bean.ListDialogReceiverByDialogIdBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChatAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only for Glide avatar loads; row views are inflated from the parent's context instead.
     */
    private Context context;
    /**
     * Compared with each item's receiver member id to pick the row layout; only setData sets it.
     */
    private String memberId;
    /**
     * 数据源
     */
    private List<T> items;
    /**
     * 是否显示底部刷新条
     */
    private boolean showFooter = true;


    public ChatAdapter(Context context) {
        this.context = context;
    }


    /**
     * showFooter is read each time position 0 is bound, so every row is rebound to apply the
     * change at once.
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    /***
     * 设置新的数据源
     * @param items
     */
    public void setData(String memberId, List<T> items) {
        // The list is kept by reference, not copied, so later prependItems calls change the
        // caller's list as well.
        this.memberId = memberId;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row holds the loading footer. A null list gives zero rows, so getItemViewType
        // is never asked for a position. For example, three messages give four rows.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // item类型,
        if (position == 0) {
            // footer
            return 0;
        } else {
            // Every item is cast to DialogReceiverVoListBean, so T must be that type. Position 1
            // reads the first message.
            ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean item
                    = (ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean) items.get(position - 1);
            // A null receiver id, or one that differs from memberId, gives type 2; only an exact
            // match gives type 1.
            if (item.getReceiverMemberId() != null && memberId.equals(item.getReceiverMemberId())) {
                return 1;
            } else {
                return 2;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed here, so it matches the holder class that onCreateViewHolder
        // built for this position.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                // paging loading
                FootViewHolder loadingViewHolder = (FootViewHolder) holder;
                if (showFooter) {
                    loadingViewHolder.setLoadingVisible(true);
                } else {
                    loadingViewHolder.setLoadingVisible(false);
                }
                break;
            case 1:
                // 好友对象的聊天内容
                OtherViewHolder otherViewHolder = (OtherViewHolder) holder;
                ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean otherItem
                        = (ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean) items.get(position - 1);

                RequestOptions otherOption = new RequestOptions();
                otherOption.placeholder(R.color.default_head).centerCrop();
                // A resize query for a width of 112 is appended to the avatar URL; the placeholder
                // colour shows until the image arrives.
                Glide.with(context).load(otherItem.getMemberImageId()
                        + "?x-oss-process=image/resize,w_112").apply(otherOption).into(otherViewHolder.civChatMemberHead);
                // createTime must be a numeric string, because Long.parseLong throws on anything
                // else.
                otherViewHolder.tvChatTime.setText(TimeUtil.getMediumTime(Long.parseLong(otherItem.getCreateTime())));
                otherViewHolder.tvChatContent.setText(otherItem.getContent());
                break;
            case 2:
                // 我的聊天内容
                MineViewHolder mineViewHolder = (MineViewHolder) holder;
                ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean mineTiem
                        = (ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean) items.get(position - 1);

                RequestOptions mineOption = new RequestOptions();
                mineOption.placeholder(R.color.default_head).centerCrop();
                Glide.with(context).load(mineTiem.getMemberImageId()
                        + "?x-oss-process=image/resize,w_112").apply(mineOption).into(mineViewHolder.civChatMemberHead);
                mineViewHolder.tvChatTime.setText(TimeUtil.getMediumTime(Long.parseLong(mineTiem.getCreateTime())));
                mineViewHolder.tvChatContent.setText(mineTiem.getContent());
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0:
                // Inflating with attachToRoot false lets RecyclerView attach the view with
                // RecyclerView.LayoutParams, the type that setLoadingVisible casts to.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_foot, parent, false);
                return new FootViewHolder(view);
            case 1:
                // 好友对象的聊天内容
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_other, parent, false);
                return new OtherViewHolder(view);
            case 2:
                // 我的聊天内容
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_mine, parent, false);
                return new MineViewHolder(view);
            default:
                return null;
        }
    }

    /**
     * 插入新数据
     *
     * @param items
     */
    public void prependItems(List<T> items) {
        // setData must already have run with a mutable list; the new entries go to the front of
        // items.
        this.items.addAll(0, items);
        // Notifying from position 1 skips the loading row at 0. For two new items, positions 1 and
        // 2 are inserted and the older rows shift down by two.
        notifyItemRangeInserted(1, items.size());
    }

    /**
     * 底部加载更多 View Holder
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Hiding sets the row to GONE and shrinks it to height 1 and width 0; showing restores
         * wrap-content height and full width. setLayoutParams at the end applies the new size.
         */
        public void setLoadingVisible(boolean visible) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 1;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }


    }

    /**
     * 主view
     */
    static
    class OtherViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chat_time)
        TextView tvChatTime;
        @BindView(R.id.civ_chat_member_head)
        CircleImageView civChatMemberHead;
        @BindView(R.id.tv_chat_content)
        TextView tvChatContent;

        public OtherViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 主view
     */
    static
    class MineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chat_time)
        TextView tvChatTime;
        @BindView(R.id.civ_chat_member_head)
        CircleImageView civChatMemberHead;
        @BindView(R.id.tv_chat_content)
        TextView tvChatContent;

        public MineViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
