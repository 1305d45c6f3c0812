/*
 * Lists the options of a multiple-choice question while the student answers it, highlighting those
 * already picked. setData supplies the options and the string of selected option numbers, then
 * redraws everything. Each bind sets the letter, the text or picture hint, the selected or
 * unselected styling, the picture dialog and, when one is registered, the row click listener. The
 * bound option number is kept on the holder, so whoever receives a row click can read which option
 * was tapped from the holder alone.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.content.Context;
import android.text.TextUtils;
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

/**
 * @Description 多选
 */


public class MultiplesAnswerAdapter extends RecyclerView.Adapter {
    /**
     * Options of the current question; null counts as an empty list.
     */
    private List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> items;
    private Context context;
    /**
     * Picked by row position, so at most eight options can be labelled; the fourth row, position
     * 3, shows "D.".
     */
    private String[] optionLetters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H"};
    //已选中的选项
    private String selectedOptionNos;

    public MultiplesAnswerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Both values are replaced together and every row is redrawn, since a change in the selection
     * string can alter the styling of any option. A null or empty selection string renders all
     * options unselected.
     */
    public void setData(List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> items, String selectedOptionNos) {
        this.items = items;
        this.selectedOptionNos = selectedOptionNos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Final so the row click listener below can hand this same holder to the item click
        // listener.
        final MultiplesAnswerViewHolder viewHolder = (MultiplesAnswerViewHolder) holder;
        // Final so the picture dialog reads the image of this option even after the holder is
        // reused.
        final ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean option = items.get(position);
        //选项
        viewHolder.tvOption.setText(optionLetters[position] + ".");

        //选项内容
        if (option.getOptionContent() == null && option.getOptionImage() != null) {
            // The hint is used only when there is no text but a picture exists. With neither,
            // setText receives null and the TextView shows no text.
            viewHolder.tvOptionContent.setText("请查看图片");
        } else {
            viewHolder.tvOptionContent.setText(option.getOptionContent());
        }

        //是否有图片
        if (option.getOptionImage() != null) {
            viewHolder.rlSeePicture.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rlSeePicture.setVisibility(View.GONE);
        }

        //有已选选项时判断选项是否是已选中状态
        if (!TextUtils.isEmpty(selectedOptionNos)) {
            //判断是否包含选项编号
            if (selectedOptionNos.contains(items.get(position).getOptionNo())) {
                // Selection is a substring test of the option number against the selection string,
                // so option "C" counts as selected whenever the string contains "C". Selected rows
                // switch rlItem and rlSeePicture to their selected state and use the selected
                // colours and icon.
                viewHolder.rlItem.setSelected(true);
                viewHolder.rlSeePicture.setSelected(true);
                viewHolder.tvOption.setTextColor(context.getResources().getColor(R.color.selectedText));
                viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.selectedText));
                viewHolder.ivImage.setImageResource(R.drawable.picture_icon_selected);
                viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.selectedText));
            } else {
                // Every branch sets all styled properties, so a recycled holder never keeps the
                // look of the row it showed before.
                viewHolder.rlItem.setSelected(false);
                viewHolder.rlSeePicture.setSelected(false);
                viewHolder.tvOption.setTextColor(context.getResources().getColor(R.color.unselectedText));
                viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.unselectedText));
                viewHolder.ivImage.setImageResource(R.drawable.picture_icon);
                viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.unselectedPictureText));
            }
        } else {
            //默认不被选中
            viewHolder.rlItem.setSelected(false);
            viewHolder.rlSeePicture.setSelected(false);
            viewHolder.tvOption.setTextColor(context.getResources().getColor(R.color.unselectedText));
            viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.unselectedText));
            viewHolder.ivImage.setImageResource(R.drawable.picture_icon);
            viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.unselectedPictureText));
        }
        // Replaced on every bind. The dialog shows the captured option's image, and its save
        // button stores that image through ImageSaver and then closes the dialog.
        viewHolder.rlSeePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止父布局拦截touch事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
                PhotoViewsDialog dialog = new PhotoViewsDialog(MultiplesAnswerAdapter.this.context);
                dialog.setImageUrl(option.getOptionImage());
                dialog.setOnSaveClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageSaver.saveImage(MultiplesAnswerAdapter.this.context, option.getOptionImage());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        //选项点击事件
        if (itemClickListener != null) {
            // Attached only if a listener was registered before this bind, and registering later
            // reaches rows only once they are bound again. A fresh holder bound while none is set
            // gets no row click.
            viewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the holder rather than the position; the receiver reads optionNo and
                    // the public views from it.
                    itemClickListener.onItemClick(viewHolder);
                }
            });
        }
        //存下选项编号
        viewHolder.optionNo = option.getOptionNo();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiples_answer_item, parent, false);
        return new MultiplesAnswerAdapter.MultiplesAnswerViewHolder(view);
    }

    /**
     * Read during onBindViewHolder, so it has to be set before setData triggers the first bind to
     * reach every row.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callback for taps on a row's rlItem; it receives the tapped row's holder.
     */
    public interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder);
    }

    /**
     * tvOption, rlItem and optionNo are public, so an ItemClickListener in another package can
     * read them from the holder it receives. The other bound fields are package-visible for the
     * binding class.
     */
    public static class MultiplesAnswerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivResult)
        ImageView ivResult;
        @BindView(R.id.tvOption)
        public TextView tvOption;
        @BindView(R.id.tvOptionContent)
        TextView tvOptionContent;
        @BindView(R.id.rlItem)
        public RelativeLayout rlItem;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvSeePicture)
        TextView tvSeePicture;
        @BindView(R.id.rlSeePicture)
        RelativeLayout rlSeePicture;
        //选项编号
        public String optionNo;

        public MultiplesAnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
