/*
 * Lists member answers to a question, showing each member's name and the answer given, one row per
 * item with no header. Items may be answer beans from either ItemInfoBean or GetExamItemInfoBean.
 * onBindViewHolder picks the cast per item at bind time, so one adapter serves both sources.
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
 * @页面介绍 答错同学适配器
 */
public class ErrorAnswerAdapter<T> extends RecyclerView.Adapter {
    private List<T> data;

    public ErrorAnswerAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies a list.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ErrorAnswerViewHolder viewHolder = (ErrorAnswerViewHolder) holder;
        // Each item is checked on its own, so a list that mixes both bean types still binds.
        // Anything that is not an ItemInfoBean answer is cast to the GetExamItemInfoBean type, and
        // any other class throws ClassCastException there.
        if (data.get(position) instanceof ItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean) {
            ItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean bean = (ItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean) data.get(position);
            viewHolder.tv1.setText(bean.getMemberName());
            viewHolder.tv2.setText(bean.getItemAnswer());
        } else {
            GetExamItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean bean = (GetExamItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean) data.get(position);
            viewHolder.tv1.setText(bean.getMemberName());
            viewHolder.tv2.setText(bean.getItemAnswer());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_error_answer, parent, false);
        return new ErrorAnswerViewHolder(view);
    }

    /**
     * The given list is kept as the backing list and every row is rebound.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public static class ErrorAnswerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.v_divider_1)
        View vDivider1;
        @BindView(R.id.tv_2)
        TextView tv2;

        public ErrorAnswerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
