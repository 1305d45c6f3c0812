/*
 * Shows class teachers in a RecyclerView, one row each with avatar, name and post name, limited to
 * the first three unless showAll is set. setList stores the list and redraws; getItemCount applies
 * the three-row cap; onBindViewHolder fills a row and sets its click action. A row's click action
 * depends on whether the teacher's member id matches the logged-in user's id, parsed on each bind
 * from the JSON saved under the "USERINFO" preference. Other teachers' rows open a
 * chat-confirmation dialog, while the user's own row gets no click listener.
 */
package com.fenvonia.moduleclass.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.bean.LoginForMobileBean;
import com.fenvonia.moduleclass.bean.SelectClassPersonDetailBean;
import com.fenvonia.moduleclass.dialog.ToChatDialog;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ClassDetailTeacherAdapter extends RecyclerView.Adapter {

    private List<SelectClassPersonDetailBean.ClassTeacherdataBean> teachers;
    private Context context;
    /**
     * When false and more than three teachers are set, getItemCount limits the list to three rows.
     */
    private boolean showAll;

    public ClassDetailTeacherAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference and redraws every row; passing null makes getItemCount
     * return 0.
     */
    public void setList(List<SelectClassPersonDetailBean.ClassTeacherdataBean> teachers, boolean showAll) {
        this.teachers = teachers;
        this.showAll = showAll;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aid_class_detail_person,
                parent, false);
        return new ClassDetailPersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ClassDetailPersonViewHolder viewHolder = (ClassDetailPersonViewHolder) holder;
        // The placeholder image shows while the avatar loads; fit().centerCrop() scales it to the
        // circular view's size.
        Picasso.with(context).load(teachers.get(position).getMemberImageId())
                .placeholder(R.mipmap.no_img)
                .fit().centerCrop()
                .into(viewHolder.civClassDetailPersonIcon);
        viewHolder.tvClassDetailPersonName.setText(teachers.get(position).getMemberName());
        // A null or empty post name clears the text, so a reused row does not keep the previous
        // teacher's post.
        if (!TextUtils.isEmpty(teachers.get(position).getPostName())) {
            viewHolder.tvClassDetailPersonId.setText(teachers.get(position).getPostName());
        } else {
            viewHolder.tvClassDetailPersonId.setText("");
        }

        // Expects the logged-in user's info to be stored as JSON under USERINFO, because its
        // member id is read without a null check.
        String userInfo = PreferencesUtils.getString(context, "USERINFO");
        Gson gson = new Gson();
        LoginForMobileBean.LoginInfoBean loginInfoBean = gson.fromJson(userInfo, LoginForMobileBean.LoginInfoBean.class);
        String mymemberId = loginInfoBean.getMemberId();

        // If either id is null the row is treated as another person's, so it stays clickable.
        if (mymemberId != null && teachers.get(position).getMemberId() != null) {
            viewHolder.isMine = mymemberId.equals(teachers.get(position).getMemberId());
        } else {
            viewHolder.isMine = false;
        }

        // Holders are reused, so the own-row branch must clear the listener; otherwise a reused
        // row for the current user would keep an old chat action.
        if (!viewHolder.isMine) {
            //设置item事件
            viewHolder.rlPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ToChatDialog toChatDialog = new ToChatDialog(context);
                    toChatDialog.setToChatListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is captured when the row is bound, and the chat screen
                            // receives that teacher's name and id as extras.
                            ARouter.getInstance()
                                    .build("/chat/ChatActivity")
                                    .withString("memberName", teachers.get(position).getMemberName())
                                    .withString("receiverMemberId", teachers.get(position).getMemberId())
                                    .navigation();
                            // The dialog closes only after navigation has been requested; cancel
                            // just closes it.
                            toChatDialog.dismiss();
                        }
                    });
                    toChatDialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toChatDialog.dismiss();
                        }
                    });
                    toChatDialog.show();
                }
            });
        } else {
            viewHolder.rlPerson.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Example: with 5 teachers, showAll false gives 3 rows and true gives 5; with 2 teachers
        // both give 2.
        if (teachers == null) {
            return 0;
        } else {
            if (teachers.size() <= 3) {
                return teachers.size();
            } else {
                if (showAll) {
                    return teachers.size();
                } else {
                    return 3;
                }
            }
        }
    }

    /**
     * 班级成员
     */
    public static class ClassDetailPersonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_class_detail_person_icon)
        CircleImageView civClassDetailPersonIcon;
        @BindView(R.id.tv_class_detail_person_name)
        TextView tvClassDetailPersonName;
        @BindView(R.id.tv_class_detail_person_id)
        TextView tvClassDetailPersonId;
        @BindView(R.id.rl_person)
        RelativeLayout rlPerson;
        /**
         * Set again on each bind; true when this row is the logged-in user.
         */
        public boolean isMine;

        public ClassDetailPersonViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the inflated row by their ids.
            ButterKnife.bind(this, itemView);
        }
    }

}
