/*
 * Shows one card per class with its code, name, school, a cover image sized to the screen, and a
 * paid badge when access has lapsed. onBindViewHolder fills a ClassViewHolder from a
 * ClassBean.DataBean and stores the class and admin ids on the holder. The screen width is
 * measured once from the hosting activity and cached in preferences under screenWidth, so later
 * binds read the cached value.
 */
package com.fenvonia.moduleclass.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleclass.R;
import com.fenvonia.modulestatistic.bean.ClassBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;


/**
 * 班级列表Adapter
 */
public class ClassAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> items;

    public ClassAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // There is no footer here, so the count equals the list size, or zero when no list is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ClassViewHolder classViewHolder = (ClassViewHolder) holder;
        ClassBean.DataBean classDataBean = (ClassBean.DataBean) items.get(position);


        classViewHolder.tvClassCode.setText("编号：" + classDataBean.getClassCode());
        classViewHolder.tvClassName.setText(classDataBean.getClassNo());
        classViewHolder.tvSchoolName.setText(classDataBean.getSchoolName());

        //设置图片自适应
        int contentWidth;
        // Zero marks the width as not yet cached. The first bind measures it, which requires
        // context to be a BaseActivity.
        if (PreferencesUtils.getInt(context, "screenWidth", 0) == 0) {
            WindowManager wm = ((BaseActivity) context).getWindowManager();
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            contentWidth = outMetrics.widthPixels;
            PreferencesUtils.putInt(context, "screenWidth", contentWidth);
        } else {
            contentWidth = PreferencesUtils.getInt(context, "screenWidth", 0);
        }
        int appbarWidth;
        if (SizeUtil.isTabletDevice()) {
            // Tablets get half the width less 40dp per card, and phones get the full width less
            // 40dp.
            appbarWidth = contentWidth / 2 - SizeUtil.dp2px(40.0F);
            // Tablet cards also get 4dp margins on every side, built from a copy of the card's
            // current layout params.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(classViewHolder.cvClass.getLayoutParams());
            layoutParams.setMargins(SizeUtil.dp2px(4.0F), SizeUtil.dp2px(4.0F), SizeUtil.dp2px(4.0F), SizeUtil.dp2px(4.0F));
            classViewHolder.cvClass.setLayoutParams(layoutParams);
        } else {
            appbarWidth = contentWidth - SizeUtil.dp2px(40.0F);
        }
        ViewGroup.LayoutParams layoutParams = classViewHolder.ivClassIcon.getLayoutParams();
        // The cover is half as tall as that width. On a 1080-pixel phone where dp2px(40) is 120,
        // the width is 960 and the height is 480.
        layoutParams.height = appbarWidth / 2;
        classViewHolder.ivClassIcon.setLayoutParams(layoutParams);


        // With an image id, a resize parameter of width 1440 is appended before loading; without
        // one, the error drawable is set directly.
        if (!TextUtils.isEmpty(classDataBean.getImageId())) {
            //加载班级头像
            RequestOptions bannerOptions = new RequestOptions();
            bannerOptions.placeholder(R.drawable.aurora_headicon_default).centerCrop();
            Glide.with(context).load(classDataBean.getImageId() + "?x-oss-process=image/resize,w_1440").apply(bannerOptions).into(classViewHolder.ivClassIcon);
        } else {
            classViewHolder.ivClassIcon.setImageResource(R.drawable.empty_img_error);
        }

        if ("2".equals(classDataBean.getIsOpen())) {
            // Only classes whose isOpen is "2" can show the badge. It appears when authorityTime
            // is missing or earlier than TimeUtil's current time, so authorityTime must be a
            // numeric string in the same unit.
            if (classDataBean.getAuthorityTime() == null || Long.parseLong(classDataBean.getAuthorityTime()) < TimeUtil.getCurrentTimeInLong()) {//已过期
                classViewHolder.tvIsOpen.setVisibility(View.VISIBLE);
                classViewHolder.tvIsOpen.setText("付费");
            } else {//未过期
                classViewHolder.tvIsOpen.setVisibility(View.GONE);
            }
        } else {
            classViewHolder.tvIsOpen.setVisibility(View.GONE);
        }

        // The ids are kept on the holder so that whoever receives the holder can tell which class
        // and admin the row shows.
        classViewHolder.classId = classDataBean.getClassId();
        classViewHolder.adminId = classDataBean.getAdminId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_item, parent, false);
        return new ClassViewHolder(view);
    }


    public static class ClassViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_class_icon)
        ImageView ivClassIcon;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_is_open)
        TextView tvIsOpen;
        @BindView(R.id.tv_school_name)
        TextView tvSchoolName;
        @BindView(R.id.tv_class_code)
        TextView tvClassCode;
        @BindView(R.id.cv_class)
        CardView cvClass;
        public String classId;
        public String adminId;

        ClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
