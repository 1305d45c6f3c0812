/*
 * Lists class members with no footer row, filling each row with an avatar, a name, an optional ID
 * and a flag marking whether the row is the logged-in user. setItems replaces the list and redraws
 * every row; appendItems adds to the held list and notifies only the new range.
 */
package com.fenvonia.moduleclass.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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


/**
 * Member list without a footer. Every item must be a
 * ListClassMemberBean.ClassMemberListBean, because onBindViewHolder casts to it.
 */
public class ClassDetailPersonAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference, so appendItems mutates the caller's list and needs setItems to have been
     * called first.
     */
    private List<T> items;//Member类


    public ClassDetailPersonAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no footer, positions map one to one onto items.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ClassDetailPersonViewHolder adminClassDetailViewHolder = (ClassDetailPersonViewHolder) holder;
        ListClassMemberBean.ClassMemberListBean memberBean = (ListClassMemberBean.ClassMemberListBean) items.get(position);
        //加载成员头像
        RequestOptions bannerOptions = new RequestOptions();
        // The placeholder here is the group icon rather than the head icon, and the resize
        // parameter asks for width 200.
        bannerOptions.placeholder(R.drawable.aurora_icon_group).centerCrop();
        Glide.with(context).load(memberBean.getMemberImageId() + "?x-oss-process=image/resize,w_200").apply(bannerOptions).into(adminClassDetailViewHolder.civClassDetailPersonIcon);
        adminClassDetailViewHolder.tvClassDetailPersonName.setText(memberBean.getMemberName());

        if (!TextUtils.isEmpty(memberBean.getClanId())) {//ID非空
            adminClassDetailViewHolder.tvClassDetailPersonId.setText("ID：" + memberBean.getClanId());
        } else {//ID为空
            // Cleared explicitly so that a reused holder does not show the previous member's ID.
            adminClassDetailViewHolder.tvClassDetailPersonId.setText("");
        }

        //判断当前用户是否为登录用户
        String userInfo = PreferencesUtils.getString(context, "USERINFO");
        // Requires a stored USERINFO JSON with a non-null memberId; the read and the parse happen
        // again on every bind.
        LoginForMobileBean.LoginInfoBean loginInfoBean = new Gson().fromJson(userInfo, LoginForMobileBean.LoginInfoBean.class);
        // The flag lives on the holder, so it reflects whichever member was bound to that holder
        // most recently.
        if (loginInfoBean.getMemberId().equals(memberBean.getMemberId())) {
            adminClassDetailViewHolder.isCurrentUser = true;//为当前用户
        } else {
            adminClassDetailViewHolder.isCurrentUser = false;//不是当前用户
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_detail_person_item, parent, false);
        return new ClassDetailPersonViewHolder(view);
    }

    public void appendItems(List<T> newItems) {
        items.addAll(newItems);
        // With 4 members and 2 appended, the list grows to 6 and positions 4 and 5 are reported as
        // inserted.
        notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
    }

    public static class ClassDetailPersonViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public so that code holding the holder can check whether its row is the logged-in user.
         */
        public boolean isCurrentUser;
        @BindView(R.id.rl_class_detail_person)
        RelativeLayout rlPerson;
        @BindView(R.id.civ_class_detail_person_icon)
        CircleImageView civClassDetailPersonIcon;
        @BindView(R.id.tv_class_detail_person_name)
        TextView tvClassDetailPersonName;
        @BindView(R.id.tv_class_detail_person_id)
        TextView tvClassDetailPersonId;

        public ClassDetailPersonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

}
