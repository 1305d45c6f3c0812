/*
 * Shows a list of course packages, each as a card with a cover image, name, subject and a
 * three-column grid of its class hours, and opens a learning screen for the class hour the user
 * picked. Each bind builds a fresh ClassHourAdapter and a touch listener. A tap on a class hour
 * stores the pick in adapter-wide fields and rebinds cards, so the previously highlighted grid
 * picks up the new selection. The start button reads those fields, and every screen opened from a
 * card posts an OpenCourseEvent on the bus.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.activity.CourseListActivity;
import com.fenvonia.modulecourse.activity.GraphicClassActivity;
import com.fenvonia.modulecourse.activity.TeachFileActivity;
import com.fenvonia.modulecourse.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean;

import event.OpenCourseEvent;

import java.util.List;

import app.recycler.RecyclerLongClickListener;

/**
 * 类的功能描述：课包课程列表
 */
public class NewCurriculumAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private String classId;
    private List<T> items;
    private String teachingRefId;//被选中的章节的teachingRefId
    private int planIndex;//上次选中的章节的planIndex
    private String refType;//上次选中的章节的refType
    /**
     * Both positions start at 0. selectedPosition ties the shared selection to one card, so only
     * that card's start button acts on it.
     */
    private int selectedPosition;//当前选中的列表position
    private int lastSelectedPosition;//上次选中的列表position

    public NewCurriculumAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list without copying it and stores the class id later passed to
     * CourseListActivity. items must hold TeachingGatherVoListBean objects, because
     * onBindViewHolder casts each element to that type.
     */
    public void updateData(List<T> items, String classId) {
        this.items = items;
        this.classId = classId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        NewCurriculumViewHolder viewHolder = (NewCurriculumViewHolder) holder;
        final ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean gather = (ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean) items.get(position);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_image)
                .centerCrop();
        Glide.with(context)
                .load(gather.getTeachingGatherImgId())
                .apply(options)
                .into(viewHolder.ivNewCurriculum);
        viewHolder.tvCurriculumName.setText(gather.getTeachingGatherName());
        viewHolder.tvSubject.setText(gather.getSubjectName());

        //列表达到3项即显示“查看更多”
        if (gather.getTeachingVoList().size() >= 3) {
            viewHolder.tvMore.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvMore.setVisibility(View.GONE);
        }

        //查看更多按钮
        viewHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击后进入课包-课程列表查看所有课程
                Intent intent = new Intent(context, CourseListActivity.class);
                intent.putExtra("teachingGatherId", gather.getTeachingGatherId());
                intent.putExtra("classId", classId);
                context.startActivity(intent);
                BusProvider.getInstance().post(new OpenCourseEvent());
            }
        });

        //开始学习按钮
        viewHolder.tvStartLearning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this card was bound. For example, picking a
                // class hour in card 2 sets selectedPosition to 2, so tapping start on card 0 only
                // shows the prompt to choose a class hour.
                if (teachingRefId == null||selectedPosition!=position) {
                    ToastUtil.showShortToast("请选择学习课时");
                }else{
                    // refType "1" opens the graphic lesson screen, and any other value opens the
                    // teaching-file screen. Both get the same extras, with planName looked up in
                    // this card's class-hour list at the stored planIndex.
                    if (refType.equals("1")) {
                        Intent intent = new Intent(context, GraphicClassActivity.class);
                        intent.putExtra("teachingRefId", teachingRefId);
                        intent.putExtra("planName", gather.getTeachingVoList().get(planIndex).getPlanName());
                        context.startActivity(intent);
                        BusProvider.getInstance().post(new OpenCourseEvent());
                    } else {
                        Intent intent = new Intent(context, TeachFileActivity.class);
                        intent.putExtra("teachingRefId", teachingRefId);
                        intent.putExtra("planName", gather.getTeachingVoList().get(planIndex).getPlanName());
                        context.startActivity(intent);
                        BusProvider.getInstance().post(new OpenCourseEvent());
                    }
                }
            }
        });

        //课时列表
        final ClassHourAdapter classHourAdapter = new ClassHourAdapter(context);
        // A new ClassHourAdapter and a new three-column layout are created on every bind, so a
        // recycled card never keeps the previous gather's grid. The shared teachingRefId tells the
        // grid which hour, if any, to highlight.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        viewHolder.rvClassHour.setAdapter(classHourAdapter);
        viewHolder.rvClassHour.setLayoutManager(layoutManager);
        classHourAdapter.setItems(gather.getTeachingVoList());
        classHourAdapter.setSelectedTeachingRefId(teachingRefId);
        // Remove the listener from this recycled holder's previous bind first. Otherwise each
        // rebind would stack another listener, and one tap would run every old handler, each with
        // its own stale position.
        if (viewHolder.classHourTouchListener != null) {
            viewHolder.rvClassHour.removeOnItemTouchListener(viewHolder.classHourTouchListener);
        }
        viewHolder.classHourTouchListener = new RecyclerLongClickListener(viewHolder.rvClassHour) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // Only taps on class-hour cells count. The cell's holder carries the id, plan
                // index and type that the start button needs later.
                if (viewHolder instanceof ClassHourAdapter.ClassHourViewHolder) {
                    ClassHourAdapter.ClassHourViewHolder VH = (ClassHourAdapter.ClassHourViewHolder) viewHolder;
                    teachingRefId = VH.teachingRefId;//保存列表中被选中的章节的teachingRefId(以用于下面跳转页面)
                    planIndex = VH.position;//保存列表中被选中的章节的planIndex
                    refType = VH.type;//保存列表中被选中的章节的refType
                    classHourAdapter.setSelectedTeachingRefId(teachingRefId);//更改被选中的章节的UI显示
                    selectedPosition= position;//保存当前被选中的position
                    //如果当前列表被选中的position和上次选中的position不同,将上次点击的布局的UI进行相应更改
                    if (lastSelectedPosition!= selectedPosition){
                        // Rebinds from the previously selected card to the end of the list, so
                        // that card's grid is rebuilt with the new teachingRefId and loses its old
                        // highlight. For example, if the last pick was in card 1 and the new one
                        // is in card 3, cards are rebound from position 1 onward.
                        NewCurriculumAdapter.this.notifyItemRangeChanged(lastSelectedPosition,items.size());
                    }
                    //记录上次点击的position
                    lastSelectedPosition = position;
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        };
        viewHolder.rvClassHour.addOnItemTouchListener(viewHolder.classHourTouchListener);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_curriculum, parent, false);
        return new NewCurriculumViewHolder(view);
    }

    //章节布局
    public static class NewCurriculumViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_new_curriculum)
        ImageView ivNewCurriculum;
        @BindView(R.id.tv_curriculum_name)
        TextView tvCurriculumName;
        @BindView(R.id.tv_subject)
        TextView tvSubject;
        @BindView(R.id.rv_class_hour)
        RecyclerView rvClassHour;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.tv_start_learning)
        TextView tvStartLearning;
        /**
         * Touch listener that the latest bind added to rvClassHour. It is kept so the next bind of
         * this holder can remove it.
         */
        RecyclerView.OnItemTouchListener classHourTouchListener;

        public NewCurriculumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
