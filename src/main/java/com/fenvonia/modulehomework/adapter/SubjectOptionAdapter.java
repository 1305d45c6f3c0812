/*
 * Lays out numbered option buttons for ListExamItemV2Bean items. A button shows the item's serial
 * number only when the item's type name equals itemType, and it is marked selected with white text
 * when resultOptionNo is present. Tapping a button posts OptionResetEvent and then
 * OptionSelectedEvent with the item's serial number on the shared bus. setData has to be called
 * first, because binding reads itemType.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;

import java.util.List;


import com.fenvonia.librarycommon.otto.BusProvider;

import event.OptionResetEvent;
import event.OptionSelectedEvent;

public class SubjectOptionAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ListExamItemV2Bean.ExamItemVoListBean> options;
    private String itemType;

    public SubjectOptionAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.homework_item_subject_option, parent, false);
        return new SubjectOptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectOptionViewHolder mHolder = (SubjectOptionViewHolder) holder;
        final ListExamItemV2Bean.ExamItemVoListBean item = options.get(position);
        if (itemType.equals(item.getItemTypeName())) {
            mHolder.tvOptionNumber.setText(item.getSerialNo());
            // A null or empty resultOptionNo counts as unanswered and leaves the button
            // unselected.
            if (item.getResultOptionNo() != null && !item.getResultOptionNo().isEmpty()) {
                mHolder.tvOptionNumber.setSelected(true);
                mHolder.tvOptionNumber.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                mHolder.tvOptionNumber.setSelected(false);
            }
        }
        mHolder.tvOptionNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset event goes out before the selection, so a subscriber handling both in
                // order clears old choices before marking the new one.
                BusProvider.getInstance().post(new OptionResetEvent());
                BusProvider.getInstance().post(new OptionSelectedEvent(item.getSerialNo()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null options mean an empty grid and no bind calls.
        return options == null ? 0 : options.size();
    }

    /*************
     * @param options  所有的选项
     * @param itemType 指定的项
     */
    public void setData(List<ListExamItemV2Bean.ExamItemVoListBean> options, String itemType) {
        this.options = options;
        this.itemType = itemType;
        notifyDataSetChanged();
    }

    public static class SubjectOptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_option_number)
        TextView tvOptionNumber;

        public SubjectOptionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
