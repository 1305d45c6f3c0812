/*
 * Binds a fragment's layout to its fields and click handlers using Butter Knife. The constructor
 * takes the root view of the inflated layout, looks up each view by resource id, casts it to the
 * field's declared type and stores it on the target fragment. It attaches debouncing click
 * listeners to thirteen of those views, and each listener calls a no-argument handler method on
 * the fragment. unbind() reverses this by nulling every field it set and removing each listener.
 * It may be called only once per binding object.
 */
package com.fenvonia.modulecourse.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.view.SimpleVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment plus every view that got a click listener, so that unbind() can undo exactly
 * what the constructor did without looking anything up again.
 */
public class TeachFileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() sets it to null, and that null is the only
   * marker that the binding has already been cleared.
   */
  private TeachFileFragment target;

  /**
   * Each of these thirteen fields keeps a view that has a listener attached. unbind() nulls the
   * fragment's own fields before it removes listeners, so these private copies are the only way
   * left to reach those views.
   */
  private View judgementPlayView;
  private View ivPlayView;
  private View llLeftView;
  private View llRightView;
  private View tvYesView;
  private View tvWrongView;
  private View tvChoiceView;
  private View tvCompositePlayView;
  private View tvLowerView;
  private View tvSinglePlayView;
  private View tvSingleContinueView;
  private View tvMultipleSelectionPlayView;
  private View tvMultipleContinueView;

  /**
   * source must be the root view that contains every id below. Lookups run in order, and the first
   * one that fails throws, so a missing id leaves the fragment with only the fields bound before
   * that point.
   */
  public TeachFileFragment_ViewBinding(final TeachFileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class. The quoted text names the field so the message points at the broken
    // binding.
    target.ivTeachFile = Utils.findRequiredViewAsType(source, R.id.iv_teach_file, "field 'ivTeachFile'", ImageView.class);
    target.tvTeachFile = Utils.findRequiredViewAsType(source, R.id.tv_teach_file, "field 'tvTeachFile'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", SimpleVideoView.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.rlJudgementContent = Utils.findRequiredViewAsType(source, R.id.rl_judgement_content, "field 'rlJudgementContent'", RelativeLayout.class);
    // One local variable is reused for each clickable view. The same instance must be both cast
    // into the fragment field and given a listener.
    View view;
    // The plain View lookup comes first, and castView then checks the type. The description names
    // both the field and the handler method, because a failure here breaks both.
    view = Utils.findRequiredView(source, R.id.tv_judgement_play, "field 'tvJudgementPlay' and method 'onTvJudgementPlayClicked'");
    target.tvJudgementPlay = Utils.castView(view, R.id.tv_judgement_play, "field 'tvJudgementPlay'", TextView.class);
    // This reference is stored here, not taken from target.tvJudgementPlay, because unbind() will
    // already have nulled that field when it removes the listener.
    judgementPlayView = view;
    // The anonymous listener captures the final target parameter, so the view holds a reference to
    // the fragment until the listener is removed. Butter Knife's debouncing drops a second click
    // that arrives before the first has been released on the main thread, and this applies across
    // all its debouncing listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view v is ignored. Each view has its own handler method, so the fragment
        // tells sources apart by which method runs, not by an argument.
        target.onTvJudgementPlayClicked();
      }
    });
    // Plain lookups with no listener go straight into the fragment field. No copy is kept, and
    // unbind() only nulls the field.
    target.rlFragmentTeachFile = Utils.findRequiredViewAsType(source, R.id.rl_fragment_teach_file, "field 'rlFragmentTeachFile'", RelativeLayout.class);
    target.civNote = Utils.findRequiredViewAsType(source, R.id.civ_note, "field 'civNote'", CircleImageView.class);
    // The play control uses the same clickable pattern as the judgement play view. It needs a
    // field, a saved copy and a debounced call to onIvPlayClicked.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onIvPlayClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvPlayClicked();
      }
    });
    // The seek bar and the time labels get no listeners here. Any progress or seek handling has to
    // be attached by the fragment's own code after binding.
    target.seekbarMediacontroller = Utils.findRequiredViewAsType(source, R.id.seekbar_mediacontroller, "field 'seekbarMediacontroller'", SeekBar.class);
    target.tvTimeCurrent = Utils.findRequiredViewAsType(source, R.id.tv_time_current, "field 'tvTimeCurrent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llMediacontroller = Utils.findRequiredViewAsType(source, R.id.ll_mediacontroller, "field 'llMediacontroller'", LinearLayout.class);
    // The volume and brightness icons, percentage labels and containers are bound as plain fields.
    // Any change to their contents or visibility is made by the fragment.
    target.ivVolume = Utils.findRequiredViewAsType(source, R.id.iv_volume, "field 'ivVolume'", ImageView.class);
    target.tvVolumePercentage = Utils.findRequiredViewAsType(source, R.id.tv_volume_percentage, "field 'tvVolumePercentage'", TextView.class);
    target.rlVolume = Utils.findRequiredViewAsType(source, R.id.rl_volume, "field 'rlVolume'", RelativeLayout.class);
    target.ivBright = Utils.findRequiredViewAsType(source, R.id.iv_bright, "field 'ivBright'", ImageView.class);
    target.tvBrightPercentage = Utils.findRequiredViewAsType(source, R.id.tv_bright_percentage, "field 'tvBrightPercentage'", TextView.class);
    target.rlBright = Utils.findRequiredViewAsType(source, R.id.rl_bright, "field 'rlBright'", RelativeLayout.class);
    // tvLeft and tvRight get no listeners. Clicks on that area are handled through llLeft and
    // llRight below, which do have listeners.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // llLeft is bound as a LinearLayout, so its layout element must be a LinearLayout or a
    // subclass. Otherwise castView throws.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onLlLeftClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlLeftClicked();
      }
    });
    // llRight mirrors llLeft: it has its own saved copy and its own handler, onLlRightClicked.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onLlRightClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlRightClicked();
      }
    });
    target.tvTopicContent = Utils.findRequiredViewAsType(source, R.id.tv_topic_content, "field 'tvTopicContent'", TextView.class);
    // tvYes and tvWrong call separate handlers, so a yes or no answer reaches the fragment as two
    // distinct methods with no shared parameter.
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onTvYesClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvYesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wrong, "field 'tvWrong' and method 'onTvWrongClicked'");
    target.tvWrong = Utils.castView(view, R.id.tv_wrong, "field 'tvWrong'", TextView.class);
    tvWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvWrongClicked();
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // tvChoice is the only clickable view in this judgement-question group apart from tvYes and
    // tvWrong.
    view = Utils.findRequiredView(source, R.id.tv_choice, "field 'tvChoice' and method 'onTvChoiceClicked'");
    target.tvChoice = Utils.castView(view, R.id.tv_choice, "field 'tvChoice'", TextView.class);
    tvChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvChoiceClicked();
      }
    });
    target.rlJudgementQuestion = Utils.findRequiredViewAsType(source, R.id.rl_judgement_question, "field 'rlJudgementQuestion'", RelativeLayout.class);
    target.rvMultipleSelection = Utils.findRequiredViewAsType(source, R.id.rv_multiple_selection, "field 'rvMultipleSelection'", RecyclerView.class);
    target.llMultipleSelection = Utils.findRequiredViewAsType(source, R.id.ll_multiple_selection, "field 'llMultipleSelection'", LinearLayout.class);
    target.tvCompositeSelectionContent = Utils.findRequiredViewAsType(source, R.id.tv_composite_selection_content, "field 'tvCompositeSelectionContent'", TextView.class);
    // These cards and text views are matched only by id and type. Changing one of these types in
    // the layout without changing the fragment field makes construction throw.
    target.cvAnswerMto = Utils.findRequiredViewAsType(source, R.id.cv_answer_mto, "field 'cvAnswerMto'", CardView.class);
    target.tvFrameContent1 = Utils.findRequiredViewAsType(source, R.id.tv_frame_content1, "field 'tvFrameContent1'", TextView.class);
    target.tvFrame1 = Utils.findRequiredViewAsType(source, R.id.tv_frame1, "field 'tvFrame1'", TextView.class);
    target.cvAnswerMts = Utils.findRequiredViewAsType(source, R.id.cv_answer_mts, "field 'cvAnswerMts'", CardView.class);
    target.tvFrameContent2 = Utils.findRequiredViewAsType(source, R.id.tv_frame_content2, "field 'tvFrameContent2'", TextView.class);
    target.tvFrame2 = Utils.findRequiredViewAsType(source, R.id.tv_frame2, "field 'tvFrame2'", TextView.class);
    target.tvOptionNo = Utils.findRequiredViewAsType(source, R.id.tv_option_no, "field 'tvOptionNo'", TextView.class);
    target.tvOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_option_content, "field 'tvOptionContent'", TextView.class);
    target.cvOptionContent = Utils.findRequiredViewAsType(source, R.id.cv_option_content, "field 'cvOptionContent'", CardView.class);
    target.rlCompositeSelection = Utils.findRequiredViewAsType(source, R.id.rl_composite_selection, "field 'rlCompositeSelection'", RelativeLayout.class);
    target.llJudgementQuestion = Utils.findRequiredViewAsType(source, R.id.ll_judgement_question, "field 'llJudgementQuestion'", LinearLayout.class);
    target.rlMultipleContent = Utils.findRequiredViewAsType(source, R.id.rl_multiple_content, "field 'rlMultipleContent'", RelativeLayout.class);
    target.rlCompositeContent = Utils.findRequiredViewAsType(source, R.id.rl_composite_content, "field 'rlCompositeContent'", RelativeLayout.class);
    // The composite play control follows the same pattern and stores its view in
    // tvCompositePlayView for unbind().
    view = Utils.findRequiredView(source, R.id.tv_composite_play, "field 'tvCompositePlay' and method 'onTvCompositePlayClicked'");
    target.tvCompositePlay = Utils.castView(view, R.id.tv_composite_play, "field 'tvCompositePlay'", TextView.class);
    tvCompositePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCompositePlayClicked();
      }
    });
    target.llCompositeSelection = Utils.findRequiredViewAsType(source, R.id.ll_composite_selection, "field 'llCompositeSelection'", LinearLayout.class);
    // Two more RecyclerViews are bound here without adapters or layout managers. Setting those up
    // is left to the fragment.
    target.rvAnswerArea = Utils.findRequiredViewAsType(source, R.id.rv_answer_area, "field 'rvAnswerArea'", RecyclerView.class);
    target.rvAnswerMts = Utils.findRequiredViewAsType(source, R.id.rv_answer_mts, "field 'rvAnswerMts'", RecyclerView.class);
    // tvLower is clickable and calls onTvLowerClicked.
    view = Utils.findRequiredView(source, R.id.tv_lower, "field 'tvLower' and method 'onTvLowerClicked'");
    target.tvLower = Utils.castView(view, R.id.tv_lower, "field 'tvLower'", TextView.class);
    tvLowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLowerClicked();
      }
    });
    // From here on, the single-choice views are bound, starting with their container and play
    // control.
    target.rlSingleContent = Utils.findRequiredViewAsType(source, R.id.rl_single_content, "field 'rlSingleContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_single_play, "field 'tvSinglePlay' and method 'onTvSinglePlayClicked'");
    target.tvSinglePlay = Utils.castView(view, R.id.tv_single_play, "field 'tvSinglePlay'", TextView.class);
    tvSinglePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSinglePlayClicked();
      }
    });
    target.tvSingleElectionContent = Utils.findRequiredViewAsType(source, R.id.tv_single_election_content, "field 'tvSingleElectionContent'", TextView.class);
    // Each of the four single-choice options binds a label, a content text and a card, and none of
    // them gets a listener. Any option selection has to be wired in the fragment, for example on
    // the cards.
    target.tvSingleOne = Utils.findRequiredViewAsType(source, R.id.tv_single_one, "field 'tvSingleOne'", TextView.class);
    target.tvSingleContentOne = Utils.findRequiredViewAsType(source, R.id.tv_single_content_one, "field 'tvSingleContentOne'", TextView.class);
    target.cvSingleOne = Utils.findRequiredViewAsType(source, R.id.cv_single_one, "field 'cvSingleOne'", CardView.class);
    target.tvSingleTwo = Utils.findRequiredViewAsType(source, R.id.tv_single_two, "field 'tvSingleTwo'", TextView.class);
    target.tvSingleContentTwo = Utils.findRequiredViewAsType(source, R.id.tv_single_content_two, "field 'tvSingleContentTwo'", TextView.class);
    target.cvSingleTwo = Utils.findRequiredViewAsType(source, R.id.cv_single_two, "field 'cvSingleTwo'", CardView.class);
    target.tvSingleThree = Utils.findRequiredViewAsType(source, R.id.tv_single_three, "field 'tvSingleThree'", TextView.class);
    target.tvSingleContentThree = Utils.findRequiredViewAsType(source, R.id.tv_single_content_three, "field 'tvSingleContentThree'", TextView.class);
    target.cvSingleThree = Utils.findRequiredViewAsType(source, R.id.cv_single_three, "field 'cvSingleThree'", CardView.class);
    target.tvSingleFour = Utils.findRequiredViewAsType(source, R.id.tv_single_four, "field 'tvSingleFour'", TextView.class);
    target.tvSingleContentFour = Utils.findRequiredViewAsType(source, R.id.tv_single_content_four, "field 'tvSingleContentFour'", TextView.class);
    target.cvSingleFour = Utils.findRequiredViewAsType(source, R.id.cv_single_four, "field 'cvSingleFour'", CardView.class);
    target.llSingleSelection = Utils.findRequiredViewAsType(source, R.id.ll_single_selection, "field 'llSingleSelection'", LinearLayout.class);
    // The single-choice RecyclerView is bound in addition to the four fixed option groups. Both
    // sets of fields stay bound, and the fragment decides which one it uses.
    target.rvSingleElection = Utils.findRequiredViewAsType(source, R.id.rv_single_election, "field 'rvSingleElection'", RecyclerView.class);
    target.cvSingleElection = Utils.findRequiredViewAsType(source, R.id.cv_single_election, "field 'cvSingleElection'", CardView.class);
    target.tvSingleElection = Utils.findRequiredViewAsType(source, R.id.tv_single_election, "field 'tvSingleElection'", TextView.class);
    // tvSingleContinue is the last clickable view among the single-choice views and calls
    // onTvSingleContinueClicked.
    view = Utils.findRequiredView(source, R.id.tv_single_continue, "field 'tvSingleContinue' and method 'onTvSingleContinueClicked'");
    target.tvSingleContinue = Utils.castView(view, R.id.tv_single_continue, "field 'tvSingleContinue'", TextView.class);
    tvSingleContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSingleContinueClicked();
      }
    });
    target.rlSingle = Utils.findRequiredViewAsType(source, R.id.rl_single, "field 'rlSingle'", RelativeLayout.class);
    target.rlSingleElection = Utils.findRequiredViewAsType(source, R.id.rl_single_election, "field 'rlSingleElection'", RelativeLayout.class);
    target.llSingleElection = Utils.findRequiredViewAsType(source, R.id.ll_single_election, "field 'llSingleElection'", LinearLayout.class);
    // The four background cards are bound separately from the option cards above. Each option slot
    // therefore has two CardView fields that the fragment can style independently.
    target.cvSingleBackgroundOne = Utils.findRequiredViewAsType(source, R.id.cv_single_background_one, "field 'cvSingleBackgroundOne'", CardView.class);
    target.cvSingleBackgroundTwo = Utils.findRequiredViewAsType(source, R.id.cv_single_background_two, "field 'cvSingleBackgroundTwo'", CardView.class);
    target.cvSingleBackgroundThree = Utils.findRequiredViewAsType(source, R.id.cv_single_background_three, "field 'cvSingleBackgroundThree'", CardView.class);
    target.cvSingleBackgroundFour = Utils.findRequiredViewAsType(source, R.id.cv_single_background_four, "field 'cvSingleBackgroundFour'", CardView.class);
    // The multiple-choice play control starts the multiple-choice views, which repeat the
    // single-choice arrangement.
    view = Utils.findRequiredView(source, R.id.tv_multiple_selection_play, "field 'tvMultipleSelectionPlay' and method 'onTvMultipleSelectionPlayClicked'");
    target.tvMultipleSelectionPlay = Utils.castView(view, R.id.tv_multiple_selection_play, "field 'tvMultipleSelectionPlay'", TextView.class);
    tvMultipleSelectionPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvMultipleSelectionPlayClicked();
      }
    });
    target.tvMultipleElectionContent = Utils.findRequiredViewAsType(source, R.id.tv_multiple_election_content, "field 'tvMultipleElectionContent'", TextView.class);
    // Each of the four multiple-choice slots binds a background card, a label, a content text and
    // an option card, in that order. No listeners are bound for these slots.
    target.cvMultipleBackgroundOne = Utils.findRequiredViewAsType(source, R.id.cv_multiple_background_one, "field 'cvMultipleBackgroundOne'", CardView.class);
    target.tvMultipleOne = Utils.findRequiredViewAsType(source, R.id.tv_multiple_one, "field 'tvMultipleOne'", TextView.class);
    target.tvMultipleContentOne = Utils.findRequiredViewAsType(source, R.id.tv_multiple_content_one, "field 'tvMultipleContentOne'", TextView.class);
    target.cvMultipleOne = Utils.findRequiredViewAsType(source, R.id.cv_multiple_one, "field 'cvMultipleOne'", CardView.class);
    target.cvMultipleBackgroundTwo = Utils.findRequiredViewAsType(source, R.id.cv_multiple_background_two, "field 'cvMultipleBackgroundTwo'", CardView.class);
    target.tvMultipleTwo = Utils.findRequiredViewAsType(source, R.id.tv_multiple_two, "field 'tvMultipleTwo'", TextView.class);
    target.tvMultipleContentTwo = Utils.findRequiredViewAsType(source, R.id.tv_multiple_content_two, "field 'tvMultipleContentTwo'", TextView.class);
    target.cvMultipleTwo = Utils.findRequiredViewAsType(source, R.id.cv_multiple_two, "field 'cvMultipleTwo'", CardView.class);
    target.cvMultipleBackgroundThree = Utils.findRequiredViewAsType(source, R.id.cv_multiple_background_three, "field 'cvMultipleBackgroundThree'", CardView.class);
    target.tvMultipleThree = Utils.findRequiredViewAsType(source, R.id.tv_multiple_three, "field 'tvMultipleThree'", TextView.class);
    target.tvMultipleContentThree = Utils.findRequiredViewAsType(source, R.id.tv_multiple_content_three, "field 'tvMultipleContentThree'", TextView.class);
    target.cvMultipleThree = Utils.findRequiredViewAsType(source, R.id.cv_multiple_three, "field 'cvMultipleThree'", CardView.class);
    target.cvMultipleBackgroundFour = Utils.findRequiredViewAsType(source, R.id.cv_multiple_background_four, "field 'cvMultipleBackgroundFour'", CardView.class);
    target.tvMultipleFour = Utils.findRequiredViewAsType(source, R.id.tv_multiple_four, "field 'tvMultipleFour'", TextView.class);
    target.tvMultipleContentFour = Utils.findRequiredViewAsType(source, R.id.tv_multiple_content_four, "field 'tvMultipleContentFour'", TextView.class);
    target.cvMultipleFour = Utils.findRequiredViewAsType(source, R.id.cv_multiple_four, "field 'cvMultipleFour'", CardView.class);
    target.rvMultipleElection = Utils.findRequiredViewAsType(source, R.id.rv_multiple_election, "field 'rvMultipleElection'", RecyclerView.class);
    target.cvMultipleElection = Utils.findRequiredViewAsType(source, R.id.cv_multiple_election, "field 'cvMultipleElection'", CardView.class);
    target.tvMultipleElection = Utils.findRequiredViewAsType(source, R.id.tv_multiple_election, "field 'tvMultipleElection'", TextView.class);
    // tvMultipleContinue is the thirteenth and last view given a listener. Its saved copy is the
    // last one cleared in unbind().
    view = Utils.findRequiredView(source, R.id.tv_multiple_continue, "field 'tvMultipleContinue' and method 'onTvMultipleContinueClicked'");
    target.tvMultipleContinue = Utils.castView(view, R.id.tv_multiple_continue, "field 'tvMultipleContinue'", TextView.class);
    tvMultipleContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvMultipleContinueClicked();
      }
    });
    target.rlMultiple = Utils.findRequiredViewAsType(source, R.id.rl_multiple, "field 'rlMultiple'", RelativeLayout.class);
    target.rlMultipleElection = Utils.findRequiredViewAsType(source, R.id.rl_multiple_election, "field 'rlMultipleElection'", RelativeLayout.class);
    // This is the final lookup. If construction gets this far, every field listed in unbind() has
    // been assigned a non-null view.
    target.llMultipleElection = Utils.findRequiredViewAsType(source, R.id.ll_multiple_election, "field 'llMultipleElection'", LinearLayout.class);
  }

  /**
   * Butter Knife callers usually call this from the fragment's view teardown, so the fragment
   * stops holding views from a destroyed hierarchy.
   */
  @Override
  public void unbind() {
    // target is copied into a local before the field is cleared, so the nulling below can still
    // reach the fragment.
    TeachFileFragment target = this.target;
    // A second call throws instead of doing nothing. Callers must make sure unbind() runs only
    // once for each binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means a re-entrant or repeated call hits the guard above, even if
    // nulling the fields below fails partway.
    this.target = null;

    // This list mirrors every assignment in the constructor. After this, fragment code that
    // touches any of these fields gets a NullPointerException, so such code must check whether the
    // view is still bound.
    target.ivTeachFile = null;
    target.tvTeachFile = null;
    target.videoView = null;
    target.rvQuestion = null;
    target.rlJudgementContent = null;
    // Clickable views are nulled here along with the rest. Their listeners are still attached
    // until the second phase below.
    target.tvJudgementPlay = null;
    target.rlFragmentTeachFile = null;
    target.civNote = null;
    target.ivPlay = null;
    target.seekbarMediacontroller = null;
    target.tvTimeCurrent = null;
    target.tvTime = null;
    target.llMediacontroller = null;
    target.ivVolume = null;
    target.tvVolumePercentage = null;
    target.rlVolume = null;
    target.ivBright = null;
    target.tvBrightPercentage = null;
    target.rlBright = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.llLeft = null;
    target.llRight = null;
    target.tvTopicContent = null;
    target.tvYes = null;
    target.tvWrong = null;
    target.tvTips = null;
    target.tvChoice = null;
    target.rlJudgementQuestion = null;
    target.rvMultipleSelection = null;
    target.llMultipleSelection = null;
    target.tvCompositeSelectionContent = null;
    target.cvAnswerMto = null;
    target.tvFrameContent1 = null;
    target.tvFrame1 = null;
    target.cvAnswerMts = null;
    target.tvFrameContent2 = null;
    target.tvFrame2 = null;
    target.tvOptionNo = null;
    target.tvOptionContent = null;
    target.cvOptionContent = null;
    target.rlCompositeSelection = null;
    target.llJudgementQuestion = null;
    target.rlMultipleContent = null;
    target.rlCompositeContent = null;
    target.tvCompositePlay = null;
    target.llCompositeSelection = null;
    target.rvAnswerArea = null;
    target.rvAnswerMts = null;
    target.tvLower = null;
    target.rlSingleContent = null;
    target.tvSinglePlay = null;
    target.tvSingleElectionContent = null;
    target.tvSingleOne = null;
    target.tvSingleContentOne = null;
    target.cvSingleOne = null;
    target.tvSingleTwo = null;
    target.tvSingleContentTwo = null;
    target.cvSingleTwo = null;
    target.tvSingleThree = null;
    target.tvSingleContentThree = null;
    target.cvSingleThree = null;
    target.tvSingleFour = null;
    target.tvSingleContentFour = null;
    target.cvSingleFour = null;
    target.llSingleSelection = null;
    target.rvSingleElection = null;
    target.cvSingleElection = null;
    target.tvSingleElection = null;
    // tvSingleContinue's field is cleared here, but its listener is only removed further down,
    // through tvSingleContinueView.
    target.tvSingleContinue = null;
    target.rlSingle = null;
    target.rlSingleElection = null;
    target.llSingleElection = null;
    target.cvSingleBackgroundOne = null;
    target.cvSingleBackgroundTwo = null;
    target.cvSingleBackgroundThree = null;
    target.cvSingleBackgroundFour = null;
    target.tvMultipleSelectionPlay = null;
    target.tvMultipleElectionContent = null;
    target.cvMultipleBackgroundOne = null;
    target.tvMultipleOne = null;
    target.tvMultipleContentOne = null;
    target.cvMultipleOne = null;
    target.cvMultipleBackgroundTwo = null;
    target.tvMultipleTwo = null;
    target.tvMultipleContentTwo = null;
    target.cvMultipleTwo = null;
    target.cvMultipleBackgroundThree = null;
    target.tvMultipleThree = null;
    target.tvMultipleContentThree = null;
    target.cvMultipleThree = null;
    target.cvMultipleBackgroundFour = null;
    target.tvMultipleFour = null;
    target.tvMultipleContentFour = null;
    target.cvMultipleFour = null;
    target.rvMultipleElection = null;
    target.cvMultipleElection = null;
    target.tvMultipleElection = null;
    // This is the last clickable field in the nulling phase. The listener pass that follows relies
    // entirely on the private copies.
    target.tvMultipleContinue = null;
    target.rlMultiple = null;
    target.rlMultipleElection = null;
    // This is the last fragment field. After it, only this object's own references remain.
    target.llMultipleElection = null;

    // Removing the listener drops the anonymous class and the fragment reference it captured. If
    // this step were skipped, each clickable view would keep the fragment reachable.
    judgementPlayView.setOnClickListener(null);
    // The saved view is nulled as well, so this binding object no longer keeps any part of the
    // hierarchy alive.
    judgementPlayView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
    tvWrongView.setOnClickListener(null);
    tvWrongView = null;
    tvChoiceView.setOnClickListener(null);
    tvChoiceView = null;
    // The same remove-then-null pair is repeated for each of the thirteen saved views, in the
    // order they were bound.
    tvCompositePlayView.setOnClickListener(null);
    tvCompositePlayView = null;
    tvLowerView.setOnClickListener(null);
    tvLowerView = null;
    tvSinglePlayView.setOnClickListener(null);
    tvSinglePlayView = null;
    tvSingleContinueView.setOnClickListener(null);
    tvSingleContinueView = null;
    tvMultipleSelectionPlayView.setOnClickListener(null);
    tvMultipleSelectionPlayView = null;
    // The last pair removes the final listener. After this, the binding object holds no views and
    // no fragment, and it cannot be bound again.
    tvMultipleContinueView.setOnClickListener(null);
    tvMultipleContinueView = null;
  }
}
