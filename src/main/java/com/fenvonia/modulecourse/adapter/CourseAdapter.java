/*
 * Shows course collection items as cards with a cover image, a name, a class number, an update
 * time, a new marker and a paid badge. setData replaces the whole list and redraws every row,
 * while addData appends items and announces only the new range. onBindViewHolder reads each item
 * and sizes the cover from the screen width, which it measures once and then keeps in preferences.
 * It also stores on the holder whether the item may be opened, along with the item's ids.
 */
package com.fenvonia.modulecourse.adapter;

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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;

import java.util.List;

/**
 * T does not type the items, because onBindViewHolder casts each element to
 * ListGatherRefBean.GatherRefListBean, so any other element type throws ClassCastException there.
 */
public class CourseAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> items;

    public CourseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and addData later appends to that same
     * list.
     */
    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        int itemCount = 0;
        // A null list, as before setData, counts as zero rows.
        if (items == null) {
            itemCount = 0;
        } else {
            itemCount = items.size();
        }
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        ListGatherRefBean.GatherRefListBean bean = (ListGatherRefBean.GatherRefListBean) items.get(position);
        courseViewHolder.tvClassName.setText(bean.getClassNo());
        courseViewHolder.tvTeachingGatherName.setText(bean.getTeachingGatherName());
        if (bean.getUpdateTime() != null) {
            // The time must be a decimal long string, since parseLong throws NumberFormatException
            // otherwise, and a null time leaves the text view as it was.
            courseViewHolder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getUpdateTime())));
        }
        // Only the exact string "1" shows the new marker, and any other value, null included,
        // hides it.
        if ("1".equals(bean.getIsNew())) {
            courseViewHolder.ivIsnew.setVisibility(View.VISIBLE);
        } else {
            courseViewHolder.ivIsnew.setVisibility(View.GONE);
        }

        // The screen width is measured once and cached in preferences
        WindowManager windowManager;
        int screenWidth;
        // A stored 0 counts as not yet measured. In that case context must be a BaseActivity, or
        // the cast fails.
        if (PreferencesUtils.getInt(context, "screenWidth", 0) == 0) {
            windowManager = ((BaseActivity) context).getWindowManager();
            DisplayMetrics metric = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metric);
            screenWidth = metric.widthPixels;
            PreferencesUtils.putInt(context, "screenWidth", screenWidth);
        } else {
            screenWidth = PreferencesUtils.getInt(context, "screenWidth", 0);
        }
        int imgWidth;
        // Suppose screenWidth is 1080 and dp2px(40) is 120. A tablet then gets 1080 / 2 - 120 =
        // 420, and a phone gets 1080 - 120 = 960.
        if(SizeUtil.isTabletDevice()){
            imgWidth = screenWidth / 2 - SizeUtil.dp2px(40);
            // Copies the card's current width and height into new params and sets a 4dp margin on
            // every side, while phones keep the params from the layout.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(courseViewHolder.cvCourse.getLayoutParams());
            int margin = SizeUtil.dp2px(4);
            layoutParams.setMargins(margin, margin, margin, margin);
            courseViewHolder.cvCourse.setLayoutParams(layoutParams);

        }else {
            imgWidth = screenWidth - SizeUtil.dp2px(40);
        }
        ViewGroup.LayoutParams imgLayoutParams = courseViewHolder.ivTeachingGatherImg.getLayoutParams();
        // The cover is twice as wide as it is tall, so 420 gives a height of 210 and 960 gives
        // 480.
        imgLayoutParams.height = imgWidth / 2;
        courseViewHolder.ivTeachingGatherImg.setLayoutParams(imgLayoutParams);
        // A null or empty image id shows the fixed default drawable without loading anything.
        // Otherwise the placeholder shows until the request finishes, and the result is
        // center-cropped.
        if (!TextUtils.isEmpty(bean.getTeachingGatherImgId())) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.teaching_gather_placeholder).centerCrop();
            // The image id is used as the address, with a fixed resize query appended.
            Glide.with(context)
                    .load(bean.getTeachingGatherImgId()+"?x-oss-process=image/resize,w_1440")
                    .apply(requestOptions)
                    .into(courseViewHolder.ivTeachingGatherImg);
        } else {
            courseViewHolder.ivTeachingGatherImg.setImageResource(R.drawable.teaching_gather_default);
        }


        // Paid content without a still valid authority time is marked and cannot be viewed
        if ("2".equals(bean.getIsOpen()) && (bean.getAuthorityTime() == null || Long.parseLong(bean.getAuthorityTime()) < TimeUtil.getCurrentTimeInLong())) {
            courseViewHolder.tvIsOpen.setVisibility(View.VISIBLE);
            courseViewHolder.tvIsOpen.setText("付费");
        } else {
            courseViewHolder.tvIsOpen.setVisibility(View.GONE);
        }
        // This repeats the badge test, so canView is false exactly when the paid badge is shown.
        if ("2".equals(bean.getIsOpen()) && (bean.getAuthorityTime() == null || Long.parseLong(bean.getAuthorityTime()) < TimeUtil.getCurrentTimeInLong())) {
            courseViewHolder.canView = false;
        } else {
            courseViewHolder.canView = true;
        }
        // Stored so that code holding only the holder can tell which item the row shows.
        courseViewHolder.teachingGatherId = bean.getTeachingGatherId();
        courseViewHolder.classId = bean.getClassId();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_course, parent, false);
        return new CourseViewHolder(view);
    }

    /**
     * Holds the row's views together with per-item state that onBindViewHolder sets. ButterKnife
     * fills the annotated fields in the constructor.
     */
    public static class CourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_teachingGather_img)
        ImageView ivTeachingGatherImg;
        @BindView(R.id.iv_isnew)
        ImageView ivIsnew;
        @BindView(R.id.tv_teachingGather_name)
        TextView tvTeachingGatherName;
        @BindView(R.id.tv_className)
        TextView tvClassName;
        @BindView(R.id.tv_update_time)
        TextView tvUpdateTime;
        @BindView(R.id.tv_is_open)
        TextView tvIsOpen;
        @BindView(R.id.cv_course)
        CardView cvCourse;
        public boolean canView;

        public String teachingGatherId;
        public String classId;

        CourseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Needs an earlier setData call with a modifiable list. The first argument is the first new
     * position: 10 items plus 5 added gives 15 - 5 = 10.
     */
    public void addData(List<T> list) {
        items.addAll(list);
        // Only the appended range is announced, so existing rows are not rebound.
        notifyItemRangeInserted(items.size()-list.size(), list.size());
    }
}
