/*
 * Lists a class's students in a grid, capped at nine entries unless the caller asks for all of
 * them. It reuses ClassDetailTeacherAdapter's person holder and the person item layout. Each bind
 * loads the avatar with Picasso, sets name and post name, then reads the logged-in user's JSON
 * from preferences to check whether this student is the current user. Other students get a click
 * that opens a ToChatDialog; confirming routes to the chat screen with the student's name and
 * member id through ARouter, and either button dismisses the dialog.
 */
package com.fenvonia.moduleclass.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.bean.LoginForMobileBean;
import com.fenvonia.moduleclass.bean.SelectClassPersonDetailBean;
import com.fenvonia.moduleclass.dialog.ToChatDialog;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ClassDetailStudentAdapter extends RecyclerView.Adapter {

    private List<SelectClassPersonDetailBean.ClassStudentdataBean> students;
    /**
     * When false and there are more than nine students, getItemCount limits the grid to the first
     * nine.
     */
    private boolean showAll;

    private Context context;


    public ClassDetailStudentAdapter(Context context) {
        this.context = context;
    }


    /**
     * Replaces both the list and the display mode and refreshes everything, so collapsing or
     * expanding rebinds every visible item.
     */
    public void setList(List<SelectClassPersonDetailBean.ClassStudentdataBean> ClassDetailStudent, boolean showAll) {
        this.students = ClassDetailStudent;
        this.showAll = showAll;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aid_class_detail_person, parent, false);
        // The holder type comes from the teacher adapter, so both grids share the same fields,
        // including isMine and rlPerson.
        return new ClassDetailTeacherAdapter.ClassDetailPersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ClassDetailTeacherAdapter.ClassDetailPersonViewHolder personHolder = (ClassDetailTeacherAdapter.ClassDetailPersonViewHolder) holder;

        Picasso.with(context).load(students.get(position).getMemberImageId()).placeholder(R.mipmap.no_img).fit().centerCrop().into(personHolder.civClassDetailPersonIcon);
        personHolder.tvClassDetailPersonName.setText(students.get(position).getMemberName());
        // An empty or null post name is written as an empty string, so a recycled holder does not
        // keep another student's post name.
        if (!TextUtils.isEmpty(students.get(position).getPostName())) {
            personHolder.tvClassDetailPersonId.setText(students.get(position).getPostName());
        } else {
            personHolder.tvClassDetailPersonId.setText("");
        }
        // The stored user info is parsed again on every bind to get the current member id.
        String userInfo = PreferencesUtils.getString(context, "USERINFO");
        Gson gson = new Gson();
        LoginForMobileBean.LoginInfoBean loginInfoBean = gson.fromJson(userInfo, LoginForMobileBean.LoginInfoBean.class);
        // A null member id for the logged-in user counts as not mine, so the chat click stays
        // enabled in that case.
        personHolder.isMine = loginInfoBean.getMemberId() != null && loginInfoBean.getMemberId().equals(students.get(position).getMemberId());
        if (!personHolder.isMine){
            personHolder.rlPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ToChatDialog dialog = new ToChatDialog(context);
                    dialog.setToChatListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // position is final and captured, so the dialog reads the student at
                            // the position this holder was bound with, using the list held at
                            // click time.
                            ARouter.getInstance().build("/chat/ChatActivity").withString("memberName", students.get(position).getMemberName()).withString("receiverMemberId", students.get(position).getMemberId()).navigation();

                            dialog.dismiss();
                        }
                    });
                    dialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
        } else {
            // Clears any chat listener left from an earlier bind, so tapping the current user's
            // own entry does nothing.
            personHolder.rlPerson.setOnClickListener(null);
        }
    }

    /**
     * Returns 0 for a null list, the full size up to nine, otherwise the full size only when
     * showAll is set: 12 students give 9 collapsed and 12 expanded, and 7 give 7 either way.
     */
    @Override
    public int getItemCount() {
        if (students == null) {
            return 0;
        } else if (students.size() <= 9) {
            return students.size();
        } else if (showAll) {
            return students.size();
        } else {
            return 9;
        }
    }

}
