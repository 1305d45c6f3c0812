package com.fenvonia.modulemessage.adapter;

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

import com.fenvonia.modulemessage.bean.SelectSysNoticeListBean;

import java.util.List;

public class SysNoticeAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private boolean footVisible = true;


    public SysNoticeAdapter(Context context){
    }



    public List<T> getItems() {
        return items;
    }

    public void setFootVisible(boolean footVisible) {
        this.footVisible = footVisible;
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if(position+1==getItemCount()) return 1;
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        switch (getItemViewType(pos)){
            case 0:
                MessageViewHolder holder=(MessageViewHolder) viewHolder;
                SelectSysNoticeListBean.DataBean bean = (SelectSysNoticeListBean.DataBean) items.get(pos);
                holder.tvNoticeName.setText(bean.getNoticeName());
                holder.tvNoticeContent.setText(bean.getNoticeContent());
                String time = bean.getCreateTime().substring(0, bean.getCreateTime().indexOf(" "));
                holder.tvCreateTime.setText(time);



                if("0".equals(bean.getReadStatus())){
                    holder.tvReadStatus.setVisibility(View.VISIBLE);
                }else {
                    holder.tvReadStatus.setVisibility(View.GONE);
                }
                holder.contentType=bean.getContentType();
                holder.sysNoticeId=bean.getSysNoticeId();
                holder.noticeType=bean.getNoticeType();
                switch (bean.getContentType()){
                    case "0":
                        holder.ivContentType.setImageResource(R.drawable.ic_content_type_0);
                        break;
                    case "1":
                        holder.ivContentType.setImageResource(R.drawable.ic_content_type_1);
                        break;
                    case "2":
                        holder.ivContentType.setImageResource(R.drawable.ic_content_type_2);
                        break;
                    case "3":
                        holder.ivContentType.setImageResource(R.drawable.ic_content_type_default);
                        break;
                    case "4":
                        holder.ivContentType.setImageResource(R.drawable.ic_content_type_4);
                        break;
                    case "5":
                        holder.ivContentType.setImageResource(R.drawable.ic_content_type_5);
                        break;
                    case "6":
                        holder.ivContentType.setImageResource(R.drawable.ic_content_type_default);
                        break;
                    case "7":
                        holder.ivContentType.setImageResource(R.drawable.ic_content_type_default);
                        break;
                    case "8":
                        holder.ivContentType.setImageResource(R.drawable.ic_content_type_8);
                        break;
                    case "9":
                        holder.ivContentType.setImageResource(R.drawable.ic_content_type_9);
                        break;
                    case "10":
                        holder.ivContentType.setImageResource(R.drawable.ic_content_type_10);
                        break;
                    case "12":
                        holder.ivContentType.setImageResource(R.drawable.ic_content_type_4);
                        break;
                    case "13":
                        holder.ivContentType.setImageResource(R.drawable.ic_content_type_4);
                        break;
                    default:
                        holder.ivContentType.setImageResource(R.drawable.ic_content_type_default);
                }

                break;
            case 1:
                FootViewHolder footHolder=(FootViewHolder) viewHolder;
                if(footVisible){
                    footHolder.setFooterShown(footVisible); }else {
                    footHolder.setFooterShown(footVisible); }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if(viewType==0){
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sys_notice,viewGroup,false);
            MessageViewHolder holder=new MessageViewHolder(view);
            return holder;
        }else if(viewType==1){
            View view=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_load_more,viewGroup,false);
            FootViewHolder holder=new FootViewHolder(view);
            return holder;
        }

        return null;
    }


    public void appendItems(List<T> items){
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size()-items.size(), items.size());
    }


    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_content_type)
        ImageView ivContentType;
        @BindView(R.id.tv_notice_name)
        TextView tvNoticeName;
        @BindView(R.id.tv_notice_content)
        public TextView tvNoticeContent;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_read_status)
        public TextView tvReadStatus;
        public String contentType;
        public String sysNoticeId;
        public String noticeType;

        public MessageViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }


    public static class FootViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;

        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }


        public void setFooterShown(boolean shown){
            ViewGroup.MarginLayoutParams lp=(RecyclerView.LayoutParams)itemView.getLayoutParams();
            if (shown){
                lp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width=ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else {
                itemView.setVisibility(View.GONE);
                lp.height=0;
                lp.width=0;
            }
            itemView.setLayoutParams(lp);
        }
    }
}
