/*
 * Shows the options of one single-choice question as card rows, each with an option label, content
 * text and an optional image. setData supplies the options, a stored result and the user's current
 * pick, then redraws. onBindViewHolder marks the label of the row that matches the pick, or the
 * stored result when nothing is picked. Each holder keeps its option number, so the click
 * listener, which receives the holder, can tell which option was tapped. Tapping an image opens a
 * zoom dialog.
 */
package com.fenvonia.modulehomework.adapter;

import com.bumptech.glide.Glide;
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


public class SingleOptionAdapter extends RecyclerView.Adapter<SingleOptionAdapter.SingleSelectOptionViewHolder> {
    private List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> options;//题目选项们
    private OnOptionClickListener listener;
    /**
     * Stored answer, used to choose the selected row only while checkedOptionNo is null or empty.
     */
    private SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean result;
    private Context context;
    private String checkedOptionNo;//用户选择的optionNo

    public SingleOptionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Any argument may be null, and null options gives an empty list; notifyDataSetChanged rebinds
     * every visible row.
     */
    public void setData(List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> options, SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean result, String checkedOptionNo) {
        this.options = options;
        this.result = result;
        this.checkedOptionNo = checkedOptionNo;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnOptionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SingleSelectOptionViewHolder holder, final int position) {
        // A pick wins over the stored result. With options A, B, C, result "C" and checkedOptionNo
        // "B", the second branch runs and only B is selected; with checkedOptionNo empty, C is
        // selected. If result is null and nothing is picked, setSelected is not called at all.
        if (result != null && TextUtils.isEmpty(checkedOptionNo)) {
            if (options.get(position).getOptionNo().equals(result.getOptionNo())) {
                holder.tvSingleOption.setSelected(true);
            } else {
                holder.tvSingleOption.setSelected(false);
            }
        } else if (!TextUtils.isEmpty(checkedOptionNo)) {
            if (options.get(position).getOptionNo().equals(checkedOptionNo)) {
                holder.tvSingleOption.setSelected(true);
            } else {
                holder.tvSingleOption.setSelected(false);
            }
        }

        // Line breaks are removed from the label and content before display; the holder's optionNo
        // gets the same cleaned value, while the selection tests above compare the raw value.
        holder.tvSingleOption.setText(options.get(position).getOptionNo().replace("\n", ""));

        holder.optionNo = options.get(position).getOptionNo().replace("\n", "");
        holder.tvSingleOptionContent.setText(options.get(position).getOptionContent().replace("\n", ""));

        // TextUtils.isEmpty treats null and "" alike, so either one hides the image view.
        if (TextUtils.isEmpty(options.get(position).getOptionImage())) {
            holder.ivSingleOptionImg.setVisibility(View.GONE);
        } else {
            holder.ivSingleOptionImg.setVisibility(View.VISIBLE);
            // The placeholder shows until the image arrives, and centerCrop fills the view.
            RequestOptions options1 = new RequestOptions();
            options1.placeholder(R.drawable.option_image_placeholder).centerCrop();
            //加载缩放到宽400的图片
            Glide.with(context).load(options.get(position).getOptionImage() + "?x-oss-process=image/resize,w_400")
                    .apply(options1)
                    .into(holder.ivSingleOptionImg);
        }

        // This listener is set on every row, even when the image is hidden; the dialog receives
        // the ImageView itself, so it shows whatever that view currently holds.
        holder.ivSingleOptionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the parent not to intercept the rest of this touch gesture.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                PhotoViewDialog photoViewDialog = new PhotoViewDialog(context);
                photoViewDialog.setImageView(holder.ivSingleOptionImg);
                photoViewDialog.showPhoto();
                photoViewDialog.show();
            }
        });

        // Cards are clickable only when a listener was set before this bind, so call
        // setOnItemClickListener before setData.
        if (listener != null) {
            holder.cvSingleOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onHolderClick(holder);
                }
            });
        }
    }

    @NonNull
    @Override
    public SingleSelectOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_option, parent, false);
        return new SingleSelectOptionViewHolder(view);
    }

    public static class SingleSelectOptionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_single_option)
        CardView cvSingleOption;
        @BindView(R.id.tv_single_option)
        public TextView tvSingleOption;
        @BindView(R.id.tv_single_option_content)
        TextView tvSingleOptionContent;
        @BindView(R.id.iv_single_option_img)
        ImageView ivSingleOptionImg;
        /**
         * Cleaned option number of the bound row, read by the listener after a tap.
         */
        public String optionNo;

        public SingleSelectOptionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped holder; cast it to SingleSelectOptionViewHolder to read optionNo.
     */
    public interface OnOptionClickListener {
        void onHolderClick(RecyclerView.ViewHolder holder);
    }
}
