/*
 * Lists the choices of a multiple-choice question and marks which ones are chosen. setData
 * supplies the options, an item result bean and an answer string, then refreshes every row. Each
 * bind works out the option label's selected state, fills in its number, text and optional image,
 * opens a photo dialog when the image is tapped, and hands the holder to the OptionClickListener
 * when the card is tapped.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulecourse.dialog.PhotoViewDialog;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;


/**
 * 多选题选项
 */

public class MultipleOptionAdapter extends RecyclerView.Adapter {

    private Context context;

    public MultipleOptionAdapter(Context context) {
        this.context = context;
    }

    private List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> options;
    private SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean homeworkItemResultBean;
    /**
     * Each option's optionNo is matched against this string; when it is non-empty, it takes
     * priority over the result bean.
     */
    private String answer;
    public void setData(List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> options, SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean homeworkItemResultBean, String answer){
        this.options = options;
        this.homeworkItemResultBean = homeworkItemResultBean;
        this.answer = answer;
        notifyDataSetChanged();
    }

    private OptionClickListener clickListener;
    public interface OptionClickListener{
        void onItemClick(RecyclerView.ViewHolder holder);
    }
    public void setOnItemClickListener(OptionClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MultipleOptionViewHolder viewHolder = (MultipleOptionViewHolder) holder;
        // Selection comes from the result bean's optionNo when answer is empty, from answer when
        // it is not empty, and otherwise nothing is selected. Matching uses String.contains, so
        // with answer "AC" options A and C are selected and B is not.
        if(homeworkItemResultBean!=null && homeworkItemResultBean.getOptionNo()!=null && TextUtils.isEmpty(answer)){
            if(homeworkItemResultBean.getOptionNo().contains(options.get(position).getOptionNo())){
                viewHolder.tvMultipleOption.setSelected(true);
            } else {
                viewHolder.tvMultipleOption.setSelected(false);
            }
        } else if(!TextUtils.isEmpty(answer)){
            if(answer.contains(options.get(position).getOptionNo())){
                viewHolder.tvMultipleOption.setSelected(true);
            } else {
                viewHolder.tvMultipleOption.setSelected(false);
            }
        } else {
            viewHolder.tvMultipleOption.setSelected(false);
        }

        // Newlines are removed from the number and the content before display; a null value leaves
        // the view's text as it was.
        if(options.get(position).getOptionNo()!=null){
            viewHolder.tvMultipleOption.setText(options.get(position).getOptionNo().replace("\n", ""));
        }
        if(options.get(position).getOptionContent()!=null){
            viewHolder.tvMultipleOptionContent.setText(options.get(position).getOptionContent().replace("\n", ""));
        }
        // A null or empty image hides the ImageView. Otherwise the view is shown and loaded with a
        // width-400 resize query, center-cropped over the grid placeholder.
        if(TextUtils.isEmpty(options.get(position).getOptionImage())){
            viewHolder.ivMultipleOptionImg.setVisibility(View.GONE);
        } else {
            viewHolder.ivMultipleOptionImg.setVisibility(View.VISIBLE);
            RequestOptions options2 = new RequestOptions();
            options2.placeholder(R.drawable.mipmap_default_grid).centerCrop();
            Glide.with(context).load(options.get(position).getOptionImage() + "?x-oss-process=image/resize,w_400").apply(options2).into(viewHolder.ivMultipleOptionImg);
        }

        viewHolder.ivMultipleOptionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the parent from intercepting the rest of this touch gesture before the
                // photo dialog opens.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                PhotoViewDialog dialog = new PhotoViewDialog(context);
                // The dialog is given the ImageView itself, and showPhoto runs before show.
                dialog.setImageView(viewHolder.ivMultipleOptionImg);
                dialog.showPhoto();
                dialog.show();
            }
        });

        // The card listener is set only when a listener was registered before this bind.
        if(clickListener != null){
            viewHolder.cvMultipleOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(viewHolder);
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new MultipleOptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_options, parent, false));
        return holder;
    }

    public static class MultipleOptionViewHolder extends RecyclerView.ViewHolder {
        /**
         * The option label is public while the other views are package-private; its selected state
         * is what onBindViewHolder sets.
         */
        @BindView(R.id.tv_multiple_option)
        public TextView tvMultipleOption;
        @BindView(R.id.tv_multiple_option_content)
        TextView tvMultipleOptionContent;
        @BindView(R.id.cv_multiple_option)
        CardView cvMultipleOption;
        @BindView(R.id.iv_multiple_option_img)
        ImageView ivMultipleOptionImg;
        public MultipleOptionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
