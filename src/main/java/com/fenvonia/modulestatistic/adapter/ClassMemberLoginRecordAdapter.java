/*
 * Shows class members' login counts over three days in a RecyclerView. Position 0 is a header
 * whose last three cells hold dates, and each later position shows one member's name and a count
 * per day. Dates are computed once in the constructor and the list comes later through setData.
 * getItemViewType picks the header or member type, and onCreateViewHolder and onBindViewHolder
 * rely on that choice when they cast.
 */
package com.fenvonia.modulestatistic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulestatistic.bean.ListOfClassMemberLoginRecordBean;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import com.fenvonia.modulestatistic.R;

/**
 * @页面介绍 班级成员登录次数适配器
 */
public class ClassMemberLoginRecordAdapter<T> extends RecyclerView.Adapter {
    private List<T> data;
    /**
     * onBindViewHolder reads entries 0 to 2, so this list must hold at least three dates.
     */
    private List<String> dates;

    public ClassMemberLoginRecordAdapter(Context context) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Dates are fixed at construction, so an adapter kept past midnight keeps showing the old
        // days.
        dates = TimeUtil.getDate(cal.getTime(), 3);
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the header, so 5 members give 6 items. A null list gives 0,
        // which hides the header too.
        return data == null ? 0 : data.size()+1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            ClassMemberLoginRecordHeadViewHolder viewHolder = (ClassMemberLoginRecordHeadViewHolder) holder;
            viewHolder.tv2.setText(dates.get(0));
            viewHolder.tv3.setText(dates.get(1));
            viewHolder.tv4.setText(dates.get(2));
        } else {
            ClassMemberLoginRecordViewHolder viewHolder = (ClassMemberLoginRecordViewHolder) holder;
            // The header holds position 0, so position 1 reads data.get(0). Every item is cast to
            // this bean type whatever T is.
            ListOfClassMemberLoginRecordBean.ClassMemberLoginRecordListBean bean = (ListOfClassMemberLoginRecordBean.ClassMemberLoginRecordListBean) data.get(position-1);
            viewHolder.tv1.setText(bean.getMemberName());
            // A count of 3 shows as 3次.
            viewHolder.tv2.setText(bean.getFirstDayLoginCount() + "次");
            viewHolder.tv3.setText(bean.getSecondDayLoginCount() + "次");
            viewHolder.tv4.setText(bean.getThirdDayLoginCount() + "次");
            // Name and role id are copied onto the holder so the member a row shows can be read
            // from the holder alone.
            viewHolder.memberName = bean.getMemberName();
            viewHolder.memberRoleId = bean.getMemberRoleId();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only position 0 yields viewType 0; any other value inflates a member row.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_member_login_record_head, parent, false);
            return new ClassMemberLoginRecordHeadViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_member_login_record, parent, false);
            return new ClassMemberLoginRecordViewHolder(view);
        }
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public static class ClassMemberLoginRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.v_divider_1)
        View vDivider1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.v_divider_2)
        View vDivider2;
        @BindView(R.id.tv_3)
        TextView tv3;
        @BindView(R.id.v_divider_3)
        View vDivider3;
        @BindView(R.id.tv_4)
        TextView tv4;

        public String memberName;
        public String memberRoleId;

        public ClassMemberLoginRecordViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the same ids as the member holder, but the adapter sets only tv2 to tv4 here.
     */
    public static class ClassMemberLoginRecordHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.v_divider_1)
        View vDivider1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.v_divider_2)
        View vDivider2;
        @BindView(R.id.tv_3)
        TextView tv3;
        @BindView(R.id.v_divider_3)
        View vDivider3;
        @BindView(R.id.tv_4)
        TextView tv4;

        public ClassMemberLoginRecordHeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
