/*
 * Shows a list of class members followed by one footer row that signals loading of more.
 * getItemCount adds a slot for the footer and getItemViewType marks the last slot as type 1, so
 * onCreateViewHolder and onBindViewHolder can switch between building a member row and building
 * the footer. setItems replaces the list and appendItems extends it, while setFootVisible toggles
 * the footer's loading display and rebinds every row. Binding a member row also reads the
 * logged-in user from preferences to flag the holder when the row is that user.
 */
package com.fenvonia.moduleclass.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.bean.ListClassMemberBean;
import com.fenvonia.moduleclass.bean.LoginForMobileBean;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;


public class AdminClassDetailAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference, so appendItems adds to this same list; it must be mutable and set before
     * any append.
     */
    private List<T> items;//Member类
    /**
     * Starts true, so the footer shows its loading state until setFootVisible(false) is called.
     */
    private boolean footVisible = true;

    public AdminClassDetailAdapter(Context context) {
        this.context = context;
    }

    public void setFootVisible(boolean footVisible) {
        this.footVisible = footVisible;
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, not even the footer, while an empty list gives one row, the
        // footer alone. With 3 members the count is 4.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 members, position 3 gives 3 + 1 == 4 and returns footer type 1, while positions 0
        // to 2 return type 0.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = this.getItemViewType(position);
        switch (viewType) {
            case 0:
                AdminClassDetailViewHolder adminClassDetailViewHolder = (AdminClassDetailViewHolder) holder;
                ListClassMemberBean.ClassMemberListBean memberBean = (ListClassMemberBean.ClassMemberListBean) items.get(position);
                //加载成员头像
                RequestOptions bannerOptions = new RequestOptions();
                bannerOptions.placeholder(R.drawable.aurora_headicon_default).centerCrop();
                // Appends a resize parameter with width 200 to the stored image address and shows
                // the default head icon while the image loads.
                Glide.with(context).load(memberBean.getMemberImageId() + "?x-oss-process=image/resize,w_200").apply(bannerOptions).into(adminClassDetailViewHolder.civClassDetailPersonIcon);
                adminClassDetailViewHolder.tvClassDetailPersonName.setText(memberBean.getMemberName());

                if (!TextUtils.isEmpty(memberBean.getClanId())) {//ID非空
                    adminClassDetailViewHolder.tvClassDetailPersonId.setText("clanId:" + memberBean.getClanId());
                } else {//ID为空
                    // Holders are reused, so without this reset a recycled row would keep the
                    // previous member's id text.
                    adminClassDetailViewHolder.tvClassDetailPersonId.setText("");
                }

                //判断当前用户是否为登录用户
                String userInfo = PreferencesUtils.getString(context, "USERINFO");
                // Expects a USERINFO JSON string with a non-null memberId; it is read and parsed
                // again for every member row that is bound.
                LoginForMobileBean.LoginInfoBean loginInfoBean = new Gson().fromJson(userInfo, LoginForMobileBean.LoginInfoBean.class);
                if (loginInfoBean.getMemberId().equals(memberBean.getMemberId())) {
                    adminClassDetailViewHolder.isCurrentUser = true;//为当前用户
                } else {
                    adminClassDetailViewHolder.isCurrentUser = false;//不是当前用户
                }
                break;
            case 1:
                FootViewHolder footVH = (FootViewHolder) holder;
                if (footVisible) {
                    footVH.setLoadingVisible(true);
                } else {
                    footVH.setLoadingVisible(false);
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_detail_item, parent, false);
                holder = new AdminClassDetailViewHolder(view);
                break;
            case 1:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more, parent, false);
                holder = new FootViewHolder(v);
                break;
        }
        return holder;
    }

    public void appendItems(List<T> newItems) {
        items.addAll(newItems);
        // Notifies only the new range. With 5 members and 3 appended, the size becomes 8,
        // positions 5 to 7 are inserted, and the footer moves from 5 to 8.
        notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
    }

    public static class AdminClassDetailViewHolder extends RecyclerView.ViewHolder {
        public boolean isCurrentUser;
        @BindView(R.id.rl_class_detail_person)
        RelativeLayout rlPerson;
        @BindView(R.id.civ_class_detail_person_icon)
        CircleImageView civClassDetailPersonIcon;
        @BindView(R.id.tv_class_detail_person_name)
        TextView tvClassDetailPersonName;
        @BindView(R.id.tv_class_detail_person_id)
        TextView tvClassDetailPersonId;

        public AdminClassDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_loadMore)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_loadMore)

        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * When hiding, the footer is collapsed to zero size as well as set to gone, so it takes no
         * space. When showing, its height returns to wrap-content and its width to the full
         * parent. The cast expects the item view's params to be RecyclerView.LayoutParams.
         */
        public void setLoadingVisible(boolean isLoading) {
            //获取当前视图的布局参数
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            //修改itemView的大小
            if (isLoading) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            //设置最新的布局参数
            itemView.setLayoutParams(layoutParams);
        }
    }
}
