/*
 * Shows one course collection: a cover image, a continue-learning line, two tabs that switch
 * between the lesson list and a course introduction, and a feedback button. onCreate reads the
 * collection and class ids from the launching Intent, wires the views, then starts two independent
 * RxJava requests through the course service. loadTeachingRefs splits the returned lessons into
 * regular and preview lessons and picks the lesson to resume, while loadGatherInfo fills in the
 * cover, details, labels and feedback state. The regular lesson list lives inside the header of
 * the preview list's RecyclerView, and both requests deliver their results on the main thread.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.RecyclerLongClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.adapter.CourseListAdapter;
import com.fenvonia.modulecourse.adapter.ForeCourseListAdapter;
import com.fenvonia.modulecourse.adapter.LabelNameAdapter;
import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.fenvonia.modulecourse.constant.CourseService;
import com.fenvonia.modulecourse.dialog.FeedbackDialog;
import com.fenvonia.modulecourse.dialog.RatingDialog;
import com.google.android.material.tabs.TabLayout;

import header.HeaderAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered with ARouter under this path; callers supply the teachingGatherId and classId string
 * extras, which are read in onCreate.
 */
@Route(path = "/course/CourseListActivity")
public class CourseListActivity extends BaseActivity {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_course_list_name)
    TextView tvCourseListName;
    @BindView(R.id.tl_activity_course_list)
    TabLayout tlActivityCourseList;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_subject_name)
    TextView tvSubjectName;
    @BindView(R.id.tv_state_name)
    TextView tvStateName;
    @BindView(R.id.tv_textbook_name)
    TextView tvTextbookName;
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.tv_term_name)
    TextView tvTermName;
    @BindView(R.id.tv_label_name)
    TextView tvLabelName;
    @BindView(R.id.rl_labelName)
    RecyclerView rlLabelName;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.nsv_course_introduce)
    NestedScrollView nsvCourseIntroduce;
    @BindView(R.id.cl_feedback)
    ConstraintLayout clFeedback;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.nsv_course_list)
    NestedScrollView nsvCourseList;
    @BindView(R.id.rv_release_fore_course_list)
    RecyclerView rvReleaseForeCourseList;

    //head的主要布局
    private View headerView;


    /**
     * Wraps foreCourseListAdapter so the inflated header view, which holds the regular lesson
     * list, scrolls as the first item of rvReleaseForeCourseList.
     */
    private HeaderAdapter headerWrapperAdapter;
    private LinearLayoutManager courseListLayoutManager;
    private LinearLayoutManager foreCourseLayoutManager;


    /**
     * 头部RecyclerView 的Holder
     */
    class HeadViewHolder {
        //以下定义头部recyclerView控件
        @BindView(R.id.rv_course_list)
        RecyclerView rvCourseList;
        @BindView(R.id.ll_fore_course_list)
        LinearLayout llForeCourseList;

        /**
         * The header view is inflated separately from the activity's content view, so the
         * activity-level ButterKnife.bind(this) cannot reach these fields and they are bound here.
         */
        public HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //head的主要内容
    private HeadViewHolder headViewHolder;
    //课程列表
    private CourseListAdapter courseListAdapter;
    //预告课列表
    private ForeCourseListAdapter foreCourseListAdapter;

    /**
     * Created in onCreate from the shared HttpMethod instance; every request in this class goes
     * through it.
     */
    private CourseService courseService;
    /**
     * Both ids come from Intent extras and stay null if an extra is absent; they are reused by
     * every onRestart reload.
     */
    private String teachingGatherId;
    private String classId;
    /**
     * Feedback score shown by RatingDialog; it stays 10 until the server returns saved feedback or
     * the user submits FeedbackDialog.
     */
    private Integer score = new Integer(10);
    /**
     * Feedback text paired with score; empty until feedback exists.
     */
    private String feedbackContent = "";

    /**
     * Order matters: the service must exist, and the header must be inflated and bound, before the
     * two loads start, because their callbacks write into courseListAdapter, headViewHolder and
     * the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        ButterKnife.bind(this);
        courseService = HttpMethod.getInstance(LCApplication.getContext()).create(CourseService.class);
        tlActivityCourseList.addTab(tlActivityCourseList.newTab()
                .setText("课时"));//添加tab选项卡
        tlActivityCourseList.addTab(tlActivityCourseList.newTab()
                .setText("简介"));//添加tab选项卡
        // Switches between the two scroll views by tab text rather than by position, so the case
        // labels must match the strings passed to setText above.
        tlActivityCourseList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getText().toString()) {
                    case "简介":
                        nsvCourseIntroduce.setVisibility(View.VISIBLE);
                        nsvCourseList.setVisibility(View.GONE);
                        break;
                    case "课时":
                        nsvCourseIntroduce.setVisibility(View.GONE);
                        nsvCourseList.setVisibility(View.VISIBLE);
                    default:
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        teachingGatherId = getIntent().getStringExtra("teachingGatherId");
        classId = getIntent().getStringExtra("classId");
        foreCourseListAdapter = new ForeCourseListAdapter(this);
        foreCourseLayoutManager = new LinearLayoutManager(CourseListActivity.this);
        headerWrapperAdapter = new HeaderAdapter(foreCourseListAdapter);
        rvReleaseForeCourseList.setAdapter(headerWrapperAdapter);
        rvReleaseForeCourseList.setLayoutManager(foreCourseLayoutManager);
        // Inflated with no parent so it can be handed to the header wrapper; HeadViewHolder then
        // binds rvCourseList and llForeCourseList from it.
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_course_list_head, null);
        headViewHolder = new HeadViewHolder(headerView);
        headerWrapperAdapter.addHeaderView(headerView);
        courseListAdapter = new CourseListAdapter(this);
        courseListLayoutManager = new LinearLayoutManager(CourseListActivity.this);
        headViewHolder.rvCourseList.setAdapter(courseListAdapter);
        headViewHolder.rvCourseList.setLayoutManager(courseListLayoutManager);
        // The two requests run concurrently and their results are independent, so either may
        // finish first.
        loadTeachingRefs(teachingGatherId, classId);
        loadGatherInfo(teachingGatherId);
        // Taps on a regular lesson open the matching viewer, and long presses do nothing. Only
        // CourseListViewHolder items react; any other holder type in this list is ignored.
        headViewHolder.rvCourseList.addOnItemTouchListener(new RecyclerLongClickListener(headViewHolder.rvCourseList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof CourseListAdapter.CourseListViewHolder) {
                    CourseListAdapter.CourseListViewHolder courseListViewHolder = (CourseListAdapter.CourseListViewHolder) vh;
                    // planType "0" opens TeachFileActivity with the holder's planNo as teachingNo;
                    // every other value, including null, opens GraphicClassActivity without a
                    // number.
                    if ("0".equals(courseListViewHolder.planType)) {//平面课
                        Intent intent = new Intent(CourseListActivity.this, TeachFileActivity.class);
                        intent.putExtra("teachingRefId", courseListViewHolder.teachingRefId);
                        intent.putExtra("teachingNo", courseListViewHolder.planNo);
                        intent.putExtra("planName", courseListViewHolder.planName);
                        startActivity(intent);
                    } else {//图文课
                        Intent intent = new Intent(CourseListActivity.this, GraphicClassActivity.class);
                        intent.putExtra("teachingRefId", courseListViewHolder.teachingRefId);
                        intent.putExtra("planName", courseListViewHolder.planName);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

    }

    /**
     * Reloads only the lesson list, not the collection info, whenever the activity restarts after
     * being stopped, so the list and the continue-learning pick are rebuilt from fresh server data
     * after returning from a lesson screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadTeachingRefs(teachingGatherId, classId);
    }

    /**
     * 加载课时列表
     */
    private void loadTeachingRefs(String teachingGatherId, String accountId) {
        // Subscribes on the io scheduler and delivers on the main thread, so onNext may touch
        // views directly; errors only show a snackbar anchored on rvReleaseForeCourseList.
        Subscription subscription = courseService.listTeachingRef(teachingGatherId, accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListTeachingRefBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvReleaseForeCourseList);
                    }

                    @Override
                    public void onNext(ListTeachingRefBean listTeachingRefBean) {
                        // Result code "00" rebuilds the lists and "91" sends the user to log in
                        // again; any other code is ignored and leaves the screen unchanged.
                        if ("00".equals(listTeachingRefBean.getResultCd())) {
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> allCourseList = listTeachingRefBean.getTeachingRefLearningBoList();
                            //课程列表
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> courseList = new ArrayList<>();
                            //预告课列表
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> foreCourseList = new ArrayList<>();
                            // learningType "2" goes to the preview list; "1", null and every other
                            // value go to the regular list, so no lesson is dropped.
                            for (ListTeachingRefBean.TeachingRefLearningBoListBean allCourse : allCourseList) {
                                if ("1".equals(allCourse.getLearningType())) {//课程
                                    courseList.add(allCourse);
                                } else if ("2".equals(allCourse.getLearningType())) {//预告课
                                    foreCourseList.add(allCourse);
                                } else {
                                    courseList.add(allCourse);
                                }
                            }
                            courseListAdapter.setData(courseList);
                            if (!courseList.isEmpty()) {
                                String planName = courseList.get(0).getPlanName();
                                String teachingRefId = courseList.get(0).getTeachingRefId();
                                String type = courseList.get(0).getType();
                                String learningTime = "0";
                                if (courseList.get(0).getLearningTime() != null) {
                                    learningTime = courseList.get(0).getLearningTime();
                                }
                                // Picks the lesson to resume. It starts from the first lesson
                                // (teachingNo 1, with its learningTime or "0"), then takes any
                                // lesson whose parsed learningTime is strictly larger and whose
                                // isNew is null or "1". Example: with times null, "500" and "300"
                                // and isNew null, the best time goes from 0 to 500 at index 1,
                                // giving teachingNo 2; 300 is not larger, so lesson 2 wins. Ties
                                // keep the earlier lesson, and lessons with a null learningTime
                                // are skipped.
                                int teachingNo = 1;
                                for (int i = 0; i < courseList.size(); i++) {
                                    ListTeachingRefBean.TeachingRefLearningBoListBean allCourse = courseList.get(i);
                                    if (allCourse.getLearningTime() != null) {
                                        if (Long.parseLong(allCourse.getLearningTime()) > Long.parseLong(learningTime)
                                                && (allCourse.getIsNew() == null
                                                || "1".equals(allCourse.getIsNew()))) {
                                            planName = allCourse.getPlanName();
                                            teachingRefId = allCourse.getTeachingRefId();
                                            teachingNo = i + 1;
                                            type = allCourse.getType();
                                            learningTime = allCourse.getLearningTime();
                                        }
                                    }
                                }
                                // Prefixes the chosen plan name with a label coloured through a
                                // font tag built from the colorPrimary resource value.
                                tvCourseListName.setText(Html.fromHtml("<font color='" + CourseListActivity.this.getResources().getColor(R.color.colorPrimary) + "'>继续学习：</font>" + planName));
                                // Effectively final copies, so the anonymous click listener can
                                // capture the values chosen above.
                                String finalType = type;
                                String finalPlanName = planName;
                                String finalTeachingRefId = teachingRefId;
                                int finalTeachingNo = teachingNo;
                                // Tapping the cover opens the chosen lesson and branches on type
                                // "0" the way list taps branch on planType. Here teachingNo is the
                                // 1-based list position rather than the holder's planNo.
                                ivCover.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if ("0".equals(finalType)) {//平面课
                                            Intent intent = new Intent(CourseListActivity.this, TeachFileActivity.class);
                                            intent.putExtra("teachingRefId", finalTeachingRefId);
                                            intent.putExtra("teachingNo", finalTeachingNo);
                                            intent.putExtra("planName", finalPlanName);
                                            startActivity(intent);
                                        } else {//图文课
                                            Intent intent = new Intent(CourseListActivity.this, GraphicClassActivity.class);
                                            intent.putExtra("teachingRefId", finalTeachingRefId);
                                            intent.putExtra("planName", finalPlanName);
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                            // The preview section is made visible only when previews exist. Its
                            // adapter receives courseList.size() along with the data, which is 0
                            // when there are no regular lessons.
                            if (!foreCourseList.isEmpty()) {
                                headViewHolder.llForeCourseList.setVisibility(View.VISIBLE);
                                int position = 0;
                                if(!courseList.isEmpty()){
                                    position = courseList.size();
                                }
                                foreCourseListAdapter.setData(foreCourseList,position);
                            }
                        } else if ("91".equals(listTeachingRefBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        // Added to the compositeSubscription inherited from BaseActivity, which collects the
        // subscriptions of both requests.
        compositeSubscription.add(subscription);
    }

    //加载课程信息
    private void loadGatherInfo(String teachingGatherId) {
        // Loads the collection details once, from onCreate, with the same threading and error
        // handling as loadTeachingRefs.
        Subscription subscription = courseService.getTeachingGatherInfo(teachingGatherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetTeachingGatherInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvReleaseForeCourseList);
                    }

                    @Override
                    public void onNext(GetTeachingGatherInfoBean getTeachingGatherInfoBean) {
                        // Same result-code handling: "00" fills the screen, "91" triggers a
                        // re-login, and any other code is ignored.
                        if ("00".equals(getTeachingGatherInfoBean.getResultCd())) {
                            GetTeachingGatherInfoBean.GatherDataBean gatherDataBean = getTeachingGatherInfoBean.getGatherData();
                            // Falls back to the rectangle image when the gather image id is empty,
                            // null or the literal string "null". Either URL gets a resize query
                            // asking for width 1440, with a placeholder while loading and
                            // centre-crop scaling.
                            if (TextUtils.isEmpty(gatherDataBean.getTeachingGatherImgId())
                                    || "null".equals(gatherDataBean.getTeachingGatherImgId())) {
                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions.placeholder(R.drawable.img_placeholder)
                                        .centerCrop();
                                Glide.with(LCApplication.getContext())
                                        .load(gatherDataBean.getRectangle2ImageId() + "?x-oss-process=image/resize,w_1440")
                                        .apply(requestOptions)
                                        .into(ivCover);
                            } else {
                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions.placeholder(R.drawable.img_placeholder)
                                        .centerCrop();
                                Glide.with(LCApplication.getContext())
                                        .load(gatherDataBean.getTeachingGatherImgId() + "?x-oss-process=image/resize,w_1440")
                                        .apply(requestOptions)
                                        .into(ivCover);
                            }
                            // Each detail line is a fixed label plus the server value, so string
                            // concatenation appends a null value as the text "null". Term and
                            // description are the exceptions: they are left unchanged when null.
                            tvCourseName.setText("课程：" + gatherDataBean.getTeachingGatherName());
                            tvTeacherName.setText("教师：" + gatherDataBean.getTeacherName());
                            tvSubjectName.setText("科目：" + gatherDataBean.getSubjectName());
                            tvStateName.setText("阶段：" + gatherDataBean.getStageType());
                            tvTextbookName.setText("教材：" + gatherDataBean.getBookName());
                            tvGradeName.setText("年级：" + gatherDataBean.getGrade());
                            if (gatherDataBean.getTermType() != null) {
                                tvTermName.setText("学期：" + gatherDataBean.getTermType());
                            }
                            // A new label adapter in a three-column grid is attached on each
                            // successful load.
                            LabelNameAdapter labelNameAdapter = new LabelNameAdapter();
                            rlLabelName.setAdapter(labelNameAdapter);
                            rlLabelName.setLayoutManager(new GridLayoutManager(CourseListActivity.this, 3));
                            labelNameAdapter.setLabels(gatherDataBean.getLabelVoList());
                            if (gatherDataBean.getGatherDesc() != null) {
                                tvIntroduce.setText("简介：" + gatherDataBean.getGatherDesc());
                            }
                            // The feedback area appears only after the details load. A null
                            // content means no feedback yet, so the button opens FeedbackDialog;
                            // otherwise the saved score and content are stored and the button
                            // switches to its viewing state.
                            clFeedback.setVisibility(View.VISIBLE);
                            if (gatherDataBean.getContent() == null) {//未反馈
                                tvFeedback.setText(getString(R.string.text_feedback));
                                tvFeedback.setOnClickListener(v -> showFeedbackDialog(teachingGatherId, v));
                            } else {
                                score = Integer.valueOf(gatherDataBean.getScore());
                                feedbackContent = gatherDataBean.getContent();
                                bindFeedback();
                            }
                        } else if ("91".equals(getTeachingGatherInfoBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * When the feedback dialog reports a score and content, they are stored and the button
     * switches to its viewing state. Unit.INSTANCE is the callback's required return value.
     */
    private void showFeedbackDialog(String teachingGatherId, View v) {
        new FeedbackDialog(this,
                teachingGatherId,
                new Function2<Integer, String, Unit>() {
                    @Override
                    public Unit invoke(Integer rating, String feedbackText) {
                        score = rating;
                        feedbackContent = feedbackText;
                        bindFeedback();
                        return Unit.INSTANCE;
                    }
                },
                R.style.DialogTheme).show();
    }

    /**
     * Sets the done text and replaces the click listener so that it opens RatingDialog. score and
     * feedbackContent are read at click time, so later updates are the ones shown.
     */
    private void bindFeedback() {
        tvFeedback.setText(getString(R.string.text_feedback_ok));
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RatingDialog(CourseListActivity.this,
                        score,
                        feedbackContent,
                        R.style.DialogTheme).show();
            }
        });
    }
}
