/*
 * Shows the options of an already graded multiple-choice question and marks the options the
 * student chose as right or wrong. The caller hands one graded question to setExamItemResult,
 * which redraws the list. getItemCount and onBindViewHolder then read its option list, its overall
 * answer result and its submitted option numbers. Each bind first resets a recycled row to a
 * neutral look, then colours chosen options with the correct or wrong palette and labels unchosen
 * ones with a letter. Tapping a row's picture area opens the option's image in a dialog that can
 * also save it.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.content.Context;
import android.graphics.Color;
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

import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;

import util.ImageSaver;

/**
 * @Description 解析展示多选
 */
public class MultiplesAnalysisAdapter extends RecyclerView.Adapter {
    /**
     * Used to resolve colour resources and as the owner of each picture dialog opened from a row.
     */
    private Context context;
    /**
     * Letters are picked by row position, so a question is expected to have at most eight options;
     * position 2, for example, is labelled "C.".
     */
    private String[] optionLetters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H"};
    /**
     * The single graded question on display. It must be set through setExamItemResult before the
     * list asks for its item count, because getItemCount reads it directly.
     */
    private ListExamItemResultV2Bean.ExamItemResultVoListBean examItemResult;

    public MultiplesAnalysisAdapter(Context context) {
        this.context = context;
    }

    public void setExamItemResult(ListExamItemResultV2Bean.ExamItemResultVoListBean examItemResult) {
        this.examItemResult = examItemResult;
        // A full redraw is used because the whole question, and with it every row's state, may
        // have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A question without an option list shows an empty list.
        return examItemResult.getPoolAnswerList() == null ? 0 : examItemResult.getPoolAnswerList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MultiplesAnalysisViewHolder viewHolder = (MultiplesAnalysisViewHolder) holder;
        // Captured as final so the picture listener below opens the image of the option bound now,
        // even after the holder is reused for another row.
        final ListExamItemResultV2Bean.ExamItemResultVoListBean.PoolAnswerListBean poolAnswer = examItemResult.getPoolAnswerList().get(position);

        if (poolAnswer.getOptionContent() != null) {
            viewHolder.tvOptionContent.setText(poolAnswer.getOptionContent());
        } else {
            // Options without text get a hint pointing to the picture instead.
            viewHolder.tvOptionContent.setText("请查看图片");
        }

        // The picture entry is switched on or off here.
        if (poolAnswer.getOptionImage() != null) {
            viewHolder.rlSeePicture.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rlSeePicture.setVisibility(View.GONE);
        }

        // A reused holder is first put back to the layout's unchosen look: no letter, no result icon.
        viewHolder.rlItem.setBackgroundColor(Color.TRANSPARENT);
        viewHolder.rlSeePicture.setBackgroundColor(Color.TRANSPARENT);
        viewHolder.tvOption.setText("");
        viewHolder.ivResult.setVisibility(View.GONE);
        viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.unselectedText));
        viewHolder.ivImage.setImageResource(R.drawable.picture_icon);
        viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.unselectedPictureText));
        //答题结果（0：正确 2：错误）
        if ("0".equals(examItemResult.getAnswerResult())) {
            //通过提交的选项编号取获所选
            if (examItemResult.getResultOptionNo() != null && examItemResult.getResultOptionNo().contains(poolAnswer.getOptionNo())) {
                // Membership is a plain substring test on the submitted option-number string, so
                // an option numbered "B" counts as chosen whenever that string contains "B".
                // Chosen options in a correct answer get the correct colours, icon and picture
                // icon.
                viewHolder.rlItem.setBackgroundColor(context.getResources().getColor(R.color.correctBackground));
                viewHolder.rlSeePicture.setBackgroundColor(context.getResources().getColor(R.color.correctBackground));
                viewHolder.ivResult.setVisibility(View.VISIBLE);
                viewHolder.ivResult.setImageResource(R.drawable.correct_icon);
                // This replaces the hint set above with the raw content when there is content.
                if (poolAnswer.getOptionContent() != null) {
                    viewHolder.tvOptionContent.setText(poolAnswer.getOptionContent());
                }
                viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.correctText));
                viewHolder.ivImage.setImageResource(R.drawable.picture_icon_correct);
                viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.correctText));
            }else{
                // Unchosen options keep the neutral look but show their letter, so a letter
                // appears only on rows without a result icon.
                viewHolder.tvOption.setVisibility(View.VISIBLE);
                viewHolder.tvOption.setText(optionLetters[position] + ".");
            }
        } else if ("2".equals(examItemResult.getAnswerResult())) {
            if (examItemResult.getResultOptionNo() != null && examItemResult.getResultOptionNo().contains(poolAnswer.getOptionNo())) {
                viewHolder.rlItem.setBackgroundColor(context.getResources().getColor(R.color.wrongBackground));
                viewHolder.rlSeePicture.setBackgroundColor(context.getResources().getColor(R.color.wrongBackground));
                viewHolder.ivResult.setVisibility(View.VISIBLE);
                viewHolder.ivResult.setImageResource(R.drawable.wrong_icon);
                if (poolAnswer.getOptionContent() != null) {
                    viewHolder.tvOptionContent.setText(poolAnswer.getOptionContent());
                }
                viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.wrongText));
                viewHolder.ivImage.setImageResource(R.drawable.picture_icon_wrong);
                viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.wrongText));
            }else{
                viewHolder.tvOption.setVisibility(View.VISIBLE);
                viewHolder.tvOption.setText(optionLetters[position] + ".");
            }
        }

        // Set on every bind, replacing the listener from whatever row this holder showed before.
        // It opens the captured option's image, and the dialog's save button stores that image
        // through ImageSaver and then closes the dialog.
        viewHolder.rlSeePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止父布局拦截touch事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
                PhotoViewsDialog dialog = new PhotoViewsDialog(MultiplesAnalysisAdapter.this.context);
                dialog.setImageUrl(poolAnswer.getOptionImage());
                dialog.setOnSaveClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageSaver.saveImage(MultiplesAnalysisAdapter.this.context, poolAnswer.getOptionImage());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's own size parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiples_analysis_item, parent, false);
        return new MultiplesAnalysisAdapter.MultiplesAnalysisViewHolder(view);
    }

    public static class MultiplesAnalysisViewHolder extends RecyclerView.ViewHolder {
        public MultiplesAnalysisViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.ivResult)
        ImageView ivResult;
        @BindView(R.id.tvOption)
        TextView tvOption;
        @BindView(R.id.tvOptionContent)
        TextView tvOptionContent;
        @BindView(R.id.rlItem)
        RelativeLayout rlItem;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvSeePicture)
        TextView tvSeePicture;
        @BindView(R.id.rlSeePicture)
        RelativeLayout rlSeePicture;
    }
}
