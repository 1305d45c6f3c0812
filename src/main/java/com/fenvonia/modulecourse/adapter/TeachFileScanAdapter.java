/*
 * Shows a strip of teaching-file thumbnails, one row per TrcListBean, where each row's look
 * depends on its content type and on two positions set by the caller. setItems supplies the list,
 * setCurrentPosition decides which rows are masked and setSelectedPosition decides which row gets
 * a highlighted background; each setter redraws all rows. onBindViewHolder reads the item's type
 * to pick either a thumbnail loaded with Glide or a fixed icon, then applies the serial number,
 * mask and background, and stores the position on the holder.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.SelectTeachingRefForLearningBean;

import java.util.List;

public class TeachFileScanAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> items;
    private Context context;
    /**
     * Last unmasked row index; it starts at 0, so before setCurrentPosition is called only row 0
     * is clear.
     */
    private int currentPosition;

    public TeachFileScanAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row because moving the position can mask or unmask several rows at once.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectTeachingRefForLearningBean.TeachingRefDtoBean.TrcListBean trcListBean = (SelectTeachingRefForLearningBean.TeachingRefDtoBean.TrcListBean) items.get(position);
        TeachFileScanViewHolder teachFileScanViewHolder = (TeachFileScanViewHolder) holder;
        String contenType = trcListBean.getContenType();
        // Each case sets every image view's visibility, since holders are recycled; a type outside
        // "0" to "5" matches no case and keeps whatever the holder showed before, and a null type
        // throws here.
        switch (contenType) {
            case "0":
                teachFileScanViewHolder.rlFileUrl.setVisibility(View.VISIBLE);
                teachFileScanViewHolder.ivFileUrl.setVisibility(View.VISIBLE);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.img_placeholder);
                // A resize parameter (w_270) is appended to the URL, and the placeholder drawable
                // shows until the load finishes.
                Glide.with(context).load(trcListBean.getFileUrl() + "?x-oss-process=image/resize,w_270").apply(requestOptions).into(teachFileScanViewHolder.ivFileUrl);
                // INVISIBLE keeps the icon's layout space while the thumbnail shows; ivQuestion
                // uses GONE and takes no space.
                teachFileScanViewHolder.ivContentType.setVisibility(View.INVISIBLE);
                teachFileScanViewHolder.ivQuestion.setVisibility(View.GONE);
                break;
            // Types "1" and "4" show the same ic_file icon and differ only by their code.
            case "1":
                teachFileScanViewHolder.ivFileUrl.setVisibility(View.INVISIBLE);
                teachFileScanViewHolder.ivContentType.setVisibility(View.VISIBLE);
                teachFileScanViewHolder.ivContentType.setImageResource(R.drawable.ic_file);
                teachFileScanViewHolder.rlFileUrl.setVisibility(View.INVISIBLE);
                teachFileScanViewHolder.ivQuestion.setVisibility(View.GONE);
                break;
            // This case hides rlFileUrl, like the other cases without a thumbnail.
            case "2":
                teachFileScanViewHolder.ivFileUrl.setVisibility(View.INVISIBLE);
                teachFileScanViewHolder.ivContentType.setVisibility(View.INVISIBLE);
                teachFileScanViewHolder.rlFileUrl.setVisibility(View.INVISIBLE);
                teachFileScanViewHolder.ivQuestion.setVisibility(View.GONE);
                break;
            case "3":
                teachFileScanViewHolder.ivFileUrl.setVisibility(View.INVISIBLE);
                teachFileScanViewHolder.ivContentType.setVisibility(View.VISIBLE);
                teachFileScanViewHolder.ivContentType.setImageResource(R.drawable.ic_file_other);
                teachFileScanViewHolder.rlFileUrl.setVisibility(View.INVISIBLE);
                teachFileScanViewHolder.ivQuestion.setVisibility(View.GONE);
                break;
            case "4":
                teachFileScanViewHolder.ivFileUrl.setVisibility(View.INVISIBLE);
                teachFileScanViewHolder.ivContentType.setVisibility(View.VISIBLE);
                teachFileScanViewHolder.ivContentType.setImageResource(R.drawable.ic_file);
                teachFileScanViewHolder.rlFileUrl.setVisibility(View.INVISIBLE);
                teachFileScanViewHolder.ivQuestion.setVisibility(View.GONE);
                break;
            case "5": //题目
                // Same thumbnail loading as type "0", with ivQuestion also shown.
                teachFileScanViewHolder.rlFileUrl.setVisibility(View.VISIBLE);
                teachFileScanViewHolder.ivFileUrl.setVisibility(View.VISIBLE);
                RequestOptions questionRequestOptions = new RequestOptions();
                questionRequestOptions.placeholder(R.drawable.img_placeholder);
                Glide.with(context).load(trcListBean.getFileUrl() + "?x-oss-process=image/resize,w_270").apply(questionRequestOptions).into(teachFileScanViewHolder.ivFileUrl);
                teachFileScanViewHolder.ivContentType.setVisibility(View.INVISIBLE);
                teachFileScanViewHolder.ivQuestion.setVisibility(View.VISIBLE);
                break;
        }
        teachFileScanViewHolder.tvSerialNo.setText(trcListBean.getSerialNo());
        // Rows up to and including currentPosition are unmasked: with currentPosition 2, rows 0, 1
        // and 2 hide vMask and row 3 onward shows it.
        if(position <= currentPosition) {
            teachFileScanViewHolder.vMask.setVisibility(View.INVISIBLE);
        } else {
            teachFileScanViewHolder.vMask.setVisibility(View.VISIBLE);
        }
        // Only the row equal to selectedPosition gets bg_item_selected; every other row is reset
        // to white so recycled holders lose an old highlight.
        if (position == selectedPosition) {
            teachFileScanViewHolder.rlItemTeachFileScan.setBackgroundColor(context.getResources().getColor(R.color.bg_item_selected));
        } else {
            teachFileScanViewHolder.rlItemTeachFileScan.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // The bound position is kept on the holder so code holding it can tell which row it shows.
        teachFileScanViewHolder.position = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_teach_file_scan, parent, false);
        return new TeachFileScanViewHolder(view);
    }

    public static class TeachFileScanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_contentType)
        ImageView ivContentType;

        @BindView(R.id.rl_contentType)
        RelativeLayout rlContentType;

        @BindView(R.id.iv_fileUrl)
        ImageView ivFileUrl;

        @BindView(R.id.iv_question)
        ImageView ivQuestion;     // 题目

        @BindView(R.id.rl_fileUrl)
        RelativeLayout rlFileUrl;

        @BindView(R.id.v_mask)
        View vMask;

        @BindView(R.id.tv_serialNo)
        TextView tvSerialNo;

        @BindView(R.id.rl_item_teach_file_scan)
        RelativeLayout rlItemTeachFileScan;

        public int position;

        public TeachFileScanViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Index of the highlighted row; it defaults to 0, so row 0 is highlighted until
     * setSelectedPosition is called.
     */
    private int selectedPosition;

    /**
     * Redrawing every row repaints both the old and the new selected row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
