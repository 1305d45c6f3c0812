/*
 * Lists a class's notices in a RecyclerView, with one extra footer row at the end that shows or
 * hides a load-more indicator. setData replaces the list, addData appends a page and
 * setFooterVisible toggles the footer. All three work on the data list and footerVisible flag that
 * binding reads. getItemViewType marks the last position as the footer (type 1) and every other as
 * a notice (type 0). onCreateViewHolder and onBindViewHolder switch on that same number.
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

import com.fenvonia.modulemessage.bean.SelectNoticeListBean;

import java.util.List;
import java.util.Random;

public class NoticeInClassAdapter<T> extends RecyclerView.Adapter {

    /**
     * Null until setData runs. Items must be SelectNoticeListBean.DataBean, or binding fails on
     * the cast.
     */
    private List<T> data;

    private Context context;
    //设置加载更多状态是否可见
    private boolean footerVisible = true;

    public NoticeInClassAdapter(Context context) {
        new Random();
        this.context = context;
    }

    /**
     * Redraws every row, not only the footer, so the footer applies the new flag on its next bind.
     */
    public void setFooterVisible(boolean footerVisible) {
        this.footerVisible = footerVisible;
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds one to the list size to make room for the footer. A null list gives 0, so no footer
        // appears before setData; an empty list gives 1, the footer alone.
        return data == null ? 0 : data.size() + 1;
    }

    //最后一项为加载更多
    @Override
    public int getItemViewType(int position) {
        // With 3 notices the count is 4, so position 3 is the footer and positions 0 to 2 are
        // notices.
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
                NoticeInClassViewHolder viewHolder = (NoticeInClassViewHolder) holder;
                final SelectNoticeListBean.DataBean notice = (SelectNoticeListBean.DataBean) data.get(position);
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.image_default).centerCrop();
                // Every row's icon loads the same bundled drawable rather than a per-notice image.
                Glide.with(context).load(R.drawable.image_default_notice)
                        .apply(options).into(viewHolder.ivNoticeIcon);
                viewHolder.tvNoticeTitle.setText(notice.getNoticeTitle());
                viewHolder.tvOrgName.setText(notice.getOrgName());
                // Type "0" and any unrecognised value both show the ordinary-notice label, and
                // only "1" shows the activity label. A null type throws, because a switch on a
                // String dereferences it.
                switch (notice.getNoticeType()) {
                    case "0":
                        viewHolder.tvNoticeType.setText("普通通知");
                        break;
                    case "1":
                        viewHolder.tvNoticeType.setText("活动通知");
                        break;
                    default:
                        viewHolder.tvNoticeType.setText("普通通知");
                        break;
                }
                // A line break followed by two tabs in the time text becomes two spaces, so the
                // time shows on one line.
                viewHolder.tvCreateTime.setText(notice.getCreateTime().replace("\n\t\t","  "));
                // The ids are stored on the holder so code that has the holder can tell which
                // notice the row shows.
                viewHolder.noticeId = notice.getNoticeId();
                viewHolder.noticeMemberId = notice.getNoticeMemberId();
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
                        .inflate(R.layout.item_notice_in_class, parent, false);
                return new NoticeInClassViewHolder(root);
            case 1:
                View footRoot = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_load_more, parent, false);
                return new FootViewHolder(footRoot);
        }
        // Reached only for types other than 0 and 1, which getItemViewType never returns.
        return null;
    }

    public void addData(List<T> data){
        this.data.addAll(data);
        // The first argument is the old size, which is the index where the new items begin: 10
        // existing plus 5 new gives 10. setData must already have supplied a non-null, growable list.
        notifyItemRangeInserted(this.data.size() - data.size(), data.size());
    }

    public static class NoticeInClassViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_notice_icon)
        ImageView ivNoticeIcon;

        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;

        @BindView(R.id.tv_org_name)
        TextView tvOrgName;

        @BindView(R.id.tv_notice_type)
        TextView tvNoticeType;

        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        public String noticeId;

        public String noticeMemberId;

        NoticeInClassViewHolder(View itemView) {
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
         * Hiding sets GONE and also shrinks the layout params to 0 by 0 so the footer takes no
         * space; showing restores wrap-content height and full width. The cast holds because the
         * row was inflated against the RecyclerView parent, which gives it RecyclerView layout
         * params.
         */
        public void setFootVisible(boolean footerVisible) {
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
            // Setting the params again makes the view request a new layout with the changed size.
            itemView.setLayoutParams(params);
        }
    }
}
