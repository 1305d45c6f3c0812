/*
 * Shows class search results in a RecyclerView, with one footer row after the last item that
 * signals more loading. setItems replaces the list and appendItems adds to its end; both notify
 * the view, which then asks getItemCount and getItemViewType to split positions into class rows
 * and the footer. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * from the item or applies the footer flag. setFootVisible shows or collapses the footer.
 * appendItems needs setItems to have supplied a list first.
 */
package com.fenvonia.moduleclass.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.bean.SelectClassByCodeBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;


/**
 * Lists class search results followed by one load-more footer row. T must be
 * SelectClassByCodeBean.ClassPooldataBean, since binding casts each item to that type.
 */
public class SearchClassAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Holds the caller's own list, not a copy, so entries added by appendItems also appear in the
     * caller's list. Null means no rows at all, not even the footer.
     */
    private List<T> items;

    private Context context;



    /**
     * Starts true, so the footer shows its loading state until the caller turns it off.
     */
    private boolean footVisible=true;

    public SearchClassAdapter(Context context){
        this.context = context;
    }

    public void setFootVisible(boolean visible){
        this.footVisible=visible;
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // Adds one slot for the footer, so 3 items give a count of 4. An empty list still gives 1
        // and shows only the footer; a null list gives 0.
        return items == null ? 0 : items.size() + 1;

    }

    @Override
    public int getItemViewType(int position) {


        // With 3 items the count is 4, so position 3 is the footer and positions 0 to 2 are class
        // rows.
        if (position + 1 == getItemCount()) {
            //最后一个position返回1，其他情况返回0
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Type 0 positions index straight into items, because the footer always sits after every
        // item.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:

                SearchClassAdapter.SearchClassViewHolder mViewHolder = (SearchClassViewHolder) holder;
                SelectClassByCodeBean.ClassPooldataBean classItem = (SelectClassByCodeBean.ClassPooldataBean) items.get(position);
                // The shown text and the stored displayName are built the same way: school and
                // class joined by a space, plus the nickname in brackets when it is not null, for
                // example "A 3 (Blue)". An empty nickname still adds empty brackets.
                if (classItem.getNickname()==null){
                    mViewHolder.tvSearchClassName.setText(classItem.getSchoolName()+" "+classItem.getClassName());
                    mViewHolder.displayName=classItem.getSchoolName()+" "+classItem.getClassName();

                }else{
                    mViewHolder.tvSearchClassName.setText(classItem.getSchoolName()+" "+classItem.getClassName()+" ("+classItem.getNickname()+")");
                    mViewHolder.displayName=classItem.getSchoolName()+" "+classItem.getClassName()+" ("+classItem.getNickname()+")";

                }

                mViewHolder.tvSearchClassTeacher.setText("班主任："+classItem.getMemberName());

                mViewHolder.tvSearchClassTime.setText("创建时间："+classItem.getCreateTimeStr());


                // A null or empty image id sets the placeholder directly, which also replaces any
                // picture left in a recycled holder.
                if (TextUtils.isEmpty(classItem.getImageId())){
                    mViewHolder.ivSearchClassIcon.setImageResource(R.drawable.class_icon_placeholder);
                }else{

                    RequestOptions options=new RequestOptions();
                    options.placeholder(R.drawable.class_icon_placeholder).centerCrop();
                    // Loads the id as a URL with a fixed resize query appended, shows the
                    // placeholder until the image arrives and center-crops the result.
                    Glide.with(context).load(classItem.getImageId()+"?x-oss-process=image/resize,w_480").apply(options).into(mViewHolder.ivSearchClassIcon);

                }

                // These values are stored on the holder for code that has the holder; nothing in
                // this adapter reads them.
                mViewHolder.applyStatus=classItem.getApplyStatus();
                mViewHolder.isOpen=classItem.getIsOpen();

                mViewHolder.classId=classItem.getClassId();
                mViewHolder.classCode=classItem.getClassCode();
                mViewHolder.adminId=classItem.getAdminId();
                break;
            case 1:
                // The footer follows footVisible: it gets its normal size while the flag is true
                // and collapses while it is false.
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                if (footVisible){
                    footViewHolder.setLoading(footVisible);
                }else{
                    footViewHolder.setLoading(footVisible);
                }

                break;
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
                // Passing false gives the row layout params from the RecyclerView parent without
                // attaching it; setLoading casts to those params.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_class, parent, false);
                return new SearchClassViewHolder(v);

            case 1:
                View v_foot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
                return new FootViewHolder(v_foot);
            default:
                break;
        }

        return null;
    }

    /**
     * 上拉加载更多的Foot
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;


        FootViewHolder(View view) {
            super(view);
            // Fills the @BindView fields by looking up each id in the row view, so a missing id
            // fails while the holder is being created.
            ButterKnife.bind(this, view);
        }


        public void setLoading(boolean loading) {
            // Setting only GONE would keep the params' size, so both branches also set the size
            // and then reapply the params.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            if (loading) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;

                itemView.setVisibility(View.VISIBLE);

            } else {
                // Zero width and height collapse the row so it takes no space at the end of the
                // list; showing it again restores full width and content height.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width=0;

            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    public static class SearchClassViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_search_class_name)
        TextView tvSearchClassName;
        @BindView(R.id.tv_search_class_teacher)
        TextView tvSearchClassTeacher;
        @BindView(R.id.tv_search_class_time)
        TextView tvSearchClassTime;
        @BindView(R.id.iv_search_class_icon)
        ImageView ivSearchClassIcon;

        public String applyStatus;
        public String isOpen;

        public String classId;
        public String classCode;
        public String adminId;
        public String displayName;

        public SearchClassViewHolder(View v) {
            super(v);
            // Binds the four row views once here, so onBindViewHolder can set text and images
            // without looking them up again.
            ButterKnife.bind(this,v);
        }
    }

    public void appendItems(List<T> items){
        this.items.addAll(items);
        // Computed after addAll: with 5 items and 3 added, the size is 8 and the range starts at
        // 5. It covers positions 5 to 7, and the footer moves to 8.
        int positionStart=this.items.size()-items.size();
        notifyItemRangeInserted(positionStart, items.size());
    }



}
