/*
 * Lists the options of an exam question, one row per option, as "optionNo：optionContent". The list
 * may hold option beans from either ItemInfoBean or GetExamItemInfoBean. onBindViewHolder picks
 * the cast for each item with instanceof, so both sources share one adapter. setItems swaps the
 * list and redraws all rows.
 */
package com.fenvonia.modulestatistic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulestatistic.bean.GetExamItemInfoBean;
import com.fenvonia.modulestatistic.bean.ItemInfoBean;

import java.util.List;

import com.fenvonia.modulestatistic.R;

/**
 * 统计 试题选项答案列表适配器
 */
public class PoolAnswerAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;

    public PoolAnswerAdapter(Context context) {

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PoolAnswerViewHolder viewHolder = (PoolAnswerViewHolder) holder;
        // Any item that is not the ItemInfoBean option type is treated as the GetExamItemInfoBean
        // one, so a third type throws ClassCastException in the else branch.
        if (items.get(position) instanceof ItemInfoBean.ItemInfoVoBean.PoolAnswerBaseListBean) {
            ItemInfoBean.ItemInfoVoBean.PoolAnswerBaseListBean item = (ItemInfoBean.ItemInfoVoBean.PoolAnswerBaseListBean) items.get(position);
            // A full-width colon joins number and content; for example, optionNo "A" with content
            // "Red" shows "A：Red".
            viewHolder.tvPoolAnswer.setText(item.getOptionNo() + "：" + item.getOptionContent());
        } else {
            GetExamItemInfoBean.ItemInfoVoBean.PoolAnswerBaseListBean item = (GetExamItemInfoBean.ItemInfoVoBean.PoolAnswerBaseListBean) items.get(position);
            viewHolder.tvPoolAnswer.setText(item.getOptionNo() + "：" + item.getOptionContent());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pool_answer, parent, false);
        return new PoolAnswerViewHolder(view);
    }

    /**
     * Stores the caller's list without copying, then redraws every row.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public static class PoolAnswerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pool_answer)
        TextView tvPoolAnswer;

        public PoolAnswerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
