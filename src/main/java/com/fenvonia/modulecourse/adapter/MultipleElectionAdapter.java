/*
 * Shows answer options as rows of number and content taken from two parallel lists, and opens an
 * OptionContentDialog with both when a row's content is tapped. setOptions replaces the lists and
 * refreshes; the count follows optionNos, so optionContents needs at least as many entries.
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

import java.util.List;

public class MultipleElectionAdapter<T> extends RecyclerView.Adapter {

    /**
     * Used only to build the dialog on a tap.
     */
    private Context context;

    public MultipleElectionAdapter(Context context) {
        this.context = context;
    }

    private List<String> optionNos;
    private List<String> optionContents;

    public void setOptions(List<String> optionNos,List<String> optionContents) {
        this.optionNos = optionNos;
        this.optionContents = optionContents;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null option numbers give no rows, even if contents are set.
        return optionNos == null ? 0 : optionNos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        MultipleElectionAdapter.MultipleElectionViewHolder multipleElectionViewHolder =
                (MultipleElectionAdapter.MultipleElectionViewHolder) viewHolder;
        multipleElectionViewHolder.tvOptionNo.setText(optionNos.get(position));
        multipleElectionViewHolder.tvOptionContent.setText(optionContents.get(position));
        // Each bind sets a fresh listener over the old one, so a recycled view opens the row it
        // now shows; the lists are read at tap time, at the position captured here.
        multipleElectionViewHolder.tvOptionContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, filled with this row's number and content,
                // then shown.
                OptionContentDialog optionContentDialog =new OptionContentDialog(context);
                optionContentDialog.setOptionNumber(optionNos.get(position));
                optionContentDialog.setContentText(optionContents.get(position));
                optionContentDialog.show();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View item = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_multiple_election, viewGroup, false);
        return new MultipleElectionViewHolder(item);
    }

    public static class MultipleElectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_option_no)
        TextView tvOptionNo;
        @BindView(R.id.tv_option_content)
        TextView tvOptionContent;

        public MultipleElectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
