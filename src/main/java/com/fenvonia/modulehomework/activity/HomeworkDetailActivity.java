/*
 * Shows one homework assignment for the ids passed in the launching Intent, and lets the student
 * submit it from the options menu. onCreate reads the Intent extras, builds the service and
 * adapters, and calls loadAll. loadAll fires two independent RxJava requests: one fills the header
 * views, the other fills the question list and records itemTypes, answeredIndexes, totalCount and
 * finishedCount. Those fields are shared state read later by the question tap handler, which
 * forwards them to QuestionDetailActivity, and by the submit menu item, which submits only when
 * the two counts match. Attachment taps pass a storage-permission check before an OkHttpUtils
 * download. The activity is registered on the Otto bus from the end of onCreate until onDestroy,
 * and onRestart reloads everything.
 */
package com.fenvonia.modulehomework.activity;

import com.fenvonia.modulehomework.R;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.StringUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.adapter.HomeworkDetailFileAdapter;
import com.fenvonia.modulehomework.adapter.HomeworkDetailImgAdapter;
import com.fenvonia.modulehomework.adapter.QuestionListAdapter;
import com.fenvonia.modulehomework.bean.SelectMyHomeworkDetailBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemFinishedBean;
import com.fenvonia.modulehomework.bean.SubmitHomeworkItemBean;
import com.fenvonia.modulecourse.dialog.PhotoViewDialog;
import com.fenvonia.modulehomework.entity.SelectMyHomeworkDetailEntity;
import com.fenvonia.modulehomework.entity.SelectSingleHomeworkItemEntity;
import com.fenvonia.modulehomework.entity.SubmitHomeworkItemEntity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscriber;
import rx.Subscription;


import androidx.appcompat.app.AlertDialog;
import com.fenvonia.modulehomework.constant.HomeworkService;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.squareup.otto.Subscribe;

import app.recycler.RecyclerLongClickListener;

import event.ExamSubmittedEvent;
import event.FinishActivityEvent;

public class HomeworkDetailActivity extends BaseActivity {

    //初始化所需要用到的数据
    //homeworkId 作业id
    //homeworkResultId 作业结果id
    //classId 班级id
    //homeworkClassId 作业班级 id
    private String homeworkId;
    private String homeworkResultId;
    private String classId;
    private String homeworkClassId;
    /**
     * Status string from the Intent, compared against "0" to "4". It decides whether a first
     * submit is allowed, which items endpoint loadItems calls, whether the score row can appear
     * and whether the menu is inflated.
     */
    private String status;
    /**
     * finishTime and confirmTime are numeric strings parsed with Long.parseLong and compared with
     * TimeUtil.getCurrentTimeInLong(), so they must use the same unit as that value.
     */
    private String finishTime;
    private String confirmTime;
    /**
     * totalCount and finishedCount are set only from a successful items response and stay null
     * until then; the submit item does nothing while either is null. They are compared as strings,
     * so "5" and "05" do not count as equal.
     */
    private String totalCount;
    private String finishedCount;

    private HomeworkService homeworkService;

    /**
     * The attachment asked for while the storage permission is requested.
     */
    private String pendingUrl;
    /**
     * Paired with pendingUrl and overwritten by each new permission request, so after a grant only
     * the last tapped attachment is downloaded and this label is updated.
     */
    private TextView pendingLabel;

    /**
     * True only when status is "0" at creation. It is cleared while a submit is in flight and set
     * back on failure, so a second tap cannot send a duplicate request; when false, the submit
     * item just closes the screen.
     */
    private boolean canSubmit;

    private HomeworkDetailImgAdapter imgAdapter;
    private LinearLayoutManager imgLayoutManager;
    private HomeworkDetailFileAdapter fileAdapter;
    private LinearLayoutManager fileLayoutManager;
    private QuestionListAdapter questionAdapter;
    private LinearLayoutManager questionLayoutManager;

    /**
     * Item type of each question in response order. It is rebuilt on every successful items load
     * and passed whole to QuestionDetailActivity.
     */
    private List<String> itemTypes = new ArrayList<>();
    /**
     * Positions of questions whose finished flag is "1". Only the unfinished-items path clears and
     * fills this list; the finished path leaves it as it was.
     */
    private List<Integer> answeredIndexes = new ArrayList<>();

    @BindView(R.id.tb_homework_detail)
    Toolbar tbHomeworkDetail;

    @BindView(R.id.srl_homework_detail)
    SwipeRefreshLayout srlHomeworkDetail;

    @BindView(R.id.tv_homework_detail_subject)
    TextView tvHomeworkDetailSubject;
    @BindView(R.id.tv_homework_detail_teacher)
    TextView tvHomeworkDetailTeacher;
    @BindView(R.id.tv_homework_detail_create_time)
    TextView tvHomeworkDetailCreateTime;
    @BindView(R.id.tv_homework_detail_finish_time)
    TextView tvHomeworkDetailFinishTime;

    @BindView(R.id.ll_homework_detail_content)
    LinearLayout llHomeworkDetailContent;

    @BindView(R.id.ll_homework_detail_claim)
    LinearLayout llHomeworkDetailClaim;
    @BindView(R.id.tv_homework_detail_claim_label)
    TextView tvHomeworkDetailClaimLabel;
    @BindView(R.id.tv_homework_detail_claim)
    TextView tvHomeworkDetailClaim;

    @BindView(R.id.ll_homework_detail_comment)
    LinearLayout llHomeworkDetailComment;
    @BindView(R.id.tv_homework_detail_comment_label)
    TextView tvHomeworkDetailCommentLabel;
    @BindView(R.id.tv_homework_detail_comment)
    TextView tvHomeworkDetailComment;

    @BindView(R.id.ll_homework_detail_img)
    LinearLayout llHomeworkDetailImg;
    @BindView(R.id.tv_homework_detail_img)
    TextView tvHomeworkDetailImg;
    @BindView(R.id.rv_homework_detail_img)
    RecyclerView rvHomeworkDetailImg;

    @BindView(R.id.ll_homework_detail_file)
    LinearLayout llHomeworkDetailFile;
    @BindView(R.id.tv_homework_detail_file)
    TextView tvHomeworkDetailFile;
    @BindView(R.id.rv_homework_detail_file)
    RecyclerView rvHomeworkDetailFile;

    @BindView(R.id.pb_homework_detail)
    ProgressBar pbHomeworkDetail;

    @BindView(R.id.rl_homework_detail_score)
    RelativeLayout rlHomeworkDetailScore;
    @BindView(R.id.tv_homework_detail_score)
    TextView tvHomeworkDetailScore;

    @BindView(R.id.rl_homework_detail_submit)
    RelativeLayout rlHomeworkDetailSubmit;
    @BindView(R.id.tv_homework_detail_submit)
    TextView tvHomeworkDetailSubmit;
    @BindView(R.id.tv_homework_detail_label)
    TextView tvHomeworkDetailLabel;
    @BindView(R.id.rv_homework_detail_label)
    RecyclerView rvHomeworkDetailLabel;

    @BindView(R.id.rv_homework_detail_question)
    RecyclerView rvHomeworkDetailQuestion;

    /**
     * Request for the header call, built from the four ids read in onCreate. It is rebuilt on
     * every loadAll, so a refresh always uses the current field values.
     */
    private SelectMyHomeworkDetailEntity buildDetailEntity() {

        SelectMyHomeworkDetailEntity entity = new SelectMyHomeworkDetailEntity();
        entity.setClassId(classId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkResultId(homeworkResultId);
        return entity;

    }

    /**
     * Always asks for page 1 with a page size of 99, so at most the first 99 questions are listed
     * and no later page is ever fetched.
     */
    private SelectSingleHomeworkItemEntity buildItemListEntity() {

        SelectSingleHomeworkItemEntity entity = new SelectSingleHomeworkItemEntity();
        entity.setCurPageNo("1");
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setPageSize("99");
        return entity;

    }

    private SubmitHomeworkItemEntity buildSubmitEntity() {

        SubmitHomeworkItemEntity entity = new SubmitHomeworkItemEntity();
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setClassId(classId);
        entity.setHomeworkResultId(homeworkResultId);
        return entity;

    }

    /**
     * Fetches the header on the io scheduler and applies it on the main thread. Both onError and
     * onNext stop the pull-to-refresh spinner, so the spinner started in onCreate or by a swipe
     * ends once this call returns. The subscription is added to compositeSubscription, the
     * container inherited from BaseActivity.
     */
    private void loadHomeworkDetail(SelectMyHomeworkDetailEntity entity) {

        Subscription subscription = homeworkService.selectMyHomeworkDetail(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectMyHomeworkDetailBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        srlHomeworkDetail.setRefreshing(false);
                        ThrowableUtil.showSnackBar(e, rvHomeworkDetailQuestion);
                    }

                    @Override
                    public void onNext(SelectMyHomeworkDetailBean bean) {
                        srlHomeworkDetail.setRefreshing(false);
                        // Result code "00" fills the views and "91" hands over to
                        // ReLoginUtils.reLogin(). Any other code leaves the views unchanged and
                        // shows no message.
                        if ("00".equals(bean.getResultCd())) {
                            tvHomeworkDetailSubject.setText("科目：" + bean.getHomeworkDetaildata().getSubjectName());
                            // The teacher line is set only when a name is present; otherwise it
                            // keeps whatever text it already had.
                            if (bean.getHomeworkDetaildata().getTeacherName() != null && !TextUtils.isEmpty(bean.getHomeworkDetaildata().getTeacherName())) {
                                tvHomeworkDetailTeacher.setText("布置教师：" + bean.getHomeworkDetaildata().getTeacherName());
                            }
                            // sendTime and this response's finishTime are numeric strings parsed
                            // with Long.parseLong before TimeUtil.getMediumTime formats them.
                            tvHomeworkDetailCreateTime.setText("布置时间：" + TimeUtil.getMediumTime(Long.parseLong(bean.getHomeworkDetaildata().getSendTime())));
                            tvHomeworkDetailFinishTime.setText("截止时间：" + TimeUtil.getMediumTime(Long.parseLong(bean.getHomeworkDetaildata().getFinishTime())));
                            // Each optional section (requirement text, teacher comment, images,
                            // attachments) is set to GONE when its data is empty and to VISIBLE
                            // otherwise. A refresh that empties a section therefore hides it
                            // again.
                            if (TextUtils.isEmpty(bean.getHomeworkDetaildata().getHomeworkContent())) {
                                llHomeworkDetailClaim.setVisibility(View.GONE);
                            } else {
                                llHomeworkDetailClaim.setVisibility(View.VISIBLE);
                                tvHomeworkDetailClaim.setText(bean.getHomeworkDetaildata().getHomeworkContent());
                            }
                            if (TextUtils.isEmpty(bean.getHomeworkDetaildata().getTeacherComment())) {
                                llHomeworkDetailComment.setVisibility(View.GONE);
                            } else {
                                llHomeworkDetailComment.setVisibility(View.VISIBLE);
                                tvHomeworkDetailComment.setText(bean.getHomeworkDetaildata().getTeacherComment());
                            }
                            if (bean.getHomeworkDetaildata().getImageList() == null
                                    || bean.getHomeworkDetaildata().getImageList().isEmpty()) {
                                llHomeworkDetailImg.setVisibility(View.GONE);
                            } else {
                                llHomeworkDetailImg.setVisibility(View.VISIBLE);
                                imgAdapter.setItems(bean.getHomeworkDetaildata().getImageList());
                            }
                            if (bean.getHomeworkDetaildata().getFileIdList() == null
                                    || bean.getHomeworkDetaildata().getFileIdList().isEmpty()) {
                                llHomeworkDetailFile.setVisibility(View.GONE);
                            } else {
                                llHomeworkDetailFile.setVisibility(View.VISIBLE);
                                fileAdapter.setItems(bean.getHomeworkDetaildata().getFileIdList());
                            }
                            // The score row appears only when a score is present, status is "4"
                            // and the current time is past the finishTime from the Intent, not the
                            // one in this response. Example: status "4", score "85" and a deadline
                            // already passed shows "85分"; the same score before the deadline stays
                            // hidden.
                            if (bean.getHomeworkDetaildata().getScore() == null
                                    || TextUtils.isEmpty(bean.getHomeworkDetaildata().getScore())
                                    || !"4".equals(status)
                                    || TimeUtil.getCurrentTimeInLong() <= Long.parseLong(finishTime)) {
                                rlHomeworkDetailScore.setVisibility(View.GONE);
                            } else {
                                rlHomeworkDetailScore.setVisibility(View.VISIBLE);
                                // A numeric score gets the unit suffix appended; any other text is
                                // shown unchanged.
                                if (StringUtil.isStr2Num(bean.getHomeworkDetaildata().getScore())) {
                                    tvHomeworkDetailScore.setText(bean.getHomeworkDetaildata().getScore() + "分");
                                } else {
                                    tvHomeworkDetailScore.setText(bean.getHomeworkDetaildata().getScore());
                                }
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });

        compositeSubscription.add(subscription);

    }

    /**
     * Chooses between two endpoints for the question list. With status "2", "3" or "4" and the
     * Intent's finishTime already passed, it uses the finished-items call and passes the "已批阅"
     * tag; otherwise it uses the single-item call with "未批阅". Example: status "3" with a deadline
     * an hour ago takes the first branch. Status "3" with a deadline tomorrow, or status "0" at
     * any time, takes the second.
     */
    private void loadItems(SelectSingleHomeworkItemEntity entity) {

        if (("2".equals(status) || "3".equals(status) || "4".equals(status))
                && TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {

            Subscription subscription = homeworkService.selectFinishedHomeworkItems(entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<SelectSingleHomeworkItemFinishedBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors on this path anchor the snackbar on the file list. Neither
                            // items request touches the refresh spinner.
                            ThrowableUtil.showSnackBar(e, rvHomeworkDetailFile);
                        }

                        @Override
                        public void onNext(SelectSingleHomeworkItemFinishedBean bean) {
                            if ("00".equals(bean.getResultCd())) {
                                List<SelectSingleHomeworkItemFinishedBean.DataBean> data = bean.getData();
                                questionAdapter.setData(data, "已批阅");
                                // The counts come from fields of the response, not from counting
                                // the list, and they drive the submit check in
                                // onOptionsItemSelected.
                                totalCount = bean.getTotalCount();
                                finishedCount = bean.getFinishedCount();
                                // itemTypes is cleared and then rebuilt in the order of data,
                                // matching the list handed to the adapter.
                                itemTypes.clear();
                                for (SelectSingleHomeworkItemFinishedBean.DataBean item : data) {
                                    itemTypes.add(item.getItemType());
                                }
                            } else if ("91".equals(bean.getResultCd())) {
                                ReLoginUtils.reLogin();
                            }
                        }
                    });

            compositeSubscription.add(subscription);

        } else {

            Subscription subscription = homeworkService.selectSingleHomeworkItem(entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<SelectSingleHomeworkItemBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ThrowableUtil.showSnackBar(e, rvHomeworkDetailQuestion);
                        }

                        @Override
                        public void onNext(SelectSingleHomeworkItemBean bean) {
                            if ("00".equals(bean.getResultCd())) {
                                List<SelectSingleHomeworkItemBean.DataBean> data = bean.getData();
                                questionAdapter.setData(data, "未批阅");
                                totalCount = bean.getTotalCount();
                                finishedCount = bean.getFinishedCount();
                                // Both lists are cleared first, so repeated loads from a refresh
                                // or onRestart do not append duplicates. Example: finished flags
                                // "1", "0", "1" give answeredIndexes [0, 2] and three entries in
                                // itemTypes.
                                answeredIndexes.clear();
                                itemTypes.clear();
                                for (int index = 0; index < data.size(); index++) {
                                    SelectSingleHomeworkItemBean.DataBean item = data.get(index);
                                    itemTypes.add(item.getItemType());
                                    if ("1".equals(item.getFinished())) {
                                        answeredIndexes.add(index);
                                    }
                                }
                            } else if ("91".equals(bean.getResultCd())) {
                                ReLoginUtils.reLogin();
                            }
                        }
                    });

            compositeSubscription.add(subscription);

        }


    }

    /**
     * Sends the submission. On "00" it posts ExamSubmittedEvent on the Otto bus and shows the
     * success snackbar, then after one second posts the event again and finishes the activity.
     */
    private void submitHomework(SubmitHomeworkItemEntity entity) {

        Subscription subscription = homeworkService.submitHomeworkItem(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubmitHomeworkItemBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Restoring canSubmit on a network error lets the user tap submit again.
                        // On "91" it stays false while ReLoginUtils takes over.
                        canSubmit = true;
                        ThrowableUtil.showSnackBar(e, rvHomeworkDetailQuestion);
                    }

                    @Override
                    public void onNext(SubmitHomeworkItemBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            BusProvider.getInstance().post(new ExamSubmittedEvent());
                            SnackBarUtil.show(srlHomeworkDetail,
                                    getResources().getString(R.string.submitSuccess),
                                    R.color.colorAccent);
                            // This runs on the main thread after observeOn, so the new Handler is
                            // bound to the main looper, and the delayed Runnable also runs there
                            // before calling finish.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    BusProvider.getInstance().post(new ExamSubmittedEvent());
                                    finish();
                                }
                            }, 1000);

                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            canSubmit = true;
                            SnackBarUtil.show(srlHomeworkDetail, bean.getError_msg(), R.color.colorError);

                        }
                    }
                });

        compositeSubscription.add(subscription);

    }

    private void checkPermissionAndDownload(final String url, final TextView label) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // Without the storage permission this asks for it with request code 100; the download
        // starts when it is granted (onRequestPermissionsResult).
        if (EasyPermissions.hasPermissions(this, perms)) {
            downloadFile(url, label);
        } else {
            // The url and label are kept in fields because the grant callback receives only the
            // request code and the results.
            pendingUrl = url;
            pendingLabel = label;
            EasyPermissions.requestPermissions(this,
                    "请允许写入外部存储",
                    100,
                    perms);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 with the first result granted resumes the download; a denial drops
        // the pending attachment without a message. Since one permission is requested,
        // grantResults[0] is its result. An empty array, which Android delivers when a request is
        // interrupted, is ignored.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadFile(pendingUrl, pendingLabel);
        }
    }

    /**
     * The progress bar doubles as a busy flag. A download starts only while the bar is GONE;
     * onBefore makes it VISIBLE and error or completion set it back to GONE. One download
     * therefore runs at a time, and a tap meanwhile shows the wait toast instead.
     */
    private void downloadFile(final String url, final TextView label) {
        if (pbHomeworkDetail.getVisibility() == View.GONE) {
            // The file name is everything after the last slash, e.g. "a/b/report.pdf" gives
            // "report.pdf". A url without a slash keeps the whole string, because lastIndexOf
            // returns -1 and substring starts at 0.
            String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(new FileCallBack(FileUtil.getDownloadDir(), fileName) {
                        @Override
                        public void inProgress(float progress, long total, int id) {
                            super.inProgress(progress, total, id);
                            // progress is multiplied by 100 before it is set on the bar, so a
                            // reported 0.37 shows as 37.
                            pbHomeworkDetail.setProgress((int) (100 * progress));
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            pbHomeworkDetail.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            SnackBarUtil.show(pbHomeworkDetail, "下载文件出错！", R.color.colorWarning);
                            pbHomeworkDetail.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(File response, int id) {
                            // The tapped row's label is updated before the dialog. The dialog is
                            // skipped when the activity is finishing, to avoid attaching it to a
                            // window that is going away.
                            label.setText("下载完成");
                            pbHomeworkDetail.setVisibility(View.GONE);
                            if (isFinishing()) {
                                return;
                            }
                            new AlertDialog.Builder(HomeworkDetailActivity.this).setIcon(R.drawable.dialog_icon)
                                    .setCancelable(true).setTitle("下载成功").setMessage("是否立即打开？")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The positive button opens the saved file by its
                                            // absolute path through FileUtil.openFile.
                                            FileUtil.openFile(response.getAbsolutePath());
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        }
                    });
        } else {
            ToastUtil.showShortToast("请等待前一个文件下载完成");
        }


    }

    /**
     * Otto delivers FinishActivityEvent here only while the activity is registered, from the end
     * of onCreate until onDestroy. Any such post closes this screen.
     */
    @Subscribe
    public void finishActivity(FinishActivityEvent event) {
        finish();
    }

    /**
     * The two requests run independently and can complete in either order; neither reads the
     * other's result.
     */
    private void loadAll() {
        loadHomeworkDetail(buildDetailEntity());
        loadItems(buildItemListEntity());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_detail);
        ButterKnife.bind(this);

        tbHomeworkDetail.setTitle(R.string.homeworkDetailTitle);
        setSupportActionBar(tbHomeworkDetail);
        // getSupportActionBar() is non-null here because setSupportActionBar was just called.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        rvHomeworkDetailQuestion.setNestedScrollingEnabled(false);
        rvHomeworkDetailFile.setNestedScrollingEnabled(false);
        rvHomeworkDetailImg.setNestedScrollingEnabled(false);

        srlHomeworkDetail.setColorSchemeResources(R.color.colorAccent);
        // The spinner's end offset is 24dp converted to pixels for the screen density, e.g. 72px
        // at density 3.
        srlHomeworkDetail.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        getResources().getDisplayMetrics()));
        // The spinner starts on and is turned off only by the header request.
        srlHomeworkDetail.setRefreshing(true);

        // Extras must be read before loadAll, because the entity builders and loadItems read these
        // fields.
        classId = getIntent().getStringExtra("classId");
        homeworkClassId = getIntent().getStringExtra("homeworkClassId");
        homeworkId = getIntent().getStringExtra("homeworkId");
        homeworkResultId = getIntent().getStringExtra("homeworkResultId");
        status = getIntent().getStringExtra("status");
        finishTime = getIntent().getStringExtra("finishTime");
        confirmTime = getIntent().getStringExtra("confirmTime");

        // homeworkService must exist before loadAll below, since every request goes through it.
        homeworkService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);

        // Only status "0" allows a first submit.
        if ("0".equals(status)) {
            canSubmit = true;
        } else {
            canSubmit = false;
        }

        // Stores the status in the "status" preferences file. commit() writes synchronously, so a
        // read after this line returns the new value.
        SharedPreferences.Editor editor = getSharedPreferences("status", MODE_PRIVATE).edit();
        editor.putString("status", status);
        editor.commit();

        // Responses arrive through observeOn(mainThread), which queues them until after onCreate
        // returns, so the adapters created further down already exist when onNext uses them.
        loadAll();

        srlHomeworkDetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        loadAll();
                    }
                });
            }
        });

        imgAdapter = new HomeworkDetailImgAdapter(this);
        imgLayoutManager = new LinearLayoutManager(this);
        // Images and attachments scroll horizontally; the question list keeps the default vertical
        // layout.
        imgLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHomeworkDetailImg.setAdapter(imgAdapter);
        rvHomeworkDetailImg.setLayoutManager(imgLayoutManager);

        fileAdapter = new HomeworkDetailFileAdapter(this);
        fileLayoutManager = new LinearLayoutManager(this);
        fileLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHomeworkDetailFile.setAdapter(fileAdapter);
        rvHomeworkDetailFile.setLayoutManager(fileLayoutManager);

        questionAdapter = new QuestionListAdapter(this);
        questionLayoutManager = new LinearLayoutManager(this);
        rvHomeworkDetailQuestion.setAdapter(questionAdapter);
        rvHomeworkDetailQuestion.setLayoutManager(questionLayoutManager);

        // 点击图片弹出大图
        rvHomeworkDetailImg.addOnItemTouchListener(new RecyclerLongClickListener(rvHomeworkDetailImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The instanceof check ignores taps on any other holder type. The dialog is handed
                // the tapped thumbnail's ImageView.
                if (vh instanceof HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder) {
                    HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder holder = (HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder) vh;

                    PhotoViewDialog dialog = new PhotoViewDialog(HomeworkDetailActivity.this);
                    dialog.setImageView(holder.ivHomeworkDetailImg);
                    dialog.showPhoto();
                    dialog.show();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });

        // 点击文件下载
        rvHomeworkDetailFile.addOnItemTouchListener(new RecyclerLongClickListener(rvHomeworkDetailFile) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder) {
                    HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder holder = (HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder) vh;
                    // The holder's imageId is used as the download url for the tapped attachment.
                    checkPermissionAndDownload(holder.imageId, holder.tvHomeworkDetailFileLabel);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });

        rvHomeworkDetailQuestion.addOnItemTouchListener(new RecyclerLongClickListener(rvHomeworkDetailQuestion) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof QuestionListAdapter.QuestionListViewHolder) {
                    QuestionListAdapter.QuestionListViewHolder holder = (QuestionListAdapter.QuestionListViewHolder) vh;

                    // Forwards the shared lists and every Intent extra, starting the question
                    // screen at the tapped position. The casts to ArrayList hold because both
                    // fields are created as ArrayList and never reassigned.
                    Intent intent = new Intent(HomeworkDetailActivity.this, QuestionDetailActivity.class);
                    intent.putStringArrayListExtra("itemTypeList", (ArrayList<String>) itemTypes);
                    intent.putIntegerArrayListExtra("hasAnswerList", (ArrayList<Integer>) answeredIndexes);
                    intent.putExtra("currentPage", holder.position);
                    intent.putExtra("homeworkId", homeworkId);
                    intent.putExtra("homeworkClassId", homeworkClassId);
                    intent.putExtra("classId", classId);
                    intent.putExtra("homeworkResultId", homeworkResultId);
                    intent.putExtra("status", status);
                    intent.putExtra("finishTime", finishTime);
                    intent.putExtra("confirmTime", confirmTime);
                    // studentRoleId is read from the CURRENTMEMBERROLEID preference at tap time,
                    // not cached.
                    intent.putExtra("studentRoleId", PreferencesUtils.getString(HomeworkDetailActivity.this, "CURRENTMEMBERROLEID"));
                    startActivity(intent);

                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });

        // Registration comes last in onCreate, so a FinishActivityEvent can close the screen only
        // after setup has finished.
        BusProvider.getInstance().register(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 状态为 0，或状态为 1、2 且确认时间与当前时间都早于截止时间时，才显示 Menu Item
        if (!"0".equals(status)) {
            if (!"1".equals(status) && !"2".equals(status)) {
                // Returning true without inflating leaves the menu empty, so there is no submit
                // item.
                return true;
            } else if (confirmTime != null
                    && Long.parseLong(confirmTime) >= Long.parseLong(finishTime)
                    || TimeUtil.getCurrentTimeInLong() >= Long.parseLong(finishTime)) {
                return true;
            }
        }
        getMenuInflater().inflate(R.menu.menu_homework_detail, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call at the end of onCreate.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuSubmit) {
            // Nothing happens until the items request has set both counts. Example: totalCount
            // "10" and finishedCount "9" shows the unfinished-questions snackbar. With equal
            // counts, canSubmit true starts the request and false closes the screen.
            if (totalCount != null && finishedCount != null) {
                if (totalCount.equals(finishedCount)) {
                    if (canSubmit) {
                        // 提交期间不再响应，失败后恢复
                        canSubmit = false;
                        submitHomework(buildSubmitEntity());
                    }
                    else {
                        finish();
                    }
                } else {
                    SnackBarUtil.show(srlHomeworkDetail, "还有未完成的题目哦！", R.color.colorError);
                }
            }
        }

        // The super call runs for every item, including the up button enabled in onCreate.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloads both header and questions each time the activity restarts after being stopped, such
     * as on return from QuestionDetailActivity. finishedCount and answeredIndexes then reflect the
     * latest server state. The refresh spinner is not turned on here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadAll();
    }
}
