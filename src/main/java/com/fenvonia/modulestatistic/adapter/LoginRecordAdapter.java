/*
 * Shows a two-column table of daily login counts, with a header row at position 0 and one row per
 * day after it. Every position uses the same layout and holder. onBindViewHolder switches the
 * contents and the selected state by position.
 */
package com.fenvonia.modulestatistic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulestatistic.bean.ListOfLoginRecordBean;

import java.util.List;

import com.fenvonia.modulestatistic.R;

/**
 * @页面介绍 登录记录适配器
 */
public class LoginRecordAdapter<T> extends RecyclerView.Adapter {
    private List<T> data;

    public LoginRecordAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        // One slot more than the list for the header. A null list gives zero, so nothing shows
        // until setData runs.
        return data == null ? 0 : data.size()+1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LoginRecordViewHolder viewHolder = (LoginRecordViewHolder) holder;
        if (position == 0) {
            // The header is marked selected and other rows unselected on each bind, because a
            // recycled holder may have shown the header before.
            viewHolder.clLoginRecord.setSelected(true);
            viewHolder.tv1.setText("日期");
            viewHolder.tv2.setText("登录次数");
        } else {
            viewHolder.clLoginRecord.setSelected(false);
            // position-1 skips the header, so position 1 shows the first record.
            ListOfLoginRecordBean.RecordListBean bean = (ListOfLoginRecordBean.RecordListBean) data.get(position-1);
            viewHolder.tv1.setText(bean.getDayStr());
            viewHolder.tv2.setText(bean.getDayLoginCount());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_record, parent, false);
        return new LoginRecordViewHolder(view);
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public static class LoginRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_login_record)
        ConstraintLayout clLoginRecord;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.v_divider_1)
        View vDivider1;
        @BindView(R.id.tv_2)
        TextView tv2;

        public LoginRecordViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
