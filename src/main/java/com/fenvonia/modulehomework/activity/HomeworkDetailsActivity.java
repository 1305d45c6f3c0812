/*
 * Shows one exam or homework assignment and sends the user into answering it or reviewing its
 * results. onCreate binds views, styles the toolbar and status bar, and reads examId from the
 * intent, then calls loadExam. loadExam stores the exam's status and options in fields and fills
 * the detail card; for status "4" it chains loadExamResult, which fills the result card and keeps
 * the per-item results. A tap on the start button branches on the stored status. Statuses "1" to
 * "3" call loadExamItems, which opens SubjectDetailActivity with the items and closes this screen;
 * status "4" opens the stored results. Every request runs on the io scheduler, reports on the main
 * thread, and is added to the inherited compositeSubscription.
 */
package com.fenvonia.modulehomework.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.StatusBarUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.adapter.SubjectTypeAdapter;
import com.fenvonia.modulehomework.bean.GetExamV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.constant.HomeworkService;
import com.fenvonia.modulehomework.dialog.LoadingDialog;
import com.fenvonia.modulehomework.entity.GetExamV2Entity;
import com.fenvonia.modulehomework.entity.ListExamItemResultV2Entity;
import com.fenvonia.modulehomework.entity.ListExamItemV2Entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 作业详情页面
 */

public class HomeworkDetailsActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.tb_title)
    Toolbar tbTitle;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_homework_name)
    TextView tvHomeworkName;
    @BindView(R.id.cv_homework_details)
    CardView cvHomeworkDetails;
    @BindView(R.id.tv_start_type)
    TextView tvStartType;
    @BindView(R.id.rv_subject_type)
    RecyclerView rvSubjectType;
    @BindView(R.id.nsv_view)
    NestedScrollView nsvView;
    @BindView(R.id.tv_assessment_time)
    TextView tvAssessmentTime;
    @BindView(R.id.tv_assessment_content)
    TextView tvAssessmentContent;
    @BindView(R.id.tv_subject_number)
    TextView tvSubjectNumber;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_pass_score)
    TextView tvPassScore;
    @BindView(R.id.tv_result_time)
    TextView tvResultTime;
    @BindView(R.id.tv_result_number)
    TextView tvResultNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cv_result)
    CardView cvResult;
    /**
     * 20 dp converted to pixels when the activity object is built: the scroll distance over which
     * the toolbar fades from transparent to opaque white.
     */
    private int scrollThreshold = SizeUtil.dp2px(20.0F);
    /**
     * Filled only by a successful loadExamResult and read only by the status "4" branch of the
     * click handler; null until then.
     */
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> examItemResultVoList;
    private String resultDisplay;
    private GetExamV2Bean.ExamVoBean examVo;
    private HomeworkService apiService;
    private String examId;
    private SubjectTypeAdapter subjectTypeAdapter;
    /**
     * Exam status from loadExamResult's parent request; it picks the initial button text and the
     * click branch, and stays null until loadExam gets a "00" reply.
     */
    private String status;
    /**
     * This field and the next three are copied from the exam response and passed on unchanged to
     * SubjectDetailActivity.
     */
    private String exitOption;
    private String duration;
    private String randomOption;
    private String endTime;
    /**
     * Parsed from the exam response and forwarded as a long in the answer bundle.
     */
    private long learningSeconds;
    private LinearLayoutManager layoutManager;
    /**
     * Created only for statuses "1" and "2"; loadExamItems dismisses it only for those same
     * statuses, since for "3" it was never created.
     */
    private LoadingDialog loadingDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_details);
        // Must come after setContentView, because binding searches the inflated layout for every
        // @BindView id.
        ButterKnife.bind(this);
        // An empty title keeps the action bar from showing the activity label over the screen's
        // own heading.
        tbTitle.setTitle("");
        setSupportActionBar(tbTitle);
        // setSupportActionBar just installed the toolbar, so getSupportActionBar returns it here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The white status bar with dark icons is applied only on API 23 and later; older versions
        // keep the window's default status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            //由窗口绘制系统栏背景
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //取消状态栏半透明
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The colour takes effect only because the flags above enable system bar drawing and
            // remove translucency; without them the white would not show.
            getWindow().setStatusBarColor(Color.WHITE);
            //设置状态栏文字颜色及图标为深色，因为这里状态栏颜色为白色，所以文字及图标都为深色
            StatusBarUtils.statusBarLightMode(this);
        }

        // The service must exist before loadExam at the end of onCreate and before any click
        // handler runs.
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkService.class);
        // A missing extra leaves examId null, and that null is sent as the id in every request
        // built below.
        examId = getIntent().getStringExtra("examId");
        subjectTypeAdapter = new SubjectTypeAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvSubjectType.setAdapter(subjectTypeAdapter);
        // The adapter starts empty and receives the exam's item-type counts in loadExam.
        rvSubjectType.setLayoutManager(layoutManager);


        // Fades the toolbar background with scroll position so the content shows through near the
        // top.
        nsvView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {


                // Three bands: at or above the top the toolbar is fully transparent, within
                // scrollThreshold it ramps, and beyond it the toolbar is opaque.
                if (scrollY <= 0) {
                    /**
                     * 如果Y轴的滑动坐标<=0就设置标题背景颜色为透明
                     */
                    tbTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= scrollThreshold) {
                    /**
                     * 如果Y轴的滑动坐标<=渐变高度就设置标题背景颜色为渐变色
                     * 这里是一个渐变的过程，在0~渐变高度之间；
                     * 通过该阈值来更新透明度(百分比)，控制渐变速率；
                     */
                    float scale = (float) scrollY / scrollThreshold;
                    // Example with scrollThreshold at 60 px: scrollY 30 gives scale 0.5 and alpha
                    // 127.5, which the cast below turns into 127.
                    float alpha = (255 * scale);
                    tbTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else if (scrollY > scrollThreshold) {
                    /**
                     * 否则就设置标题背景颜色为不透明状态即可
                     */
                    tbTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }

            }
        });
        // Called last so the adapter, the service and examId are all in place when the reply
        // arrives.
        loadExam(buildExamEntity());
    }

    /**
     * 构建考试请求实体
     */
    private GetExamV2Entity buildExamEntity() {
        GetExamV2Entity entity = new GetExamV2Entity();
        // The exam is requested by examId alone.
        entity.setId(examId);
        return entity;
    }

    /**
     * 加载考试
     */
    private void loadExam(GetExamV2Entity entity) {
        // subscribeOn moves the request to an io thread and observeOn brings the callbacks back to
        // the main thread, where the views can be touched.
        Subscription subscription = apiService.getExamV2(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetExamV2Bean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure status stays null, so later taps on the start button do nothing.
                ThrowableUtil.showToast(e);
            }

            @Override
            public void onNext(GetExamV2Bean bean) {
                // Only result code "00" updates the screen. Any other code leaves the initial
                // layout unchanged with no message; an error shows a toast.
                if ("00".equals(bean.getResultCd())) {
                    // These fields are set before any view changes, and the click handler relies
                    // on them.
                    examVo = bean.getExamVo();
                    status = examVo.getStatus();
                    exitOption = examVo.getExitOption();
                    duration = examVo.getDuration();
                    randomOption = examVo.getRandomOption();
                    endTime = examVo.getEndTime();
                    resultDisplay = examVo.getResultDisplay();
                    // A missing or non-numeric value throws here, after the fields above are set
                    // but before any view is updated.
                    learningSeconds = Long.parseLong(examVo.getLearningSeconds());
                    // Status "0" and any other unmatched value leave the card visibility and
                    // button text as the layout has them.
                    switch (status) {
                        case "1":
                            cvHomeworkDetails.setVisibility(View.VISIBLE);
                            tvStartType.setSelected(true);
                            tvStartType.setText("开始答题");
                            break;
                        case "2":
                            cvHomeworkDetails.setVisibility(View.VISIBLE);
                            tvStartType.setSelected(true);
                            tvStartType.setText("继续答题");
                            break;
                        case "3":
                            cvHomeworkDetails.setVisibility(View.VISIBLE);
                            tvStartType.setSelected(true);
                            // For status "3" the label is set only when there is no duration; a
                            // timed exam keeps the layout's text.
                            if (examVo.getDuration() == null) {
                                tvStartType.setText("查看作答");
                            }
                            break;
                        // The detail card is not shown here; loadExamResult shows it together with
                        // the result card once the scores arrive.
                        case "4":
                            tvStartType.setSelected(true);
                            tvStartType.setText("查看解析");
                            loadExamResult(buildExamItemResultEntity());
                            break;
                    }
                    tvHomeworkName.setText(bean.getExamVo().getName());
                    // Unlike the end and finish times below, the start time has no null check and
                    // must be a numeric string.
                    tvStartTime.setText("开始时间：" + TimeUtil.getDateTime(Long.parseLong(examVo.getStartTime())));

                    // Each optional field below hides its row when absent instead of showing a
                    // label with no value.
                    if (examVo.getEndTime() != null) {
                        tvEndTime.setText("结束时间：" + TimeUtil.getDateTime(Long.parseLong(examVo.getEndTime())));
                    } else {
                        tvEndTime.setVisibility(View.GONE);
                    }
                    if (examVo.getFinishTime() != null) {
                        tvResultTime.setText("结果公布：" + TimeUtil.getDateTime(Long.parseLong(examVo.getFinishTime())));
                    } else {
                        tvResultTime.setVisibility(View.GONE);
                    }

                    if (examVo.getDuration() != null) {
                        tvAssessmentTime.setText("计时标准：" + examVo.getDuration() + "分钟");
                    } else {
                        tvAssessmentTime.setVisibility(View.GONE);
                    }

                    if (examVo.getPassScore() != null) {
                        tvPassScore.setText("合格标准：" + examVo.getPassScore());
                    } else {
                        tvPassScore.setVisibility(View.GONE);
                    }

                    tvAssessmentContent.setText("补充说明：" + examVo.getContent());

                    tvSubjectNumber.setText("题目数量：" + examVo.getCountItem());

                    // The count list must be non-null; an empty list leaves the adapter with no
                    // data.
                    if (!examVo.getExamCountItemList().isEmpty()) {
                        subjectTypeAdapter.setData(examVo.getExamCountItemList());
                    }
                }
            }
        });
        // Kept in the inherited compositeSubscription alongside the other requests of this screen.
        compositeSubscription.add(subscription);
    }

    /**
     * 构建考试结果请求实体
     */
    private ListExamItemResultV2Entity buildExamItemResultEntity() {
        ListExamItemResultV2Entity entity = new ListExamItemResultV2Entity();
        // Results are requested by the same examId as the exam itself.
        entity.setExamId(examId);
        return entity;
    }

    /**
     * 构建考试题目请求实体
     */
    private ListExamItemV2Entity buildExamItemEntity() {
        ListExamItemV2Entity entity = new ListExamItemV2Entity();
        entity.setExamId(examId);
        return entity;
    }

    /**
     * 考试结果
     */
    private void loadExamResult(ListExamItemResultV2Entity entity) {
        // Runs only when the exam's status is "4", chained from loadExam.
        Subscription subscription = apiService.listExamItemResultV2(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListExamItemResultV2Bean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ThrowableUtil.showToast(e);
            }

            @Override
            public void onNext(ListExamItemResultV2Bean bean) {
                // Both cards become visible only on success; a refused reply shows its message and
                // leaves them as they were.
                if ("00".equals(bean.getResultCd())) {
                    cvHomeworkDetails.setVisibility(View.VISIBLE);
                    cvResult.setVisibility(View.VISIBLE);
                    tvResultNumber.setText(bean.getScore());
                    // A times value of "0" is shown as not answered; any other value must parse as
                    // an int for the duration text.
                    if ("0".equals(bean.getTimes())) {
                        tvTime.setText(Html.fromHtml("用时：<font color='" + getResources().getColor(R.color.colorAccent) + "'>未作答</font>"));
                    } else {
                        tvTime.setText(Html.fromHtml("用时：<font color='" + getResources().getColor(R.color.colorAccent) + "'>" + TimeUtil.getMinuteSecond(Integer.parseInt(bean.getTimes())) + "</font>"));
                    }
                    tvError.setText(Html.fromHtml("错题：<font color='" + getResources().getColor(R.color.colorWarning) + "'>" + bean.getCount() + "</font>"));
                    // Stored for a later tap; this request does not open anything by itself.
                    examItemResultVoList = bean.getExamItemResultVoList();
                } else {
                    ToastUtil.showShortToast(bean.getResultMsg());
                }

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * 加载考试题目
     */
    private void loadExamItems(ListExamItemV2Entity entity) {
        // Called only from the click handler, for statuses "1", "2" and "3".
        Subscription subscription = apiService.listExamItemV2(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListExamItemV2Bean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The dialog exists only for statuses "1" and "2", so dismissing for "3" would
                // reach a null loadingDialog.
                if ("1".equals(status) || "2".equals(status)) {
                    loadingDialog.dismiss();
                }
                // Re-enables the button the click handler disabled, so the user can retry after a
                // failure.
                tvStartType.setClickable(true);
                ThrowableUtil.showToast(e);
            }

            @Override
            public void onNext(ListExamItemV2Bean bean) {
                if ("1".equals(status) || "2".equals(status)) {
                    loadingDialog.dismiss();
                }

                if ("00".equals(bean.getResultCd())) {
                    // With randomOption "1", only items whose resultSerialNo is null get their
                    // answer options shuffled; items that already have a recorded answer keep
                    // their order.
                    if ("1".equals(randomOption)) {
                        for (int i = 0; i < bean.getExamItemVoList().size(); i++) {
                            if (bean.getExamItemVoList().get(i).getResultSerialNo() == null) {
                                //先把答案选项打乱，然后设置setPoolAnswerList
                                Collections.shuffle(bean.getExamItemVoList().get(i).getPoolAnswerList());
                                bean.getExamItemVoList().get(i).setPoolAnswerList(bean.getExamItemVoList().get(i).getPoolAnswerList());
                            } else {
                                bean.getExamItemVoList().get(i).setPoolAnswerList(bean.getExamItemVoList().get(i).getPoolAnswerList());
                            }
                        }
                    }
                    // The bundle carries the exam options plus the item list; "isAnswer" "yes"
                    // marks this as the answering path, against "no" for the results path below.
                    Intent intent = new Intent(HomeworkDetailsActivity.this, SubjectDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("examId", examId);
                    bundle.putString("isAnswer", "yes");
                    bundle.putString("exitOption", exitOption);
                    bundle.putString("duration", duration);
                    bundle.putString("randomOption", randomOption);
                    bundle.putString("examinationEndTime", endTime);
                    bundle.putString("resultDisplay", resultDisplay);
                    // Only status "3" adds the checkAnswer flag.
                    if ("3".equals(status)) {
                        bundle.putString("checkAnswer", "checkAnswer");
                    }
                    // The items reply's end time is optional and is stored as a long only when
                    // present.
                    if (bean.getEndTime() != null) {
                        bundle.putLong("endTime", Long.parseLong(bean.getEndTime()));
                    }

                    bundle.putLong("learningSeconds", learningSeconds);
                    bundle.putParcelableArrayList("examItemVoListBeanList", (ArrayList) bean.getExamItemVoList());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Finishing means returning from SubjectDetailActivity does not land back on
                    // this screen.
                    finish();
                } else {
                    // The start button takes a new tap after a refused request.
                    tvStartType.setClickable(true);
                    ToastUtil.showShortToast(bean.getResultMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }


    /**
     * The branches follow the same status codes as the layout switch in loadExam.
     */
    @OnClick(R.id.tv_start_type)
    public void onTvStartTypeClicked() {
        // Needs the status that loadExam delivers; before it, or after the exam failed to load, a
        // tap does nothing.
        if (status == null) {
            return;
        }
        switch (status) {
            // Status "0" only shows a toast; no request is made.
            case "0":
                ToastUtil.showShortToast("考试还未开始！");
                break;
            case "1":
            case "2":
                showLoadingDialog();
                // Made unclickable so a second tap cannot start a second item request. A failed
                // request makes it clickable again.
                tvStartType.setClickable(false);
                loadExamItems(buildExamItemEntity());
                break;
            // Status "3" fetches the items without a loading dialog but still blocks repeated
            // taps.
            case "3":
                tvStartType.setClickable(false);
                loadExamItems(buildExamItemEntity());
                break;
            // Depends on loadExamResult having filled examItemResultVoList; a tap before that, or
            // after it failed, does nothing. Unlike the answer path, this screen stays open.
            case "4":
                if (examItemResultVoList == null) {
                    break;
                }
                // The results path sends examItemResultVoList and no examId or timing values.
                Intent intent = new Intent(this, SubjectDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("isAnswer", "no");
                bundle.putString("exitOption", exitOption);
                bundle.putString("randomOption", randomOption);
                bundle.putParcelableArrayList("examItemResultVoListBeanList", (ArrayList) examItemResultVoList);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a new dialog on each call; it is not cancelable, so it stays up until loadExamItems
     * dismisses it in onNext or onError.
     */
    private void showLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }
}
