/*
 * Lists one row per class forum member, showing the member name and four counts from each
 * ListOfClassBbsBean. setData swaps in a new list and redraws everything; until it is called, the
 * adapter reports zero rows. The type parameter is not checked: onBindViewHolder casts each item
 * to ListOfClassBbsWrapBean.ListOfClassBbsBean, so setData must be given a list of those.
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

import com.fenvonia.modulestatistic.bean.ListOfClassBbsWrapBean;

import java.util.List;

import com.fenvonia.modulestatistic.R;

public class ClassBBSAdapter<T> extends RecyclerView.Adapter {
    /**
     * Holds the caller's list itself, as assigned in setData; changes made to it later show only
     * after another setData or notify call.
     */
    private List<T> items;

    public ClassBBSAdapter(Context context) {

    }

    @Override
    public int getItemCount() {
        // A null list before setData gives an empty list instead of an exception.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassBBSAdapter.ClassBBSViewHolder classBBSViewHolder = (ClassBBSAdapter.ClassBBSViewHolder) holder;
        ListOfClassBbsWrapBean.ListOfClassBbsBean bean = (ListOfClassBbsWrapBean.ListOfClassBbsBean) items.get(position);
        classBBSViewHolder.tv1.setText(bean.getMemberName());
        // tv2 to tv5 show the publish, elite, top and comment counts in that order, passed to
        // setText as the bean returns them.
        classBBSViewHolder.tv2.setText(bean.getPublishNum());
        classBBSViewHolder.tv3.setText(bean.getEliteNum());
        classBBSViewHolder.tv4.setText(bean.getTopNum());
        classBBSViewHolder.tv5.setText(bean.getCommentNum());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_bbs, parent, false);
        // Every row uses item_class_bbs, whatever viewType is.
        return new ClassBBSViewHolder(view);
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ClassBBSViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_2)
        TextView tv2;

        @BindView(R.id.tv_1)
        TextView tv1;

        @BindView(R.id.v_divider_1)
        View vDivider1;

        @BindView(R.id.tv_3)
        TextView tv3;

        @BindView(R.id.v_divider_2)
        View vDivider2;

        @BindView(R.id.tv_4)
        TextView tv4;

        @BindView(R.id.v_divider_3)
        View vDivider3;

        @BindView(R.id.tv_5)
        TextView tv5;

        @BindView(R.id.v_divider_4)
        View vDivider4;

        public ClassBBSViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
