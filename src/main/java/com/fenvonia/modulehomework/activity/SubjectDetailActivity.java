/*
 * Shows an exam one question per ViewPager page. In answer mode ("yes") an answer-sheet page
 * follows the questions; otherwise the pages show the results. A main-thread Runnable counts the
 * seconds used and shows the remaining time, either against the duration in minutes or against an
 * absolute end time. Pages and the bus share the examItems list: an AnswerEvent is saved to the
 * server, and on success the event's answer is written back into that list and a refresh is posted
 * for the answer sheet. The bus registration made in onCreate is undone in onDestroy along with
 * the timer.
 */
package com.fenvonia.modulehomework.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.constant.HomeworkService;
import com.fenvonia.modulehomework.fragment.AnswerSheetFragment;
import com.fenvonia.modulehomework.fragment.JudgesFragment;
import com.fenvonia.modulehomework.fragment.MultiplesFragment;
import com.fenvonia.modulehomework.fragment.SinglesFragment;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import event.AnswerEvent;
import event.AnswerSheetRefreshEvent;
import event.ExamSubmittedEvent;
import event.OptionSelectedEvent;
import event.RefreshHomeworkEvent;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 答题及解析页面（HomeworkDetailsActivity 打开）：每题一页（单选、多选、判断），作答时最后一页是答题卡；
 * 作答时计时（时长与截止时间），每题的答案随作答保存
 */
public class SubjectDetailActivity extends BaseActivity {

    LinearLayout llAnswerSheet;
    TextView tvTime;
    RelativeLayout rlTime;
    public Toolbar tbQuestion;
    ViewPager vpQuestionDetail;
    TextView tvAnswerSheet;

    private HomeworkService apiService;
    /**
     * "yes" means answer mode. Any other value shows the results pages.
     */
    private String isAnswer;
    private String examId;
    private String exitOption;
    private String randomOption;
    private String checkAnswer;
    /**
     * The duration is a count of minutes held as a string. null means there is no time limit, and
     * the clock then counts up.
     */
    private String duration;
    /**
     * The end time is in milliseconds. 0 means there is no end time.
     */
    private long endTime;
    /**
     * The count starts from the value passed in, so a resumed exam keeps counting from the seconds
     * already used.
     */
    private long learningSeconds;
    /** 作答：题目（与答题卡共用，作答后记下答案）；解析：各题结果 */
    private ArrayList<ListExamItemV2Bean.ExamItemVoListBean> examItems;
    private ArrayList<ListExamItemResultV2Bean.ExamItemResultVoListBean> resultItems;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** 每秒：已用秒数加一，显示剩余时间（无时限时显示已用时间，截止时间仍然有效）；时间到了翻到答题卡 */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            learningSeconds++;
            // Example: with duration "30" and learningSeconds at 100, left is 30*60-100 = 1700
            // seconds. With no duration, left starts at Long.MAX_VALUE, so only the end time can
            // bring it to 0.
            long left = duration == null ? Long.MAX_VALUE : Long.parseLong(duration) * 60 - learningSeconds;
            if (endTime > 0) {
                // The end time is in milliseconds, so dividing by 1000 gives seconds. min lets
                // whichever limit comes first win.
                left = Math.min(left, (endTime - TimeUtil.getCurrentTimeInLong()) / 1000);
            }
            tvTime.setText(TimeUtil.timeText2(duration == null ? learningSeconds : Math.max(left, 0)));
            // Once time is up the Runnable does not post itself again, so the clock stops and the
            // pager jumps to the answer-sheet page.
            if (left <= 0) {
                ToastUtil.showShortToast("答题时间已到，请交卷");
                vpQuestionDetail.setCurrentItem(examItems.size());
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_detail);
        ButterKnife.bind(this);
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkService.class);
        Bundle bundle = getIntent().getExtras();
        isAnswer = bundle.getString("isAnswer");
        examId = bundle.getString("examId");
        exitOption = bundle.getString("exitOption");
        randomOption = bundle.getString("randomOption");
        checkAnswer = bundle.getString("checkAnswer");
        duration = bundle.getString("duration");
        String examinationEndTime = bundle.getString("examinationEndTime");
        // An "endTime" long extra wins. Without it, the "examinationEndTime" string is parsed, and
        // if that is absent too the end time is 0.
        endTime = bundle.getLong("endTime", examinationEndTime == null ? 0 : Long.parseLong(examinationEndTime));
        learningSeconds = bundle.getLong("learningSeconds");
        examItems = bundle.getParcelableArrayList("examItemVoListBeanList");
        resultItems = bundle.getParcelableArrayList("examItemResultVoListBeanList");

        vpQuestionDetail.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return page(position);
            }

            @Override
            public int getCount() {
                // In answer mode there is one page per question plus the answer sheet, so 10
                // questions give 11 pages.
                return "yes".equals(isAnswer) ? examItems.size() + 1 : resultItems.size();
            }
        });
        // The clock runs only while answering, not when checkAnswer marks a read-only view. The
        // first tick runs at once, so the display starts one second above learningSeconds.
        if ("yes".equals(isAnswer) && checkAnswer == null) {
            handler.post(tick);
        } else {
            rlTime.setVisibility(View.GONE);
        }
        if (!"yes".equals(isAnswer)) {
            llAnswerSheet.setVisibility(View.GONE);
        }
        // Registration has to come after the fields are set, because bus events read examItems.
        BusProvider.getInstance().register(this);
    }

    /** 一题的页（按题型），作答时最后一页是答题卡 */
    private Fragment page(int position) {
        Bundle args = new Bundle();
        args.putString("isAnswer", isAnswer);
        args.putInt("currentPage", position);
        Fragment fragment;
        // The page at index examItems.size() is the answer sheet. It gets the same list instance,
        // so answers written back in onAnswer reach it.
        if ("yes".equals(isAnswer) && position == examItems.size()) {
            args.putString("examId", examId);
            args.putParcelableArrayList("examItemVoListBeanList", examItems);
            fragment = new AnswerSheetFragment();
        } else {
            Parcelable item = "yes".equals(isAnswer) ? examItems.get(position) : resultItems.get(position);
            String type = "yes".equals(isAnswer) ? examItems.get(position).getItemTypeName() : resultItems.get(position).getItemTypeName();
            args.putParcelable("yes".equals(isAnswer) ? "examItemVoListBeanList" : "examItemResultVoListBeanList", item);
            // The type name selects the fragment. Any type other than multiple choice or
            // true/false falls back to single choice.
            fragment = "多选题".equals(type) ? new MultiplesFragment() : "判断题".equals(type) ? new JudgesFragment() : new SinglesFragment();
        }
        fragment.setArguments(args);
        return fragment;
    }

    public void onLlAnswerSheetClicked() {
        vpQuestionDetail.setCurrentItem(examItems.size());
    }

    /** 一题作答了：答案有变化时保存，保存后答题卡记下 */
    @Subscribe
    public void onAnswer(AnswerEvent event) {
        // Unchanged answers are not sent, which avoids a save request for re-selecting the same
        // option.
        if (!event.isAnswerChanged()) {
            return;
        }
        compositeSubscription.add(apiService.answerExamItemV2(event.getEntity())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("答案保存失败");
                    }

                    @Override
                    public void onNext(BaseResponseBody bean) {
                        // Only the "00" code updates the in-memory item and notifies the sheet and
                        // the homework list. "91" triggers a re-login instead, and any other code
                        // shows the server's message.
                        if ("00".equals(bean.getResultCd())) {
                            examItems.get(event.getPosition()).setResultOptionNo(event.getOptionNo());
                            examItems.get(event.getPosition()).setResultSerialNo(event.getEntity().getResultSerialNo());
                            BusProvider.getInstance().post(new AnswerSheetRefreshEvent());
                            BusProvider.getInstance().post(new RefreshHomeworkEvent());
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            ToastUtil.showShortToast(bean.getResultMsg());
                        }
                    }
                }));
    }

    /** 答题卡点了题号 */
    @Subscribe
    public void onOptionSelected(OptionSelectedEvent event) {
        // The loop does not stop at the first match, so if two items share a serial number the
        // pager ends on the later one.
        for (int i = 0; i < examItems.size(); i++) {
            if (event.serialNo.equals(examItems.get(i).getSerialNo())) {
                vpQuestionDetail.setCurrentItem(i);
            }
        }
    }

    @Subscribe
    public void onExamSubmitted(ExamSubmittedEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removing the pending tick stops it from touching views after the activity is gone.
        handler.removeCallbacks(tick);
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    public List<ListExamItemV2Bean.ExamItemVoListBean> getExamItems() {
        return examItems;
    }

    /** 最后一页的序号：作答时即题数（答题卡在最后），解析的页显示时再加一 */
    public int getItemCount() {
        // In answer mode the result equals examItems.size(), so 10 questions give 10. In review it
        // is resultItems.size() - 1.
        return vpQuestionDetail.getAdapter().getCount() - 1;
    }

    public long getLearningSeconds() {
        return learningSeconds;
    }

    /** "0"：不可中途退出，答案带上已用秒数 */
    public String getLearningMode() {
        return exitOption;
    }

    /** "checkAnswer"：查看作答，不能改答案、不能交卷 */
    public String getPageType() {
        return checkAnswer;
    }

    /** "1"：选项打乱，答案带上选项的显示顺序，解析按显示顺序标字母 */
    public String getSerialMode() {
        return randomOption;
    }
}
