/*
 * Shows a list of options in a RecyclerView, where row i shows optionNos[i] as the label and
 * contents[i] as the text. Tapping the text opens an OptionContentDialog with the same pair. Data
 * comes only through setOptions, which replaces both lists and redraws.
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

public class AnswerMtsAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    /**
     * The row count follows this list; optionNos must be at least as long, or binding fails at the
     * index.
     */
    private List<String> contents;
    private List<String> optionNos;

    public AnswerMtsAdapter(
            Context context
    ) {
        this.context = context;
    }

    /**
     * The lists are stored by reference, not copied; passing null contents shows no rows.
     */
    public void setOptions(
            List<String> contents,
            List<String> optionNos
    ) {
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
        AnswerMtsViewHolder answerViewHolder = (AnswerMtsViewHolder) holder;
        answerViewHolder.tvOptionNo.setText(optionNos.get(position));
        answerViewHolder.tvOptionContent.setText(contents.get(position));
        // Each bind installs a fresh listener. It looks the values up at click time, so it shows
        // whatever the lists hold for that position when tapped.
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
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_answer_option, parent, false);
        return new AnswerMtsViewHolder(view);
    }

    public static class AnswerMtsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_option_no)
        TextView tvOptionNo;
        @BindView(R.id.tv_option_content)
        TextView tvOptionContent;

        public AnswerMtsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
