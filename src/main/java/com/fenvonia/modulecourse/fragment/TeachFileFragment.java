/*
 * Shows one page of a teaching reference in a paged activity and decides when the learner may move
 * on. The page may be an image, HTML text, a video, audio, a question list or one drag-and-drop
 * question. onCreateView reads the page bean and branches by content type and file extension;
 * question pages fetch their item, and loadLearningItemById builds the cards or restores a stored
 * answer. Drops are reported through submitLearningAnswer, and allAnswered together with
 * isPageReady gates each forward turn through goToNextPage. One shared mediaPlayer drives the seek
 * bar, while lifecycle callbacks, gestures and an activity-level touch listener control playback
 * and page turns.
 */
package com.fenvonia.modulecourse.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.activity.TeachFileActivity;
import com.fenvonia.modulecourse.adapter.AnswerAreaAdapter;
import com.fenvonia.modulecourse.adapter.AnswerMtsAdapter;
import com.fenvonia.modulecourse.adapter.MultipleElectionAdapter;
import com.fenvonia.modulecourse.adapter.SingleElectionAdapter;
import com.fenvonia.modulecourse.adapter.TeachingRefItemAdapter;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoByIdBean;
import com.fenvonia.modulecourse.bean.SelectTeachingRefForLearningBean;
import com.fenvonia.modulecourse.bean.UpdateLearningAnswerItemBean;
import com.fenvonia.modulecourse.bean.UpdateTeachingRefLearningBean;
import com.fenvonia.modulecourse.constant.CourseService;
import com.fenvonia.modulecourse.dialog.NoteDialog;
import com.fenvonia.modulecourse.dialog.SelectTeachingRefForLearningDialog;
import com.fenvonia.modulecourse.entity.GetTeachingRefItemLearningInfoByIdEntity;
import com.fenvonia.modulecourse.entity.UpdateLearningAnswerItemEntity;
import com.fenvonia.modulecourse.entity.UpdateTeachingRefLearningEntity;
import com.fenvonia.modulecourse.view.SimpleVideoView;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;

import event.DrawerStateEvent;
import event.ItemsAnsweredEvent;
import event.PageChangeEvent;
import event.SelectTeachingRefEvent;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeachFileFragment extends Fragment implements MediaPlayer.OnBufferingUpdateListener {
    /**
     * ButterKnife fills every annotated view field when onCreateView calls ButterKnife.bind, and
     * unbinder.unbind in onDestroyView clears them again. Code that can run outside that window,
     * such as setUserVisibleHint and the hide handlers, therefore checks views like ivPlay and
     * tvRight for null.
     */
    @BindView(2836)
    CircleImageView civNote;
    @BindView(2852)
    CardView cvAnswerMto;
    @BindView(2854)
    CardView cvAnswerMts;
    @BindView(2857)
    CardView cvMultipleBackgroundFour;
    @BindView(2858)
    CardView cvMultipleBackgroundOne;
    @BindView(2859)
    CardView cvMultipleBackgroundThree;
    @BindView(2860)
    CardView cvMultipleBackgroundTwo;
    @BindView(2862)
    CardView cvMultipleElection;
    @BindView(2863)
    CardView cvMultipleFour;
    @BindView(2864)
    CardView cvMultipleOne;
    @BindView(2865)
    CardView cvMultipleThree;
    @BindView(2866)
    CardView cvMultipleTwo;
    @BindView(2867)
    CardView cvOptionContent;
    @BindView(2868)
    CardView cvSingleBackgroundFour;
    @BindView(2869)
    CardView cvSingleBackgroundOne;
    @BindView(2870)
    CardView cvSingleBackgroundThree;
    @BindView(2871)
    CardView cvSingleBackgroundTwo;
    @BindView(2872)
    CardView cvSingleElection;
    @BindView(2873)
    CardView cvSingleFour;
    @BindView(2874)
    CardView cvSingleOne;
    @BindView(2875)
    CardView cvSingleThree;
    @BindView(2876)
    CardView cvSingleTwo;
    @BindView(2926)
    ImageView ivBright;
    @BindView(2932)
    ImageView ivPlay;
    @BindView(2934)
    ImageView ivTeachFile;
    @BindView(2936)
    ImageView ivVolume;
    @BindView(2962)
    LinearLayout llCompositeSelection;
    @BindView(2963)
    LinearLayout llJudgementQuestion;
    @BindView(2970)
    LinearLayout llLeft;
    @BindView(2972)
    LinearLayout llMediacontroller;
    @BindView(2973)
    LinearLayout llMultipleElection;
    @BindView(2975)
    LinearLayout llMultipleSelection;
    @BindView(2979)
    LinearLayout llRight;
    @BindView(2990)
    LinearLayout llSingleElection;
    @BindView(2992)
    LinearLayout llSingleSelection;
    @BindView(3096)
    RelativeLayout rlBright;
    @BindView(3109)
    RelativeLayout rlCompositeContent;
    @BindView(3111)
    RelativeLayout rlCompositeSelection;
    @BindView(3127)
    RelativeLayout rlFragmentTeachFile;
    @BindView(3130)
    RelativeLayout rlJudgementContent;
    @BindView(3131)
    RelativeLayout rlJudgementQuestion;
    @BindView(3140)
    RelativeLayout rlMultiple;
    @BindView(3142)
    RelativeLayout rlMultipleContent;
    @BindView(3143)
    RelativeLayout rlMultipleElection;
    @BindView(3153)
    RelativeLayout rlSingle;
    @BindView(3155)
    RelativeLayout rlSingleContent;
    @BindView(3156)
    RelativeLayout rlSingleElection;
    @BindView(3165)
    RelativeLayout rlVolume;
    @BindView(3184)
    RecyclerView rvAnswerArea;
    @BindView(3186)
    RecyclerView rvAnswerMts;
    @BindView(3199)
    RecyclerView rvMultipleElection;
    @BindView(3202)
    RecyclerView rvMultipleSelection;
    @BindView(3210)
    RecyclerView rvQuestion;
    @BindView(3212)
    RecyclerView rvSingleElection;
    @BindView(3218)
    SeekBar seekbarMediacontroller;
    @BindView(3393)
    TextView tvBrightPercentage;
    @BindView(3399)
    TextView tvChoice;
    @BindView(3407)
    TextView tvCompositePlay;
    @BindView(3408)
    TextView tvCompositeSelectionContent;
    @BindView(3412)
    TextView tvFrame1;
    @BindView(3413)
    TextView tvFrame2;
    @BindView(3414)
    TextView tvFrameContent1;
    @BindView(3415)
    TextView tvFrameContent2;
    @BindView(3434)
    TextView tvJudgementPlay;
    @BindView(3438)
    TextView tvLeft;
    @BindView(3445)
    TextView tvLower;
    @BindView(3453)
    TextView tvMultipleContentFour;
    @BindView(3455)
    TextView tvMultipleContentOne;
    @BindView(3456)
    TextView tvMultipleContentThree;
    @BindView(3457)
    TextView tvMultipleContentTwo;
    @BindView(3459)
    TextView tvMultipleContinue;
    @BindView(3460)
    TextView tvMultipleElection;
    @BindView(3461)
    TextView tvMultipleElectionContent;
    @BindView(3464)
    TextView tvMultipleFour;
    @BindView(3466)
    TextView tvMultipleOne;
    @BindView(3470)
    TextView tvMultipleSelectionPlay;
    @BindView(3473)
    TextView tvMultipleThree;
    @BindView(3478)
    TextView tvMultipleTwo;
    @BindView(3480)
    TextView tvOptionContent;
    @BindView(3482)
    TextView tvOptionNo;
    @BindView(3493)
    TextView tvRight;
    @BindView(3494)
    TextView tvSingleContentFour;
    @BindView(3496)
    TextView tvSingleContentOne;
    @BindView(3497)
    TextView tvSingleContentThree;
    @BindView(3498)
    TextView tvSingleContentTwo;
    @BindView(3501)
    TextView tvSingleContinue;
    @BindView(3502)
    TextView tvSingleElection;
    @BindView(3503)
    TextView tvSingleElectionContent;
    @BindView(3504)
    TextView tvSingleFour;
    @BindView(3507)
    TextView tvSingleOne;
    @BindView(3511)
    TextView tvSinglePlay;
    @BindView(3513)
    TextView tvSingleThree;
    @BindView(3517)
    TextView tvSingleTwo;
    @BindView(3529)
    TextView tvTeachFile;
    @BindView(3532)
    TextView tvTime;
    @BindView(3538)
    TextView tvTimeCurrent;
    @BindView(3542)
    TextView tvTips;
    @BindView(3544)
    TextView tvTopicContent;
    @BindView(3567)
    TextView tvVolumePercentage;
    @BindView(3575)
    TextView tvWrong;
    @BindView(3579)
    TextView tvYes;
    @BindView(3608)
    SimpleVideoView videoView;
    /**
     * Used only for STREAM_MUSIC: the vertical-scroll volume gesture reads the current level from
     * it and writes the new level back.
     */
    private AudioManager audioManager;
    /**
     * Read once in onCreateView. It caps volume steps and is the divisor for the shown percentage,
     * so on a device reporting 15 steps, level 7 shows as 46 percent.
     */
    private int maxVolume;
    private int currentVolume;
    /**
     * Tells onScroll which overlay a vertical scroll is driving. onScroll switches it to volume or
     * brightness according to the half of the screen where the gesture began. The root touch
     * listener resets it to TOUCH_CLICK on every ACTION_UP, so each new gesture chooses again.
     */
    private int gestureMode = TOUCH_CLICK;
    private AlphaAnimation blinkAnimation;
    /**
     * True only from the end of onCreateView until onDestroyView. setUserVisibleHint can run while
     * no view exists, and it checks this flag before calling playVideo, which needs bound views
     * and trcListBean.
     */
    private boolean isViewActive = false;
    /**
     * Starts true and tracks the play/pause icon rather than the player itself. The play button
     * and double tap toggle it, the completion listeners set it false, and leaving the page resets
     * it to true with the pause icon. Controls hide themselves after 2000 ms only while it is
     * true.
     */
    private boolean isPlaying = true;
    /**
     * Created with the looper of the thread that builds the fragment. Every start of playback
     * posts progressRunnable here, and every stop or hide of the controller removes it.
     */
    private Handler progressHandler = new Handler();
    private Animation slideAnimation;
    /**
     * True while the user's finger is on the seek bar. While it is set, updateProgress returns 0
     * without touching the bar and progressRunnable does not reschedule, so the thumb is not
     * pulled back under the finger.
     */
    private boolean isSeeking;
    /**
     * Latest buffering percentage (0 to 100) from onBufferingUpdate. updateProgress multiplies it
     * by 10 for the seek bar's secondary progress.
     */
    private int bufferPercent;
    private int mediaType = 0;// 1.题目列表 3.视频 -10.音频 -1.视频播放完后的题目
    /**
     * Page description passed in the arguments. Content type, file and audio URLs, teaching text,
     * serial number, item id and note all come from it, and it is set only in onCreateView.
     */
    private SelectTeachingRefForLearningBean.TeachingRefDtoBean.TrcListBean trcListBean;
    /**
     * These ids are copied into every request entity built in this class. teachingRefId is also
     * handed to TeachingRefItemAdapter and to the progress update.
     */
    private String teachingRefLearningId;
    private String teachingRefId;
    /**
     * Starts as the currentPageNo argument. When it is at least serialNo, the page counts as
     * revisited; question pages raise it to serialNo on a first visit. Example: argument 5 and
     * serialNo 3 give 5 + 1 > 3, which is a revisit.
     */
    private int lastSerialNo;
    /**
     * This page's serial number. turnToLeftOrRight matches pager position serialNo - 1 to this
     * page, so onPageSelected(serialNo) selects the page after it and onPageSelected(serialNo - 2)
     * selects the one before.
     */
    private int serialNo;
    private String teachingContentId;
    /**
     * The value '1' permits shuffling of option cards. The shuffle also needs the first pool
     * answer's serialNo to be '-1' or null.
     */
    private String randomOption;
    /**
     * Service interface created through HttpMethod; all four request kinds in this class go
     * through it.
     */
    private CourseService learningService;
    private Unbinder unbinder;
    private GestureDetector gestureDetector;
    private TeachingRefItemAdapter teachingRefItemAdapter;
    private LinearLayoutManager linearLayoutManager;
    private MediaPlayer mediaPlayer;
    /**
     * Letters are put on cards by card position, not by an option's own optionNo. After a shuffle,
     * the card lettered A may carry the option whose optionNo is C.
     */
    private String[] optionLabels = new String[]{"A", "B", "C", "D", "E", "F", "G", "H"};
    /**
     * Item type from the last item response. '0', '1', '4' and '15' select the single-choice,
     * multiple-choice, true/false and composite layouts. The video completion listener uses it to
     * reopen the matching layout after a replay.
     */
    private String itemType;
    /**
     * Pool answers in display order: entry k fills card k + 1 of the single-choice layout, and
     * each card's drop handler reads the same index. Shuffling this list therefore moves options
     * and their ids together.
     */
    private List<GetTeachingRefItemLearningInfoByIdBean.LearningItemVoBean.PoolAnswerListBean> singleAnswerList;
    private SingleElectionAdapter singleElectionAdapter;
    /**
     * Correct answer text from the item response. Single choice compares it whole with one
     * optionNo. Multiple choice splits it into one character per correct option, so 'AC' means two
     * accepted drops complete the question.
     */
    private String itemAnswer;
    /**
     * Filled only on a correct single-choice drop, with the pool answer id of every option in
     * display order. It is then sent as the id list of that request.
     */
    private List<String> selectedSingleAnswerIds = new ArrayList<>();
    /**
     * Gate for every forward turn: the continue buttons, the right arrow, fling and
     * PageChangeEvent. Pages with nothing to answer set it true in onCreateView, and question
     * pages set it when finished or restored. The item-list response and ItemsAnsweredEvent can
     * also set it false.
     */
    private boolean allAnswered = false;
    /**
     * Each group of four holds a card's layout bounds captured on ACTION_DOWN. A missed or
     * rejected drop uses them to lay the card back where the drag began.
     */
    private int singleOneLeft;
    private int singleOneTop;
    private int singleOneRight;
    private int singleOneBottom;

    private int singleTwoLeft;
    private int singleTwoTop;
    private int singleTwoRight;
    private int singleTwoBottom;

    private int singleThreeLeft;
    private int singleThreeTop;
    private int singleThreeRight;
    private int singleThreeBottom;

    private int singleFourLeft;
    private int singleFourTop;
    private int singleFourRight;
    private int singleFourBottom;

    private int multipleOneLeft;
    private int multipleOneTop;
    private int multipleOneRight;
    private int multipleOneBottom;

    private int multipleTwoLeft;
    private int multipleTwoTop;
    private int multipleTwoRight;
    private int multipleTwoBottom;

    private int multipleThreeLeft;
    private int multipleThreeTop;
    private int multipleThreeRight;
    private int multipleThreeBottom;

    private int multipleFourLeft;
    private int multipleFourTop;
    private int multipleFourRight;
    private int multipleFourBottom;

    /**
     * Shared by all eight single-choice and multiple-choice cards. Once it is false, their
     * listeners ignore DOWN, MOVE and UP, so a finished or restored question cannot be dragged
     * again. Nothing in this class sets it back to true.
     */
    private boolean answerEnabled = true;

    private List<GetTeachingRefItemLearningInfoByIdBean.LearningItemVoBean.PoolAnswerListBean> multipleAnswerList;
    private MultipleElectionAdapter multipleElectionAdapter;
    /**
     * Labels and contents of accepted multiple-choice cards, kept in step so that entry i of both
     * lists describes the same card for MultipleElectionAdapter. The label count is compared with
     * multipleAnswerChars to detect completion.
     */
    private List<String> selectedMultipleLabels;
    private List<String> selectedMultipleContents;
    /**
     * One entry per character of itemAnswer, so 'ABD' gives A, B and D. A dropped card is accepted
     * when its optionNo equals any entry.
     */
    private List<Character> multipleAnswerChars;
    /**
     * Filled once the last correct card is accepted, with the pool answer id of every option, and
     * sent as the id list.
     */
    private List<String> selectedMultipleAnswerIds = new ArrayList<>();

    /**
     * All items of all pool answers of a composite question, in the order the option card offers
     * them. When shuffling applies, the list is shuffled as a whole, so items from both frames
     * interleave.
     */
    private List<GetTeachingRefItemLearningInfoByIdBean.LearningItemVoBean.PoolAnswerListBean.PoolAnswerItemListBean> compositeItemList;
    /**
     * Items of the first and second pool answer. An item dropped on a frame is accepted only if
     * its text equals the content of one of that frame's items.
     */
    private List<GetTeachingRefItemLearningInfoByIdBean.LearningItemVoBean.PoolAnswerListBean.PoolAnswerItemListBean> compositeFrame1Items;
    private List<GetTeachingRefItemLearningInfoByIdBean.LearningItemVoBean.PoolAnswerListBean.PoolAnswerItemListBean> compositeFrame2Items;

    /**
     * Pool answer ids of the two frames. When an item is dropped on a frame whose items do not
     * contain it, the other frame's id is sent alone.
     */
    private String frame1PoolAnswerId;
    private String frame2PoolAnswerId;
    /**
     * Index into compositeItemList of the item currently on the option card. It also picks the
     * letter from optionLabels, so the third offered item is lettered C.
     */
    private int currentOptionIndex = 0;
    /**
     * Layout bounds of the composite option card at ACTION_DOWN. They are restored after a drop
     * outside both frames or in the wrong one.
     */
    private int optionContentLeft;
    private int optionContentTop;
    private int optionContentRight;
    private int optionContentBottom;
    /**
     * Last raw screen position seen by the card being dragged. All drag listeners share it, and it
     * is reset on each DOWN and MOVE so movement is applied in small deltas.
     */
    private int touchStartX;
    private int touchStartY;
    private Subscription updateLearningSubscription;
    private Subscription learningItemByIdSubscription;
    /**
     * Ids of composite items in the order they were accepted; they are sent as one list after the
     * last item is placed.
     */
    private List<String> selectedItemIds = new ArrayList<>();
    private AnswerAreaAdapter answerAreaAdapter;
    private AnswerMtsAdapter answerMtsAdapter;
    /**
     * Items per frame, rebuilt from the response when a composite question is restored on a
     * revisit.
     */
    private List<GetTeachingRefItemLearningInfoByIdBean.LearningItemVoBean.PoolAnswerListBean.PoolAnswerItemListBean> lowerFrame1Items;
    private List<GetTeachingRefItemLearningInfoByIdBean.LearningItemVoBean.PoolAnswerListBean.PoolAnswerItemListBean> lowerFrame2Items;
    private Subscription learningItemsSubscription;
    /**
     * Expected true/false answer: the yes button compares it with 'T' and the wrong button with
     * 'F'. On a revisit, showCorrectAnswer marks the yes button for 'T' and the wrong button for
     * any other value.
     */
    private String judgementAnswer;
    /**
     * Root view size from the first layout pass, 0 until then. The width splits the screen into a
     * volume half and a brightness half; the height scales how far a scroll moves brightness.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Created in onCreateView for pages with an audio URL, and reset, released and nulled in
     * onDestroyView. Other methods use its null check to tell whether the page has audio.
     */
    private MediaPlayer audioPlayer;
    /**
     * Kept on the fragment, so it outlives a destroyed view. The first onCreateView of a type '5'
     * page that is not a revisit plays the video and raises this to 1. A later onCreateView of the
     * same instance loads the question directly.
     */
    private int videoPlayCount = 0;
    /**
     * Makes the first end of the video on a type '5' page fetch the question. Later ends, after a
     * replay, only reopen the layout that is already built.
     */
    private boolean isFirstVideoPlay = true;
    /**
     * Starts true, so pages without audio are never held back by it.
     */
    private boolean isPageReady = true;
    // 手势类型
    private static final int TOUCH_VOLUME = 101;
    private static final int TOUCH_BRIGHT = 102;
    private static final int TOUCH_CLICK = 100;

    /**
     * Furthest page known to be saved. It is 0 on a first visit, set from lastSerialNo on a
     * revisit of a question page, and set to serialNo by goToNextPage. Restoring an answered
     * question needs it to be at least serialNo. Example: serialNo 3 on a first visit gives 0 + 1
     * > 3, which is false, so the cards start empty.
     */
    private int lastSavedPageNo = 0;

    /**
     * Refreshes the seek bar and times, then reschedules itself for the next whole second of
     * playback. Example: position 3400 ms gives a delay of 1000 - 400 = 600 ms, so the next run
     * falls near 4000 ms. It stops rescheduling while seeking, while paused or without a player,
     * and the play paths post it again.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            int pos = updateProgress();
            if (!isSeeking && mediaPlayer != null && mediaPlayer.isPlaying()) {
                progressHandler.postDelayed(progressRunnable, 1000 - (pos % 1000));
            }
        }
    };

    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only drags by the user should seek. updateProgress calls setProgress on every tick,
            // which also lands here and must not cause a seek.
            if (!fromUser) {
                return;
            }
            // Progress is in thousandths of the duration, since max is set to 1000. Example:
            // duration 200000 ms and progress 250 give 50000 ms. Long arithmetic keeps duration
            // times progress from overflowing int on media longer than about 35 minutes.
            long pos = (long) mediaPlayer.getDuration() * progress / 1000;
            mediaPlayer.seekTo((int) pos);
            // Any seek resumes playback: the icon switches to pause, and the controls are
            // scheduled to hide 2000 ms later, replacing an earlier pending hide.
            isPlaying = true;
            ivPlay.setImageResource(R.drawable.icon_pause);
            hidePlayControlsHandler.removeMessages(1);
            hidePlayControlsHandler.sendEmptyMessageDelayed(1, 2000);
            mediaPlayer.start();

            if (tvTimeCurrent != null) tvTimeCurrent.setText(formatTime((int) pos));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops the periodic refresh for the whole drag so that it cannot fight the finger.
            isSeeking = true;
            progressHandler.removeCallbacks(progressRunnable);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Clears the flag first, because updateProgress does nothing while it is set. The
            // landed position then shows at once and the ticks restart.
            isSeeking = false;
            updateProgress();
            progressHandler.post(progressRunnable);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All arguments are read before anything else, because every branch below needs
        // trcListBean, the ids and serialNo. Integer.parseInt throws NumberFormatException if the
        // serial number is not numeric.
        View view = inflater.inflate(R.layout.fragment_teach_file, container, false);
        unbinder = ButterKnife.bind(this, view);
        trcListBean = getArguments().getParcelable("trcListBean");
        teachingRefLearningId = getArguments().getString("teachingRefLearningId");
        teachingRefId = getArguments().getString("teachingRefId");
        lastSerialNo = getArguments().getInt("currentPageNo");
        serialNo = Integer.parseInt(trcListBean.getSerialNo());
        teachingContentId = trcListBean.getTeachingContentId();

        randomOption = trcListBean.getRandomOption();

        learningService = HttpMethod.getInstance(getActivity()).create(CourseService.class);

        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC);

        //下一页提示闪烁
        blinkAnimation = new AlphaAnimation(0.4f, 1.0f);// 通过透明度的变化来达到闪烁的效果
        // Half-second fades run from 0.4 to full opacity, reversed and repeated forever (repeat
        // count -1 is Animation.INFINITE). The next-page arrow keeps pulsing after playback ends
        // until a start of playback calls tvRight.clearAnimation.
        blinkAnimation.setDuration(500);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(-1);

        // Captures the root view size once. The listener removes itself on the first call so later
        // layouts do not overwrite the values; until it runs, screenWidth and screenHeight are 0.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                screenWidth = view.getWidth();
                screenHeight = view.getHeight();
            }
        });

        // One detector serves the root view and every list or text view that forwards touches to
        // it. Double tap, scroll and fling therefore act the same anywhere on the page.
        gestureDetector = new GestureDetector(getActivity(), new GestureListener());
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lifting the finger ends any volume or brightness gesture: the mode returns to
                // click and both overlays hide before the event reaches the detector.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    gestureMode = TOUCH_CLICK;
                    rlVolume.setVisibility(View.GONE);
                    rlBright.setVisibility(View.GONE);
                }
                return gestureDetector.onTouchEvent(event);
            }
        });

        // Adapters for the two composite frames: the first collects items accepted by cvAnswerMto,
        // the second those accepted by cvAnswerMts.
        answerAreaAdapter = new AnswerAreaAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvAnswerArea.setAdapter(answerAreaAdapter);
        rvAnswerArea.setLayoutManager(layoutManager);

        answerMtsAdapter = new AnswerMtsAdapter(getActivity());
        LinearLayoutManager mtsManager = new LinearLayoutManager(getActivity());
        rvAnswerMts.setAdapter(answerMtsAdapter);
        rvAnswerMts.setLayoutManager(mtsManager);

        // Running lists of accepted items per frame, captured by the option card's listener below.
        // Each accepted drop appends to them, and the whole lists are handed again to that frame's
        // adapter.
        List<String> frame1Contents = new ArrayList<>();
        List<String> frame2Contents = new ArrayList<>();
        List<String> frame1OptionsNos = new ArrayList<>();
        List<String> frame2OptionsNos = new ArrayList<>();

        // The answer lists forward touches to the shared detector, so a swipe over them still
        // turns pages.
        rvAnswerArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
        rvAnswerMts.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });

        // Drag-and-drop for single-choice card one. DOWN remembers the card's bounds and the
        // finger position, MOVE shifts the card by the finger's movement, and UP checks whether
        // the card covers the answer box. All three do nothing once answerEnabled is false.
        cvSingleOne.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (answerEnabled) {
                            // Bounds at the start of the drag, used to put the card back after a
                            // miss.
                            singleOneLeft = cvSingleOne.getLeft();
                            singleOneTop = cvSingleOne.getTop();
                            singleOneRight = cvSingleOne.getRight();
                            singleOneBottom = cvSingleOne.getBottom();
                            touchStartX = (int) event.getRawX();
                            touchStartY = (int) event.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (answerEnabled) {
                            int blotchX = (int) event.getRawX();
                            int blotchY = (int) event.getRawY();
                            // Movement since the last event, in raw screen pixels. Example: the
                            // finger at x 200 and then at 215 gives dx 15, so the card moves 15 px
                            // right. 215 then becomes the new start, so the next move is measured
                            // from there.
                            int dx = blotchX - touchStartX;
                            int dy = blotchY - touchStartY;
                            int left1 = cvSingleOne.getLeft();
                            int right1 = cvSingleOne.getRight();
                            int top1 = cvSingleOne.getTop();
                            int bottom1 = cvSingleOne.getBottom();
                            cvSingleOne.layout(left1 + dx, top1 + dy, right1 + dx, bottom1 + dy);
                            touchStartX = (int) event.getRawX();
                            touchStartY = (int) event.getRawY();

                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        if (answerEnabled) {
                            // Both rectangles are in global screen coordinates, so the card and
                            // the box compare in one space whatever their parents are.
                            Rect electionFrame = new Rect();
                            cvSingleElection.getGlobalVisibleRect(electionFrame);

                            Rect singleOneFrame = new Rect();
                            cvSingleOne.getGlobalVisibleRect(singleOneFrame);
                            // The card must lie strictly between the box's top and bottom and must
                            // straddle the box's horizontal middle. Example: box left 100 and
                            // right 500 give a middle of 300. A card spanning 250 to 450 passes;
                            // one spanning 320 to 520 fails because its left edge is past the
                            // middle.
                            if (singleOneFrame.top > electionFrame.top && singleOneFrame.bottom < electionFrame.bottom && (singleOneFrame.left < electionFrame.left + (electionFrame.right - electionFrame.left) / 2) && (singleOneFrame.right > electionFrame.left + (electionFrame.right - electionFrame.left) / 2)) {
                                // Card one shows entry 0 of singleAnswerList, so that entry's
                                // optionNo is compared with the whole answer string.
                                if (itemAnswer.equals(singleAnswerList.get(0).getOptionNo())) {
                                    // On a match, the request carries the pool answer id of every
                                    // option, in display order, as a list.
                                    for (int k = 0; k < singleAnswerList.size(); k++) {
                                        selectedSingleAnswerIds.add(singleAnswerList.get(k).getPoolAnswerId());
                                    }
                                    UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                    learningAnswerEntity.setTeachingContentId(teachingContentId);
                                    learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                    learningAnswerEntity.setItemId(trcListBean.getItemId());
                                    learningAnswerEntity.setPoolAnswerIdList(selectedSingleAnswerIds);
                                    submitLearningAnswer(learningAnswerEntity);
                                    rlSingle.setVisibility(View.VISIBLE);
                                    tvSingleElection.setVisibility(View.GONE);
                                    cvSingleOne.setVisibility(View.INVISIBLE);
                                    allAnswered = true;
                                    // Ends the question: the target shows the choice, the card is
                                    // hidden, and answerEnabled freezes all cards so a second drop
                                    // cannot submit again.
                                    answerEnabled = false;
                                    singleElectionAdapter.setOption(tvSingleOne.getText().toString(), tvSingleContentOne.getText().toString());
                                } else {
                                    // On a miss, only the dropped option's pool answer id is sent;
                                    // the card returns to its start and the answer box shakes.
                                    // answerEnabled stays true, so the learner can try another
                                    // card.
                                    UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                    learningAnswerEntity.setTeachingContentId(teachingContentId);
                                    learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                    learningAnswerEntity.setItemId(trcListBean.getItemId());
                                    learningAnswerEntity.setPoolAnswerId(singleAnswerList.get(0).getPoolAnswerId());
                                    submitLearningAnswer(learningAnswerEntity);
                                    cvSingleOne.layout(singleOneLeft, singleOneTop, singleOneRight, singleOneBottom);
                                    slideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                                    cvSingleElection.startAnimation(slideAnimation);
                                }
                            } else {
                                // Dropped outside the box: the card returns to its start and
                                // nothing is sent.
                                cvSingleOne.layout(singleOneLeft, singleOneTop, singleOneRight, singleOneBottom);
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Consuming every event keeps MOVE and UP coming to this card, and the root view's
                // touch listener does not receive these touches.
                return true;
            }
        });
        // Same drag-and-drop as card one, tied to entry 1 of singleAnswerList and to its own saved
        // bounds.
        cvSingleTwo.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (answerEnabled) {
                            singleTwoLeft = cvSingleTwo.getLeft();
                            singleTwoTop = cvSingleTwo.getTop();
                            singleTwoRight = cvSingleTwo.getRight();
                            singleTwoBottom = cvSingleTwo.getBottom();
                            touchStartX = (int) event.getRawX();
                            touchStartY = (int) event.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (answerEnabled) {
                            int blotchX = (int) event.getRawX();
                            int blotchY = (int) event.getRawY();
                            int dx = blotchX - touchStartX;
                            int dy = blotchY - touchStartY;
                            int left2 = cvSingleTwo.getLeft();
                            int right2 = cvSingleTwo.getRight();
                            int top2 = cvSingleTwo.getTop();
                            int bottom2 = cvSingleTwo.getBottom();
                            cvSingleTwo.layout(left2 + dx, top2 + dy, right2 + dx, bottom2 + dy);
                            touchStartX = (int) event.getRawX();
                            touchStartY = (int) event.getRawY();
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        if (answerEnabled) {
                            Rect electionFrame = new Rect();
                            cvSingleElection.getGlobalVisibleRect(electionFrame);

                            Rect singleTwoFrame = new Rect();
                            cvSingleTwo.getGlobalVisibleRect(singleTwoFrame);
                            if (singleTwoFrame.top > electionFrame.top && singleTwoFrame.bottom < electionFrame.bottom && (singleTwoFrame.left < electionFrame.left + (electionFrame.right - electionFrame.left) / 2) && (singleTwoFrame.right > electionFrame.left + (electionFrame.right - electionFrame.left) / 2)) {
                                // Card two holds entry 1, so a correct drop here means the second
                                // displayed option carries the answer.
                                if (itemAnswer.equals(singleAnswerList.get(1).getOptionNo())) {
                                    for (int k = 0; k < singleAnswerList.size(); k++) {
                                        selectedSingleAnswerIds.add(singleAnswerList.get(k).getPoolAnswerId());
                                    }
                                    UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                    learningAnswerEntity.setTeachingContentId(teachingContentId);
                                    learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                    learningAnswerEntity.setItemId(trcListBean.getItemId());
                                    learningAnswerEntity.setPoolAnswerIdList(selectedSingleAnswerIds);
                                    submitLearningAnswer(learningAnswerEntity);
                                    rlSingle.setVisibility(View.VISIBLE);
                                    tvSingleElection.setVisibility(View.GONE);
                                    cvSingleTwo.setVisibility(View.INVISIBLE);
                                    allAnswered = true;
                                    answerEnabled = false;
                                    singleElectionAdapter.setOption(tvSingleTwo.getText().toString(), tvSingleContentTwo.getText().toString());
                                } else {
                                    UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                    learningAnswerEntity.setTeachingContentId(teachingContentId);
                                    learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                    learningAnswerEntity.setItemId(trcListBean.getItemId());
                                    // The miss request names entry 1's pool answer id.
                                    learningAnswerEntity.setPoolAnswerId(singleAnswerList.get(1).getPoolAnswerId());
                                    submitLearningAnswer(learningAnswerEntity);

                                    cvSingleTwo.layout(singleTwoLeft, singleTwoTop, singleTwoRight, singleTwoBottom);
                                    slideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                                    cvSingleElection.startAnimation(slideAnimation);
                                }
                            } else {
                                // Outside the box, the card only returns to where the drag began.
                                cvSingleTwo.layout(singleTwoLeft, singleTwoTop, singleTwoRight, singleTwoBottom);
                            }
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        // Same drag-and-drop as card one, tied to entry 2 of singleAnswerList. With three options,
        // this is the last card shown.
        cvSingleThree.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (answerEnabled) {
                            singleThreeLeft = cvSingleThree.getLeft();
                            singleThreeTop = cvSingleThree.getTop();
                            singleThreeRight = cvSingleThree.getRight();
                            singleThreeBottom = cvSingleThree.getBottom();
                            touchStartX = (int) event.getRawX();
                            touchStartY = (int) event.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (answerEnabled) {
                            int blotchX = (int) event.getRawX();
                            int blotchY = (int) event.getRawY();
                            int dx = blotchX - touchStartX;
                            int dy = blotchY - touchStartY;
                            int left3 = cvSingleThree.getLeft();
                            int right3 = cvSingleThree.getRight();
                            int top3 = cvSingleThree.getTop();
                            int bottom3 = cvSingleThree.getBottom();
                            cvSingleThree.layout(left3 + dx, top3 + dy, right3 + dx, bottom3 + dy);
                            touchStartX = (int) event.getRawX();
                            touchStartY = (int) event.getRawY();
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        if (answerEnabled) {
                            Rect electionFrame = new Rect();
                            cvSingleElection.getGlobalVisibleRect(electionFrame);

                            Rect singleThreeFrame = new Rect();
                            cvSingleThree.getGlobalVisibleRect(singleThreeFrame);
                            if (singleThreeFrame.top > electionFrame.top && singleThreeFrame.bottom < electionFrame.bottom && (singleThreeFrame.left < electionFrame.left + (electionFrame.right - electionFrame.left) / 2) && (singleThreeFrame.right > electionFrame.left + (electionFrame.right - electionFrame.left) / 2)) {
                                // Entry 2 is compared here, matching the card's position in the
                                // display order.
                                if (itemAnswer.equals(singleAnswerList.get(2).getOptionNo())) {
                                    for (int k = 0; k < singleAnswerList.size(); k++) {
                                        selectedSingleAnswerIds.add(singleAnswerList.get(k).getPoolAnswerId());
                                    }
                                    UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                    learningAnswerEntity.setTeachingContentId(teachingContentId);
                                    learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                    learningAnswerEntity.setItemId(trcListBean.getItemId());
                                    learningAnswerEntity.setPoolAnswerIdList(selectedSingleAnswerIds);
                                    submitLearningAnswer(learningAnswerEntity);
                                    rlSingle.setVisibility(View.VISIBLE);
                                    tvSingleElection.setVisibility(View.GONE);
                                    cvSingleThree.setVisibility(View.INVISIBLE);
                                    allAnswered = true;
                                    answerEnabled = false;
                                    singleElectionAdapter.setOption(tvSingleThree.getText().toString(), tvSingleContentThree.getText().toString());
                                } else {
                                    UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                    learningAnswerEntity.setTeachingContentId(teachingContentId);
                                    learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                    learningAnswerEntity.setItemId(trcListBean.getItemId());
                                    // The miss request names entry 2's pool answer id.
                                    learningAnswerEntity.setPoolAnswerId(singleAnswerList.get(2).getPoolAnswerId());
                                    submitLearningAnswer(learningAnswerEntity);

                                    cvSingleThree.layout(singleThreeLeft, singleThreeTop, singleThreeRight, singleThreeBottom);
                                    slideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                                    cvSingleElection.startAnimation(slideAnimation);
                                }
                            } else {
                                cvSingleThree.layout(singleThreeLeft, singleThreeTop, singleThreeRight, singleThreeBottom);
                            }
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        // Same drag-and-drop as card one, tied to entry 3. For three-option questions,
        // loadLearningItemById hides this card with GONE, and a GONE view receives no touches.
        cvSingleFour.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (answerEnabled) {
                            singleFourLeft = cvSingleFour.getLeft();
                            singleFourTop = cvSingleFour.getTop();
                            singleFourRight = cvSingleFour.getRight();
                            singleFourBottom = cvSingleFour.getBottom();
                            touchStartX = (int) event.getRawX();
                            touchStartY = (int) event.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (answerEnabled) {
                            int blotchX = (int) event.getRawX();
                            int blotchY = (int) event.getRawY();
                            int dx = blotchX - touchStartX;
                            int dy = blotchY - touchStartY;
                            int left4 = cvSingleFour.getLeft();
                            int right4 = cvSingleFour.getRight();
                            int top4 = cvSingleFour.getTop();
                            int bottom4 = cvSingleFour.getBottom();
                            cvSingleFour.layout(left4 + dx, top4 + dy, right4 + dx, bottom4 + dy);
                            touchStartX = (int) event.getRawX();
                            touchStartY = (int) event.getRawY();
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        if (answerEnabled) {
                            Rect electionFrame = new Rect();
                            cvSingleElection.getGlobalVisibleRect(electionFrame);

                            Rect singleFourFrame = new Rect();
                            cvSingleFour.getGlobalVisibleRect(singleFourFrame);
                            if (singleFourFrame.top > electionFrame.top && singleFourFrame.bottom < electionFrame.bottom && (singleFourFrame.left < electionFrame.left + (electionFrame.right - electionFrame.left) / 2) && (singleFourFrame.right > electionFrame.left + (electionFrame.right - electionFrame.left) / 2)) {
                                // Entry 3 is compared; this card is hidden for three-option
                                // questions.
                                if (itemAnswer.equals(singleAnswerList.get(3).getOptionNo())) {
                                    for (int k = 0; k < singleAnswerList.size(); k++) {
                                        selectedSingleAnswerIds.add(singleAnswerList.get(k).getPoolAnswerId());
                                    }
                                    UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                    learningAnswerEntity.setTeachingContentId(teachingContentId);
                                    learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                    learningAnswerEntity.setItemId(trcListBean.getItemId());
                                    learningAnswerEntity.setPoolAnswerIdList(selectedSingleAnswerIds);
                                    submitLearningAnswer(learningAnswerEntity);
                                    rlSingle.setVisibility(View.VISIBLE);
                                    tvSingleElection.setVisibility(View.GONE);
                                    cvSingleFour.setVisibility(View.INVISIBLE);
                                    allAnswered = true;
                                    answerEnabled = false;
                                    singleElectionAdapter.setOption(tvSingleFour.getText().toString(), tvSingleContentFour.getText().toString());
                                } else {
                                    UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                    learningAnswerEntity.setTeachingContentId(teachingContentId);
                                    learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                    learningAnswerEntity.setItemId(trcListBean.getItemId());
                                    // The miss request names entry 3's pool answer id.
                                    learningAnswerEntity.setPoolAnswerId(singleAnswerList.get(3).getPoolAnswerId());
                                    submitLearningAnswer(learningAnswerEntity);

                                    cvSingleFour.layout(singleFourLeft, singleFourTop, singleFourRight, singleFourBottom);
                                    slideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                                    cvSingleElection.startAnimation(slideAnimation);
                                }
                            } else {
                                cvSingleFour.layout(singleFourLeft, singleFourTop, singleFourRight, singleFourBottom);
                            }

                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // Drag-and-drop for multiple-choice card one. Movement works as for the single-choice
        // cards. On UP inside the box, the card's optionNo is checked against every correct
        // letter, and the question ends once as many cards have been accepted as itemAnswer has
        // letters.
        cvMultipleOne.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (answerEnabled) {
                            multipleOneLeft = cvMultipleOne.getLeft();
                            multipleOneTop = cvMultipleOne.getTop();
                            multipleOneRight = cvMultipleOne.getRight();
                            multipleOneBottom = cvMultipleOne.getBottom();
                            touchStartX = (int) event.getRawX();
                            touchStartY = (int) event.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (answerEnabled) {
                            int blotchX = (int) event.getRawX();
                            int blotchY = (int) event.getRawY();
                            int dx = blotchX - touchStartX;
                            int dy = blotchY - touchStartY;
                            int left5 = cvMultipleOne.getLeft();
                            int right5 = cvMultipleOne.getRight();
                            int top5 = cvMultipleOne.getTop();
                            int bottom5 = cvMultipleOne.getBottom();
                            cvMultipleOne.layout(left5 + dx, top5 + dy, right5 + dx, bottom5 + dy);
                            touchStartX = (int) event.getRawX();
                            touchStartY = (int) event.getRawY();
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        if (answerEnabled) {
                            Rect electionFrame = new Rect();
                            cvMultipleElection.getGlobalVisibleRect(electionFrame);

                            Rect multipleOneFrame = new Rect();
                            cvMultipleOne.getGlobalVisibleRect(multipleOneFrame);

                            // Same placement test as the single-choice cards: strictly inside the
                            // box vertically and straddling its horizontal middle.
                            if (multipleOneFrame.top > electionFrame.top && multipleOneFrame.bottom < electionFrame.bottom && (multipleOneFrame.left < electionFrame.left + (electionFrame.right - electionFrame.left) / 2) && (multipleOneFrame.right > electionFrame.left + (electionFrame.right - electionFrame.left) / 2)) {
                                // Scans the correct letters. The accept branch breaks out, and the
                                // miss branch fires only on the last letter. Example: answer 'BD'
                                // and a card with optionNo C: B fails, then D fails at the last
                                // index, so the miss is sent. With an empty answer the loop never
                                // runs, so neither branch fires.
                                for (int i = 0; i < multipleAnswerChars.size(); i++) {
                                    if (multipleAnswerList.get(0).getOptionNo().equals(multipleAnswerChars.get(i).toString())) {
                                        // The shown letter comes from the card's position (A for
                                        // card one), not from the option's optionNo.
                                        selectedMultipleLabels.add(optionLabels[0]);
                                        selectedMultipleContents.add(multipleAnswerList.get(0).getOptionContent());
                                        // The adapter gets the whole accepted list each time, so
                                        // the box shows all cards accepted so far in drop order.
                                        multipleElectionAdapter.setOptions(selectedMultipleLabels, selectedMultipleContents);
                                        // An INVISIBLE view receives no touches, so an accepted
                                        // card cannot be dropped a second time.
                                        cvMultipleOne.setVisibility(View.INVISIBLE);
                                        tvMultipleElection.setVisibility(View.GONE);
                                        // Completion check. For answer 'ACD', the third accepted
                                        // card brings the label count to 3, equal to the letter
                                        // count, and the full answer is sent.
                                        if (selectedMultipleLabels.size() == multipleAnswerChars.size()) {
                                            for (int k = 0; k < multipleAnswerList.size(); k++) {
                                                selectedMultipleAnswerIds.add(multipleAnswerList.get(k).getPoolAnswerId());
                                            }
                                            UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                            learningAnswerEntity.setTeachingContentId(teachingContentId);
                                            learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                            learningAnswerEntity.setItemId(trcListBean.getItemId());
                                            learningAnswerEntity.setPoolAnswerIdList(selectedMultipleAnswerIds);
                                            submitLearningAnswer(learningAnswerEntity);
                                            rlMultiple.setVisibility(View.VISIBLE);
                                            allAnswered = true;
                                            answerEnabled = false;

                                        }

                                        break;
                                    } else {
                                        // Reached only when the last letter fails too. The dropped
                                        // option's id is sent alone, the card returns and the box
                                        // shakes; answerEnabled stays true.
                                        if (i == multipleAnswerChars.size() - 1) {
                                            UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                            learningAnswerEntity.setTeachingContentId(teachingContentId);
                                            learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                            learningAnswerEntity.setItemId(trcListBean.getItemId());
                                            learningAnswerEntity.setPoolAnswerId(multipleAnswerList.get(0).getPoolAnswerId());
                                            submitLearningAnswer(learningAnswerEntity);
                                            cvMultipleOne.layout(multipleOneLeft, multipleOneTop, multipleOneRight, multipleOneBottom);
                                            slideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                                            cvMultipleElection.startAnimation(slideAnimation);
                                        }
                                    }
                                }

                            } else {
                                // Dropped outside the box: the card returns and nothing is sent.
                                cvMultipleOne.layout(multipleOneLeft, multipleOneTop, multipleOneRight, multipleOneBottom);
                            }

                        }

                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        // Same multiple-choice drag as card one, for entry 1 of multipleAnswerList and the letter
        // B.
        cvMultipleTwo.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (answerEnabled) {
                            multipleTwoLeft = cvMultipleTwo.getLeft();
                            multipleTwoTop = cvMultipleTwo.getTop();
                            multipleTwoRight = cvMultipleTwo.getRight();
                            multipleTwoBottom = cvMultipleTwo.getBottom();
                            touchStartX = (int) event.getRawX();
                            touchStartY = (int) event.getRawY();
                        }

                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (answerEnabled) {
                            int blotchX = (int) event.getRawX();
                            int blotchY = (int) event.getRawY();
                            int dx = blotchX - touchStartX;
                            int dy = blotchY - touchStartY;
                            int left6 = cvMultipleTwo.getLeft();
                            int right6 = cvMultipleTwo.getRight();
                            int top6 = cvMultipleTwo.getTop();
                            int bottom6 = cvMultipleTwo.getBottom();
                            cvMultipleTwo.layout(left6 + dx, top6 + dy, right6 + dx, bottom6 + dy);
                            touchStartX = (int) event.getRawX();
                            touchStartY = (int) event.getRawY();
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        if (answerEnabled) {
                            Rect electionFrame = new Rect();
                            cvMultipleElection.getGlobalVisibleRect(electionFrame);

                            Rect multipleTwoFrame = new Rect();

                            cvMultipleTwo.getGlobalVisibleRect(multipleTwoFrame);
                            if (multipleTwoFrame.top > electionFrame.top && multipleTwoFrame.bottom < electionFrame.bottom && (multipleTwoFrame.left < electionFrame.left + (electionFrame.right - electionFrame.left) / 2) && (multipleTwoFrame.right > electionFrame.left + (electionFrame.right - electionFrame.left) / 2)) {
                                for (int i = 0; i < multipleAnswerChars.size(); i++) {
                                    // Card two's optionNo is matched against each correct letter
                                    // in turn.
                                    if (multipleAnswerList.get(1).getOptionNo().equals(multipleAnswerChars.get(i).toString())) {
                                        selectedMultipleLabels.add(optionLabels[1]);
                                        selectedMultipleContents.add(multipleAnswerList.get(1).getOptionContent());
                                        multipleElectionAdapter.setOptions(selectedMultipleLabels, selectedMultipleContents);
                                        cvMultipleTwo.setVisibility(View.INVISIBLE);
                                        tvMultipleElection.setVisibility(View.GONE);
                                        if (selectedMultipleLabels.size() == multipleAnswerChars.size()) {
                                            for (int k = 0; k < multipleAnswerList.size(); k++) {
                                                selectedMultipleAnswerIds.add(multipleAnswerList.get(k).getPoolAnswerId());
                                            }
                                            UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                            learningAnswerEntity.setTeachingContentId(teachingContentId);
                                            learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                            learningAnswerEntity.setItemId(trcListBean.getItemId());
                                            learningAnswerEntity.setPoolAnswerIdList(selectedMultipleAnswerIds);
                                            submitLearningAnswer(learningAnswerEntity);
                                            rlMultiple.setVisibility(View.VISIBLE);
                                            allAnswered = true;
                                            answerEnabled = false;
                                        }
                                        break;
                                    } else {
                                        // A miss is reported only after every letter has failed;
                                        // entry 1's id is sent.
                                        if (i == multipleAnswerChars.size() - 1) {
                                            UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                            learningAnswerEntity.setTeachingContentId(teachingContentId);
                                            learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                            learningAnswerEntity.setItemId(trcListBean.getItemId());
                                            learningAnswerEntity.setPoolAnswerId(multipleAnswerList.get(1).getPoolAnswerId());
                                            submitLearningAnswer(learningAnswerEntity);
                                            cvMultipleTwo.layout(multipleTwoLeft, multipleTwoTop, multipleTwoRight, multipleTwoBottom);
                                            slideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                                            cvMultipleElection.startAnimation(slideAnimation);
                                        }
                                    }
                                }

                            } else {
                                cvMultipleTwo.layout(multipleTwoLeft, multipleTwoTop, multipleTwoRight, multipleTwoBottom);
                            }
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        // Same multiple-choice drag as card one, for entry 2 and the letter C.
        cvMultipleThree.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (answerEnabled) {
                            multipleThreeLeft = cvMultipleThree.getLeft();
                            multipleThreeTop = cvMultipleThree.getTop();
                            multipleThreeRight = cvMultipleThree.getRight();
                            multipleThreeBottom = cvMultipleThree.getBottom();
                            touchStartX = (int) event.getRawX();
                            touchStartY = (int) event.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (answerEnabled) {
                            int blotchX = (int) event.getRawX();
                            int blotchY = (int) event.getRawY();
                            int dx = blotchX - touchStartX;
                            int dy = blotchY - touchStartY;
                            int left7 = cvMultipleThree.getLeft();
                            int right7 = cvMultipleThree.getRight();
                            int top7 = cvMultipleThree.getTop();
                            int bottom7 = cvMultipleThree.getBottom();
                            cvMultipleThree.layout(left7 + dx, top7 + dy, right7 + dx, bottom7 + dy);
                            touchStartX = (int) event.getRawX();
                            touchStartY = (int) event.getRawY();
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        if (answerEnabled) {
                            Rect electionFrame = new Rect();
                            cvMultipleElection.getGlobalVisibleRect(electionFrame);

                            Rect multipleThreeFrame = new Rect();

                            cvMultipleThree.getGlobalVisibleRect(multipleThreeFrame);
                            if (multipleThreeFrame.top > electionFrame.top && multipleThreeFrame.bottom < electionFrame.bottom && (multipleThreeFrame.left < electionFrame.left + (electionFrame.right - electionFrame.left) / 2) && (multipleThreeFrame.right > electionFrame.left + (electionFrame.right - electionFrame.left) / 2)) {
                                for (int i = 0; i < multipleAnswerChars.size(); i++) {
                                    // Card three's optionNo is matched against each correct letter
                                    // in turn.
                                    if (multipleAnswerList.get(2).getOptionNo().equals(multipleAnswerChars.get(i).toString())) {
                                        selectedMultipleLabels.add(optionLabels[2]);
                                        selectedMultipleContents.add(multipleAnswerList.get(2).getOptionContent());
                                        multipleElectionAdapter.setOptions(selectedMultipleLabels, selectedMultipleContents);
                                        cvMultipleThree.setVisibility(View.INVISIBLE);
                                        tvMultipleElection.setVisibility(View.GONE);

                                        if (selectedMultipleLabels.size() == multipleAnswerChars.size()) {
                                            for (int k = 0; k < multipleAnswerList.size(); k++) {
                                                selectedMultipleAnswerIds.add(multipleAnswerList.get(k).getPoolAnswerId());
                                            }
                                            UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                            learningAnswerEntity.setTeachingContentId(teachingContentId);
                                            learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                            learningAnswerEntity.setItemId(trcListBean.getItemId());
                                            learningAnswerEntity.setPoolAnswerIdList(selectedMultipleAnswerIds);
                                            submitLearningAnswer(learningAnswerEntity);
                                            rlMultiple.setVisibility(View.VISIBLE);
                                            allAnswered = true;
                                            answerEnabled = false;
                                        }

                                        break;
                                    } else {
                                        // A miss is reported only after every letter has failed;
                                        // entry 2's id is sent.
                                        if (i == multipleAnswerChars.size() - 1) {
                                            UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                            learningAnswerEntity.setTeachingContentId(teachingContentId);
                                            learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                            learningAnswerEntity.setItemId(trcListBean.getItemId());
                                            learningAnswerEntity.setPoolAnswerId(multipleAnswerList.get(2).getPoolAnswerId());
                                            submitLearningAnswer(learningAnswerEntity);
                                            cvMultipleThree.layout(multipleThreeLeft, multipleThreeTop, multipleThreeRight, multipleThreeBottom);
                                            slideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                                            cvMultipleElection.startAnimation(slideAnimation);
                                        }
                                    }
                                }

                            } else {
                                cvMultipleThree.layout(multipleThreeLeft, multipleThreeTop, multipleThreeRight, multipleThreeBottom);
                            }
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        // Same multiple-choice drag as card one, for entry 3 and the letter D. The card is hidden
        // with GONE when the question has three options.
        cvMultipleFour.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (answerEnabled) {
                            multipleFourLeft = cvMultipleFour.getLeft();
                            multipleFourTop = cvMultipleFour.getTop();
                            multipleFourRight = cvMultipleFour.getRight();
                            multipleFourBottom = cvMultipleFour.getBottom();
                            touchStartX = (int) event.getRawX();
                            touchStartY = (int) event.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (answerEnabled) {
                            int blotchX = (int) event.getRawX();
                            int blotchY = (int) event.getRawY();
                            int dx = blotchX - touchStartX;
                            int dy = blotchY - touchStartY;
                            int left8 = cvMultipleFour.getLeft();
                            int right8 = cvMultipleFour.getRight();
                            int top8 = cvMultipleFour.getTop();
                            int bottom8 = cvMultipleFour.getBottom();
                            cvMultipleFour.layout(left8 + dx, top8 + dy, right8 + dx, bottom8 + dy);
                            touchStartX = (int) event.getRawX();
                            touchStartY = (int) event.getRawY();
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        if (answerEnabled) {
                            Rect electionFrame = new Rect();
                            cvMultipleElection.getGlobalVisibleRect(electionFrame);

                            Rect multipleFourFrame = new Rect();
                            cvMultipleFour.getGlobalVisibleRect(multipleFourFrame);
                            if (multipleFourFrame.top > electionFrame.top && multipleFourFrame.bottom < electionFrame.bottom && (multipleFourFrame.left < electionFrame.left + (electionFrame.right - electionFrame.left) / 2) && (multipleFourFrame.right > electionFrame.left + (electionFrame.right - electionFrame.left) / 2)) {
                                for (int i = 0; i < multipleAnswerChars.size(); i++) {
                                    // Card four's optionNo is matched against each correct letter
                                    // in turn.
                                    if (multipleAnswerList.get(3).getOptionNo().equals(multipleAnswerChars.get(i).toString())) {
                                        selectedMultipleLabels.add(optionLabels[3]);
                                        selectedMultipleContents.add(multipleAnswerList.get(3).getOptionContent());
                                        multipleElectionAdapter.setOptions(selectedMultipleLabels, selectedMultipleContents);
                                        cvMultipleFour.setVisibility(View.INVISIBLE);
                                        tvMultipleElection.setVisibility(View.GONE);

                                        if (selectedMultipleLabels.size() == multipleAnswerChars.size()) {
                                            for (int k = 0; k < multipleAnswerList.size(); k++) {
                                                selectedMultipleAnswerIds.add(multipleAnswerList.get(k).getPoolAnswerId());
                                            }
                                            UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                            learningAnswerEntity.setTeachingContentId(teachingContentId);
                                            learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                            learningAnswerEntity.setItemId(trcListBean.getItemId());
                                            learningAnswerEntity.setPoolAnswerIdList(selectedMultipleAnswerIds);
                                            submitLearningAnswer(learningAnswerEntity);
                                            rlMultiple.setVisibility(View.VISIBLE);
                                            allAnswered = true;
                                            answerEnabled = false;
                                        }

                                        break;
                                    } else {
                                        // A miss is reported only after every letter has failed;
                                        // entry 3's id is sent.
                                        if (i == multipleAnswerChars.size() - 1) {
                                            UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                            learningAnswerEntity.setTeachingContentId(teachingContentId);
                                            learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                            learningAnswerEntity.setItemId(trcListBean.getItemId());
                                            learningAnswerEntity.setPoolAnswerId(multipleAnswerList.get(3).getPoolAnswerId());
                                            submitLearningAnswer(learningAnswerEntity);
                                            cvMultipleFour.layout(multipleFourLeft, multipleFourTop, multipleFourRight, multipleFourBottom);
                                            slideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                                            cvMultipleElection.startAnimation(slideAnimation);
                                        }
                                    }
                                }

                            } else {
                                cvMultipleFour.layout(multipleFourLeft, multipleFourTop, multipleFourRight, multipleFourBottom);
                            }
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // Drag-and-drop for the composite option card, which offers one item at a time. Unlike the
        // answer cards, it has no answerEnabled guard; after the last item it is hidden with GONE,
        // which stops further drags.
        cvOptionContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Bounds at the start of the drag, restored after a drop that misses both
                        // frames or lands in the wrong one.
                        optionContentLeft = cvOptionContent.getLeft();
                        optionContentTop = cvOptionContent.getTop();
                        optionContentRight = cvOptionContent.getRight();
                        optionContentBottom = cvOptionContent.getBottom();
                        touchStartX = (int) event.getRawX();
                        touchStartY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int blotchX = (int) event.getRawX();
                        int blotchY = (int) event.getRawY();
                        int dx = blotchX - touchStartX;
                        int dy = blotchY - touchStartY;
                        int left9 = cvOptionContent.getLeft();
                        int right9 = cvOptionContent.getRight();
                        int top9 = cvOptionContent.getTop();
                        int bottom9 = cvOptionContent.getBottom();
                        cvOptionContent.layout(left9 + dx, top9 + dy, right9 + dx, bottom9 + dy);
                        touchStartX = (int) event.getRawX();
                        touchStartY = (int) event.getRawY();
                        break;

                    case MotionEvent.ACTION_UP:
                        Rect frame1 = new Rect();
                        cvAnswerMto.getGlobalVisibleRect(frame1);

                        Rect frame2 = new Rect();
                        cvAnswerMts.getGlobalVisibleRect(frame2);

                        Rect optionFrame = new Rect();
                        cvOptionContent.getGlobalVisibleRect(optionFrame);
                        // First frame: the card's left, top and bottom must be inside the frame,
                        // and its horizontal middle must be left of the frame's right edge.
                        // Example: a frame from 0 to 400 and a card spanning 300 to 500 put the
                        // card's middle at 400, which is not below 400, so the drop fails.
                        if (optionFrame.left > frame1.left && optionFrame.top > frame1.top && optionFrame.bottom < frame1.bottom && ((optionFrame.left + (optionFrame.right - optionFrame.left) / 2) < frame1.right)) {
                            for (int i = 0; i < compositeFrame1Items.size(); i++) {
                                // The drop is accepted only if the shown text equals the content
                                // of one of the first frame's items; the loop breaks at the first
                                // match.
                                if (tvOptionContent.getText().toString().equals(compositeFrame1Items.get(i).getContent())) {
                                    tvFrame1.setVisibility(View.GONE);
                                    // The id comes from compositeItemList at the current index,
                                    // which is the item on the card, before the index moves on.
                                    selectedItemIds.add(compositeItemList.get(currentOptionIndex).getId());
                                    currentOptionIndex++;
                                    frame1Contents.add(tvOptionContent.getText().toString());
                                    frame1OptionsNos.add(tvOptionNo.getText().toString());
                                    // Letters travel with the contents, so the frame shows each
                                    // item under the letter it was offered with.
                                    answerAreaAdapter.setOptions(frame1Contents, frame1OptionsNos);
                                    // If items are left, the card shows the next one with the next
                                    // letter. Otherwise the card hides, the continue control
                                    // appears, and all ids go out in one request.
                                    if (currentOptionIndex < compositeItemList.size()) {
                                        tvOptionNo.setText(optionLabels[currentOptionIndex]);
                                        tvOptionContent.setText(compositeItemList.get(currentOptionIndex).getContent());
                                    } else {
                                        cvOptionContent.setVisibility(View.GONE);
                                        tvLower.setVisibility(View.VISIBLE);
                                        allAnswered = true;
                                        UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                        learningAnswerEntity.setTeachingContentId(teachingContentId);
                                        learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                        learningAnswerEntity.setItemId(trcListBean.getItemId());
                                        learningAnswerEntity.setPoolAnswerItemIdList(selectedItemIds);
                                        submitLearningAnswer(learningAnswerEntity);
                                    }
                                    break;
                                } else {
                                    // Reached only after the text has matched none of the first
                                    // frame's items.
                                    if (i == compositeFrame1Items.size() - 1) {
                                        // 放错框时提交另一个框的答案
                                        UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                        learningAnswerEntity.setTeachingContentId(teachingContentId);
                                        learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                        learningAnswerEntity.setItemId(trcListBean.getItemId());
                                        learningAnswerEntity.setPoolAnswerItemId(frame2PoolAnswerId);
                                        submitLearningAnswer(learningAnswerEntity);
                                        slideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                                        cvAnswerMto.startAnimation(slideAnimation);
                                        cvOptionContent.layout(optionContentLeft, optionContentTop, optionContentRight, optionContentBottom);
                                    }
                                }
                            }

                        } else if (optionFrame.left + (optionFrame.right - optionFrame.left) / 2 > frame2.left && optionFrame.top > frame2.top && optionFrame.bottom < frame2.bottom && optionFrame.right < frame2.right) {
                            // The second frame uses mirrored edges: the card's horizontal middle
                            // must be right of the frame's left edge, its right edge must be
                            // inside the frame, and its top and bottom must be inside too.
                            for (int i = 0; i < compositeFrame2Items.size(); i++) {
                                if (tvOptionContent.getText().toString().equals(compositeFrame2Items.get(i).getContent())) {
                                    tvFrame2.setVisibility(View.GONE);
                                    selectedItemIds.add(compositeItemList.get(currentOptionIndex).getId());
                                    currentOptionIndex++;
                                    frame2Contents.add(tvOptionContent.getText().toString());
                                    frame2OptionsNos.add(tvOptionNo.getText().toString());
                                    answerMtsAdapter.setOptions(frame2Contents, frame2OptionsNos);
                                    if (currentOptionIndex < compositeItemList.size()) {
                                        tvOptionNo.setText(optionLabels[currentOptionIndex]);
                                        tvOptionContent.setText(compositeItemList.get(currentOptionIndex).getContent());
                                    } else {
                                        cvOptionContent.setVisibility(View.GONE);
                                        tvLower.setVisibility(View.VISIBLE);
                                        allAnswered = true;
                                        UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                        learningAnswerEntity.setTeachingContentId(teachingContentId);
                                        learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                        learningAnswerEntity.setItemId(trcListBean.getItemId());
                                        learningAnswerEntity.setPoolAnswerItemIdList(selectedItemIds);
                                        submitLearningAnswer(learningAnswerEntity);
                                    }
                                    break;
                                } else {
                                    // No match among the second frame's items: the first frame's
                                    // pool answer id is sent alone, the second frame shakes and
                                    // the card returns.
                                    if (i == compositeFrame2Items.size() - 1) {
                                        UpdateLearningAnswerItemEntity learningAnswerEntity = new UpdateLearningAnswerItemEntity();
                                        learningAnswerEntity.setTeachingContentId(teachingContentId);
                                        learningAnswerEntity.setTeachingRefLearningId(teachingRefLearningId);
                                        learningAnswerEntity.setItemId(trcListBean.getItemId());
                                        learningAnswerEntity.setPoolAnswerItemId(frame1PoolAnswerId);
                                        submitLearningAnswer(learningAnswerEntity);
                                        slideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                                        cvAnswerMts.startAnimation(slideAnimation);
                                        cvOptionContent.layout(optionContentLeft, optionContentTop, optionContentRight, optionContentBottom);

                                    }
                                }
                            }
                        } else {
                            // Missed both frames: the card returns and nothing is sent.
                            cvOptionContent.layout(optionContentLeft, optionContentTop, optionContentRight, optionContentBottom);
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // Content type '1' is a list of questions. The media views hide, the list shows, and
        // loadLearningItems sets allAnswered.
        if (trcListBean.getContenType() != null && "1".equals(trcListBean.getContenType())) {
            mediaType = 1;
            ivTeachFile.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            rvQuestion.setVisibility(View.VISIBLE);

            // Only the content and learning ids are set here; the item-by-id requests below also
            // set the item id.
            GetTeachingRefItemLearningInfoByIdEntity entity = new GetTeachingRefItemLearningInfoByIdEntity();
            entity.setTeachingContentId(teachingContentId);
            entity.setTeachingRefLearningId(teachingRefLearningId);
            loadLearningItems(entity);
            //答题区域
            linearLayoutManager = new LinearLayoutManager(getActivity());
            // The adapter receives the three ids. The answered state comes back to this fragment
            // from the list response and from ItemsAnsweredEvent.
            teachingRefItemAdapter = new TeachingRefItemAdapter(getActivity(), teachingRefId, teachingContentId, teachingRefLearningId);
            rvQuestion.setLayoutManager(linearLayoutManager);
            rvQuestion.setAdapter(teachingRefItemAdapter);
            // Touches on the list go to the shared detector, so swipes over it still turn pages.
            rvQuestion.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return gestureDetector.onTouchEvent(event);
                }
            });
        } else if (trcListBean.getContenType() != null && "4".equals(trcListBean.getContenType())) {
            // Content type '4' is a question without video. lastSerialNo + 1 > serialNo is the
            // same test as lastSerialNo >= serialNo. On a revisit, lastSavedPageNo copies
            // lastSerialNo so that loadLearningItemById restores the stored answer.
            if (lastSerialNo + 1 > Integer.parseInt(trcListBean.getSerialNo())) {
                lastSavedPageNo = lastSerialNo;
                GetTeachingRefItemLearningInfoByIdEntity entity = new GetTeachingRefItemLearningInfoByIdEntity();
                entity.setTeachingContentId(teachingContentId);
                entity.setTeachingRefLearningId(teachingRefLearningId);
                entity.setItemId(trcListBean.getItemId());
                loadLearningItemById(entity);
            } else {
                // First visit: lastSerialNo becomes serialNo while lastSavedPageNo stays 0, so the
                // restore condition in loadLearningItemById fails and the cards start empty.
                lastSerialNo = Integer.parseInt(trcListBean.getSerialNo());
                GetTeachingRefItemLearningInfoByIdEntity entity = new GetTeachingRefItemLearningInfoByIdEntity();
                entity.setTeachingContentId(teachingContentId);
                entity.setTeachingRefLearningId(teachingRefLearningId);
                entity.setItemId(trcListBean.getItemId());
                loadLearningItemById(entity);
            }
        } else if (trcListBean.getContenType() != null && "5".equals(trcListBean.getContenType())) {
            // A type "5" page that was reached before skips the video and loads the item directly.
            // lastSavedPageNo is raised here as well, so the stored answer is drawn.
            if (lastSerialNo + 1 > Integer.parseInt(trcListBean.getSerialNo())) {
                lastSavedPageNo = lastSerialNo;
                GetTeachingRefItemLearningInfoByIdEntity entity = new GetTeachingRefItemLearningInfoByIdEntity();
                entity.setTeachingContentId(teachingContentId);
                entity.setTeachingRefLearningId(teachingRefLearningId);
                entity.setItemId(trcListBean.getItemId());
                loadLearningItemById(entity);
            } else if (videoPlayCount == 0) {
                // The first visit of a type '5' page plays the video before the question; the
                // completion listener then fetches the item.
                mediaType = 3;
                videoView.setVisibility(View.VISIBLE);
                playVideo();
                // Records this play on the fragment instance, so a recreated view takes the branch
                // below.
                videoPlayCount++;
            } else {
                // A later onCreateView on the same instance skips the video. The serial is raised
                // as on a first visit, so the question still starts empty.
                lastSerialNo = Integer.parseInt(trcListBean.getSerialNo());
                GetTeachingRefItemLearningInfoByIdEntity entity = new GetTeachingRefItemLearningInfoByIdEntity();
                entity.setTeachingContentId(teachingContentId);
                entity.setTeachingRefLearningId(teachingRefLearningId);
                entity.setItemId(trcListBean.getItemId());
                loadLearningItemById(entity);
            }
        } else if (trcListBean.getFileUrl() != null && "mp4".equals(getFileExtension(trcListBean.getFileUrl()))) {
            // A video page has nothing to answer, so allAnswered is true at once. mediaType 3
            // enables the play controls and gestures.
            allAnswered = true;
            mediaType = 3;
            videoView.setVisibility(View.VISIBLE);
            playVideo();
        } else if (trcListBean.getFileUrl() != null && !"null".equals(trcListBean.getFileUrl())) {
            // An image page also needs no answer. The literal string 'null' is treated like a
            // missing URL.
            allAnswered = true;
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.icon_placeholder);
            // Scales wide images down to the view width; narrower ones pass through unchanged.
            options.transform(new BitmapTransformation() {
                @Override
                protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                    // Uses the view's measured width, or the screen width once ivTeachFile has
                    // been unbound.
                    int screenWidth = ivTeachFile == null ? SizeUtil.getScreenWidth() : ivTeachFile.getMeasuredWidth();
                    //获取原图的宽，高
                    int width = toTransform.getWidth();
                    int height = toTransform.getHeight();
                    //原图宽度为0直接返回
                    if (width == 0) {
                        return toTransform;
                    }
                    //计算缩放后图片的宽高
                    int toTransformWidth = screenWidth;
                    // The height keeps the aspect ratio. Example: a 2160 x 1440 bitmap and a width
                    // of 1080 give (1440 / 2160) * 1080 = 720, so the result is 1080 x 720.
                    int toTransformHeight = (int) (((double) height / (double) width) * toTransformWidth);
                    // A zero target width or height, for example while the view is still
                    // unmeasured, returns the bitmap as it is instead of asking for an empty
                    // bitmap.
                    if (toTransformHeight == 0 || toTransformWidth == 0) {
                        return toTransform;
                    }
                    // A bitmap narrower than the target width is not enlarged.
                    if (width < screenWidth) {
                        return toTransform;
                    } else {
                        // The false flag turns off bilinear filtering for the scaled copy.
                        Bitmap map = Bitmap.createScaledBitmap(toTransform, toTransformWidth, toTransformHeight, false);
                        return map;
                    }
                }

                @Override
                public void updateDiskCacheKey(MessageDigest digest) {

                }
            });
            // The query string is appended to the file URL before the request. The placeholder
            // shows until the transformed bitmap arrives.
            Glide.with(getActivity())
                    .load(trcListBean.getFileUrl() + "?x-oss-process=image/resize,h_1440")
                    .apply(options)
                    .into(ivTeachFile);
        } else {
            // No video, image or question: only the text below, if any, is shown, and the page can
            // be left at once.
            allAnswered = true;
            ivTeachFile.setVisibility(View.GONE);
        }

        // Teaching text does not depend on the branches above; it is shown whenever it exists and
        // is not the literal 'null'.
        if (trcListBean.getTeachingTxt() != null && !"null".equals(trcListBean.getTeachingTxt())) {
            //文字转换
            tvTeachFile.setVisibility(View.VISIBLE);
            // HTML in the text is rendered, and the movement method lets it scroll inside the
            // view.
            tvTeachFile.setText(Html.fromHtml(trcListBean.getTeachingTxt()));
            tvTeachFile.setMovementMethod(ScrollingMovementMethod.getInstance());
            tvTeachFile.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The text view handles the event first so that its own scrolling works; the
                    // detector's result is what is returned.
                    tvTeachFile.onTouchEvent(event);
                    return gestureDetector.onTouchEvent(event);
                }
            });
        }
        // An empty or missing audio URL skips audio. Otherwise the page becomes an audio page with
        // mediaType -10, which overrides any value set above and enables the play controls and
        // gestures.
        if (trcListBean.getAudioFileUrl() != null && !"".equals(trcListBean.getAudioFileUrl())) {
            // Page-turn by swipe or by PageChangeEvent stays blocked while this is false. If the
            // download or preparation fails, it is set back to true.
            isPageReady = false;
            mediaType = -10;
            // A player exists from here on, so the lifecycle code sees a non-null audioPlayer even
            // while the file downloads; prepareAudio resets it before use.
            audioPlayer = new MediaPlayer();
            // A cached copy is played from its local file. Otherwise the file is downloaded into
            // FileUtil's source directory and prepared from there.
            if (FileUtil.isSourceExist(trcListBean.getAudioFileUrl())) {
                prepareAudio(FileUtil.getSourceFileName(trcListBean.getAudioFileUrl()));
            } else {
                OkHttpUtils.get().url(trcListBean.getAudioFileUrl()).build().execute(new FileCallBack(FileUtil.getSourceDir(), FileUtil.getDestFileName(trcListBean.getAudioFileUrl())) {
                    @Override
                    public void onResponse(File response, int id) {
                        // The saved file's absolute path goes to prepareAudio once the download
                        // finishes.
                        prepareAudio(response.getAbsolutePath());
                    }

                    // A failed download keeps an unprepared audio player but no longer blocks page turning.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        isPageReady = true;
                        ToastUtil.showShortToast("网络连接错误");
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }
                });
            }
        }

        ((TeachFileActivity) getActivity()).addTouchListener(activityTouchListener);

        // The note button appears only when isPoint is '1'; the click listener below is attached
        // either way.
        if (trcListBean.getIsPoint() != null && "1".equals(trcListBean.getIsPoint())) {
            civNote.setVisibility(View.VISIBLE);
        }

        civNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog showing notePoint, and its dismiss listener closes
                // it.
                NoteDialog noteDialog = new NoteDialog(getActivity());
                noteDialog.setNoteText(trcListBean.getNotePoint());
                noteDialog.setDismissListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        noteDialog.dismiss();
                    }
                });
                noteDialog.show();
            }
        });

        // The bus is registered only after all views and fields are set up, and isViewActive turns
        // true at the same point.
        BusProvider.getInstance().register(this);
        isViewActive = true;
        return view;
    }

    /**
     * Only the page whose user-visible hint is set restarts media, so other created pages stay
     * silent.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            // onPause released the video player, so an mp4 page sets the source again through
            // playVideo instead of calling start.
            if (videoView != null && trcListBean.getFileUrl() != null && "mp4".equals(getFileExtension(trcListBean.getFileUrl()))) {
                playVideo();
            }

            // Audio was only paused in onPause, so it resumes from where it stopped.
            if (audioPlayer != null) {
                audioPlayer.start();
                tvRight.clearAnimation();
            }

            // Restarts the progress ticks; progressRunnable stops itself again if nothing is
            // playing.
            if (videoView != null || audioPlayer != null) {
                progressHandler.post(progressRunnable);
            }
        }
    }

    /**
     * Loads a local audio file into audioPlayer, points the seek bar and the shared mediaPlayer at
     * it, and installs its listeners. Any exception while setting the source or preparing ends in
     * the catch block, which unblocks page turning.
     */
    private void prepareAudio(String sourceUrl) {
        // 如果还没有创建，则创建一个MediaPlayer
        try {
            // Reuse keeps a single player per page; reset returns an existing player to the idle
            // state that setDataSource needs.
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
            } else {
                // 如果已经存在，则只需要重置为初始状态
                audioPlayer.reset();
            }
            Log.d("111111", "mpSetDataSource: " + sourceUrl);
            // 设置要播放的音频文件的位置，setDataSource有一个重载，支持网络链接，本地文件等多种形式
            audioPlayer.setDataSource(sourceUrl);
            audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Synchronous preparation on the calling thread; it throws if the file cannot be read.
            audioPlayer.prepare();

            // The seek bar works in thousandths of the duration, matching seekBarListener and
            // updateProgress.
            seekbarMediacontroller.setOnSeekBarChangeListener(seekBarListener);
            seekbarMediacontroller.setMax(1000);

            // From now on, progress, seeking and the time labels follow the audio player.
            setMediaPlayer(audioPlayer);
            audioPlayer.setOnBufferingUpdateListener(this);

            // Clears the page-turn block, and starts playback only on the page currently marked
            // visible. Hidden pages wait for setUserVisibleHint or onResume.
            audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    isPageReady = true;
                    //如果view在可视范围内可以播放，如果不可视就可以暂停
                    if (getUserVisibleHint()) {
                        audioPlayer.start();
                        tvRight.clearAnimation();
                        progressHandler.post(progressRunnable);
                    }
                }
            });
            // At the end of the track the side arrows appear, the next arrow starts pulsing, the
            // track rewinds and pauses, and the icon shows play so that a tap restarts it.
            audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvRight.startAnimation(blinkAnimation);
                    // Rewinding before the pause leaves the player at the start, so the next start
                    // replays from the beginning.
                    player.seekTo(0);
                    player.pause();
                    isPlaying = false;
                    ivPlay.setImageResource(R.drawable.icon_play);
                }
            });
            //网络出错监听
            audioPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                // Maps known error codes to a toast and logs every error. Returning false reports
                // the error as not handled, so the completion listener above also runs.
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
                        ToastUtil.showLongToast("网络服务错误");
                    } else if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
                        if (extra == MediaPlayer.MEDIA_ERROR_IO) {
                            ToastUtil.showLongToast("网络连接错误");
                        } else if (extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
                            ToastUtil.showLongToast("网络超时");
                        }
                    }
                    Log.e("mediaError", mediaPlayer.toString() + "what:" + what + "extra:" + extra);
                    return false;
                }
            });
        } catch (Exception e) {
            // Any failure lands here and clears the page-turn block, so a broken audio file does
            // not trap the learner on the page.
            Log.d("111111", "mpSetDataSource: " + e.toString());
            e.printStackTrace();
            isPageReady = true;
        }
    }

    /**
     * Called when the page is shown or hidden, possibly before the view exists, so each branch
     * checks its views. Showing restarts media from the beginning; hiding stops the ticks, pauses
     * media and resets the controls.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // If the view is active and the URL is mp4, playVideo loads the source again. Any
            // other bound video view restarts from 0.
            if (videoView != null) {
                if (isViewActive && trcListBean != null && trcListBean.getFileUrl() != null && "mp4".equals(getFileExtension(trcListBean.getFileUrl()))) {
                    playVideo();
                } else {
                    videoView.seekTo(0);
                    videoView.start();
                    tvRight.clearAnimation();
                }
            }
            // Audio always restarts from the beginning when the page is shown.
            if (audioPlayer != null) {
                audioPlayer.seekTo(0);
                audioPlayer.start();
                if (tvRight != null) {
                    tvRight.clearAnimation();
                }
            }

            if (videoView != null || audioPlayer != null) {
                progressHandler.post(progressRunnable);
            }

        } else {
            // On a hidden page, the ticks stop along with the media.
            if (videoView != null || audioPlayer != null) {
                progressHandler.removeCallbacks(progressRunnable);
            }
            if (videoView != null) {
                videoView.pause();
            }

            if (audioPlayer != null) {
                audioPlayer.pause();
            }
            // Controls reset to the playing state with the pause icon hidden, so the icon and the
            // playback agree the next time the page is shown.
            if (ivPlay != null) {
                ivPlay.setVisibility(View.GONE);
                isPlaying = true;
                ivPlay.setImageResource(R.drawable.icon_pause);
            }
            if (llMediacontroller != null) {
                llMediacontroller.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Only the visible page acts. The video player is stopped and released because onResume and
     * setUserVisibleHint prepare it again, while audio is only paused so that it can resume in
     * place.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            if (videoView != null || audioPlayer != null) {
                progressHandler.removeCallbacks(progressRunnable);
            }
            if (videoView != null && videoView.getMediaPlayer() != null) {
                videoView.getMediaPlayer().stop();
                videoView.getMediaPlayer().release();
            }

            if (audioPlayer != null) {
                audioPlayer.pause();
            }
            if (ivPlay != null) {
                ivPlay.setVisibility(View.GONE);
                isPlaying = true;
                ivPlay.setImageResource(R.drawable.icon_pause);
            }
            if (llMediacontroller != null) {
                llMediacontroller.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every registered page receives the same ItemsAnsweredEvent.
     */
    @Subscribe
    public void answerLearningItem(ItemsAnsweredEvent event) {
        if (getUserVisibleHint()) {
            // The event updates allAnswered only under the getUserVisibleHint() check. Otherwise it is ignored.
            allAnswered = event.answered;
        }
    }

    /**
     * Exposes the same flag that gates forward page turns.
     */
    public boolean isAllAnswered() {
        return allAnswered;
    }

    /**
     * Stores the percentage for updateProgress. This listener is registered on both the video view
     * and the audio player.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        this.bufferPercent = percent;
    }

    /* 视频播放完毕回调 */
    private MediaPlayer.OnCompletionListener onCompletionListener() {
        // Video end handler installed by playVideo. On type '5' pages it hides the video and shows
        // the question. On other pages it ends like audio: the arrows show, and the video rewinds
        // and pauses with the play icon.
        return new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if ("5".equals(trcListBean.getContenType())) {
                    mediaType = -1;
                    videoView.setVisibility(View.GONE);
                    // The first end fetches the question. Later ends, after a play control has
                    // replayed the video, reopen the layout for itemType that is already built.
                    if (isFirstVideoPlay) {
                        isFirstVideoPlay = false;
                        GetTeachingRefItemLearningInfoByIdEntity entity = new GetTeachingRefItemLearningInfoByIdEntity();
                        entity.setTeachingContentId(teachingContentId);
                        entity.setTeachingRefLearningId(teachingRefLearningId);
                        entity.setItemId(trcListBean.getItemId());
                        loadLearningItemById(entity);
                    } else {
                        // itemType picks which of the four question layouts to show again.
                        if ("0".equals(itemType)) {
                            llSingleElection.setVisibility(View.VISIBLE);
                        } else if ("1".equals(itemType)) {
                            llMultipleElection.setVisibility(View.VISIBLE);
                        } else if ("4".equals(itemType)) {
                            llJudgementQuestion.setVisibility(View.VISIBLE);
                        } else if ("15".equals(itemType)) {
                            llCompositeSelection.setVisibility(View.VISIBLE);
                        }

                    }

                } else {
                    // Other pages: the side arrows appear, the next arrow pulses, and the video
                    // rewinds and pauses with the play icon shown.
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvRight.startAnimation(blinkAnimation);
                    mp.seekTo(0);
                    mp.pause();
                    isPlaying = false;
                    ivPlay.setImageResource(R.drawable.icon_play);
                }
            }
        };
    }

    /**
     * Fetches one item by id and builds the question layout that matches its type. When both
     * lastSavedPageNo and lastSerialNo are at least serialNo, it also draws the stored answer and
     * marks the page answered. The subscription is kept in a field and also added to the
     * activity's composite subscription.
     */
    private void loadLearningItemById(GetTeachingRefItemLearningInfoByIdEntity entity) {
        // The request runs on the io scheduler, and onNext is delivered on the main thread, where
        // it touches views.
        learningItemByIdSubscription = learningService.getTeachingRefItemLearningInfoById(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetTeachingRefItemLearningInfoByIdBean>() {
            @Override
            public void onCompleted() {

            }

            // A failed request shows a toast and leaves the layout unbuilt.
            @Override
            public void onError(Throwable e) {
                ToastUtil.showShortToast("网络连接错误");
            }

            @Override
            public void onNext(GetTeachingRefItemLearningInfoByIdBean getTeachingRefItemLearningInfoByIdBean) {
                // "00" is the success code. "91" below sends the user to log in again. Any other
                // code changes nothing on screen, and a network error shows a toast.
                if ("00".equals(getTeachingRefItemLearningInfoByIdBean.getResultCd())) {
                    // itemType and itemAnswer are stored before branching, because the video
                    // completion listener and the drop handlers read them later.
                    itemType = getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getItemType();
                    itemAnswer = getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getItemAnswer();
                    // Single choice: the options go into a new list so that it can be shuffled
                    // without reordering the response.
                    if ("0".equals(getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getItemType())) {
                        singleAnswerList = new ArrayList<>();
                        for (GetTeachingRefItemLearningInfoByIdBean.LearningItemVoBean.PoolAnswerListBean poolAnswerListBean : getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList()) {
                            singleAnswerList.add(poolAnswerListBean);

                        }
                        // Shuffles only when the page allows it and the first option's serialNo is
                        // '-1' or null. The check reads the response's own order, not the new
                        // list.
                        if ("1".equals(randomOption)) {
                            if ("-1".equals(getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().get(0).getSerialNo()) || getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().get(0).getSerialNo() == null) {
                                Collections.shuffle(singleAnswerList);
                            }
                        }
                        // Type '4' has no video to replay, so the content area and the play
                        // control hide; type '5' keeps them.
                        if ("4".equals(trcListBean.getContenType())) {
                            rlSingleContent.setVisibility(View.GONE);
                            tvSinglePlay.setVisibility(View.GONE);
                        }
                        llSingleElection.setVisibility(View.VISIBLE);
                        tvSingleElectionContent.setText("单选题：" + getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getItemContent());
                        // Three options hide card four and its background; four options fill every
                        // card.
                        if (getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().size() == 3) {
                            cvSingleFour.setVisibility(View.GONE);
                            cvSingleBackgroundFour.setVisibility(View.GONE);
                            tvSingleOne.setText(optionLabels[0]);
                            tvSingleContentOne.setText(singleAnswerList.get(0).getOptionContent());
                            tvSingleTwo.setText(optionLabels[1]);
                            tvSingleContentTwo.setText(singleAnswerList.get(1).getOptionContent());
                            tvSingleThree.setText(optionLabels[2]);
                            tvSingleContentThree.setText(singleAnswerList.get(2).getOptionContent());
                        } else if (getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().size() == 4) {
                            tvSingleOne.setText(optionLabels[0]);
                            tvSingleContentOne.setText(singleAnswerList.get(0).getOptionContent());
                            tvSingleTwo.setText(optionLabels[1]);
                            tvSingleContentTwo.setText(singleAnswerList.get(1).getOptionContent());
                            tvSingleThree.setText(optionLabels[2]);
                            tvSingleContentThree.setText(singleAnswerList.get(2).getOptionContent());
                            tvSingleFour.setText(optionLabels[3]);
                            tvSingleContentFour.setText(singleAnswerList.get(3).getOptionContent());
                        }
                        // A new adapter is created for each response, and the target box's list
                        // shows whatever setOption puts in it.
                        singleElectionAdapter = new SingleElectionAdapter(getActivity());
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        rvSingleElection.setAdapter(singleElectionAdapter);
                        rvSingleElection.setLayoutManager(layoutManager);
                        rvSingleElection.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return gestureDetector.onTouchEvent(event);
                            }
                        });
                        // Restore on a revisit. Example: serialNo 3, lastSavedPageNo 5 and
                        // lastSerialNo 5 give 6 > 3 twice. The correct option is drawn in the box,
                        // its card is hidden, and dragging is disabled.
                        if (lastSavedPageNo + 1 > Integer.parseInt(trcListBean.getSerialNo()) && lastSerialNo + 1 > Integer.parseInt(trcListBean.getSerialNo())) {
                            for (int i = 0; i < getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().size(); i++) {
                                // The option is found by its position in the cards' (maybe shuffled)
                                // list, and the card with that index is hidden.
                                if (itemAnswer.equals(singleAnswerList.get(i).getOptionNo())) {
                                    singleElectionAdapter.setOption(optionLabels[i], singleAnswerList.get(i).getOptionContent());
                                    if (i == 0) {
                                        cvSingleOne.setVisibility(View.INVISIBLE);
                                    } else if (i == 1) {
                                        cvSingleTwo.setVisibility(View.INVISIBLE);
                                    } else if (i == 2) {
                                        cvSingleThree.setVisibility(View.INVISIBLE);
                                    } else if (i == 3) {
                                        cvSingleFour.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                            // A restored question counts as answered without any request being
                            // sent.
                            answerEnabled = false;
                            rlSingle.setVisibility(View.VISIBLE);
                            allAnswered = true;
                            tvSingleElection.setVisibility(View.GONE);
                        }

                    } else if ("1".equals(getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getItemType())) {
                        // Multiple choice starts with fresh lists, so a second response replaces
                        // all earlier state.
                        multipleAnswerList = new ArrayList<>();
                        selectedMultipleLabels = new ArrayList<>();
                        selectedMultipleContents = new ArrayList<>();
                        multipleAnswerChars = new ArrayList<>();

                        for (GetTeachingRefItemLearningInfoByIdBean.LearningItemVoBean.PoolAnswerListBean poolAnswerListBean : getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList()) {
                            multipleAnswerList.add(poolAnswerListBean);
                        }

                        // Same shuffle rule as for single choice.
                        if ("1".equals(randomOption)) {
                            if ("-1".equals(getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().get(0).getSerialNo()) || getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().get(0).getSerialNo() == null) {
                                Collections.shuffle(multipleAnswerList);
                            }
                        }

                        if ("4".equals(trcListBean.getContenType())) {
                            rlMultipleContent.setVisibility(View.GONE);
                            tvMultipleSelectionPlay.setVisibility(View.GONE);
                        }

                        // Adapter for the target box; touches on that list go to the shared
                        // detector.
                        multipleElectionAdapter = new MultipleElectionAdapter(getActivity());
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        rvMultipleElection.setAdapter(multipleElectionAdapter);
                        rvMultipleElection.setLayoutManager(layoutManager);
                        rvMultipleElection.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return gestureDetector.onTouchEvent(event);
                            }
                        });
                        llMultipleElection.setVisibility(View.VISIBLE);
                        tvMultipleElectionContent.setText("多选题：" + getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getItemContent());
                        // Three options hide card four and its background. With four or five
                        // options, the first four entries fill the cards.
                        if (getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().size() == 3) {
                            cvMultipleFour.setVisibility(View.GONE);
                            cvMultipleBackgroundFour.setVisibility(View.GONE);
                            tvMultipleOne.setText(optionLabels[0]);
                            tvMultipleContentOne.setText(multipleAnswerList.get(0).getOptionContent());
                            tvMultipleTwo.setText(optionLabels[1]);
                            tvMultipleContentTwo.setText(multipleAnswerList.get(1).getOptionContent());
                            tvMultipleThree.setText(optionLabels[2]);
                            tvMultipleContentThree.setText(multipleAnswerList.get(2).getOptionContent());
                        } else if (getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().size() == 4) {
                            tvMultipleOne.setText(optionLabels[0]);
                            tvMultipleContentOne.setText(multipleAnswerList.get(0).getOptionContent());
                            tvMultipleTwo.setText(optionLabels[1]);
                            tvMultipleContentTwo.setText(multipleAnswerList.get(1).getOptionContent());
                            tvMultipleThree.setText(optionLabels[2]);
                            tvMultipleContentThree.setText(multipleAnswerList.get(2).getOptionContent());
                            tvMultipleFour.setText(optionLabels[3]);
                            tvMultipleContentFour.setText(multipleAnswerList.get(3).getOptionContent());
                        } else if (getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().size() == 5) {
                            tvMultipleOne.setText(optionLabels[0]);
                            tvMultipleContentOne.setText(multipleAnswerList.get(0).getOptionContent());
                            tvMultipleTwo.setText(optionLabels[1]);
                            tvMultipleContentTwo.setText(multipleAnswerList.get(1).getOptionContent());
                            tvMultipleThree.setText(optionLabels[2]);
                            tvMultipleContentThree.setText(multipleAnswerList.get(2).getOptionContent());
                            tvMultipleFour.setText(optionLabels[3]);
                            tvMultipleContentFour.setText(multipleAnswerList.get(3).getOptionContent());
                        }

                        // Splits the answer into characters. Example: 'BD' gives B and D, so two
                        // accepted drops complete the question.
                        for (int m = 0; m < itemAnswer.length(); m++) {
                            multipleAnswerChars.add(itemAnswer.charAt(m));
                        }
                        // Restore on a revisit: every option whose optionNo is one of the answer
                        // letters goes into the box under its positional letter, and its card is
                        // hidden.
                        if (lastSavedPageNo + 1 > Integer.parseInt(trcListBean.getSerialNo()) && lastSerialNo + 1 > Integer.parseInt(trcListBean.getSerialNo())) {
                            for (int i = 0; i < getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().size(); i++) {
                                for (int j = 0; j < multipleAnswerChars.size(); j++) {
                                    // Each option is compared with each answer letter, so an
                                    // option is listed once for every letter it equals.
                                    if (multipleAnswerList.get(i).getOptionNo().equals(multipleAnswerChars.get(j).toString())) {
                                        selectedMultipleLabels.add(optionLabels[i]);
                                        selectedMultipleContents.add(multipleAnswerList.get(i).getOptionContent());

                                        if (i == 0) {
                                            cvMultipleOne.setVisibility(View.INVISIBLE);
                                        } else if (i == 1) {
                                            cvMultipleTwo.setVisibility(View.INVISIBLE);
                                        } else if (i == 2) {
                                            cvMultipleThree.setVisibility(View.INVISIBLE);
                                        } else if (i == 3) {
                                            cvMultipleFour.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                            }

                            // The box is filled once with all restored options; then dragging is
                            // disabled and the page is marked answered.
                            multipleElectionAdapter.setOptions(selectedMultipleLabels, selectedMultipleContents);
                            answerEnabled = false;
                            rlMultiple.setVisibility(View.VISIBLE);
                            allAnswered = true;
                            tvMultipleElection.setVisibility(View.GONE);
                        }
                    } else if ("4".equals(getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getItemType())) {
                        // True/false reuses itemAnswer, and the yes and wrong buttons compare
                        // against it.
                        judgementAnswer = getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getItemAnswer();
                        // Revisit: the correct button is marked and continue is offered without
                        // waiting for a choice.
                        if (lastSavedPageNo + 1 > Integer.parseInt(trcListBean.getSerialNo()) && lastSerialNo + 1 > Integer.parseInt(trcListBean.getSerialNo())) {
                            showCorrectAnswer();
                        }

                        if ("4".equals(trcListBean.getContenType())) {
                            rlJudgementContent.setVisibility(View.GONE);
                            tvJudgementPlay.setVisibility(View.GONE);
                        }
                        llJudgementQuestion.setVisibility(View.VISIBLE);
                        tvTopicContent.setText("判断题：" + getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getItemContent());
                    } else if ("15".equals(getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getItemType())) {
                        // Composite: resets the index and the lists so a fresh response starts at
                        // the first item.
                        currentOptionIndex = 0;
                        compositeItemList = new ArrayList<>();
                        compositeFrame1Items = new ArrayList<>();
                        compositeFrame2Items = new ArrayList<>();
                        if ("4".equals(trcListBean.getContenType())) {
                            rlCompositeContent.setVisibility(View.GONE);
                            tvCompositePlay.setVisibility(View.GONE);
                        }
                        llCompositeSelection.setVisibility(View.VISIBLE);
                        tvCompositeSelectionContent.setText("复合选框题：" + getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getItemContent());
                        // The two frame titles come from the option contents of the first two pool
                        // answers.
                        if (getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList() != null && !getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().isEmpty()) {
                            tvFrameContent1.setText(getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().get(0).getOptionContent());
                            tvFrameContent2.setText(getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().get(1).getOptionContent());
                        }
                        // Flattens the items of every pool answer into compositeItemList. Items of
                        // pool answer 0 also go to frame one and those of pool answer 1 to frame
                        // two, and each frame's pool answer id is recorded.
                        for (int i = 0; i < getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().size(); i++) {
                            for (int j = 0; j < getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().get(i).getPoolAnswerItemList().size(); j++) {
                                compositeItemList.add(getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().get(i).getPoolAnswerItemList().get(j));
                                if (i == 0) {
                                    frame1PoolAnswerId = getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().get(i).getPoolAnswerId();
                                    compositeFrame1Items.add(getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().get(i).getPoolAnswerItemList().get(j));
                                } else if (i == 1) {
                                    frame2PoolAnswerId = getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().get(i).getPoolAnswerId();
                                    compositeFrame2Items.add(getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().get(i).getPoolAnswerItemList().get(j));
                                }
                            }
                        }
                        // Shuffling applies only to the flattened list. The frame lists keep the
                        // response order, which is fine because frames match by text.
                        if ("1".equals(randomOption)) {
                            if ("-1".equals(getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().get(0).getSerialNo()) || getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().get(0).getSerialNo() == null) {
                                Collections.shuffle(compositeItemList);
                            }
                        }
                        // The card first shows item 0 with the letter A.
                        tvOptionNo.setText(optionLabels[currentOptionIndex]);
                        tvOptionContent.setText(compositeItemList.get(currentOptionIndex).getContent());
                        // Revisit: both frames are filled straight from the response, the option
                        // card hides, and the page counts as answered.
                        if (lastSavedPageNo + 1 > Integer.parseInt(trcListBean.getSerialNo()) && lastSerialNo + 1 > Integer.parseInt(trcListBean.getSerialNo())) {
                            tvFrame1.setVisibility(View.GONE);
                            tvFrame2.setVisibility(View.GONE);
                            // The lists are fresh each time, so a repeated response does not
                            // double the frames' contents.
                            lowerFrame1Items = new ArrayList<>();
                            lowerFrame2Items = new ArrayList<>();
                            cvOptionContent.setVisibility(View.GONE);
                            tvLower.setVisibility(View.VISIBLE);
                            allAnswered = true;

                            for (int i = 0; i < getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().size(); i++) {
                                for (int j = 0; j < getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().get(i).getPoolAnswerItemList().size(); j++) {
                                    if (i == 0) {
                                        lowerFrame1Items.add(getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().get(i).getPoolAnswerItemList().get(j));
                                    } else if (i == 1) {
                                        lowerFrame2Items.add(getTeachingRefItemLearningInfoByIdBean.getLearningItemVo().getPoolAnswerList().get(i).getPoolAnswerItemList().get(j));
                                    }
                                }
                            }
                            List<String> lowerFrame1Contents = new ArrayList<>();
                            List<String> lowerFrame1OptionsNos = new ArrayList<>();
                            List<String> lowerFrame2Contents = new ArrayList<>();
                            List<String> lowerFrame2OptionsNos = new ArrayList<>();
                            for (int i = 0; i < lowerFrame1Items.size(); i++) {
                                lowerFrame1Contents.add(lowerFrame1Items.get(i).getContent());
                                // The letter is the item's serialNo used as an index into
                                // optionLabels. Example: serialNo '2' gives C.
                                lowerFrame1OptionsNos.add(optionLabels[Integer.parseInt(lowerFrame1Items.get(i).getSerialNo())]);
                            }
                            answerAreaAdapter.setOptions(lowerFrame1Contents, lowerFrame1OptionsNos);

                            for (int j = 0; j < lowerFrame2Items.size(); j++) {
                                lowerFrame2Contents.add(lowerFrame2Items.get(j).getContent());
                                lowerFrame2OptionsNos.add(optionLabels[Integer.parseInt(lowerFrame2Items.get(j).getSerialNo())]);
                            }
                            answerMtsAdapter.setOptions(lowerFrame2Contents, lowerFrame2OptionsNos);
                        }
                    }
                } else {
                    if ("91".equals(getTeachingRefItemLearningInfoByIdBean.getResultCd())) {
                        ReLoginUtils.reLogin();
                    }
                }

            }
        });
        ((BaseActivity) getActivity()).compositeSubscription.add(learningItemByIdSubscription);
    }

    /**
     * Draws a true/false question as already answered on a revisit. The continue prompt appears,
     * both buttons stop responding, and the correct button gets the correct-colour border. 'T'
     * marks the yes button; every other value marks the wrong button.
     */
    private void showCorrectAnswer() {
        GradientDrawable background = new GradientDrawable();
        if ("T".equals(judgementAnswer)) {
            allAnswered = true;
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText("答题正确，请继续…");
            tvChoice.setVisibility(View.VISIBLE);
            tvChoice.setTextColor(getResources().getColor(R.color.option_fill));
            tvChoice.setText("继续");
            tvChoice.setSelected(true);
            tvYes.setClickable(false);
            tvWrong.setClickable(false);
            background.setCornerRadius(20);
            background.setStroke(10, getResources().getColor(R.color.option_correct));// 设置边框
            background.setColor(getResources().getColor(R.color.option_fill));// 设置背景色
            tvYes.setBackgroundDrawable(background);
        } else {
            allAnswered = true;
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText("答题正确，请继续…");
            tvChoice.setVisibility(View.VISIBLE);
            tvChoice.setTextColor(getResources().getColor(R.color.option_fill));
            tvChoice.setText("继续");
            tvChoice.setSelected(true);
            tvYes.setClickable(false);
            tvWrong.setClickable(false);
            background.setCornerRadius(20);
            background.setStroke(10, getResources().getColor(R.color.option_correct));// 设置边框
            background.setColor(getResources().getColor(R.color.option_fill));// 设置背景色
            tvWrong.setBackgroundDrawable(background);
        }
    }

    /**
     * Fetches the whole item list for a type '1' page and hands it to the adapter. A failed
     * request is ignored, so allAnswered keeps its previous value.
     */
    private void loadLearningItems(GetTeachingRefItemLearningInfoByIdEntity entity) {
        learningItemsSubscription = learningService.getTeachingRefItemLearningInfo(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetTeachingRefItemLearningInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GetTeachingRefItemLearningInfoBean getTeachingRefItemLearningInfoBean) {
                // allAnswered becomes false if any item has a null or empty user answer, as the
                // item list shows it. An empty list leaves
                // it true, so a page with no questions can be left at once.
                teachingRefItemAdapter.setItems(getTeachingRefItemLearningInfoBean.getLearningItemList());
                allAnswered = true;
                for (GetTeachingRefItemLearningInfoBean.LearningItemListBean items : getTeachingRefItemLearningInfoBean.getLearningItemList()) {
                    if (items.getUserAnswer() == null || "".equals(items.getUserAnswer())) {
                        allAnswered = false;
                    }
                }
            }
        });
        ((BaseActivity) getActivity()).compositeSubscription.add(learningItemsSubscription);

    }

    /**
     * Touch hook called by TeachFileActivity for the touches it passes on. On the visible page it
     * steps aside for the note, play, controller and arrow views, toggles the controls on
     * ACTION_DOWN, and then lets the activity handle the event.
     */
    TeachFileActivity.TouchListener activityTouchListener = new TeachFileActivity.TouchListener() {
        @Override
        public boolean onTouch(MotionEvent event) {
            // Each created page registers its own listener, and hidden pages return false at once.
            if (getUserVisibleHint()) {
                int[] locationNote = new int[2];
                civNote.getLocationOnScreen(locationNote);
                int[] locationPlay = new int[2];
                ivPlay.getLocationOnScreen(locationPlay);
                int[] locationMedia = new int[2];
                llMediacontroller.getLocationOnScreen(locationMedia);
                int[] locationLeft = new int[2];
                llLeft.getLocationOnScreen(locationLeft);
                int[] locationRight = new int[2];
                llRight.getLocationOnScreen(locationRight);
                // Hit tests use screen coordinates with strict edges. A touch inside any of these
                // five views returns false, so the view's own click handler gets the tap.
                if (locationNote[0] < event.getRawX() && event.getRawX() < (locationNote[0] + civNote.getWidth()) && locationNote[1] < event.getRawY() && event.getRawY() < (locationNote[1] + civNote.getHeight())) {
                    return false;
                } else if (locationPlay[0] < event.getRawX() && event.getRawX() < (locationPlay[0] + ivPlay.getWidth()) && locationPlay[1] < event.getRawY() && event.getRawY() < (locationPlay[1] + ivPlay.getHeight())) {
                    return false;
                } else if (locationMedia[0] < event.getRawX() && event.getRawX() < (locationMedia[0] + llMediacontroller.getWidth()) && locationMedia[1] < event.getRawY() && event.getRawY() < (locationMedia[1] + llMediacontroller.getHeight())) {
                    return false;
                } else if (locationLeft[0] < event.getRawX() && event.getRawX() < (locationLeft[0] + llLeft.getWidth()) && locationLeft[1] < event.getRawY() && event.getRawY() < (locationLeft[1] + llLeft.getHeight())) {
                    return false;
                } else if (locationRight[0] < event.getRawX() && event.getRawX() < (locationRight[0] + llRight.getWidth()) && locationRight[1] < event.getRawY() && event.getRawY() < (locationRight[1] + llRight.getHeight())) {
                    return false;
                }
                // Media pages only: a tap hides visible controls while playing, or shows hidden
                // ones. Example: controls that are visible while paused stay visible, so play
                // stays reachable.
                if (event.getAction() == MotionEvent.ACTION_DOWN && (mediaType == 3 || mediaType == -10)) {
                    if (ivPlay.getVisibility() == View.VISIBLE) {
                        if (isPlaying) {
                            ivPlay.setVisibility(View.GONE);
                        }
                    } else {
                        ivPlay.setVisibility(View.VISIBLE);
                        if (isPlaying) {
                            hidePlayControlsHandler.removeMessages(1);
                            hidePlayControlsHandler.sendEmptyMessageDelayed(1, 2000);
                        }
                    }
                    // Hiding the controller also stops the ticks; showing it starts them and
                    // schedules a hide 2000 ms later.
                    if (llMediacontroller.getVisibility() == View.VISIBLE) {
                        if (isPlaying) {
                            progressHandler.removeCallbacks(progressRunnable);
                            llMediacontroller.setVisibility(View.GONE);
                        }
                    } else {
                        llMediacontroller.setVisibility(View.VISIBLE);
                        if (isPlaying) {
                            progressHandler.post(progressRunnable);
                            hidePlayControlsHandler.removeMessages(1);
                            hidePlayControlsHandler.sendEmptyMessageDelayed(1, 2000);
                        }
                    }
                }
                // On every page, a tap toggles the side arrows, and arrows that are shown hide
                // themselves after 2000 ms through hideSideControlsHandler.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (llLeft.getVisibility() == View.VISIBLE) {
                        llLeft.setVisibility(View.GONE);
                        llRight.setVisibility(View.GONE);
                    } else {
                        llLeft.setVisibility(View.VISIBLE);
                        llRight.setVisibility(View.VISIBLE);
                        hideSideControlsHandler.removeMessages(1);
                        hideSideControlsHandler.sendEmptyMessageDelayed(1, 2000);
                    }
                }
                // The activity's own handling decides the result.
                return getActivity().onTouchEvent(event);
            }
            return false;
        }
    };

    /**
     * Moves to the next page. Progress is written only when setMaxReachedPage(serialNo) returns
     * true: the request saves this page number, the learning seconds from the activity and status
     * '0', and lastSavedPageNo follows. Either way, the activity then selects position serialNo,
     * the page after this one.
     */
    private void goToNextPage() {
        if (((TeachFileActivity) getActivity()).setMaxReachedPage(serialNo)) {
            UpdateTeachingRefLearningEntity entity = new UpdateTeachingRefLearningEntity();
            entity.setCurrentPageNo(String.valueOf(serialNo));
            entity.setLearningSeconds(((TeachFileActivity) getActivity()).getLearningSeconds());
            entity.setLearningStatus("0");
            entity.setTeachingRefId(teachingRefId);
            entity.setTeachingRefLearningId(teachingRefLearningId);

            updateTeachingRefLearning(entity);
            lastSavedPageNo = serialNo;

        }
        ((TeachFileActivity) getActivity()).onPageSelected(serialNo);
    }

    /**
     * Fire-and-forget answer report. The result matters only for code '91', which starts re-login,
     * and network errors are ignored. The subscription is held only by the activity's composite
     * subscription.
     */
    private void submitLearningAnswer(UpdateLearningAnswerItemEntity entity) {
        Subscription learningAnswerSubscription = learningService.updateLearningAnswerItem(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UpdateLearningAnswerItemBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UpdateLearningAnswerItemBean updateLearningAnswerItemBean) {
                if (!"00".equals(updateLearningAnswerItemBean.getResultCd())) {
                    if ("91".equals(updateLearningAnswerItemBean.getResultCd())) {
                        ReLoginUtils.reLogin();
                    }
                }
            }
        });
        ((BaseActivity) getActivity()).compositeSubscription.add(learningAnswerSubscription);
    }

    /**
     * Reports page progress. Result code '17' opens a dialog that cannot be cancelled; restart
     * posts SelectTeachingRefEvent and closes the dialog, and back finishes the activity. Other
     * codes and errors change nothing.
     */
    private void updateTeachingRefLearning(UpdateTeachingRefLearningEntity entity) {
        updateLearningSubscription = learningService.updateTeachingRefLearning(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UpdateTeachingRefLearningBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UpdateTeachingRefLearningBean updateTeachingRefLearningBean) {
                if ("17".equals(updateTeachingRefLearningBean.getResultCd())) {
                    SelectTeachingRefForLearningDialog selectTeachingRefForLearningDialog = new SelectTeachingRefForLearningDialog(getActivity());
                    selectTeachingRefForLearningDialog.setCancelable(false);
                    selectTeachingRefForLearningDialog.setRestartClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The restart choice is announced on the bus rather than handled here.
                            BusProvider.getInstance().post(new SelectTeachingRefEvent());
                            selectTeachingRefForLearningDialog.dismiss();
                        }
                    });
                    selectTeachingRefForLearningDialog.setBackClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getActivity().finish();
                        }
                    });
                    selectTeachingRefForLearningDialog.show();
                }

            }
        });
        ((BaseActivity) getActivity()).compositeSubscription.add(updateLearningSubscription);

    }

    /**
     * Replays the video from the composite question. The question hides and mediaType becomes 3 so
     * that the controls and gestures work; the completion listener brings the question back.
     */
    @OnClick(3407)//复合题播放
    public void onTvCompositePlayClicked() {
        videoView.setVisibility(View.VISIBLE);
        llCompositeSelection.setVisibility(View.GONE);
        mediaType = 3;
        playVideo();
    }

    /**
     * Continue from multiple choice moves on only once the question is complete or restored.
     */
    @OnClick(3459)//多选题继续
    public void onTvMultipleContinueClicked() {
        if (allAnswered) {
            goToNextPage();
        }
    }

    /**
     * Replays the video from the multiple-choice layout, as for the composite one.
     */
    @OnClick(3470)//多选题播放
    public void onTvMultipleSelectionPlayClicked() {
        videoView.setVisibility(View.VISIBLE);
        llMultipleElection.setVisibility(View.GONE);
        mediaType = 3;
        playVideo();
    }

    /**
     * Continue from single choice, gated the same way.
     */
    @OnClick(3501)//单选题继续
    public void onTvSingleContinueClicked() {
        if (allAnswered) {
            goToNextPage();
        }
    }

    /**
     * Continue control shown after the last composite item is placed, or on a revisit.
     */
    @OnClick(3445)//复合题
    public void onTvLowerClicked() {
        if (allAnswered) {
            goToNextPage();
        }
    }

    /**
     * Tears down in this order: mark inactive, leave the bus, free the audio player, release the
     * video view, stop the ticks, detach from the activity's touch hooks, unbind views, and cancel
     * the kept subscriptions. Removing the touch listener before unbind stops the activity from
     * reaching views that are about to be cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewActive = false;
        BusProvider.getInstance().unregister(this);
        // Reset before release returns the player to idle. Nulling the field makes later null
        // checks treat the page as having no audio.
        if (audioPlayer != null) {
            audioPlayer.reset();
            audioPlayer.release();
            audioPlayer = null;
        }
        if (videoView != null) {
            videoView.release();
        }
        if (audioPlayer != null || videoView != null) {
            progressHandler.removeCallbacks(progressRunnable);
        }
        ((TeachFileActivity) getActivity()).removeTouchListener(activityTouchListener);
        unbinder.unbind();
        // Only the progress, item-list and item-by-id subscriptions are cancelled here. The others
        // were also added to the activity's composite subscription.
        if (updateLearningSubscription != null) {
            updateLearningSubscription.unsubscribe();
        }
        if (learningItemByIdSubscription != null) {
            learningItemByIdSubscription.unsubscribe();
        }
        if (learningItemsSubscription != null) {
            learningItemsSubscription.unsubscribe();
        }
    }

    /**
     * Listener installed on the video player once it is prepared.
     */
    private MediaPlayer.OnInfoListener onInfoListener() {
        return new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START://播放器开始渲染
                        // Once frames render, the background colour becomes 0, which is fully
                        // transparent, so the video shows through.
                        videoView.setBackgroundColor(0);
                        return true;
                }
                return false;
            }
        };
    }

    /**
     * Bus subscriber: when the drawer opens, every page slides its right arrow 150 dp left over
     * 100 ms, and slides it back when the drawer closes.
     */
    @Subscribe
    public void changeDrawerDragerState(DrawerStateEvent state) {
        if (state.opened) {
            ObjectAnimator animator = new ObjectAnimator();
            animator = ObjectAnimator.ofFloat(llRight, "translationX", -SizeUtil.dp2px(150));
            animator.setDuration(100);
            animator.start();
        } else {
            ObjectAnimator animator = new ObjectAnimator();
            animator = ObjectAnimator.ofFloat(llRight, "translationX", 0);
            animator.setDuration(100);
            animator.start();
        }
    }

    /**
     * Asks the application's proxy for the URL to play the file, sets it on the video view, and
     * then wires the seek bar, the shared mediaPlayer, and the buffering and completion listeners.
     */
    private void playVideo() {
        String key = trcListBean.getFileUrl();
        String url = LCApplication.getProxy(getActivity()).getProxyUrl(key);
        videoView.setVideoUri(Uri.parse(url));
        // Same thousandths scale as the audio path.
        seekbarMediacontroller.setOnSeekBarChangeListener(seekBarListener);
        seekbarMediacontroller.setMax(1000);
        // Whatever player the video view holds at this moment becomes the shared mediaPlayer used
        // for progress and seeking.
        setMediaPlayer(videoView.getMediaPlayer());
        videoView.setOnBufferingUpdateListener(this);
        videoView.requestFocus();
        // Playback starts only under the getUserVisibleHint() check, so a video that finishes preparing on a hidden
        // page does not start.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setOnInfoListener(onInfoListener());
                if (getUserVisibleHint()) {
                    videoView.start();
                    tvRight.clearAnimation();
                    progressHandler.post(progressRunnable);
                }
            }
        });
        // The completion listener is set on every call, so each replay ends through
        // onCompletionListener.
        videoView.setOnCompletionListener(onCompletionListener());
    }

    /**
     * The only place where the shared player changes; progressRunnable, updateProgress and the
     * seek bar read it.
     */
    private void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * Copies the playback position into the seek bar, the secondary progress and the two time
     * labels, and returns the position for tick timing. It returns 0 and changes nothing while
     * seeking or when there is no player.
     */
    private int updateProgress() {
        if (mediaPlayer == null || isSeeking) {
            return 0;
        }
        int position = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        if (seekbarMediacontroller != null) {
            if (duration > 0) {
                // Example: position 30000 ms and duration 120000 ms give 1000 * 30000 / 120000 =
                // 250, a quarter of the bar. Long arithmetic avoids int overflow, and a zero or
                // negative duration skips the update.
                long pos = 1000L * position / duration;
                seekbarMediacontroller.setProgress((int) pos);
            }
            int percent = bufferPercent;
            // bufferPercent of 0 to 100 becomes 0 to 1000, the bar's scale; 40 percent gives 400.
            seekbarMediacontroller.setSecondaryProgress(percent * 10);
        }

        if (tvTime != null) tvTime.setText(formatTime(duration));
        if (tvTimeCurrent != null) tvTimeCurrent.setText(formatTime(position));

        return position;
    }

    /**
     * Formats milliseconds as mm:ss, or as h:mm:ss from one hour on, using the device's default
     * locale. Example: 3725000 ms is 3725 s, which is 1 hour, 2 minutes and 5 seconds, giving
     * '1:02:05'; 65000 ms gives '01:05'. Minutes wrap at 60 because hours take the rest.
     */
    private String formatTime(int timeMs) {
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        formatBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Toggles playback on a media page. Pausing cancels the pending hide and the ticks so that the
     * play icon stays visible; resuming restarts the ticks and schedules the hide.
     */
    @OnClick(2932)
    public void onIvPlayClicked() {
        if (isPlaying) {
            hidePlayControlsHandler.removeMessages(1);
            progressHandler.removeCallbacks(progressRunnable);
            isPlaying = false;
            ivPlay.setImageResource(R.drawable.icon_play);
            // mediaType 3 pauses the video view and -10 the audio player. On other pages only the
            // icon and flag change.
            if (mediaType == 3) {
                videoView.pause();
            } else if (mediaType == -10) {
                audioPlayer.pause();
            }
        } else {
            hidePlayControlsHandler.sendEmptyMessageDelayed(1, 2000);
            progressHandler.post(progressRunnable);
            isPlaying = true;
            ivPlay.setImageResource(R.drawable.icon_pause);
            if (mediaType == 3) {
                videoView.start();
                tvRight.clearAnimation();
            } else if (mediaType == -10) {
                audioPlayer.start();
                tvRight.clearAnimation();
            }
        }

    }

    // 隐藏播放按钮和进度条
    private Handler hidePlayControlsHandler = new HidePlayControlsHandler();

    /**
     * Hides the play button and the controller when a delayed message arrives; callers post
     * message 1 with a 2000 ms delay. The views are checked for null because the message can
     * arrive after unbind.
     */
    private class HidePlayControlsHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (ivPlay != null) {
                ivPlay.setVisibility(View.GONE);
            }

            if (llMediacontroller != null) {
                llMediacontroller.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides both side arrows when the delayed message posted by the activity touch listener
     * arrives. The null checks cover a message that arrives after unbind.
     */
    private final class HideControlsHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (llLeft != null && llRight != null) {
                llLeft.setVisibility(View.GONE);
                llRight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Separate handler from the play-control one, so removing the side-arrow message never cancels
     * the controller's hide or the other way round.
     */
    private Handler hideSideControlsHandler = new HideControlsHandler();

    /**
     * The left arrow goes back one page, to position serialNo - 2, with no answer check.
     */
    @OnClick(2970)
    public void onLlLeftClicked() {
        ((TeachFileActivity) getActivity()).onPageSelected(serialNo - 2);
    }

    /**
     * The right arrow moves on only when the page is answered; otherwise it shows a reminder
     * toast.
     */
    @OnClick(2979)
    public void onLlRightClicked() {
        if (allAnswered) {
            goToNextPage();
        } else {
            ToastUtil.showShortToast("要进行完答题才可以到下一页哟！");
        }
    }

    /**
     * Acts on the prompt's text. Continue moves on once the page is answered; retry re-enables
     * both buttons, hides the prompt and restores the neutral border.
     */
    @OnClick(3399)
    public void onTvChoiceClicked() {
        if ("继续".equals(tvChoice.getText())) {
            if (allAnswered) {
                goToNextPage();
            }
        } else if ("再次答题".equals(tvChoice.getText())) {
            // Retry path: only the look and clickability reset, and allAnswered is left as it is.
            GradientDrawable background = new GradientDrawable();
            tvYes.setClickable(true);
            tvWrong.setClickable(true);
            tvTips.setVisibility(View.GONE);
            tvChoice.setVisibility(View.GONE);
            background.setCornerRadius(20);
            background.setStroke(10, getResources().getColor(R.color.option_border));// 设置边框
            background.setColor(getResources().getColor(R.color.option_fill));// 设置背景色
            tvYes.setBackgroundDrawable(background);
            tvWrong.setBackgroundDrawable(background);
        }
    }

    /**
     * Replays the video from the single-choice layout.
     */
    @OnClick(3511)//单选题播放
    public void onTvSinglePlayClicked() {
        videoView.setVisibility(View.VISIBLE);
        llSingleElection.setVisibility(View.GONE);
        mediaType = 3;
        playVideo();
    }

    /**
     * Replays the video from the true/false layout.
     */
    @OnClick(3434)//判断题播放
    public void onTvJudgementPlayClicked() {
        videoView.setVisibility(View.VISIBLE);
        llJudgementQuestion.setVisibility(View.GONE);
        mediaType = 3;
        playVideo();
    }

    /**
     * Wrong button: correct when the expected answer is 'F'. A right answer marks the page
     * answered and offers continue; a wrong one offers retry and leaves allAnswered unchanged.
     * Both buttons stop responding until retry.
     */
    @OnClick(3575)
    public void onTvWrongClicked() {
        GradientDrawable background = new GradientDrawable();
        if ("F".equals(judgementAnswer)) {
            allAnswered = true;
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText("答题正确，请继续…");
            tvChoice.setVisibility(View.VISIBLE);
            tvChoice.setTextColor(getResources().getColor(R.color.option_fill));
            tvChoice.setText("继续");
            tvChoice.setSelected(true);
            tvYes.setClickable(false);
            tvWrong.setClickable(false);
            background.setCornerRadius(20);
            background.setStroke(10, getResources().getColor(R.color.option_correct));// 设置边框
            background.setColor(getResources().getColor(R.color.option_fill));// 设置背景色
            tvWrong.setBackgroundDrawable(background);
        } else {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText("答题错误，请再次答题…");
            tvChoice.setVisibility(View.VISIBLE);
            tvChoice.setTextColor(getResources().getColor(R.color.option_fill));
            tvChoice.setText("再次答题");
            tvChoice.setSelected(false);
            tvYes.setClickable(false);
            tvWrong.setClickable(false);
            background.setCornerRadius(20);
            background.setStroke(10, getResources().getColor(R.color.option_wrong));// 设置边框
            background.setColor(getResources().getColor(R.color.option_fill));// 设置背景色
            tvWrong.setBackgroundDrawable(background);
        }
    }

    /**
     * Yes button, the mirror of onTvWrongClicked: correct when the expected answer is 'T'.
     */
    @OnClick(3579)
    public void onTvYesClicked() {

        GradientDrawable background = new GradientDrawable();
        if ("T".equals(judgementAnswer)) {
            allAnswered = true;
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText("答题正确，请继续…");
            tvChoice.setVisibility(View.VISIBLE);
            tvChoice.setTextColor(getResources().getColor(R.color.option_fill));
            tvChoice.setText("继续");
            tvChoice.setSelected(true);
            tvYes.setClickable(false);
            tvWrong.setClickable(false);
            background.setCornerRadius(20);
            background.setStroke(10, getResources().getColor(R.color.option_correct));// 设置边框
            background.setColor(getResources().getColor(R.color.option_fill));// 设置背景色
            tvYes.setBackgroundDrawable(background);
        } else {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText("答题错误，请再次答题…");
            tvChoice.setVisibility(View.VISIBLE);
            tvChoice.setTextColor(getResources().getColor(R.color.option_fill));
            tvChoice.setText("再次答题");
            tvChoice.setSelected(false);
            tvYes.setClickable(false);
            tvWrong.setClickable(false);
            background.setCornerRadius(20);
            background.setStroke(10, getResources().getColor(R.color.option_wrong));// 设置边框
            background.setColor(getResources().getColor(R.color.option_fill));// 设置背景色
            tvYes.setBackgroundDrawable(background);
        }

    }

    /**
     * Bus subscriber for page-turn requests. Only the visible page whose position (serialNo - 1)
     * matches the event acts: -1 goes back, and 1 moves forward when allowed.
     */
    @Subscribe
    public void turnToLeftOrRight(PageChangeEvent event) {
        if (getUserVisibleHint() && event.position == serialNo - 1) {
            switch (event.direction) {
                case -1:
                    ((TeachFileActivity) getActivity()).onPageSelected(serialNo - 2);
                    break;
                case 1:
                    // While audio is still being prepared, isPageReady is false and the turn is
                    // dropped without a toast.
                    if (allAnswered && isPageReady) {
                        goToNextPage();
                    } else if (isPageReady) {
                        ToastUtil.showShortToast("要进行完答题才可以到下一页哟！");
                    }
                    break;
            }
        }
    }

    /**
     * Maps a URL's extension to 'mp4' for video-like types and to 'jpg' for anything else, so
     * callers only compare with 'mp4'.
     */
    private String getFileExtension(String fileUrl) {
        // Takes the text after the last dot and lowercases it. Example: 'clip.MOV' gives 'mov' and
        // then 'mp4'; 'notes.pdf' gives 'jpg'. A URL with no dot uses the whole string, because
        // lastIndexOf returns -1.
        String suffix = fileUrl.substring(fileUrl.lastIndexOf(".") + 1).toLowerCase();
        // 图片格式
        if ("jpg".equals(suffix) || "bmp".equals(suffix) || "png".equals(suffix) || "gif".equals(suffix) || "jpeg".equals(suffix)) {
            suffix = "jpg";
        }
        // 视频格式
        else if ("mp4".equals(suffix) || "flv".equals(suffix) || "mov".equals(suffix) || "3gp".equals(suffix) || "mkv".equals(suffix) || "m4a".equals(suffix)) {
            suffix = "mp4";
        } else {
            suffix = "jpg";
        }
        return suffix;
    }

    /**
     * Gestures for the whole page: double tap toggles playback, vertical scroll adjusts volume or
     * brightness on media pages, and a horizontal fling turns pages.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        // 双击的第二下Touch down时触发
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Same toggle as the play button.
            if (isPlaying) {
                hidePlayControlsHandler.removeMessages(1);
                progressHandler.removeCallbacks(progressRunnable);
                isPlaying = false;
                ivPlay.setImageResource(R.drawable.icon_play);
                if (mediaType == 3) {
                    videoView.pause();
                } else if (mediaType == -10) {
                    audioPlayer.pause();
                }
            } else {
                hidePlayControlsHandler.sendEmptyMessageDelayed(1, 2000);
                progressHandler.post(progressRunnable);
                isPlaying = true;
                ivPlay.setImageResource(R.drawable.icon_pause);
                if (mediaType == 3) {
                    videoView.start();
                    tvRight.clearAnimation();
                } else if (mediaType == -10) {
                    audioPlayer.start();
                    tvRight.clearAnimation();
                }
            }
            // Returns the default result, false, so the double tap is not reported as consumed.
            return super.onDoubleTap(e);
        }

        // 滑动
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Volume and brightness work only on the visible video or audio page.
            if (getUserVisibleHint() && (mediaType == 3 || mediaType == -10)) {
                float mOldX = e1.getX();
                // A mostly vertical scroll picks the mode by where it began: the right half
                // controls volume and the left half brightness. The mode then sticks until
                // ACTION_UP, so a later horizontal step keeps it.
                if (Math.abs(distanceY) > Math.abs(distanceX) && mOldX > (screenWidth / 2)) {
                    rlVolume.setVisibility(View.VISIBLE);
                    rlBright.setVisibility(View.GONE);
                    gestureMode = TOUCH_VOLUME;
                } else if (Math.abs(distanceY) > Math.abs(distanceX) && mOldX < (screenWidth / 2)) {
                    rlBright.setVisibility(View.VISIBLE);
                    rlVolume.setVisibility(View.GONE);
                    gestureMode = TOUCH_BRIGHT;
                }

                // The current level is read fresh on each step, so changes made with hardware keys
                // are respected.
                if (gestureMode == TOUCH_VOLUME) {
                    currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);  //获取当前值
                    if (Math.abs(distanceY) > Math.abs(distanceX)) {// 音量调节的区域是右边一半的界面
                        // distanceY is the previous position minus the current one, so moving the
                        // finger up gives a positive value. Each call changes the volume by at
                        // most one step, only for moves of at least 5 px, and within 0 and
                        // maxVolume.
                        if (distanceY >= 5) {
                            if (currentVolume < maxVolume) {
                                currentVolume++;
                            }
                            ivVolume.setImageResource(R.drawable.icon_volume);
                        } else if (distanceY <= -5) {
                            if (currentVolume > 0) {
                                currentVolume--;
                                if (currentVolume == 0) {
                                    ivVolume.setImageResource(R.drawable.icon_mute);
                                }
                            }

                        }
                        // Example: level 7 of 15 gives 700 / 15 = 46 percent by integer division.
                        // Flags value 0 sets the level without showing the system volume UI.
                        int percentage = (currentVolume * 100) / maxVolume;
                        tvVolumePercentage.setText(percentage + "%");
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);

                    }
                } else if (gestureMode == TOUCH_BRIGHT) {//滑动调整屏幕亮度
                    // Brightness is set on this activity's window, not system-wide.
                    ivBright.setImageResource(R.drawable.icon_brightness);
                    WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
                    // A value of -1 means no override, which follows the system setting; it is
                    // treated as full brightness. Values at or below 0.3 start from 0.3.
                    float bright = getActivity().getWindow().getAttributes().screenBrightness;
                    if (bright == -1) {
                        bright = (float) 1;
                    } else if (bright <= 0.3f) {
                        bright = (float) 0.3;
                    }
                    layoutParams = getActivity().getWindow().getAttributes();
                    // Moves by the scroll distance as a fraction of the view height. Example:
                    // brightness 0.5, distanceY 40 and height 2000 give 0.52; the result is held
                    // between 0.3 and 1.0 and shown as 52 percent.
                    bright = bright + distanceY / screenHeight;
                    layoutParams.screenBrightness = bright; //设置当前activity的亮度
                    // 最大值为1，不能大于1
                    if (bright > 1.0) {
                        layoutParams.screenBrightness = (float) 1.0;
                    }
                    // 最小值为0.3，不能小于0.3
                    if (bright < 0.3f) {
                        layoutParams.screenBrightness = (float) 0.3;
                    }
                    // 把更改后的亮度设置回当前activity
                    getActivity().getWindow().setAttributes(layoutParams);
                    tvBrightPercentage.setText((int) (layoutParams.screenBrightness * 100) + "%");

                }
            }
            return false;
        }

        /**
         * A fling that is more horizontal than vertical and faster than 100 px/s turns pages. A
         * leftward fling moves on when allowed; a rightward one goes back to position serialNo -
         * 2.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Example: velocityX -300 with velocityY 50 is a leftward fling. Moving forward also
            // needs allAnswered and isPageReady, and while audio is still being prepared nothing
            // happens.
            if (Math.abs(velocityX) > Math.abs(velocityY) && velocityX < -100) {
                if (allAnswered && isPageReady) {
                    goToNextPage();
                } else if (isPageReady) {
                    ToastUtil.showShortToast("要进行完答题才可以到下一页哟！");
                }

                return true;
            } else if (Math.abs(velocityX) > Math.abs(velocityY) && velocityX > 100) {
                ((TeachFileActivity) getActivity()).onPageSelected(serialNo - 2);
                return true;
            }
            return false;
        }

        /**
         * Returning true on down lets the touch listeners that return the detector's result
         * consume the gesture, so the view keeps receiving the moves and the up that scroll and
         * fling need.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
    }

}
