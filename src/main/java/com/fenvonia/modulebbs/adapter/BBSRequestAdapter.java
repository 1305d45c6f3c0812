/*
 * Lists requests, one row each, showing the requester's avatar, name and formatted creation time.
 * Two labels, tvApplyTop and tvApplyElite, are shown or hidden according to the characters in the
 * request's type string. setData swaps in a list and appendData adds the next page after it.
 * Binding also copies the row's id, type and bbsId into public holder fields, so the holder
 * carries them after binding.
 */
package com.fenvonia.modulebbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulebbs.bean.ListBbsRequestBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;

public class BBSRequestAdapter<T> extends RecyclerView.Adapter{
    private List<T> items;
    private Context context;

    public BBSRequestAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> data) {
        items = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BBSRequestViewHolder requestViewHolder = (BBSRequestViewHolder) holder;
        // Elements must be BbsRequestListBean whatever T is. createTime must be a string that
        // Long.parseLong accepts, or binding throws NumberFormatException. getType must not return
        // null, because it is read without a check.
        final ListBbsRequestBean.BbsRequestListBean requestInfo = (ListBbsRequestBean.BbsRequestListBean) items.get(position);

        //GLIDE
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_head);
        // The avatar URL is loaded as given, with a default head image shown while it loads.
        Glide.with(context).load(requestInfo.getMemberImageId()).apply(options).into(requestViewHolder.civMemberHead);
        //名字
        requestViewHolder.tvMemberName.setText(requestInfo.getMemberName());
        //申请时间
        requestViewHolder.tvBbsCreatTime.setText(TimeUtil.getMediumTime(Long.parseLong(requestInfo.getCreateTime())));

        //如果type中包含0，显示“申请置顶”，否则隐藏
        if(requestInfo.getType().isEmpty() || !requestInfo.getType().contains("0") ){
            // contains is a substring test. A type of "0,1" shows both labels, "1" shows only
            // tvApplyElite, and "" hides both.
            requestViewHolder.tvApplyTop.setVisibility(View.GONE);
        }else {
            requestViewHolder.tvApplyTop.setVisibility(View.VISIBLE);

        }
        //如果type中包含1，显示“申请精选”，否则隐藏
        if(requestInfo.getType().isEmpty() || !requestInfo.getType().contains("1") ){
            requestViewHolder.tvApplyElite.setVisibility(View.GONE);
        }else {
            requestViewHolder.tvApplyElite.setVisibility(View.VISIBLE);

        }

        //把id、type和bbsId存入holder
        if(requestInfo.getType().isEmpty()){
            requestViewHolder.type ="";
        }else {
            requestViewHolder.type = requestInfo.getType();
        }
        // These values are written on every bind, so a recycled holder reflects its current row.
        requestViewHolder.id = requestInfo.getId();
        requestViewHolder.bbsId = requestInfo.getBbsId();


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bbs_request, parent, false);
        return new BBSRequestViewHolder(view);

    }

    public static class BBSRequestViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_member_head)
        CircleImageView civMemberHead;
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.tv_bbs_creat_time)
        TextView tvBbsCreatTime;
        @BindView(R.id.tv_apply_title)
        TextView tvApplyTitle;
        @BindView(R.id.tv_apply_elite)
        TextView tvApplyElite;
        @BindView(R.id.barrier)
        Barrier barrier;

        @BindView(R.id.tv_apply_top)
        TextView tvApplyTop;

        /**
         * Identifiers of the bound request, filled in onBindViewHolder and left public for any
         * code that holds the holder.
         */
        public String id, type,bbsId;

        public BBSRequestViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
    /**
     * Requires setData first. The new rows (the next page) go after the existing ones, in their given order.
     */
    public void appendData(List<T> data) {
        items.addAll(data);
        // With 20 rows already present and 10 appended, size becomes 30, and the insertion is
        // announced from position 20 for 10 rows.
        notifyItemRangeInserted(items.size() - data.size(), data.size());
    }
}
