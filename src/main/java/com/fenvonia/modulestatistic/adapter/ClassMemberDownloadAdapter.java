/*
 * Lists class members with the total size of what each has downloaded, taken from
 * ListOfClassMemberDownloadBean.ResourceDownloadVoLisBean items. Besides filling the two text
 * fields, onBindViewHolder copies the member name, raw size string, file count and role id onto
 * the holder. A click handler can then read them without going back to the list. setData replaces
 * the list and redraws all rows; before it is called, the adapter shows nothing.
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

import com.fenvonia.librarycommon.util.FileSizeUtil;
import com.fenvonia.modulestatistic.bean.ListOfClassMemberDownloadBean;

import java.util.List;

import com.fenvonia.modulestatistic.R;

public class ClassMemberDownloadAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;

    public ClassMemberDownloadAdapter(Context context) {

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassMemberDownloadAdapter.ClassMemberDownloadViewHolder classMemberDownloadViewHolder = (ClassMemberDownloadViewHolder) holder;
        ListOfClassMemberDownloadBean.ResourceDownloadVoLisBean bean = (ListOfClassMemberDownloadBean.ResourceDownloadVoLisBean) items.get(position);
        classMemberDownloadViewHolder.tv1.setText(bean.getMemberName());
        // The size arrives as a numeric string, is parsed to a long and formatted by
        // FileSizeUtil.getPrintSize, while fileSize keeps the unformatted string.
        classMemberDownloadViewHolder.tv2.setText(FileSizeUtil.getPrintSize(Long.parseLong(bean.getDownloadfilesize())));
        classMemberDownloadViewHolder.memberName = bean.getMemberName();
        classMemberDownloadViewHolder.fileSize = bean.getDownloadfilesize();
        classMemberDownloadViewHolder.fileCount = bean.getDownloadfilecount();
        classMemberDownloadViewHolder.memberRoleId = bean.getMemberRoleId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_member_download, parent, false);
        return new ClassMemberDownloadViewHolder(view2);
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

   public static class ClassMemberDownloadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_2)
        TextView tv2;

        @BindView(R.id.tv_1)
        TextView tv1;

        @BindView(R.id.v_divider_1)
        View vDivider1;

        /**
         * Overwritten on every bind, so a recycled holder carries the values of the row it
         * currently shows.
         */
        public String memberName;
        public String fileSize;
        public String fileCount;
        public String memberRoleId;

        public ClassMemberDownloadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
