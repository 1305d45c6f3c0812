/*
 * Lists answer options in a RecyclerView, pairing each option number with its content by index
 * from two parallel lists passed to setOptions. Tapping an option's content opens an
 * OptionContentDialog with that option's number and full text.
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

/**
 * 解答区选项的适配器
 */

public class AnswerAreaAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    /**
     * Sets the item count. optionNos needs at least as many entries, because binding reads both
     * lists at the same position.
     */
    private List<String> contents;
    private List<String> optionNos;

    public AnswerAreaAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given lists themselves rather than copies, and redraws every row; null contents
     * gives an empty list.
     */
    public void setOptions(List<String> contents, List<String> optionNos) {
        this.contents = contents;
        this.optionNos = optionNos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.contents == null ? 0 : this.contents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AnswerAreaViewHolder answerViewHolder = (AnswerAreaViewHolder) holder;
        answerViewHolder.tvOptionNo.setText(optionNos.get(position));
        answerViewHolder.tvOptionContent.setText(contents.get(position));
        // A new listener replaces the previous one on each bind. It reads the lists when clicked,
        // so after a later setOptions the dialog shows the new data for that position.
        answerViewHolder.tvOptionContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final OptionContentDialog optionContentDialog = new OptionContentDialog(context);
                optionContentDialog.setOptionNumber(optionNos.get(position));
                optionContentDialog.setContentText(contents.get(position));
                optionContentDialog.show();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_answer_option, parent, false);
        return new AnswerAreaViewHolder(view);
    }

    public static class AnswerAreaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_option_no)
        TextView tvOptionNo;
        @BindView(R.id.tv_option_content)
        TextView tvOptionContent;

        public AnswerAreaViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
