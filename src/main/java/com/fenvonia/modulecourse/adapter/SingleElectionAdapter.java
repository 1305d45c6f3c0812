/*
 * Shows at most one answer option, with its letter and text, and opens an OptionContentDialog with
 * both when the text is tapped. setOption replaces the option and redraws. getItemCount turns a
 * missing letter into an empty list.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.dialog.OptionContentDialog;

/**
 * 类的功能描述：单选题适配器
 */
public class SingleElectionAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    /**
     * Both come only from setOption. The list stays empty until a non-empty optionNo arrives.
     */
    private String optionNo;
    private String optionContent;

    public SingleElectionAdapter(Context context) {
        this.context = context;
    }

    public void setOption(String optionNo,String optionContent) {
        this.optionNo = optionNo;
        this.optionContent = optionContent;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, setOption(null, ...) or setOption("", ...) gives 0 rows, and setOption("B",
        // ...) gives exactly 1, so position is always 0 in onBindViewHolder.
        if (optionNo==null||optionNo.isEmpty()){
            return 0;
        }else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SingleElectionViewHolder viewHolder = (SingleElectionViewHolder) holder;
        viewHolder.tvOptionNo.setText(optionNo);
        viewHolder.tvOptionContent.setText(optionContent);
        // The listener reads the fields when tapped, not when bound, so after a later setOption
        // the dialog shows the newest option.
        viewHolder.tvOptionContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionContentDialog optionContentDialog = new OptionContentDialog(context);
                optionContentDialog.setOptionNumber(optionNo);
                optionContentDialog.setContentText(optionContent);
                optionContentDialog.show();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_election, parent, false);
        return new SingleElectionViewHolder(view);
    }

    public static class SingleElectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_option_no)
        TextView tvOptionNo;
        @BindView(R.id.tv_option_content)
        TextView tvOptionContent;

        public SingleElectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
