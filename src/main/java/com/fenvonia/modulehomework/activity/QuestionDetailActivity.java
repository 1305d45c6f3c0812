/*
 * Hosts a ViewPager of question pages for one homework. The pages are built from the type list,
 * the answered-index list and the homework ids passed in the Intent, and the activity reacts to
 * Otto bus events posted by those pages. Answer events either send one item's answer to
 * HomeworkService or just mark a page index as answered, then move the pager forward or open a
 * dialog. The shared answeredQuestions list and currentPage field drive the options menu, the
 * completion dialog and the list of unanswered pages. Once every index is recorded the user can
 * confirm, which submits the whole homework, posts ExamSubmittedEvent and FinishActivityEvent, and
 * closes the screen.
 */
package com.fenvonia.modulehomework.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.AnswerHomeworkItemV2Bean;
import com.fenvonia.modulehomework.bean.SubmitHomeworkItemBean;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SubmitHomeworkItemEntity;
import com.fenvonia.modulehomework.fragment.CommonQuestionFragment;
import com.fenvonia.modulehomework.fragment.JudgeFragment;
import com.fenvonia.modulehomework.fragment.MultipleFragment;
import com.fenvonia.modulehomework.fragment.SingleFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import androidx.appcompat.app.AlertDialog;

import com.fenvonia.modulehomework.constant.HomeworkService;

import com.fenvonia.librarycommon.otto.BusProvider;

import event.AnswerSaveEvent;
import event.AnswerSubmitEvent;
import event.AnswerSubmitEvent2;
import event.ExamSubmittedEvent;
import event.FinishActivityEvent;
import event.NavigateNextEvent;
import event.SubmitItemEvent;

import com.squareup.otto.Subscribe;

/**
 * 普通展示,题目详情展示显示
 */
public class QuestionDetailActivity extends BaseActivity {

    @BindView(R.id.vp_question_detail)
    ViewPager vpQuestionDetail;
    @BindView(R.id.tb_question_detail)
    Toolbar tbQuestionDetail;

    /**
     * One type code per question; its size fixes questionCount and the number of pages.
     */
    private List<String> itemTypes;
    /**
     * Zero-based page indices already answered. Every add checks contains first, so the size can
     * be compared with questionCount to tell whether all are done.
     */
    private List<Integer> answeredQuestions; //已完成的题号
    private HomeworkService apiService;
    /**
     * Compared against "0", "1" and "2" in onCreateOptionsMenu to pick which menu, if any, is
     * shown.
     */
    private String status;
    /**
     * When status is "1" or "2" this is parsed with Long.parseLong, so it must then hold a number;
     * confirmTime may be null.
     */
    private String finishTime;
    private String confirmTime;
    /**
     * Index of the page being shown. It starts from the Intent, is kept current by the page
     * listener, and is read by every step that moves forward or checks for the last page.
     */
    private int currentPage;

    private String classId;  //班级ID
    private String homeworkId; //作业ID
    private String homeworkClassId;   //作业班级关系
    private String homeworkResultId;  //作业记录ID
    private int questionCount;  //题目总数
    private List<Fragment> fragments;

    @Override
    protected void onDestroy() {
        // Pairs with the register call at the end of onCreate, so the bus stops delivering events
        // to a destroyed activity.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        ButterKnife.bind(this);
        apiService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);
        tbQuestionDetail.setTitle("答题");
        setSupportActionBar(tbQuestionDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        itemTypes = getIntent().getStringArrayListExtra("itemTypeList");
        answeredQuestions = getIntent().getIntegerArrayListExtra("hasAnswerList");
        currentPage = getIntent().getIntExtra("currentPage", 0);
        status = getIntent().getStringExtra("status");
        finishTime = getIntent().getStringExtra("finishTime");
        confirmTime = getIntent().getStringExtra("confirmTime");
        homeworkId = getIntent().getStringExtra("homeworkId");
        homeworkClassId = getIntent().getStringExtra("homeworkClassId");
        classId = getIntent().getStringExtra("classId");
        homeworkResultId = getIntent().getStringExtra("homeworkResultId");
        getIntent().getStringExtra("studentRoleId");

        // Runs after the Intent extras are read, because each fragment's arguments take
        // confirmTime and the page count comes from itemTypes.
        questionCount = itemTypes.size();
        createFragments(itemTypes);
        // Jumps to the requested page without animation; the adapter is already set by
        // createFragments.
        vpQuestionDetail.setCurrentItem(currentPage, false);
        // Registered last, after the pager and fields exist, so the event handlers below can use
        // them.
        BusProvider.getInstance().register(this);
    }

    /**
     * 提交作业item
     *
     * @param event 包含答题内容和当前的fragment position
     */
    @Subscribe
    public void submitHomeworkItem(AnswerSubmitEvent2 event) {
        AnswerHomeworkItemV2Entity entity = event.getEntity();
        int currentItem = event.getCurrentItem();
        // A null entity means there is nothing to send, so the user is only shown either the
        // submit dialog or the list of unanswered pages.
        if (entity == null) {
            if (answeredQuestions.size() == questionCount) {
                showCompletionDialog();
            } else {
                showUnansweredDialog();
            }

        } else {
            // Sends the answer on the IO scheduler and handles the reply on the main thread, where
            // views may be touched.
            Subscription subscription = apiService.answerHomeworkItemV2(entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<AnswerHomeworkItemV2Bean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ThrowableUtil.showSnackBar(e, tbQuestionDetail);
                        }

                        @Override
                        public void onNext(AnswerHomeworkItemV2Bean answerHomeworkItemV2Bean) {
                            // Result code "00" records the page as answered and then offers
                            // submission, "91" starts a new login, and any other code shows the
                            // server's error message.
                            if ("00".equals(answerHomeworkItemV2Bean.getResultCd())) {
                                if (!answeredQuestions.contains(currentItem)) {
                                    answeredQuestions.add(currentItem);
                                }
                                showCompletionDialog();
                            } else if ("91".equals(answerHomeworkItemV2Bean.getResultCd())) {
                                ReLoginUtils.reLogin();
                            } else {
                                SnackBarUtil.show(tbQuestionDetail, answerHomeworkItemV2Bean.getError_msg(), R.color.snackbar_error);
                            }
                        }
                    });
            // Added to the inherited compositeSubscription so the request belongs to this
            // activity's subscription set.
            compositeSubscription.add(subscription);
        }

    }

    /**
     * Saves an answer. For item types "single" and "judge" only, it then moves to the next page,
     * or opens the completion dialog on the last page; other types stay on the current page.
     */
    @Subscribe
    public void submitSingleSelectQuestion(AnswerSaveEvent event) {
        AnswerHomeworkItemV2Entity entity = event.getEntity();
        String itemType = event.getItemType();
        int currentItem = event.getCurrentItem();
        Subscription subscription = apiService.answerHomeworkItemV2(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnswerHomeworkItemV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbQuestionDetail);
                    }

                    @Override
                    public void onNext(AnswerHomeworkItemV2Bean answerHomeworkItemV2Bean) {
                        if ("00".equals(answerHomeworkItemV2Bean.getResultCd())) {
                            if (!answeredQuestions.contains(currentItem)) {
                                answeredQuestions.add(currentItem);
                            }
                            if ("single".equals(itemType) || "judge".equals(itemType)) {
                                // Example: with 5 questions and currentPage 4, 4 + 1 == 5, so the
                                // dialog opens instead of paging.
                                if (currentPage + 1 == questionCount) {
                                    showCompletionDialog();
                                } else {
                                    vpQuestionDetail.setCurrentItem(currentPage + 1, false);
                                }

                            }
                        } else if ("91".equals(answerHomeworkItemV2Bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            SnackBarUtil.show(tbQuestionDetail, answerHomeworkItemV2Bean.getError_msg(), R.color.snackbar_error);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Moves forward one page without recording an answer; on the last page ViewPager clamps the
     * index, so the page does not change.
     */
    @Subscribe
    public void turnToNext(NavigateNextEvent event) {
        vpQuestionDetail.setCurrentItem(currentPage + 1, false);
    }

    //当点击当前的item跳转到下一题时
    @Subscribe
    public void questionTurnToNext(SubmitItemEvent event) {
        int currentItem = event.getCurrentItem();
        if (!answeredQuestions.contains(currentItem)) {
            answeredQuestions.add(currentItem);
        }
        if (currentPage + 1 == questionCount) {
            showCompletionDialog();
        } else {
            vpQuestionDetail.setCurrentItem(currentPage + 1, false);
        }
    }

    /**
     * Only records the page and, on the last page, opens the completion dialog; unlike
     * questionTurnToNext it never changes the page.
     */
    @Subscribe
    public void answerCommonQuestion(AnswerSubmitEvent event) {
        int currentItem = event.getCurrentItem();
        if (!answeredQuestions.contains(currentItem)) {
            answeredQuestions.add(currentItem);
        }
        if (currentPage + 1 == questionCount) {
            showCompletionDialog();
        }
    }

    /**
     * Builds one fragment per type code in list order, so the fragment at index i shows question i
     * and receives i, the total count and confirmTime as arguments.
     */
    private void createFragments(List<String> itemTypes) {
        fragments = new ArrayList<>();
        for (int i = 0; i < itemTypes.size(); i++) {
            String itemType = itemTypes.get(i);
            // Codes "0" and "2" share SingleFragment, "1" and "3" share MultipleFragment, "4" uses
            // JudgeFragment, and any other code falls back to CommonQuestionFragment.
            switch (itemType) {
                case "0":
                case "2":
                    SingleFragment singleFragment = new SingleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPage", i);  // 传递当前的页数
                    bundle.putInt("sizeAllQuestion", itemTypes.size());  //传递总的页数
                    bundle.putString("confirmTime", confirmTime);  //传递确认时间
                    singleFragment.setArguments(bundle);
                    fragments.add(singleFragment);
                    break;
                case "1":
                case "3":
                    MultipleFragment multipleFragment = new MultipleFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("currentPage", i);  // 传递当前的页数
                    bundle1.putInt("sizeAllQuestion", itemTypes.size());  //传递总的页数
                    bundle1.putString("confirmTime", confirmTime);  //传递确认时间
                    multipleFragment.setArguments(bundle1);
                    fragments.add(multipleFragment);
                    break;
                case "4":
                    JudgeFragment judgeFragment = new JudgeFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("currentPage", i);
                    bundle2.putInt("sizeAllQuestion", itemTypes.size());
                    bundle2.putString("confirmTime", confirmTime);
                    judgeFragment.setArguments(bundle2);
                    fragments.add(judgeFragment);
                    break;

                default:
                    CommonQuestionFragment commonQuestionFragment = new CommonQuestionFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("currentPage", i);
                    bundle3.putInt("sizeAllQuestion", itemTypes.size());
                    bundle3.putString("confirmTime", confirmTime);
                    commonQuestionFragment.setArguments(bundle3);
                    fragments.add(commonQuestionFragment);
                    break;
            }

        }
        // The adapter serves the prebuilt list, so the fragments must exist before it is set.
        vpQuestionDetail.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The id follows the position, and FragmentPagerAdapter builds its fragment
                // tags from this id.
                return position;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        vpQuestionDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // currentPage is updated while scrolling, not only on selection.
                // invalidateOptionsMenu reruns onCreateOptionsMenu so the menu follows the visible
                // page.
                currentPage = position;
                invalidateOptionsMenu();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // With status "0" the last-page menu appears when the user is on the final page, has
        // answered everything, or has answered all but the page being viewed. Example: 5
        // questions, answered {0,1,2,4} and currentPage 3 give 4 == 5 - 1 with page 3 unanswered,
        // so menu_at_last is used.
        if ("0".equals(status)) {
            if (currentPage + 1 == questionCount
                    || answeredQuestions.size() == questionCount
                    || (answeredQuestions.size() == questionCount - 1 && !answeredQuestions.contains(currentPage))) {
                getMenuInflater().inflate(R.menu.menu_at_last, menu);
            } else {
                getMenuInflater().inflate(R.menu.menu_not, menu);
            }
        } else if ("1".equals(status) || "2".equals(status)) {
            // For status "1" or "2", a menu is inflated only if confirmTime is null or earlier
            // than finishTime and the current time is still before finishTime; otherwise the
            // toolbar gets no menu. Any other status also leaves it empty.
            if ((confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime))
                    && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
                if (currentPage + 1 == questionCount
                        || answeredQuestions.size() == questionCount
                        || (answeredQuestions.size() == questionCount - 1 && !answeredQuestions.contains(currentPage))) {
                    getMenuInflater().inflate(R.menu.menu_at_last, menu);
                } else {
                    getMenuInflater().inflate(R.menu.menu_not, menu);
                }
            }
        }
        return true;
    }

    //提交时显示的dialog
    private void showCompletionDialog() {
        // Submission is offered only once every index is recorded; otherwise the unanswered list
        // is shown instead.
        if (answeredQuestions.size() == questionCount) {
            new AlertDialog.Builder(this)
                    .setIcon(R.drawable.ic_dialog_confirm)
                    .setTitle(R.string.submit_homework)
                    .setMessage("您已完成所有题目！")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The entity carries only the ids read from the Intent; the answers
                            // were already sent item by item.
                            submitHomework(buildSubmitEntity());
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            })
                    .show();
        } else {
            // 还存在没有完成的题目, 点击可以跳转
            showUnansweredDialog();
        }
    }

    //当部分题目未完成时显示的dialog,可点击跳转
    private void showUnansweredDialog() {
        // Labels are built from one-based numbers for each index missing from answeredQuestions.
        List<String> itemsList = new ArrayList<>();
        for (int i = 0; i < questionCount; i++) {
            if (!answeredQuestions.contains(i)) {
                itemsList.add("第" + (i + 1) + "题");
            }
        }
        new MaterialDialog.Builder(this)
                .title("还有以下题目尚未完成，点击去完成！")
                .items(itemsList)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Recovers the index from the label by dropping its first and last
                        // character. For index 11 the label holds "12" between them, which parses
                        // to 12 and becomes page 11.
                        vpQuestionDetail.setCurrentItem(Integer.parseInt(text.toString().substring(1, text.toString().length() - 1)) - 1, false);
                    }
                }).show();
    }

    private void submitHomework(SubmitHomeworkItemEntity entity) {

        // Same scheduler split as the item requests: network on IO, reply on the main thread.
        Subscription subscription = apiService.submitHomeworkItem(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubmitHomeworkItemBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbQuestionDetail);
                    }

                    @Override
                    public void onNext(SubmitHomeworkItemBean submitHomeworkItemBean) {
                        if ("00".equals(submitHomeworkItemBean.getResultCd())) {
                            // ExamSubmittedEvent goes out at once. After 300 ms
                            // FinishActivityEvent is posted and this activity finishes, so the
                            // success snackbar is shown before the screen closes.
                            BusProvider.getInstance().post(new ExamSubmittedEvent());
                            SnackBarUtil.show(tbQuestionDetail,
                                    getResources().getString(R.string.snackbar_exam_submitted_successfully),
                                    R.color.snackbar_success);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    BusProvider.getInstance().post(new FinishActivityEvent());
                                    finish();
                                }
                            }, 300);

                        } else if ("91".equals(submitHomeworkItemBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            SnackBarUtil.show(tbQuestionDetail, submitHomeworkItemBean.getError_msg(), R.color.snackbar_error);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Fills only the four ids; nothing from answeredQuestions is included.
     */
    private SubmitHomeworkItemEntity buildSubmitEntity() {
        SubmitHomeworkItemEntity entity = new SubmitHomeworkItemEntity();
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setClassId(classId);
        entity.setHomeworkResultId(homeworkResultId);

        return entity;
    }
}
