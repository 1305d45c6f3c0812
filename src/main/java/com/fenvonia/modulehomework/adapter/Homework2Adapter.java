/*
 * Lists homework entries in a RecyclerView followed by one footer row that shows or hides a
 * loading indicator. Once a list is set, getItemCount adds the footer, getItemViewType gives the
 * last position type 1 and the rest type 0, and onCreateViewHolder and onBindViewHolder branch on
 * that type. setItems replaces the list, addItems appends to it, and setShowLoadMore sets what the
 * footer shows when next bound. Each homework row fills its text views and copies the item's
 * status, times and ids into public fields of its holder.
 */
package com.fenvonia.modulehomework.adapter;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.ListHomeworkBean;

import java.util.List;
import java.util.Random;

public class Homework2Adapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    /**
     * Read when the footer is bound; it starts true, so the footer shows until
     * setShowLoadMore(false) is called.
     */
    private boolean showLoadMore = true;


    /**
     * Shared by all binds, so a row gets a new subject color each time it is bound, even for the
     * same item.
     */
    private Random random = new Random();//用来生成随机数
    private Context context;

    public Homework2Adapter(Context context) {
        this.context = context;
    }

    public void setShowLoadMore(boolean showLoadMore) {
        this.showLoadMore = showLoadMore;
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds one for the footer; with no list set there are no rows at all, not even the footer,
        // and an empty list gives the footer alone.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with 3 items the count is 4, so position 3 gives 3 + 1
        // == 4 and type 1, while positions 0 to 2 give type 0.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_homework_item_2, parent, false);
            return new HomeworkViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_load_more_item, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                HomeworkViewHolder viewHolder = (HomeworkViewHolder) holder;
                ListHomeworkBean.HomeworkVoListBean bean = (ListHomeworkBean.HomeworkVoListBean) items.get(position);
                viewHolder.tvHomeworkName.setText(bean.getHomeworkName());
                viewHolder.tvSubjectName.setText(bean.getSubjectName());

                //------------班级取年到班--------------
                String className=bean.getClassNo(); //二年三班
                // Keeps the text after 年 up to and including the last 班. For "二年三班", indexOf is 1
                // and lastIndexOf is 3, so substring(2, 4) gives "三班". Without 年 the start is 0,
                // and without 班 the name is kept to its end.
                int classEnd = className.lastIndexOf("班");
                String itemName = className.substring(className.indexOf("年") + 1, classEnd < 0 ? className.length() : classEnd + 1);
                viewHolder.tvClassName.setText(itemName);
                //-------------------时间取格式化时间-----------------
                viewHolder.tvFmsendtimeFmfinishtime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getSendTime())) + "~"
                        + TimeUtil.getShortTime(Long.parseLong(bean.getFinishTime())));
                // Maps the status code to a label and color and stores the matched code on the
                // holder; codes 1 and 2 show the same label, and any unknown code is treated as 0.
                switch (bean.getStatus()) {
                    case "0":
                        viewHolder.status = "0";
                        viewHolder.tvStatus.setText("未提交");
                        viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_FF5555));
                        break;
                    case "1":
                        viewHolder.status = "1";
                        viewHolder.tvStatus.setText("已提交");
                        viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_222222));
                        break;
                    case "2":
                        viewHolder.status = "2";
                        viewHolder.tvStatus.setText("已提交");
                        viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_222222));
                        break;
                    case "3":
                        viewHolder.status = "3";
                        viewHolder.tvStatus.setText("批阅中");
                        viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_222222));
                        break;
                    case "4":
                        viewHolder.status = "4";
                        viewHolder.tvStatus.setText("已批阅");
                        viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_222222));
                        break;
                    default:
                        viewHolder.status = "0";
                        viewHolder.tvStatus.setText("未提交");
                        viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_FF5555));
                        break;
                }
                viewHolder.finishTime = bean.getFinishTime();
                viewHolder.confirmTime =  bean.getConfirmTime();

                //比对finishTime和confirmTime的大小，比confirmTime大的话就说明是补完成提交，
                if (bean.getConfirmTime() != null){

                    if (Long.parseLong(bean.getConfirmTime()) > Long.parseLong(bean.getFinishTime())){
                        viewHolder.tvStatus.setText("补完成");
                        viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_00D730));
                    }
                }

                // Opaque color with red, green and blue each from 0 to 255, as nextInt(256) never
                // returns 256; the subject view's background must be a GradientDrawable or the
                // next cast throws.
                viewHolder.subjectColor = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
                ((GradientDrawable) (viewHolder.tvSubjectName.getBackground())).setColor(viewHolder.subjectColor);

                // The ids sit on the holder next to status and times, so they can be read from a
                // row's holder without going back to the list.
                viewHolder.classId = bean.getClassId();
                viewHolder.homeworkClassId = bean.getHomeworkClassId();
                viewHolder.homeworkId = bean.getHomeworkId();
                viewHolder.homeworkResultId = bean.getHomeworkResultId();

                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // Both branches pass the same flag, so the footer simply follows showLoadMore.
                if (showLoadMore) {
                    footViewHolder.setLoadingVisible(showLoadMore);
                } else {
                    footViewHolder.setLoadingVisible(showLoadMore);
                }
                break;
        }
    }

    public static class HomeworkViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_subjectName_2)
        TextView tvSubjectName;
        @BindView(R.id.tv_homeworkName)
        TextView tvHomeworkName;
        @BindView(R.id.tv_className)
        TextView tvClassName;
        @BindView(R.id.tv_status_2)
        TextView tvStatus;
        @BindView(R.id.tv_fmsendtime_fmfinishtime)
        TextView tvFmsendtimeFmfinishtime;
        @BindView(R.id.tv_red_circle_2)
        TextView tvRedCircle;

        public String status;
        public String finishTime;
        public String confirmTime;
        private int subjectColor;
        public String classId;
        public String homeworkId;
        public String homeworkClassId;
        public String homeworkResultId;

        HomeworkViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Hiding makes the view GONE and sizes it 0 by 0 so the footer takes no space; showing
         * restores wrap-content height and full width. Setting the params back on the view applies
         * the size change.
         */
        public void setLoadingVisible(boolean loadingVisible) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (loadingVisible) {
                layoutParams.height = ActionBar.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ActionBar.LayoutParams.FILL_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Appends to the list object given to setItems, so that caller's list grows too and setItems
     * must come first; the range notice updates only the new rows.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
        // Passes the index of the first appended item and their count: 10 existing plus 5 new
        // gives 15 - 5 = 10.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }
}
