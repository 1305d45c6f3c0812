/*
 * Runs a paged study screen for one teaching reference: an optional guide overlay comes first,
 * then the reference is loaded through CourseService, one TeachFileFragment is built per page
 * inside a ViewPager, and a RecyclerView directory driven by scanAdapter mirrors the selected
 * page. The usual path is loadTeachingRef, then checkLastLearning, then setupPager, then
 * scrollToPage. currentPageNo is the page shown and maxReachedPage is the furthest page unlocked,
 * which limits where directory taps and bus events may jump. A main-thread timer counts
 * learningSeconds while the screen is resumed. backPressCount works as a once-only gate for the
 * save-and-leave flows started by the back key and by swiping past the last page.
 */
package com.fenvonia.modulecourse.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.adapter.TeachFileScanAdapter;
import com.fenvonia.modulecourse.bean.GetTeachingRefAllItemLearningInfoBean;
import com.fenvonia.modulecourse.bean.SelectTeachingRefForLearningBean;
import com.fenvonia.modulecourse.bean.UpdateTeachingRefLearningBean;
import com.fenvonia.modulecourse.constant.CourseService;
import com.fenvonia.modulecourse.dialog.BackHintDialog;
import com.fenvonia.modulecourse.dialog.FinishDialog;
import com.fenvonia.modulecourse.dialog.LearningTipDialog;
import com.fenvonia.modulecourse.dialog.SelectTeachingRefForLearningDialog;
import com.fenvonia.modulecourse.entity.GetTeachingRefAllItemLearningInfoEntity;
import com.fenvonia.modulecourse.entity.SelectTeachingRefForLearningEntity;
import com.fenvonia.modulecourse.entity.UpdateTeachingRefLearningEntity;
import com.fenvonia.modulecourse.fragment.TeachFileFragment;
import com.fenvonia.modulecourse.view.DrawerLayout;
import com.squareup.otto.Subscribe;

import event.DrawerStateEvent;
import event.PageChangeEvent;
import event.SelectTeachingRefEvent;
import event.TurnToPageEvent;

import java.util.ArrayList;
import java.util.List;

import app.recycler.RecyclerLongClickListener;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeachFileActivity extends BaseActivity {
    @BindView(R.id.ll_head_bar)
    LinearLayout llHeadBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.check_box_no_remind)
    CheckBox checkBoxNoRemind;
    @BindView(R.id.iv_drawer_drager)
    ImageView ivDrawerDrager;
    @BindView(R.id.rl_drawer_right)
    RelativeLayout rlDrawerRight;
    @BindView(R.id.dl_activity_teach_file)
    DrawerLayout dlActivityTeachFile;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_plan_name)
    TextView tvPlanName;
    @BindView(R.id.rv_scan)
    RecyclerView rvScan;
    @BindView(R.id.vp_teach_file)
    ViewPager vpTeachFile;
    @BindView(R.id.rl_guide)
    RelativeLayout rlGuide;

    /**
     * Mirrors the guide checkbox; it is written to preferences only when the guide is closed, so
     * toggling it alone persists nothing.
     */
    private boolean noRemindChecked = false;
    /**
     * Zero-based index of the page in view; restored from the server in loadTeachingRef and passed
     * into every fragment's arguments by setupPager.
     */
    private int currentPageNo = 0;
    private int maxReachedPage;//学到的最远一页,从0开始
    /**
     * Toggled by ACTION_DOWN in onTouchEvent and cleared by HideHeadBarHandler, so it tracks
     * whether llHeadBar is currently shown.
     */
    private boolean headBarVisible=false;

    private String teachingRefId;
    /**
     * Stays null until a load returns a page list; onBackPressed relies on that null to fall back
     * to the default back behaviour.
     */
    private List<SelectTeachingRefForLearningBean.TeachingRefDtoBean.TrcListBean> trcList;
    private List<Fragment> fragments;
    private String learningStatus;
    /**
     * Server id of this user's learning record; sent with every progress update and handed to each
     * fragment.
     */
    private String teachingRefLearningId;
    private String planName;
    private TeachFileScanAdapter scanAdapter;
    private CourseService teachingRefApi;
    /**
     * Set only when the finish dialog is dismissed; it makes a successful save close the activity
     * and a failed save reset the back gate.
     */
    private boolean learningFinished = false;

    /**
     * Views are bound before anything touches them, and the window stays fullscreen with the
     * screen kept on while the study timer runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_teach_file);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //获取传输过来的数据
        teachingRefId = this.getIntent().getStringExtra("teachingRefId");
        this.getIntent().getIntExtra("teachingNo", 1);
        planName = this.getIntent().getStringExtra("planName");

        //设置目录
        scanAdapter = new TeachFileScanAdapter(this);
        rvScan.setAdapter(scanAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvScan.setLayoutManager(layoutManager);
        tvPlanName.setText(planName);

        //点击事件
        rvScan.addOnItemTouchListener(new RecyclerLongClickListener(rvScan) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                TeachFileScanAdapter.TeachFileScanViewHolder holder = (TeachFileScanAdapter.TeachFileScanViewHolder) vh;
                if (holder.position == maxReachedPage + 1) {
                    scrollToPage(maxReachedPage);
                    BusProvider.getInstance().post(new PageChangeEvent(PageChangeEvent.TURN_PAGE, maxReachedPage));
                } else {
                    scrollToPage(holder.position);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        //获取objectAPI
        teachingRefApi = HttpMethod.getInstance(this).create(CourseService.class);

        //判断是否选中了不在显示
        if (PreferencesUtils.getPermanentBoolean(LCApplication.getContext(), "teachFileNoRemind")) {
            showMainContent();
        } else {
            dlActivityTeachFile.setVisibility(View.GONE);
            rlGuide.setVisibility(View.VISIBLE);
        }

        // Only records the choice; onTvCloseClicked decides whether to save it.
        checkBoxNoRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                noRemindChecked = b;
            }
        });

        // Registered last so the bus subscribers selectTeachingRefForLearning and turnToPage fire
        // only on a fully set-up screen; onDestroy unregisters.
        BusProvider.getInstance().register(this);
    }

    /**
     * NoDoubleClickUtils filters rapid repeat taps before the back flow runs.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            //  后退事件
            onBackPressed();
            backPressCount++;
        }
    }

    /**
     * The drawer is toggled first and its resulting state is read back, so the icon and the posted
     * DrawerStateEvent (true when expanded) match the new state; a state other than COLLAPSED or
     * EXPANDED leaves both untouched.
     */
    @OnClick(R.id.iv_drawer_drager)
    public void onIvDrawerDragerClicked() {
        dlActivityTeachFile.toggle();
        switch (dlActivityTeachFile.getmState()) {
            case COLLAPSED:
                DrawerLayout.DrawerState collapsed = DrawerLayout.DrawerState.COLLAPSED;
                ivDrawerDrager.setImageResource(R.drawable.drawer_collapsed);
                BusProvider.getInstance().post(new DrawerStateEvent(false));
                break;
            case EXPANDED:
                DrawerLayout.DrawerState expanded = DrawerLayout.DrawerState.EXPANDED;
                ivDrawerDrager.setImageResource(R.drawable.drawer_expanded);
                BusProvider.getInstance().post(new DrawerStateEvent(true));
                break;
        }
    }

    /**
     * Runs from the guide's close button; the no-remind flag is saved only when checked, and the
     * content then loads.
     */
    @OnClick(R.id.tv_close)
    public void onTvCloseClicked() {
        //如果选中不再显示了
        if (noRemindChecked) {
            PreferencesUtils.putPermanentBoolean(LCApplication.getContext(), "teachFileNoRemind", true);
        }
        showMainContent();
    }

    // 关闭学习指导,显示内容
    private void showMainContent() {
        dlActivityTeachFile.setVisibility(View.VISIBLE);
        rlGuide.setVisibility(View.GONE);
        loadTeachingRef();
    }

    /**
     * Stops the timer so time spent in the background is not counted.
     */
    @Override
    protected void onPause() {
        super.onPause();
        timerHandler.removeCallbacks(timerRunnable);
    }

    /**
     * Removing before posting keeps a single self-reposting chain; posting twice would tick two
     * seconds per real second.
     */
    @Override
    protected void onResume() {
        super.onResume();
        timerHandler.removeCallbacks(timerRunnable);
        timerHandler.post(timerRunnable);
    }

    /**
     * Stops the timer chain and leaves the bus before teardown so no tick or event reaches a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        timerHandler.removeCallbacks(timerRunnable);
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Listeners receive every touch from dispatchTouchEvent before the view tree does; their
     * return value is ignored.
     */
    public interface TouchListener {
        boolean onTouch(MotionEvent ev);
    }

    /**
     * Overwritten by the server value in loadTeachingRef and reset to 0 when the user restarts
     * from page one.
     */
    private long learningSeconds = 0;

    /**
     * Each run adds one second, redraws tvTime and re-posts itself 1000 ms later, so the count
     * advances about once a second until callbacks are removed.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            learningSeconds++;
            tvTime.setText(TimeUtil.timeText2(learningSeconds));
            timerHandler.postDelayed(this, 1000);
        }
    };
    /**
     * Created during construction on the main thread, so the timer runs there and may touch views
     * directly.
     */
    private Handler timerHandler = new Handler();

    /**
     * A SelectTeachingRefEvent from the bus repeats the full load, rebuilding the pager from the
     * server state.
     */
    @Subscribe
    public void selectTeachingRefForLearning(SelectTeachingRefEvent e) {
        loadTeachingRef();
    }

    /**
     * A delayed message with what 0 hides the head bar; onTouchEvent schedules it 2000 ms out and
     * cancels it with removeMessages(0).
     */
    private Handler hideHandler = new HideHeadBarHandler();
    private class HideHeadBarHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            headBarVisible = false;
            llHeadBar.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the reference and the learning record on an IO thread and handles the reply on the
     * main thread. With result "00" it restores the page, time and status, fills the directory,
     * and calls checkLastLearning; any other code shows the server message, and a network failure
     * shows a toast. The subscription is kept in compositeSubscription.
     */
    private void loadTeachingRef() {
        SelectTeachingRefForLearningEntity getTeachFileDataEntity = new SelectTeachingRefForLearningEntity();
        getTeachFileDataEntity.setTeachingRefId(teachingRefId);
        Subscription s = teachingRefApi.selectTeachingRefForLearning(getTeachFileDataEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SelectTeachingRefForLearningBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showLongToast("加载失败，请检查网络后重试");
                    }

                    @Override
                    public void onNext(SelectTeachingRefForLearningBean selectTeachingRefForLearningBean) {
                        String resultCd = selectTeachingRefForLearningBean.getResultCd();
                        if ("00".equals(resultCd)) {

                            //获取阅读页面
                            if (selectTeachingRefForLearningBean.getTeachingRefLearning() != null) {
                                SelectTeachingRefForLearningBean.TeachingRefLearningBean teachingRefLearningBean = selectTeachingRefForLearningBean.getTeachingRefLearning();
                                // When the server sends no page number, currentPageNo keeps its
                                // previous value, which is 0 on a first load.
                                if (teachingRefLearningBean.getCurrentPageNo() != null) {
                                    currentPageNo = Integer.parseInt(teachingRefLearningBean.getCurrentPageNo());
                                    scanAdapter.setSelectedPosition(currentPageNo);
                                    rvScan.scrollToPosition(currentPageNo);
                                }
                                //初始化学习时间
                                learningSeconds = Integer.parseInt(teachingRefLearningBean.getLearningSeconds());
                                tvTime.setText(TimeUtil.timeText2(learningSeconds));

                                //获取教学状态
                                learningStatus = teachingRefLearningBean.getLearningStatus();
                            }
                            //获取所有页面
                            if (selectTeachingRefForLearningBean.getTeachingRefDto() != null && selectTeachingRefForLearningBean.getTeachingRefDto().getTrcList() != null) {
                                trcList = selectTeachingRefForLearningBean.getTeachingRefDto().getTrcList();
                                scanAdapter.setItems(trcList);
                                // The learning id is taken only when a learning record came back,
                                // so it can stay null for the fragments and the updates.
                                if (selectTeachingRefForLearningBean.getTeachingRefLearning() != null) {
                                    teachingRefLearningId = selectTeachingRefForLearningBean.getTeachingRefLearning().getTeachingRefLearningId();
                                }
                                checkLastLearning();
                            }

                        } else {
                            ToastUtil.showLongToast(selectTeachingRefForLearningBean.getResultMsg());
                        }

                    }
                });
        compositeSubscription.add(s);
    }

    /**
     * Builds one fragment per page up front and serves them from a FragmentStatePagerAdapter, so
     * getItem(i) is always fragments.get(i). Every fragment gets the same currentPageNo, ids and
     * its own page bean.
     */
    private void setupPager() {
        fragments = new ArrayList<>();
        //获取所有的页面并且create
        for (SelectTeachingRefForLearningBean.TeachingRefDtoBean.TrcListBean trcListBean : trcList) {
            TeachFileFragment teachFileFragment = new TeachFileFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("trcListBean", trcListBean);
            bundle.putString("teachingRefLearningId", teachingRefLearningId);
            bundle.putString("teachingRefId", teachingRefId);
            bundle.putInt("currentPageNo", currentPageNo);
            teachFileFragment.setArguments(bundle);
            fragments.add(teachFileFragment);
        }
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        vpTeachFile.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive in the pager.
        vpTeachFile.setOffscreenPageLimit(2);
        // The furthest page starts at the restored page, so every page up to it is reachable from
        // the directory at once.
        maxReachedPage = currentPageNo;
        scanAdapter.setCurrentPosition(maxReachedPage);
        vpTeachFile.setCurrentItem(currentPageNo);
        // A rebuilt pager restarts the timer with exactly one chain, the same remove-then-post
        // pattern as onResume.
        timerHandler.removeCallbacks(timerRunnable);
        timerHandler.post(timerRunnable);
    }

    /**
     * Rejects a jump past maxReachedPage, a negative index, or any jump before pages exist; e.g.
     * with maxReachedPage 3, position 5 only shows a toast. Accepted jumps move the directory
     * selection and the pager together, without animation.
     */
    private void scrollToPage(int position) {
        if (position > maxReachedPage || trcList == null || position < 0) {
            ToastUtil.showShortToast("您还没有学到这个页面");
            return;
        }
        currentPageNo = position;
        scanAdapter.setSelectedPosition(currentPageNo);
        rvScan.scrollToPosition(currentPageNo);
        vpTeachFile.setCurrentItem(currentPageNo, false);
    }

    /**
     * On page 0 the pager is built right away. Otherwise a dialog offers to continue or restart,
     * and either choice ends in its dismiss listener, which builds the pager at whatever
     * currentPageNo holds then.
     */
    private void checkLastLearning() {
        if (currentPageNo == 0) {
            setupPager();
            scrollToPage(0);
        } else {
            final LearningTipDialog dialog = new LearningTipDialog(this);
            // Pages are counted from 0 internally, so a stored page 4 is shown to the user as page
            // 5.
            dialog.setDialogTitle("该课上次您学到第" + (currentPageNo + 1) + "页，还没学习完哦～～");
            dialog.setRestartListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restart zeroes the local time and sends an update with page "0", status "0"
                    // and action flag "0" before the pager exists.
                    learningSeconds = 0;
                    tvTime.setText(TimeUtil.timeText2(learningSeconds));
                    UpdateTeachingRefLearningEntity updateTeachingRefLearningBean = new UpdateTeachingRefLearningEntity();
                    updateTeachingRefLearningBean.setActionFlg("0");
                    updateTeachingRefLearningBean.setCurrentPageNo("0");
                    updateTeachingRefLearningBean.setLearningSeconds(learningSeconds);
                    updateTeachingRefLearningBean.setLearningStatus("0");
                    updateTeachingRefLearningBean.setTeachingRefId(teachingRefId);
                    updateTeachingRefLearningBean.setTeachingRefLearningId(teachingRefLearningId);
                    Subscription s = teachingRefApi.updateTeachingRefLearning(updateTeachingRefLearningBean)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new rx.Subscriber<UpdateTeachingRefLearningBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(UpdateTeachingRefLearningBean updateTeachingRefLearningBean) {
                                    // currentPageNo is cleared before dismiss because dismissing
                                    // triggers setupPager, which must then open at page 0; any
                                    // reply, whatever its code, reaches this point.
                                    currentPageNo = 0;
                                    dialog.dismiss();

                                    String resultCd = updateTeachingRefLearningBean.getResultCd();
                                    // Result "17" opens a non-cancelable dialog offering a full
                                    // reload or leaving the activity.
                                    if ("17".equals(resultCd)) {
                                        SelectTeachingRefForLearningDialog selectDialog = new SelectTeachingRefForLearningDialog(TeachFileActivity.this);
                                        selectDialog.setCancelable(false);
                                        selectDialog.setRestartClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                selectDialog.dismiss();
                                                loadTeachingRef();
                                            }
                                        });
                                        selectDialog.setBackClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        });
                                        selectDialog.show();
                                    }
                                }
                            });
                    compositeSubscription.add(s);
                }
            });
            // Continue only dismisses, so the pager opens at the stored page.
            dialog.setContinueListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            // Attached after show, this listener runs for both buttons because each path ends in
            // dismiss.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    setupPager();
                    scrollToPage(currentPageNo);
                }
            });
        }
    }

    /**
     * Sends a progress update. Result "17" shows the same reload-or-leave dialog as above; result
     * "00" closes the activity only once learningFinished is set, and other codes change nothing.
     */
    private void saveLearningProgress(UpdateTeachingRefLearningEntity updateTeachingRefLearningBean) {
        Subscription s = teachingRefApi.updateTeachingRefLearning(updateTeachingRefLearningBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<UpdateTeachingRefLearningBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are reported only for the final save; the flag and
                        // backPressCount are reset so pressing back again retries the whole flow.
                        if (learningFinished) {
                            learningFinished = false;
                            backPressCount = 0;
                            ToastUtil.showShortToast("保存失败，请检查网络后重试");
                        }
                    }

                    @Override
                    public void onNext(UpdateTeachingRefLearningBean updateTeachingRefLearningBean) {
                        String resultCd = updateTeachingRefLearningBean.getResultCd();
                        if ("17".equals(resultCd)) {
                            SelectTeachingRefForLearningDialog selectTeachingRefForLearningDialog = new SelectTeachingRefForLearningDialog(TeachFileActivity.this);
                            selectTeachingRefForLearningDialog.setCancelable(false);
                            //选择重新学习
                            selectTeachingRefForLearningDialog.setRestartClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectTeachingRefForLearningDialog.dismiss();
                                    loadTeachingRef();
                                }
                            });
                            selectTeachingRefForLearningDialog.setBackClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                            selectTeachingRefForLearningDialog.show();
                        } else if ("00".equals(resultCd)) {
                            if (learningFinished) {
                                finish();
                            }
                        }
                    }
                });
        compositeSubscription.add(s);

    }

    /**
     * Null until setupPager runs; onBackPressed and onPageSelected cast its items to
     * TeachFileFragment.
     */
    private FragmentStatePagerAdapter pagerAdapter;
    private int backPressCount = 0;//后退按钮的点击次数

    /**
     * Without loaded pages the default back behaviour runs. Otherwise only the press that brings
     * the count to 1 acts: it saves maxReachedPage with status "0", then starts either the finish
     * flow or the leave hint. Further presses do nothing until a dialog or failure resets the
     * count to 0.
     */
    @Override
    public void onBackPressed() {
        backPressCount++;
        if (trcList != null) {
            if (backPressCount == 1) {
                UpdateTeachingRefLearningEntity updateTeachingRefLearning = new UpdateTeachingRefLearningEntity();
                updateTeachingRefLearning.setCurrentPageNo(String.valueOf(maxReachedPage));
                updateTeachingRefLearning.setLearningSeconds(learningSeconds);
                updateTeachingRefLearning.setLearningStatus("0");
                updateTeachingRefLearning.setTeachingRefId(teachingRefId);
                updateTeachingRefLearning.setTeachingRefLearningId(teachingRefLearningId);
                saveLearningProgress(updateTeachingRefLearning);
                // The finish flow runs only when the furthest page is the last one and its
                // fragment reports answered. pagerAdapter.getItem returns fragments.get(position).
                if (maxReachedPage == trcList.size() - 1 && ((TeachFileFragment) pagerAdapter.getItem(maxReachedPage)).isAllAnswered()) {
                    GetTeachingRefAllItemLearningInfoEntity getTeachingRefBean = new GetTeachingRefAllItemLearningInfoEntity();
                    getTeachingRefBean.setTeachingRefLearningId(teachingRefLearningId);
                    showFinishDialog(getTeachingRefBean);
                } else {
                    // Shows the time used and the 1-based furthest page; it cannot be cancelled by
                    // touch or back, so one of its two buttons must decide.
                    final BackHintDialog dialog = new BackHintDialog(this);
                    dialog.setDialogTitle("您本次学习用时" + TimeUtil.timeText(learningSeconds) + "，学到了第" + (maxReachedPage + 1) + "页，还没学完呢，是要先走吗？");
                    dialog.setCancelable(false);
                    dialog.setBackListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    dialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Staying resets the gate so the next back press saves again and
                            // re-asks.
                            dialog.dismiss();
                            backPressCount = 0;
                        }
                    });
                    dialog.show();
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only moves forward and stays inside the page list; e.g. with 10 pages and maxReachedPage 3,
     * position 4 returns true, while 3 or 10 return false. It needs trcList to be loaded.
     */
    public boolean setMaxReachedPage(int position) {
        if (position < trcList.size() && position > maxReachedPage) {
            maxReachedPage = position;
            scanAdapter.setCurrentPosition(maxReachedPage);
            return true;
        }
        return false;
    }

    /**
     * Fetches every test item for this learning record, scores them into one of four result tiers
     * with a color, and shows the time used. Dismissing the dialog sends the final save with
     * status "1", and the activity closes when that save returns "00". Any failure resets
     * backPressCount so the flow can be tried again.
     */
    private void showFinishDialog(GetTeachingRefAllItemLearningInfoEntity getTeachingRefDataBean) {

        Subscription s = teachingRefApi.getTeachingRefAllItemLearningInfo(getTeachingRefDataBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetTeachingRefAllItemLearningInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        backPressCount = 0;
                    }

                    @Override
                    public void onNext(GetTeachingRefAllItemLearningInfoBean getTeachingRefAllItemLearningInfoBean) {

                        if ("00".equals(getTeachingRefAllItemLearningInfoBean.getResultCd())) {
                            String userImg = PreferencesUtils.getString(LCApplication.getContext(), "USERIMG");
                            final FinishDialog finishDialog = new FinishDialog(TeachFileActivity.this);
                            int color;
                            List<GetTeachingRefAllItemLearningInfoBean.AllItemListBean> allItemList = getTeachingRefAllItemLearningInfoBean.getAllItemList();
                            // An empty or missing item list is shown as the top tier and skips the
                            // percentage display.
                            if (allItemList != null && !getTeachingRefAllItemLearningInfoBean.getAllItemList().isEmpty()) {
                                int correctCount = 0;
                                List<GetTeachingRefAllItemLearningInfoBean.AllItemListBean> allTestItemList = getTeachingRefAllItemLearningInfoBean.getAllItemList();
                                for (GetTeachingRefAllItemLearningInfoBean.AllItemListBean allItemListBean : allTestItemList) {
                                    // An item counts as correct only when getRight returns "1".
                                    if (allItemListBean.getRight() != null && "1".equals(allItemListBean.getRight())) {
                                        correctCount++;
                                    }
                                }
                                // Integer division rounds down: 7 right out of 8 gives 700 / 8 =
                                // 87, which falls into the second tier rather than the first.
                                int correctRate = correctCount * 100 / allTestItemList.size();
                                if (correctRate >= 88) {
                                    finishDialog.showResult(1, userImg);
                                    color = 0xFFF7CC56;
                                } else if (correctRate >= 66) {
                                    finishDialog.showResult(2, userImg);
                                    color = 0xFF90E174;
                                } else if (correctRate >= 55) {
                                    finishDialog.showResult(3, userImg);
                                    color = 0xFFA8EE90;
                                } else {
                                    finishDialog.showResult(4, userImg);
                                    color = 0xFFF2AD92;
                                }

                                // The rate is turned into degrees of a full circle; 87 percent
                                // gives 360 * 87 / 100 = 313.
                                finishDialog.showRightPercent(360 * correctRate / 100, color, correctRate);
                            } else {
                                finishDialog.showResult(1, userImg);
                                color = 0xFFF7CC56;
                            }

                            // The total seconds are narrowed to int before being split into
                            // minutes and seconds.
                            int learningSec = (int) learningSeconds;

                            // Whole hours are removed before dividing, so 3725 seconds gives (3725
                            // - 3600) / 60 = 2 minutes and 3725 % 60 = 5 seconds; the hour appears
                            // only in the timeText string.
                            int minute = (learningSec - learningSec / 3600 * 3600) / 60;
                            int sec = learningSec % 60;
                            finishDialog.showTime(color, minute, sec, TimeUtil.timeText(learningSec));
                            finishDialog.setFinishListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finishDialog.dismiss();
                                }
                            });
                            // Marks the study as finished before saving, so saveLearningProgress
                            // closes the activity on "00" or reports and resets on a network
                            // error.
                            finishDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    learningFinished = true;
                                    UpdateTeachingRefLearningEntity updateTeachingRefLearning = new UpdateTeachingRefLearningEntity();
                                    updateTeachingRefLearning.setCurrentPageNo(String.valueOf(currentPageNo));
                                    updateTeachingRefLearning.setLearningSeconds(learningSec);
                                    updateTeachingRefLearning.setLearningStatus("1");
                                    updateTeachingRefLearning.setTeachingRefId(teachingRefId);
                                    updateTeachingRefLearning.setTeachingRefLearningId(teachingRefLearningId);
                                    saveLearningProgress(updateTeachingRefLearning);
                                }
                            });
                            finishDialog.show();
                        } else {
                            // A non-"00" reply reopens the back gate and shows the server message.
                            backPressCount = 0;
                            ToastUtil.showLongToast(getTeachingRefAllItemLearningInfoBean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(s);
    }

    //Event Bus
    @Subscribe
    public void turnToPage(TurnToPageEvent event) {
        scrollToPage(event.position);
    }

    public long getLearningSeconds() {
        return learningSeconds;
    }

    /**
     * Touch observers registered by addTouchListener; dispatchTouchEvent walks them in insertion
     * order.
     */
    private ArrayList<TouchListener> touchListeners = new ArrayList<>();

    public void addTouchListener(TouchListener touchListener) {
        touchListeners.add(touchListener);
    }

    public void removeTouchListener(TouchListener touchListener) {
        touchListeners.remove(touchListener);
    }

    /**
     * In-range positions are mirrored through scrollToPage. A position equal to the page count,
     * one past the last index, starts the finish flow when the last fragment reports all answered.
     * It shares backPressCount with onBackPressed, so the finish dialog opens at most once until
     * the count is reset.
     */
    public void onPageSelected(int virtualPosition) {
        if (virtualPosition < trcList.size() && virtualPosition >= 0) {
            scrollToPage(virtualPosition);
        }
        if (virtualPosition == trcList.size() && ((TeachFileFragment) pagerAdapter.getItem(virtualPosition - 1)).isAllAnswered()) {
            if (++backPressCount == 1) {
                GetTeachingRefAllItemLearningInfoEntity getTeachingRefDataBean = new GetTeachingRefAllItemLearningInfoEntity();
                getTeachingRefDataBean.setTeachingRefLearningId(teachingRefLearningId);
                showFinishDialog(getTeachingRefDataBean);
            }
        }
    }

    /**
     * Every listener sees the event first; the normal dispatch result is then returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (TouchListener touchListener : touchListeners) {
            touchListener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The activity only gets touches that no view consumed. A touch inside the head bar, the
     * drawer handle or the right drawer restarts the 2000 ms hide delay and reports the touch as
     * unhandled. Any other ACTION_DOWN collapses the drawer and toggles the head bar.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int headBarLocation[] = new int[2];
        llHeadBar.getLocationOnScreen(headBarLocation);

        int ivDrawerLocation[] = new int[2];
        ivDrawerDrager.getLocationOnScreen(ivDrawerLocation);

        int rlDrawerRightLocation[] = new int[2];
        rlDrawerRight.getLocationOnScreen(rlDrawerRightLocation);

        // The bounds are strict on every side, so a view at x 0 and width 100 counts rawX 50 as
        // inside but rawX 0 and 100 as outside.
        if((headBarLocation[0] < event.getRawX() && event.getRawX() < headBarLocation[0] + llHeadBar.getWidth() &&
                headBarLocation[1] < event.getRawY() && event.getRawY() < headBarLocation[1] + llHeadBar.getHeight())||
                (ivDrawerLocation[0] < event.getRawX() && event.getRawX() < ivDrawerLocation[0] + ivDrawerDrager.getWidth() &&
                ivDrawerLocation[1] < event.getRawY() && event.getRawY() < ivDrawerLocation[1] + ivDrawerDrager.getHeight() ||
                rlDrawerRightLocation[0] < event.getRawX() && event.getRawX() < rlDrawerRightLocation[0] + rlDrawerRight.getWidth() &&
                        rlDrawerRightLocation[1] < event.getRawY() && event.getRawY() < rlDrawerRightLocation[1] + rlDrawerRight.getHeight())){
            hideHandler.removeMessages(0);
            hideHandler.sendEmptyMessageDelayed(0,2000);
            return false;
        }

        // Only the down event toggles the bar, so one tap flips it once rather than once per move
        // or up event.
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            dlActivityTeachFile.setState(DrawerLayout.DrawerState.COLLAPSED);
            ivDrawerDrager.setImageResource(R.drawable.drawer_collapsed);
            BusProvider.getInstance().post(new DrawerStateEvent(false));

            //如果展开隐藏
            if (headBarVisible){
                headBarVisible = false;
                llHeadBar.setVisibility(View.GONE);
                hideHandler.removeMessages(0);
            }else{
                headBarVisible=true;
                llHeadBar.setVisibility(View.VISIBLE);
                hideHandler.sendEmptyMessageDelayed(0,2000);
            }
        }
        return super.onTouchEvent(event);
    }
}
