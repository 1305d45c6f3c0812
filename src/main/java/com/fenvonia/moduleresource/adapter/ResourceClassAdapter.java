package com.fenvonia.moduleresource.adapter;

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

import com.fenvonia.moduleresource.bean.ClassBean;

import java.util.List;

import l2.e_2;

import o1.c_2;

import res.ColorRes;
import res.FileIconRes;
import res.IdRes;
import res.LayoutIds;
import res.StringKeys;

/**
 * Items are cast to ClassBean.DataBean whatever T is. selectedClassId decides which row is
 * highlighted.
 */
public class ResourceClassAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;
    private String selectedClassId;

    public ResourceClassAdapter(Context context) {
        this.context=context;
    }

    /**
     * Rebinds every row so the highlight moves to the new class.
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
        // "cocacola" shows "3". The class number needs a "班", and for "cocacola" it must not come
        // first.
        if("aid".equals(context.getResources().getString(StringKeys.channelKey))){
            String formatClassName= bean.getClassNo()
                    .substring(bean.getClassNo().indexOf("年")+1,bean.getClassNo().lastIndexOf("班")+1);
            vh.tvClassName.setText(formatClassName);
        }else if("cocacola".equals(context.getResources().getString(StringKeys.channelKey))){
            String formatClassName= bean.getClassNo()
                    .substring(bean.getClassNo().indexOf("年")+1,bean.getClassNo().lastIndexOf("班"));
            vh.tvClassName.setText(formatClassName);
        }else{
            vh.tvClassName.setText(bean.getClassNo());
        }


        e_2 requestOptions=new e_2();
        requestOptions.S(FileIconRes.placeholder)
                .c();
        // Asks for a 480-pixel-wide image by appending a query to the image id.
        c_2.u(context)
                .t(bean.getImageId()+"?x-oss-process=image/resize,w_480")
                .a(requestOptions)
                .k(vh.ivClassImg);

        vh.classId= bean.getClassId();
        // selectedClassId must be set before any row binds, or equals throws NullPointerException.
        if(selectedClassId.equals(vh.classId)){
            vh.tvClassName.setBackgroundColor(context.getResources().getColor(ColorRes.selectedBackground));
            vh.tvClassName.setTextColor(Color.WHITE);
        }else{
            vh.tvClassName.setBackgroundColor(Color.WHITE);
            vh.tvClassName.setTextColor(context.getResources().getColor(ColorRes.normalText));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_resource_class,parent,false);
        return new ResourceClassViewHolder(view);
    }

    /**
     * Sets items and selection together so the first bind already has a selected id.
     */
    public void setData(List<T> items,String selectedClassId){
        this.items=items;
        this.selectedClassId=selectedClassId;
        notifyDataSetChanged();
    }

    public static class ResourceClassViewHolder extends RecyclerView.ViewHolder{
        @BindView(IdRes.ivClassImg)
        ImageView ivClassImg;
        @BindView(IdRes.tvClassName)
        TextView tvClassName;

        public String classId;
        public ResourceClassViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
