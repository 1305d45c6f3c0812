/*
 * Shows each class the user is learning as a fixed-size card with a picture, a nickname, a class
 * number and one of two status texts chosen by its unfinished count. The constructor computes the
 * card size once from the screen, and every bind applies it. Tapping the picture or the link text
 * opens CourseCategoryActivity for that class, and the two taps differ only in the isDialog extra.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.activity.CourseCategoryActivity;
import com.fenvonia.modulecourse.bean.ListClassForLearningBean;

import java.util.ArrayList;
import java.util.List;

public class CourseClassAdapter extends RecyclerView.Adapter<CourseClassAdapter.ViewHolder> {
    /**
     * Starts empty so that getItemCount works before setData, and setData then swaps in the
     * caller's list itself.
     */
    private List<ListClassForLearningBean.ClassVoListBean> classList = new ArrayList<>();
    private Context context;
    /**
     * Screen height over width, for example 1920 / 1080 ≈ 1.78.
     */
    private float ratio;
    /**
     * Card width is the screen width minus 150dp, for example 1080 - 450 = 630 where dp2px(150) is
     * 450.
     */
    private int itemWidth;

    public CourseClassAdapter(Context context) {
        this.context = context;
        ratio = (float) SizeUtil.getScreenHeight() / SizeUtil.getScreenWidth();
        itemWidth = SizeUtil.getScreenWidth() - SizeUtil.dp2px(150);
    }

    /**
     * The holder is an inner class, and ButterKnife fills its annotated fields in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_curriculum)
        ImageView ivCurriculum;
        @BindView(R.id.tv_nickName)
        TextView tvNickName;
        @BindView(R.id.tv_classNo)
        TextView tvClassNo;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_clickName)
        TextView tvClickName;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListClassForLearningBean.ClassVoListBean classVo = classList.get(position);
        // Item keeps the screen's aspect ratio
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        // The height follows the screen's ratio and is truncated to an int, so 630 × 1.78 gives
        // about 1120.
        layoutParams.height = (int) (layoutParams.width * ratio);
        holder.itemView.setLayoutParams(layoutParams);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.curriculum_placeholder);
        // The picture address is built from the class id alone, and the placeholder shows until it
        // loads.
        Glide.with(context)
                .load("https://images.example/SCMX_NEW/"+classVo.getClassId()+"@2x.png")
                .apply(requestOptions)
                .into(holder.ivCurriculum);
        holder.tvNickName.setText(classVo.getNickname());
        holder.tvClassNo.setText(classVo.getClassNo());
        // Only the exact string "0" counts as all done. A null or any other value shows the
        // pending text with the highlighted, selected link.
        if ("0".equals(classVo.getCountUnfinished())) {
            holder.tvContent.setText("您已完成全部课程学习");
            holder.tvClickName.setText("全部课程");
            holder.tvClickName.setTextColor(context.getResources().getColor(R.color.text_secondary));
            holder.tvClickName.setSelected(false);
        } else {
            holder.tvContent.setText("您有新的待学习课程");
            holder.tvClickName.setText("点击查看");
            holder.tvClickName.setTextColor(context.getResources().getColor(R.color.text_highlight));
            holder.tvClickName.setSelected(true);
        }
        // Listeners are set again on every bind, so each one captures the current classVo and a
        // recycled card opens its new class.
        holder.ivCurriculum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that NoDoubleClickUtils reports as repeats are ignored.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(context, CourseCategoryActivity.class);
                    intent.putExtra("nickname", classVo.getNickname());
                    intent.putExtra("classId", classVo.getClassId());
                    // isDialog is passed as a string, "false" here and "true" for the link text.
                    intent.putExtra("isDialog", "false");
                    context.startActivity(intent);
                }
            }
        });
        holder.tvClickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(context, CourseCategoryActivity.class);
                    intent.putExtra("nickname", classVo.getNickname());
                    intent.putExtra("classId", classVo.getClassId());
                    intent.putExtra("isDialog", "true");
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_class, parent, false);
        return new ViewHolder(view);
    }

    public void setData(List<ListClassForLearningBean.ClassVoListBean> classList) {
        this.classList = classList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return classList.size();
    }


}
