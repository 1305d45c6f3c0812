/*
 * Shows curriculum rows followed by one footer row in a RecyclerView. setData replaces the rows
 * together with the current week and the positions that get a week label, addData appends rows,
 * and setShowFoot collapses or restores the footer; each one notifies the view so rows are bound
 * again. getItemViewType marks the last position as the footer, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills a row from its GatherRefListBean, choosing week
 * label and new tag visibility from currentWeek and highlightPositions.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.ListGatherRefForScmxBean;

import java.util.List;

public class CurriculumNameAdapter<T> extends RecyclerView.Adapter {

    /**
     * Rows are cast to GatherRefListBean when bound, whatever T is; null means no items at all,
     * not even the footer.
     */
    private List<T> data;
    private boolean showFoot = true;
    private Context context;
    private String currentWeek;//当前周，显示一个new
    private List<Integer> highlightPositions;//需要显示周标签的位置

    public CurriculumNameAdapter(Context context) {
        this.context = context;
    }

    public void setShowFoot(boolean showFoot) {
        this.showFoot = showFoot;
        notifyDataSetChanged();
    }

    public void setData(List<T> data, String currentWeek, List<Integer> highlightPositions) {
        this.data = data;
        this.currentWeek = currentWeek;
        this.highlightPositions = highlightPositions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra position holds the footer: 3 entries give 4 items, and an empty list gives 1,
        // the footer alone.
        return data == null ? 0 : data.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // The last position is type 1, the footer; every earlier one is a row, type 0. With 4
        // items, positions 0 to 2 return 0 and position 3 returns 1.
        if (i + 1 == getItemCount())
            return 1;
        else return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        int type = getItemViewType(i);

        switch (type) {
            case 0:
                CurriculumNameViewHolder curriculumNameViewHolder = (CurriculumNameViewHolder) viewHolder;
                ListGatherRefForScmxBean.GatherRefListBean gatherRefListBean = (ListGatherRefForScmxBean.GatherRefListBean) data.get(i);
                // The week value is appended straight after the word, so a week of "3" reads
                // "Week3".
                curriculumNameViewHolder.tvWeek.setText("Week" + gatherRefListBean.getWeek());

                // With no current week neither the tag nor the label is touched, so a recycled
                // holder keeps the visibility that an earlier bind or the layout gave it.
                if (null == currentWeek || currentWeek.isEmpty()) {

                } else {
                    // Every row of the current week shows the "new" tag. Its week label shows only
                    // on the first of them, the row whose previous row is of another week.
                    if (currentWeek.equals(((ListGatherRefForScmxBean.GatherRefListBean) data.get(i)).getWeek())) {
                        curriculumNameViewHolder.tvNew.setVisibility(View.VISIBLE);
                        // With weeks 2, 3, 3 and current week 3, position 1 shows the label and
                        // position 2 hides it.
                        if (i == 0 || !currentWeek.equals(((ListGatherRefForScmxBean.GatherRefListBean) data.get(i - 1)).getWeek())) {
                            curriculumNameViewHolder.tvWeek.setVisibility(View.VISIBLE);
                        } else {
                            curriculumNameViewHolder.tvWeek.setVisibility(View.GONE);
                        }
                    } else {
                        // Rows outside the current week lose the tag and hide the label unless
                        // their position is listed in highlightPositions, which must then be
                        // non-null.
                        curriculumNameViewHolder.tvNew.setVisibility(View.GONE);
                        curriculumNameViewHolder.tvWeek.setVisibility(View.GONE);

//                        加标签
                        for (int j = 0; j< highlightPositions.size(); j++){
                            if (i==highlightPositions.get(j)){
                                curriculumNameViewHolder.tvWeek.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }


                RequestOptions options = new RequestOptions();
                // The placeholder shows until Glide finishes loading, and centerCrop fills the
                // image view by cropping.
                options.placeholder(R.drawable.placeholder_image).centerCrop();
                Glide.with(context).load(gatherRefListBean.getTeachingGatherImgId()).apply(options).into(curriculumNameViewHolder.ivTeachingGatherImg);

                curriculumNameViewHolder.tvCurriculumName.setText(gatherRefListBean.getTeachingGatherName());
                curriculumNameViewHolder.tvSubjectName.setText(gatherRefListBean.getSubjectName());
                // The row's ids are copied onto the holder on each bind, so they follow the row
                // when the holder is recycled for another position.
                curriculumNameViewHolder.teachingGatherId = gatherRefListBean.getTeachingGatherId();
                curriculumNameViewHolder.classId = gatherRefListBean.getClassId();
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) viewHolder;
                if (showFoot) {
                    footViewHolder.setFootVisible(showFoot);
                } else {
                    footViewHolder.setFootVisible(showFoot);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case 0:
                View adapter_curriculum_name = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_curriculum_name, viewGroup, false);
                return new CurriculumNameViewHolder(adapter_curriculum_name);
            case 1:
                // Inflating with the parent but without attaching gives the view RecyclerView
                // layout params, which setFootVisible casts.
                View foot_view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.foot_view, viewGroup, false);
                return new FootViewHolder(foot_view);
            default:
                break;
        }
        return null;
    }

    /**
     * setData must have been given a non-null, growable list first. All new positions are
     * announced: with 4 entries and 3 added, positions 4 to 6 are notified.
     */
    public void addData(List<T> list) {
        data.addAll(list);
        // The start is computed after addAll, so it equals the old size and thus the footer's old
        // position; the footer moves down past the new rows, from 4 to 7 in the example above.
        notifyItemRangeInserted(data.size() - list.size(), list.size());
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setFootVisible(boolean visible) {
            // Hiding sets GONE and shrinks the params to 0 by 0 so the footer takes no space;
            // showing restores wrap-content height and full width. setLayoutParams applies the
            // changed params to the view.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    public static class CurriculumNameViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_week)
        TextView tvWeek;
        @BindView(R.id.iv_teaching_gather_img)
        ImageView ivTeachingGatherImg;
        @BindView(R.id.rl_iv)
        RelativeLayout rlIv;
        @BindView(R.id.tv_curriculum_name)
        TextView tvCurriculumName;
        @BindView(R.id.tv_subject_name)
        TextView tvSubjectName;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.ll_content)
        RelativeLayout llContent;
        @BindView(R.id.rv_curriculum)
        RelativeLayout rvCurriculum;

        public String teachingGatherId;
        public String classId;

        CurriculumNameViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
