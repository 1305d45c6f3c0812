/*
 * Shows the options of one answered single-choice question for review. setData supplies one result
 * record that holds the option list, the answer result code and the chosen option number.
 * onBindViewHolder resets each recycled row to its plain look. Then, for result codes "0" and "2",
 * it gives the chosen row that code's colors and icon and labels every other row with its letter.
 * Rows with an option image get a button that opens a photo dialog, which can also save the image.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;


import util.ImageSaver;

public class SinglesAnalysisAdapter extends RecyclerView.Adapter<SinglesAnalysisAdapter.SinglesAnalysisViewHolder> {
    /**
     * Must be set through setData before the list asks for its count, because getItemCount reads
     * it without a null check.
     */
    private ListExamItemResultV2Bean.ExamItemResultVoListBean resultData;
    /**
     * Labels are picked by position, so only positions 0 to 7 have a letter.
     */
    private String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H"};
    private Context context;

    public SinglesAnalysisAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole record and rebinds every visible row.
     */
    public void setData(ListExamItemResultV2Bean.ExamItemResultVoListBean resultData) {
        this.resultData = resultData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SinglesAnalysisViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_singles_analysis, parent, false);
        return new SinglesAnalysisViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null option list counts as zero rows.
        return resultData.getPoolAnswerList() == null ? 0 : resultData.getPoolAnswerList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull SinglesAnalysisViewHolder holder, final int position) {
        // Declared final so the click handlers below read the same option.
        final ListExamItemResultV2Bean.ExamItemResultVoListBean.PoolAnswerListBean answer = resultData.getPoolAnswerList().get(position);
        // Options without text show a prompt to look at the image instead.
        if (answer.getOptionContent() != null) {
            holder.tvOptionContent.setText(answer.getOptionContent());
        } else {
            holder.tvOptionContent.setText("请查看图片");
        }
        // Only rows with an image URL show the picture button.
        if (answer.getOptionImage() != null) {
            holder.rlSeePicture.setVisibility(View.VISIBLE);
        } else {
            holder.rlSeePicture.setVisibility(View.GONE);
        }
        // A reused holder is first put back to the layout's unchosen look: no letter, no result icon.
        holder.rlItem.setBackgroundColor(Color.TRANSPARENT);
        holder.rlSeePicture.setBackgroundColor(Color.TRANSPARENT);
        holder.tvOption.setText("");
        holder.ivResult.setVisibility(View.GONE);
        holder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.option_normal_text));
        holder.ivImage.setImageResource(R.drawable.ic_picture_normal);
        holder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.see_picture_normal_text));
        // Only the codes "0" and "2" style rows; any other code leaves every row in the reset
        // look, with no letter. Example: with code "2", chosen option "B" and options A, B, C, row
        // B gets the result_2 colors and icon and no letter, while rows A and C show "A." and
        // "C.".
        if ("0".equals(resultData.getAnswerResult())) {
            if (resultData.getResultOptionNo() != null && resultData.getResultOptionNo().equals(answer.getOptionNo())) {
                holder.rlItem.setBackgroundColor(context.getResources().getColor(R.color.result_0_background));
                holder.rlSeePicture.setBackgroundColor(context.getResources().getColor(R.color.result_0_background));
                holder.ivResult.setVisibility(View.VISIBLE);
                holder.ivResult.setImageResource(R.drawable.ic_result_0);
                if (answer.getOptionContent() != null) {
                    holder.tvOptionContent.setText(answer.getOptionContent());
                }
                holder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.result_0_text));
                holder.ivImage.setImageResource(R.drawable.ic_picture_result_0);
                holder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.result_0_text));
            } else {
                // The letter is set only on rows that were not chosen; the chosen row keeps the
                // empty label from the reset.
                holder.tvOption.setVisibility(View.VISIBLE);
                holder.tvOption.setText(letters[position] + ".");
            }
        } else if ("2".equals(resultData.getAnswerResult())) {
            // Uses the same matching as the "0" branch, with the result_2 colors and icon.
            if (resultData.getResultOptionNo() != null && resultData.getResultOptionNo().equals(answer.getOptionNo())) {
                holder.rlItem.setBackgroundColor(context.getResources().getColor(R.color.result_2_background));
                holder.rlSeePicture.setBackgroundColor(context.getResources().getColor(R.color.result_2_background));
                holder.ivResult.setVisibility(View.VISIBLE);
                holder.ivResult.setImageResource(R.drawable.ic_result_2);
                if (answer.getOptionContent() != null) {
                    holder.tvOptionContent.setText(answer.getOptionContent());
                }
                holder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.result_2_text));
                holder.ivImage.setImageResource(R.drawable.ic_picture_result_2);
                holder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.result_2_text));
            } else {
                holder.tvOption.setVisibility(View.VISIBLE);
                holder.tvOption.setText(letters[position] + ".");
            }
        }
        // Set on every row, even when the picture button is hidden. The dialog loads the option's
        // image URL, and its save button stores that same URL through ImageSaver before closing
        // the dialog.
        holder.rlSeePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoViewsDialog dialog = new PhotoViewsDialog(context);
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
    }

    /**
     * The holder's fields are filled by ButterKnife.bind in the constructor.
     */
    public static class SinglesAnalysisViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_singles)
        LinearLayout llSingles;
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

        public SinglesAnalysisViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
