/*
 * Shows exam-item images in a ViewPager, one inflated page per image, with a placeholder-backed,
 * centre-cropped Glide load and an "n/total" position label. sourceFlag picks the list: "yes"
 * reads examImages, otherwise getCount uses resultImages, and instantiateItem fills the page only
 * for "yes" or "no". Each page build also collects every image id of the chosen list into
 * imageIds. The image's click handler hands that list, with the page position, to a
 * PictureViewDialog.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PictureViewDialog;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;


/********
 * 试题图片展示
 */
public class PoolImagePagerAdapter extends PagerAdapter {

    /**
     * Ids of every image in the active list, rebuilt on each instantiateItem call and read later
     * by click handlers; all pages share this one field.
     */
    private List<String> imageIds;
    private List<ListExamItemV2Bean.ExamItemVoListBean.PoolImageListBean> examImages;
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean.PoolImageListBean> resultImages;
    private Context context;
    /**
     * "yes" selects examImages; any other value makes getCount count resultImages.
     */
    private String sourceFlag;

    public PoolImagePagerAdapter(Context context, String sourceFlag, List<ListExamItemV2Bean.ExamItemVoListBean.PoolImageListBean> examImages,
                                 List<ListExamItemResultV2Bean.ExamItemResultVoListBean.PoolImageListBean> resultImages) {
        this.context = context;
        this.sourceFlag = sourceFlag;
        this.examImages = examImages;
        this.resultImages = resultImages;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if ("yes".equals(sourceFlag)) {
            return examImages.size();
        } else {
            return resultImages.size();
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.homework_item_pool_image, null);
        ImageView ivPoolImage = view.findViewById(R.id.iv_pool_image);
        TextView tvPosition = view.findViewById(R.id.tv_position);
        // Each page gets its own options: the image_default placeholder while loading, then a
        // centre crop.
        RequestOptions ro = new RequestOptions();
        ro.placeholder(R.drawable.image_default)
                .centerCrop();
        if ("yes".equals(sourceFlag)) {
            imageIds = new ArrayList<>();
            for (int i = 0; i < examImages.size(); i++) {
                imageIds.add(examImages.get(i).getImageId());
            }
            // The image id itself is the Glide load model, so it is resolved as a URL, path or URI
            // string.
            Glide.with(context).load(examImages.get(position).getImageId())
                    .apply(ro)
                    .into(ivPoolImage);
            // Positions are zero-based, so the label adds one: page 0 of 4 images reads "1/4".
            tvPosition.setText((position + 1) + "/" + examImages.size());
        } else if ("no".equals(sourceFlag)) {
            imageIds = new ArrayList<>();
            for (int i = 0; i < resultImages.size(); i++) {
                imageIds.add(resultImages.get(i).getImageId());
            }
            // Loads through the application instance rather than the adapter's context, so this
            // request is tied to the application's lifecycle, not to a screen's.
            Glide.with(LCApplication.getInstance())
                    .load(resultImages.get(position).getImageId())
                    .apply(ro)
                    .into(ivPoolImage);
            tvPosition.setText((position + 1) + "/" + resultImages.size());
        }
        // The listener captures the page position but reads imageIds at click time, so the dialog
        // gets whatever list the latest page build stored.
        ivPoolImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureViewDialog pictureViewDialog = new PictureViewDialog(context);
                pictureViewDialog.setPosition(position);
                pictureViewDialog.setImageList(imageIds);
                pictureViewDialog.show();
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
