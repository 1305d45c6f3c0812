/*
 * Feeds a RecyclerView with recent notices, one row per entry plus a trailing load-more footer,
 * and mirrors ChatAdapter's footer logic. Rows cast elements to
 * ListRecentNoticeBean.NoticeVoListBean and show organisation name, title, time, unread badge and
 * a cover image. setData replaces the list, appendData extends it in place, and setShowFoot
 * collapses or restores the footer.
 */
package com.fenvonia.modulemessage.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemessage.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulemessage.bean.ListRecentNoticeBean;

import java.util.List;

public class NoticeAdapter<T> extends RecyclerView.Adapter {

    /**
     * Shared with the caller and grown in place by appendData.
     */
    private List<T> data;

    private Context context;

    public NoticeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Starts true, so the footer shows until setShowFoot(false) is called.
     */
    private boolean showFoot = true;

    public void setShowFoot(boolean isShowFoot) {
        showFoot = isShowFoot;
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer; 5 notices give a count of 6, with position 5 as the
        // footer. A null list gives 0 and no footer.
        return data == null ? 0 : data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        //最后一个item设置为footerView
        if (position + 1 == getItemCount()) {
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
                ListRecentNoticeBean.NoticeVoListBean noticeVoListBean = (ListRecentNoticeBean.NoticeVoListBean) data.get(position);
                messageViewHolder.tvNoticeName.setText(noticeVoListBean.getOrgName());
                messageViewHolder.tvNoticeContent.setText(noticeVoListBean.getNoticeTitle());
                // Unlike the chat rows, there is no empty check here; the creation time must be a
                // decimal number string, or parseLong throws.
                String shortTime = TimeUtil.getShortTime(Long.parseLong(noticeVoListBean.getCreateTime()));
                messageViewHolder.tvCreateTime.setText(shortTime);
                // The badge is hidden for a null or "0" count and shown with its text for any
                // other value.
                if (noticeVoListBean.getCountUnread() == null||"0".equals(noticeVoListBean.getCountUnread())) {
                    messageViewHolder.tvReadStatus.setVisibility(View.GONE);
                } else {
                    messageViewHolder.tvReadStatus.setVisibility(View.VISIBLE);
                    messageViewHolder.tvReadStatus.setText(noticeVoListBean.getCountUnread());
                }
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.default_image).centerCrop();
                // Requests a 400-pixel-wide resize by appending a query to the image address, with
                // a placeholder until it loads.
                Glide.with(context).load(noticeVoListBean.getImageId()+"?x-oss-process=image/resize,w_400").apply(options).into(messageViewHolder.ivNoticeImage);
                // Group and image ids are kept on the holder so code that holds it can read them
                // without the list.
                messageViewHolder.groupId = noticeVoListBean.getGroupId();
                messageViewHolder.imageId = noticeVoListBean.getImageId();
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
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
                View view0 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice, parent, false);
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
        // Needs setData to have supplied a non-null, modifiable list.
        data.addAll(appendData);
        // Start is the old size; with 5 rows and 3 appended, positions 5 to 7 are inserted and the
        // footer moves to 8.
        notifyItemRangeInserted(data.size() - appendData.size(), appendData.size());
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        public String groupId;
        public String imageId;
        @BindView(R.id.iv_notice_image)
        ImageView ivNoticeImage;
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
         * Hiding sets GONE and zeroes both dimensions, so the footer takes no space; showing
         * restores full width and content height.
         */
        public void setFootVisible(boolean isVisible) {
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
            itemView.setLayoutParams(layoutParams);
        }
    }
}
