/*
 * Feeds a RecyclerView with recent chat dialogs, one row per entry plus a trailing load-more
 * footer. setData replaces the list and appendData grows it in place. getItemViewType marks the
 * last position as the footer (type 1) so that onCreateViewHolder and onBindViewHolder pick the
 * matching holder. Rows cast each element to ListRecentDialogBean.DialogVoListBean, so the list
 * must hold that type. setShowFoot toggles the footer, which collapses to zero size while still
 * being counted.
 */
package com.fenvonia.modulemessage.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemessage.R;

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
import com.fenvonia.modulemessage.bean.ListRecentDialogBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChatAdapter<T> extends RecyclerView.Adapter {

    /**
     * Held by reference and extended in place by appendData, so the list the caller passes is the
     * one that changes.
     */
    private List<T> data;

    private Context context;

    public ChatAdapter(Context context) {
        this.context = context;
    }

    /**
     * Starts true, so the footer shows until setShowFoot(false) is called.
     */
    private boolean showFoot = true;

    public void setShowFoot(boolean isShowFoot) {
        showFoot = isShowFoot;
        // Rebinds every row although only the footer depends on this flag.
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer; with 3 dialogs the count is 4 and position 3 is the
        // footer. A null list gives 0, with no footer at all.
        return data == null ? 0 : data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        //最后一个item设置为footerView
        if (position + 1 == getItemCount()) {
            // Type 1 is the footer and type 0 a dialog row; onCreateViewHolder uses the same two
            // values.
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                // The cast fails if the list holds any other element type.
                ListRecentDialogBean.DialogVoListBean dialogVoListBean = (ListRecentDialogBean.DialogVoListBean) data.get(position);
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.default_image).centerCrop();
                // A resize query is appended to the image address, so it must not already contain
                // a query; the placeholder shows until loading finishes.
                Glide.with(context).load(dialogVoListBean.getMemberImageId() + "?x-oss-process=image/resize,w_200").apply(options).into(messageViewHolder.civContentType);
                messageViewHolder.tvNoticeName.setText(dialogVoListBean.getMemberName());
                // INVISIBLE rather than GONE keeps the row layout the same size when there is no
                // text.
                if (dialogVoListBean.getContent() == null || dialogVoListBean.getContent().isEmpty()) {
                    messageViewHolder.tvNoticeContent.setVisibility(View.INVISIBLE);
                } else {
                    messageViewHolder.tvNoticeContent.setVisibility(View.VISIBLE);
                    messageViewHolder.tvNoticeContent.setText(dialogVoListBean.getContent());
                }
                if (dialogVoListBean.getUpdateTime() == null || dialogVoListBean.getUpdateTime().isEmpty()) {
                    messageViewHolder.tvCreateTime.setVisibility(View.INVISIBLE);
                } else {
                    messageViewHolder.tvCreateTime.setVisibility(View.VISIBLE);
                    // The update time must be a decimal number string, or parseLong throws
                    // NumberFormatException.
                    messageViewHolder.tvCreateTime.setText(TimeUtil.getShortTime(Long.parseLong(dialogVoListBean.getUpdateTime())));
                }
                // A null, empty or "0" unread count removes the badge completely with GONE.
                if (dialogVoListBean.getCountUnread() == null || dialogVoListBean.getCountUnread().isEmpty()||"0".equals(dialogVoListBean.getCountUnread())) {
                    messageViewHolder.tvReadStatus.setVisibility(View.GONE);
                } else {
                    messageViewHolder.tvReadStatus.setVisibility(View.VISIBLE);
                    messageViewHolder.tvReadStatus.setText(dialogVoListBean.getCountUnread());
                }
                // Identifiers are copied onto the holder so code that holds the holder can read
                // them without going back to the list.
                messageViewHolder.memberName = dialogVoListBean.getMemberName();
                messageViewHolder.dialogId = dialogVoListBean.getDialogId();
                messageViewHolder.receiverMemberId = dialogVoListBean.getReceiverMemberId();
                messageViewHolder.receiverMemberRoleId = dialogVoListBean.getReceiverMemberRoleId();
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // Both branches pass the current flag, so the footer always follows showFoot.
                if (showFoot) {
                    //显示加载更多
                    footViewHolder.setFootVisible(showFoot);
                } else {
                    //隐藏加载更多
                    footViewHolder.setFootVisible(showFoot);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view0 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false);
                return new MessageViewHolder(view0);
            case 1:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
                return new FootViewHolder(view1);
        }
        // Only reached for view types other than 0 and 1, which getItemViewType never returns.
        return null;
    }

    //加载更多数据
    public void appendData(List<T> appendData) {
        // setData must have been called with a non-null, modifiable list first.
        data.addAll(appendData);
        // Start is the old size; with 3 rows and 2 appended the size becomes 5 and positions 3 and
        // 4 are inserted, which moves the footer to 5.
        notifyItemRangeInserted(data.size() - appendData.size(), appendData.size());
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set on every bind of a dialog row; left unset for rows that have not been bound yet.
         */
        public String memberName;
        public String dialogId;
        public String receiverMemberId;
        public String receiverMemberRoleId;
        @BindView(R.id.civ_content_type)
        CircleImageView civContentType;
        @BindView(R.id.tv_notice_name)
        TextView tvNoticeName;
        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_read_status)
        TextView tvReadStatus;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Hiding sets GONE and also zeroes width and height, so the hidden footer takes up no
         * space in the list.
         */
        public void setFootVisible(boolean isVisible) {
            // The view is inflated with the RecyclerView as parent, so its layout params are
            // RecyclerView.LayoutParams.
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // The changed params are set back on the view so the new size takes effect.
            itemView.setLayoutParams(layoutParams);
        }
    }
}
