/*
 * Shows the answer options of one question, each as a row with an option letter, text and an
 * optional image, and colors each letter to show whether it is chosen. Before the question is
 * answered, answer is empty and the highlight follows selectedOptions, which the caller updates
 * through setSelectedOptions. Once answer is non-empty, it drives the highlight instead and rows
 * are made non-clickable. optionType decides whether the single-choice or the multiple-choice
 * letter view is shown. Tapping an option image opens a PhotoViewDialog.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.dialog.PhotoViewDialog;

import java.util.List;

/**
 * 类的功能描述：题目结构信息
 */
public class PalistAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private Context context;
    /**
     * Starts empty so the contains checks in onBindViewHolder never see null before the caller
     * sets a selection.
     */
    private String selectedOptions="";
    /**
     * Both are fixed at construction. optionType picks the letter view, and answer holds the
     * submitted options, with an empty string meaning not yet answered.
     */
    private String optionType,answer;

    public PalistAdapter(Context context,String answer,String optionType) {
        this.context = context;
        this.answer = answer;
        this.optionType = optionType;
    }

    /**
     * 设置列表数据
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 设置被选中的项
     */
    public void setSelectedOptions(String selectedOptions) {
        // Rebinds every row because any option may change color when the selection changes. The
        // string is matched by substring, so several selected letters can sit in one string.
        this.selectedOptions = selectedOptions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PalistViewHolder viewHolder = (PalistViewHolder) holder;
        // This cast fails at runtime unless the list holds PaListBean objects.
        GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean paListBean = (GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean) items.get(position);
        // Only "1" shows the multiple-choice letter; "0", "4" and any other value show the
        // single-choice letter. Views are only made visible here, never hidden, so the other
        // letter view keeps whatever visibility the layout gave it.
        switch (optionType){
            case "0":
                viewHolder.tvSingleOptionNo.setVisibility(View.VISIBLE);
                break;
            case "1":
                viewHolder.tvMultipleOptionNo.setVisibility(View.VISIBLE);
                break;
            case "4":
                viewHolder.tvSingleOptionNo.setVisibility(View.VISIBLE);
                break;
            default:
                viewHolder.tvSingleOptionNo.setVisibility(View.VISIBLE);
                break;
        }
        // Both letter views get the text, so the colors below apply whichever one is showing.
        viewHolder.tvSingleOptionNo.setText(paListBean.getOptionNo());
        viewHolder.tvMultipleOptionNo.setText(paListBean.getOptionNo());
        if ("".equals(answer)){
            //未作答状态
            //如果列表被选中的项中有当前正在循环的项
            if (selectedOptions.contains(paListBean.getOptionNo())) {
                // Both backgrounds must be GradientDrawable shapes or these casts throw. A chosen
                // option gets a colorPrimary fill with white text, and an unchosen one the
                // reverse. For example, selectedOptions "AC" highlights rows A and C and leaves B
                // white.
                viewHolder.singleOptionBackground = (GradientDrawable) viewHolder.tvSingleOptionNo.getBackground();
                viewHolder.singleOptionBackground.setColor(context.getResources().getColor(R.color.colorPrimary));
                viewHolder.tvSingleOptionNo.setTextColor(Color.WHITE);
                viewHolder.multipleOptionBackground = (GradientDrawable) viewHolder.tvMultipleOptionNo.getBackground();
                viewHolder.multipleOptionBackground.setColor(context.getResources().getColor(R.color.colorPrimary));
                viewHolder.tvMultipleOptionNo.setTextColor(Color.WHITE);
            } else {
                viewHolder.singleOptionBackground = (GradientDrawable) viewHolder.tvSingleOptionNo.getBackground();
                viewHolder.singleOptionBackground.setColor(Color.WHITE);
                viewHolder.tvSingleOptionNo.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                viewHolder.multipleOptionBackground = (GradientDrawable) viewHolder.tvMultipleOptionNo.getBackground();
                viewHolder.multipleOptionBackground.setColor(Color.WHITE);
                viewHolder.tvMultipleOptionNo.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        }else{
            //作答状态
            //如果列表被选中的项中有当前正在循环的项
            if ((answer).contains(paListBean.getOptionNo())) {
                viewHolder.singleOptionBackground = (GradientDrawable) viewHolder.tvSingleOptionNo.getBackground();
                viewHolder.singleOptionBackground.setColor(context.getResources().getColor(R.color.colorPrimary));
                viewHolder.tvSingleOptionNo.setTextColor(Color.WHITE);
                viewHolder.multipleOptionBackground = (GradientDrawable) viewHolder.tvMultipleOptionNo.getBackground();
                viewHolder.multipleOptionBackground.setColor(context.getResources().getColor(R.color.colorPrimary));
                viewHolder.tvMultipleOptionNo.setTextColor(Color.WHITE);
            } else {
                viewHolder.singleOptionBackground = (GradientDrawable) viewHolder.tvSingleOptionNo.getBackground();
                viewHolder.singleOptionBackground.setColor(Color.WHITE);
                viewHolder.tvSingleOptionNo.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                viewHolder.multipleOptionBackground = (GradientDrawable) viewHolder.tvMultipleOptionNo.getBackground();
                viewHolder.multipleOptionBackground.setColor(Color.WHITE);
                viewHolder.tvMultipleOptionNo.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
            // Once an answer exists, the card stops taking clicks, so the selection can no longer
            // change.
            viewHolder.cvItemPalist.setClickable(false);
        }
        viewHolder.tvOptionContent.setText(paListBean.getOptionContent());
        // A null image URL hides the view and clears any Glide request, so a recycled row does not
        // keep the picture of an earlier option.
        if (paListBean.getOptionImage()!=null){
            viewHolder.ivOptionImg.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.default_image);
            // Appends an image-processing query that asks the server for a 720-pixel-wide version
            // of the picture.
            Glide.with(context)
                    .load(paListBean.getOptionImage() + "?x-oss-process=image/resize,w_720")
                    .apply(options)
                    .into(viewHolder.ivOptionImg);
        } else {
            Glide.with(context).clear(viewHolder.ivOptionImg);
            viewHolder.ivOptionImg.setVisibility(View.GONE);
        }

        // Each tap builds a new PhotoViewDialog and hands it this row's ImageView rather than the
        // URL.
        viewHolder.ivOptionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoViewDialog photoViewDialog = new PhotoViewDialog(context);
                photoViewDialog.setImageView(viewHolder.ivOptionImg);
                photoViewDialog.showPhoto();
                photoViewDialog.show();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_palist, parent, false);
        return new PalistViewHolder(view);
    }

    public static class PalistViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_item_palist)
        CardView cvItemPalist;
        @BindView(R.id.tv_single_option_no)
        public TextView tvSingleOptionNo;
        @BindView(R.id.tv_multiple_option_no)
        public TextView tvMultipleOptionNo;
        @BindView(R.id.tv_option_content)
        TextView tvOptionContent;
        @BindView(R.id.iv_option_img)
        ImageView ivOptionImg;
        /**
         * Hold the backgrounds that onBindViewHolder last colored; both are reassigned on every
         * bind.
         */
        public GradientDrawable singleOptionBackground;
        public GradientDrawable multipleOptionBackground;

        public PalistViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
