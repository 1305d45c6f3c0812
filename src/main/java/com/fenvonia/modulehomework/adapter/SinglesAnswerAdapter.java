/*
 * Shows the options of one single-choice question as lettered rows while the user answers it.
 * setData stores the options and the option number currently picked, then redraws.
 * onBindViewHolder marks the row whose optionNo equals the pick as selected and gives the rest the
 * normal look. Row taps go to the listener with the holder, whose optionNo tells which option was
 * tapped. The picture button opens a photo dialog with a save action.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;

import java.util.List;


import util.ImageSaver;

public class SinglesAnswerAdapter extends RecyclerView.Adapter<SinglesAnswerAdapter.SinglesAnswerViewHolder> {
    private List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> answers;
    private OnAnswerClickListener listener;
    /**
     * Labels are picked by position, so only positions 0 to 7 have one.
     */
    private String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H"};
    private Context context;
    /**
     * Must be non-null whenever rows are bound, because the selection test calls equals on it.
     */
    private String checkedOptionNo;

    public SinglesAnswerAdapter(Context context) {
        this.context = context;
    }

    /**
     * notifyDataSetChanged rebinds all visible rows, so a new pick restyles every row at once.
     */
    public void setData(List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> answers, String checkedOptionNo) {
        this.answers = answers;
        this.checkedOptionNo = checkedOptionNo;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnAnswerClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SinglesAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_singles_answer, parent, false);
        return new SinglesAnswerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return answers == null ? 0 : answers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final SinglesAnswerViewHolder holder, int position) {
        final ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean answer = answers.get(position);
        // The letter comes from the row position, not from the option number.
        holder.tvOption.setText(letters[position] + ".");
        if (answer.getOptionContent() != null) {
            holder.tvOptionContent.setText(answer.getOptionContent());
        } else {
            holder.tvOptionContent.setText("请查看图片");
        }
        if (answer.getOptionImage() != null) {
            holder.rlSeePicture.setVisibility(View.VISIBLE);
        } else {
            holder.rlSeePicture.setVisibility(View.GONE);
        }
        // Both branches set every styled view, so a recycled row never keeps the previous row's
        // look. Example: with pick "P2" and options P1, P2, P3, only the second row is selected
        // and uses option_selected_text; a pick that matches no option leaves every row normal.
        if (checkedOptionNo.equals(answer.getOptionNo())) {
            holder.rlItem.setSelected(true);
            holder.rlSeePicture.setSelected(true);
            holder.tvOption.setTextColor(context.getResources().getColor(R.color.option_selected_text));
            holder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.option_selected_text));
            holder.ivImage.setImageResource(R.drawable.ic_picture_selected);
            holder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.option_selected_text));
        } else {
            holder.rlItem.setSelected(false);
            holder.rlSeePicture.setSelected(false);
            holder.tvOption.setTextColor(context.getResources().getColor(R.color.option_normal_text));
            holder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.option_normal_text));
            holder.ivImage.setImageResource(R.drawable.ic_picture_normal);
            holder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.see_picture_normal_text));
        }
        // Set on every row, even when the button is hidden; the save action stores the option's
        // image URL through ImageSaver and closes the dialog.
        holder.rlSeePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final PhotoViewsDialog dialog = new PhotoViewsDialog(context);
                dialog.setImageUrl(answer.getOptionImage());
                dialog.setOnSaveClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageSaver.saveImage(context, answer.getOptionImage());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // Rows bound while no listener is set get no tap handler, so set the listener before
        // setData.
        if (listener != null) {
            holder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAnswerClick(holder);
                }
            });
        }
        // Raw option number of the bound row, read by the listener after a tap.
        holder.optionNo = answer.getOptionNo();
    }

    /**
     * Receives the tapped holder; cast it to SinglesAnswerViewHolder to read optionNo.
     */
    public interface OnAnswerClickListener {
        void onAnswerClick(RecyclerView.ViewHolder holder);
    }

    /**
     * The views are bound by ButterKnife in the constructor.
     */
    public static class SinglesAnswerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_result)
        ImageView ivResult;
        @BindView(R.id.tv_option)
        TextView tvOption;
        @BindView(R.id.tv_option_content)
        TextView tvOptionContent;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_see_picture)
        TextView tvSeePicture;
        @BindView(R.id.rl_see_picture)
        RelativeLayout rlSeePicture;
        public String optionNo;

        public SinglesAnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
