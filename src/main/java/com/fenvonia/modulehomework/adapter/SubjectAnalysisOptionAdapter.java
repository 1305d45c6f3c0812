/*
 * Lays out a grid of numbered buttons, one per result item, and shows a button's serial number
 * only when the item's type name matches the adapter's itemType. A matching item with a recorded
 * answer gets the option_right background and white text, selected for answerResult "0" and
 * unselected for "2". Unanswered or other-type items are restored to the style captured when the
 * holder was created. A tap on any button posts OptionResetEvent and then OptionSelectedEvent with
 * that item's serial number. setData has to run before binding, because onBindViewHolder reads
 * itemType.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;

import java.util.List;


import com.fenvonia.librarycommon.otto.BusProvider;

import event.OptionResetEvent;
import event.OptionSelectedEvent;

/**
 * The type parameter T is not used by any member.
 */
public class SubjectAnalysisOptionAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> options;
    /**
     * Type name whose items show their serial number, compared with each item's getItemTypeName; a
     * null value makes binding throw.
     */
    private String itemType;

    public SubjectAnalysisOptionAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.homework_item_subject_analysis_option, parent, false);
        return new SubjectAnalysisOptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectAnalysisOptionViewHolder mHolder = (SubjectAnalysisOptionViewHolder) holder;
        final ListExamItemResultV2Bean.ExamItemResultVoListBean item = options.get(position);
        // Items of another type keep their grid cell but are blanked, unselected and returned to
        // the default style.
        if (itemType.equals(item.getItemTypeName())) {
            mHolder.tvOptionNumber.setText(item.getSerialNo());
            if (item.getResultOptionNo() != null) {
                // "0" and "2" share the option_right background and white text and differ only in
                // the selected state.
                if ("0".equals(item.getAnswerResult())) {
                    mHolder.tvOptionNumber.setBackgroundResource(R.drawable.option_right);
                    mHolder.tvOptionNumber.setSelected(true);
                    mHolder.tvOptionNumber.setTextColor(context.getResources().getColor(R.color.white));
                } else if ("2".equals(item.getAnswerResult())) {
                    mHolder.tvOptionNumber.setBackgroundResource(R.drawable.option_right);
                    mHolder.tvOptionNumber.setSelected(false);
                    mHolder.tvOptionNumber.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                mHolder.tvOptionNumber.setSelected(false);
                mHolder.resetStyle();
            }
        } else {
            mHolder.tvOptionNumber.setText("");
            mHolder.tvOptionNumber.setSelected(false);
            mHolder.resetStyle();
        }
        mHolder.tvOptionNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset is posted before the selection, so a subscriber handling both in order
                // sees the clear before the new serial number.
                BusProvider.getInstance().post(new OptionResetEvent());
                BusProvider.getInstance().post(new OptionSelectedEvent(item.getSerialNo()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    /**
     * Stores the list by reference together with the type name and redraws every row.
     */
    public void setData(List<ListExamItemResultV2Bean.ExamItemResultVoListBean> options, String itemType) {
        this.options = options;
        this.itemType = itemType;
        notifyDataSetChanged();
    }

    public static class SubjectAnalysisOptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_option_number)
        TextView tvOptionNumber;

        /**
         * Captured from the freshly inflated layout, so resetStyle can undo option_right and white
         * text on a recycled holder.
         */
        private Drawable defaultBackground;
        private ColorStateList defaultTextColors;

        public SubjectAnalysisOptionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultBackground = tvOptionNumber.getBackground();
            defaultTextColors = tvOptionNumber.getTextColors();
        }

        private void resetStyle() {
            tvOptionNumber.setBackground(defaultBackground);
            tvOptionNumber.setTextColor(defaultTextColors);
        }
    }
}
