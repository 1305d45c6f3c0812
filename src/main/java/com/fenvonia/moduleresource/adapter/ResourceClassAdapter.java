/*
 * Shows a list of classes as image cards with a class label, highlighting the one whose id equals
 * selectedClassId. setData supplies the list and the selection together, while setSelectedClassId
 * changes only the selection; both redraw every row. The label text is shortened according to the
 * channelKey string resource.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.moduleresource.R;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulestatistic.bean.ClassBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;


/**
 * Every item must be a ClassBean.DataBean whatever T is; onBindViewHolder casts each one.
 */
public class ResourceClassAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;
    /**
     * Must be non-null before any row is bound, since onBindViewHolder calls equals on it. A null
     * classId on a bean simply leaves that row unselected.
     */
    private String selectedClassId;

    public ResourceClassAdapter(Context context) {
        this.context=context;
    }

    /**
     * A full refresh is used because the old and new selected rows are not tracked by position.
     */
    public void setSelectedClassId(String selectedClassId) {
        this.selectedClassId = selectedClassId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ResourceClassViewHolder vh= (ResourceClassViewHolder) holder;
        ClassBean.DataBean bean= (ClassBean.DataBean) items.get(position);
        // The channelKey resource picks the label format. For "X年3班", "aid" shows "3班" and
        // "cocacola" shows "3"; a class number without "班" (such as "20230301") stays whole there.
        if("aid".equals(context.getResources().getString(R.string.channelKey))){
            // When the class number has no "年", indexOf returns -1, so the label starts at its
            // first character; the cocacola branch behaves the same way.
            int classEnd= bean.getClassNo().lastIndexOf("班");
            String formatClassName= bean.getClassNo()
                    .substring(bean.getClassNo().indexOf("年")+1,classEnd<0?bean.getClassNo().length():classEnd+1);
            vh.tvClassName.setText(formatClassName);
        }else if("cocacola".equals(context.getResources().getString(R.string.channelKey))){
            int classEnd= bean.getClassNo().lastIndexOf("班");
            String formatClassName= bean.getClassNo()
                    .substring(bean.getClassNo().indexOf("年")+1,classEnd<0?bean.getClassNo().length():classEnd);
            vh.tvClassName.setText(formatClassName);
        }else{
            vh.tvClassName.setText(bean.getClassNo());
        }


        RequestOptions requestOptions=new RequestOptions();
        requestOptions.placeholder(R.drawable.placeholder)
                .centerCrop();
        // Each card image is requested resized to width 480 and center-cropped, with a placeholder
        // shown until it loads.
        Glide.with(context)
                .load(bean.getImageId()+"?x-oss-process=image/resize,w_480")
                .apply(requestOptions)
                .into(vh.ivClassImg);

        // The row's class id is kept on the holder and compared with the selection.
        vh.classId= bean.getClassId();
        // Both branches set the background and text color, so a recycled row never keeps the
        // highlight of the row it showed before.
        if(selectedClassId.equals(vh.classId)){
            vh.tvClassName.setBackgroundColor(context.getResources().getColor(R.color.selectedBackground));
            vh.tvClassName.setTextColor(Color.WHITE);
        }else{
            vh.tvClassName.setBackgroundColor(Color.WHITE);
            vh.tvClassName.setTextColor(context.getResources().getColor(R.color.normalText));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_resource_class,parent,false);
        return new ResourceClassViewHolder(view);
    }

    /**
     * Setting the list and the selection in one call avoids binding rows against a stale or null
     * selection.
     */
    public void setData(List<T> items,String selectedClassId){
        this.items=items;
        this.selectedClassId=selectedClassId;
        notifyDataSetChanged();
    }

    public static class ResourceClassViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ivClassImg)
        ImageView ivClassImg;
        @BindView(R.id.tvClassName)
        TextView tvClassName;

        public String classId;
        public ResourceClassViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
