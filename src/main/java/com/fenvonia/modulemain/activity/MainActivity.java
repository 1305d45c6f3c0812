/*
 * Builds the main screen at creation in a fixed order. It binds the views, builds the pages and
 * opens page 0, or page 1 for a "jpush" launch. It then runs an update check by reflection, may
 * prompt about notifications, and finally registers with the event bus. Back presses go first to
 * any attached fragment that handles them. Otherwise a second press within two seconds goes to the
 * home screen.
 */
package com.fenvonia.modulemain.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.util.NotificationSettingUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.ReflectUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.librarycommon.view.MainViewPager;
import com.fenvonia.modulemain.R;
import com.fenvonia.modulemain.dialog.NotificationEnabledDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import webview.BackHandler;
import webview.BaseWebViewFragment;
import webview.ReloadHandler;

import event.NoticeStatusEvent;
import event.TeachingStatusEvent;

/**
 * Hosts four pages in a ViewPager driven by the bottom menu. Badge visibility follows the bus's
 * events.
 */
@Route(path = "/main/MainActivity")
public class MainActivity extends BaseActivity {
  @BindView(R.id.vpMain) MainViewPager vpMain;
  @BindView(R.id.tvCourse) TextView tvCourse;
  @BindView(R.id.tvCourseNum) TextView tvCourseNum;
  @BindView(R.id.rlCourse) RelativeLayout rlCourse;
  @BindView(R.id.tvHomework) TextView tvHomework;
  @BindView(R.id.tvHomeworkNum) TextView tvHomeworkNum;
  @BindView(R.id.rlHomework) RelativeLayout rlHomework;
  @BindView(R.id.tvBbs) TextView tvBbs;
  @BindView(R.id.tvBbsNum) TextView tvBbsNum;
  @BindView(R.id.rlBbs) RelativeLayout rlBbs;
  @BindView(R.id.tvMine) TextView tvMine;
  @BindView(R.id.tvMineNum) TextView tvMineNum;
  @BindView(R.id.rlMine) RelativeLayout rlMine;
  @BindView(R.id.llBottomMenu) LinearLayout llBottomMenu;

  /**
   * The first back press sets this and a delayed task clears it two seconds later; a second press
   * inside that window goes to the home screen.
   */
  private Boolean backPressedOnce = false;
  private List<Fragment> fragments;

  /**
   * Page indexes follow initViewPager's list order: 0 course, 1 homework, 2 board, 3 mine. The
   * pager animates only when coming from the neighbouring page 1; from any other page it jumps
   * without animation.
   */
  @OnClick(R.id.rlCourse) public void onRlCourseClicked() {
    if (vpMain.getCurrentItem() == 1) {
      vpMain.setCurrentItem(0);
    } else {
      vpMain.setCurrentItem(0, false);
    }
  }

  /**
   * The same rule applies here: the pager animates from page 0 or 2 and jumps from page 3.
   */
  @OnClick(R.id.rlHomework) public void onRlHomeworkClicked() {
    int currentItem = vpMain.getCurrentItem();
    if (currentItem == 0 || currentItem == 2) {
      vpMain.setCurrentItem(1);
    } else {
      vpMain.setCurrentItem(1,false);
    }
  }

  /**
   * Besides switching, this refreshes every ReloadHandler fragment that is attached, not only the
   * board page.
   */
  @OnClick(R.id.rlBbs) public void onRlBBSClicked() {
    int currentItem = vpMain.getCurrentItem();
    if (currentItem == 1 || currentItem == 3) {
      vpMain.setCurrentItem(2);
    } else {
      vpMain.setCurrentItem(2,false);
    }
    refreshFragments();
  }

  /**
   * The pager animates only from page 2.
   */
  @OnClick(R.id.rlMine) public void onRlMineClicked() {
    int currentItem = vpMain.getCurrentItem();
    if (currentItem == 2) {
      vpMain.setCurrentItem(3);
    } else {
      vpMain.setCurrentItem(3,false);
    }
  }

  /**
   * Clears all four tabs so that onPageSelected can mark exactly one.
   */
  private void resetTabSelection() {
    rlCourse.setSelected(false);
    tvCourse.setSelected(false);
    rlHomework.setSelected(false);
    tvHomework.setSelected(false);
    rlBbs.setSelected(false);
    tvBbs.setSelected(false);
    rlMine.setSelected(false);
    tvMine.setSelected(false);
  }

  /**
   * The update class is found by name at run time and is built with this activity and true before
   * updateApk is called, so renaming or moving it fails only when this code runs.
   */
  private void checkApkUpdate() {
    ReflectUtils.reflect("com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate")
        .newInstance(this, true)
        .method("updateApk");
  }

  /**
   * Uses a stored timestamp to limit the notification prompt to once a week.
   */
  private void checkNotificationEnabled() {
    if (NotificationSettingUtil.isNotificationEnabled(MainActivity.this)) {
      // While notifications are on, the stamp keeps moving to now, so the weekly wait counts from
      // the last launch with them enabled.
      PreferencesUtils.putPermanentLong(MainActivity.this, "notificationEnabledTime",
          TimeUtil.getCurrentTimeInLong());
    } else if (PreferencesUtils.getPermanentLong(MainActivity.this,
        "notificationEnabledTime") == -1L) {
      // A stored -1 leads here: the first launch with notifications off records now and does not
      // ask.
      PreferencesUtils.putPermanentLong(MainActivity.this, "notificationEnabledTime",
          TimeUtil.getCurrentTimeInLong());
    } else {
      Long oldDate = PreferencesUtils.getPermanentLong(MainActivity.this, "notificationEnabledTime");
      // ask again at most once a week (ms)
      oldDate += 604800000;
      if (TimeUtil.getCurrentTimeInLong() > oldDate) {
        final NotificationEnabledDialog dialog = new NotificationEnabledDialog(MainActivity.this);
        dialog.setNavigatorListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            NotificationSettingUtil.gotoNotificationSetting(MainActivity.this);
            dialog.dismiss();
          }
        });
        dialog.setCancelListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                dialog.dismiss();
              }
            });
        dialog.show();
        // This listener is registered after show() but still runs on dismissal. Both dialog
        // buttons dismiss, so either choice restarts the one-week wait.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override public void onDismiss(DialogInterface dialog) {
            PreferencesUtils.putPermanentLong(LCApplication.getContext(), "notificationEnabledTime",
                TimeUtil.getCurrentTimeInLong());
          }
        });
      }
    }
  }

  private void initViewPager(String from) {
    fragments = new ArrayList<>();
    // Pages come from router paths and are cast to Fragment. Their position in this list is the
    // page index that every tab handler and the switch below depend on.
    Fragment courseFragment = (Fragment) ARouter.getInstance().build("/course/CurriculumFragment").navigation();
    fragments.add(courseFragment);
    Fragment homeworkFragment = (Fragment) ARouter.getInstance().build("/homework/HomeworksFragment").navigation();
    fragments.add(homeworkFragment);
    // The board page is built here, with its URL, title and close mode false passed as arguments.
    Fragment bbsFragment = new BaseWebViewFragment();
    Bundle webViewBundle = new Bundle();
    webViewBundle.putString(BaseWebViewFragment.KEY_WEB_VIEW_URL, "https://www.campus-portal.example/campus/resources/wap/#/bbsForDemoSchool");
    webViewBundle.putString(BaseWebViewFragment.KEY_WEB_VIEW_TITLE, getString(R.string.bbs_title));
    webViewBundle.putBoolean(BaseWebViewFragment.KEY_WEB_VIEW_CLOSE_MODE, false);
    bbsFragment.setArguments(webViewBundle);
    fragments.add(bbsFragment);
    Fragment mineFragment = (Fragment) ARouter.getInstance().build("/mine/MineFragment").navigation();
    fragments.add(mineFragment);
    // getItem returns the same prebuilt instances rather than creating new ones.
    vpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override public Fragment getItem(int position) {
        return fragments.get(position);
      }

      @Override public int getCount() {
        return fragments.size();
      }
    });

    vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Each case clears all tabs first, then marks the chosen one; positions beyond 3 change
        // nothing.
        switch (position) {
          case 0:
            resetTabSelection();
            rlCourse.setSelected(true);
            tvCourse.setSelected(true);
            break;
          case 1:
            resetTabSelection();
            rlHomework.setSelected(true);
            tvHomework.setSelected(true);
            break;
          case 2:
            resetTabSelection();
            rlBbs.setSelected(true);
            tvBbs.setSelected(true);
            break;
          case 3:
            resetTabSelection();
            rlMine.setSelected(true);
            tvMine.setSelected(true);
            break;
          default:
            break;
        }
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });

    // Course is marked by hand because selecting the page already shown does not fire
    // onPageSelected. A "jpush" launch opens page 1 instead.
    if ("jpush".equals(from)) {
      rlCourse.setSelected(true);
      tvCourse.setSelected(true);
      vpMain.setCurrentItem(1);
    } else {
      rlCourse.setSelected(true);
      tvCourse.setSelected(true);
      vpMain.setCurrentItem(0);
    }
  }

  /**
   * Asks every fragment the manager holds, not only the visible page, and stops at the first one
   * that consumes the press.
   */
  private boolean hasBackHandlingFragment() {
    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
      if (fragment instanceof BackHandler && ((BackHandler) fragment).onBackPressed()) {
        return true;
      }
    }
    return false;
  }

  private void refreshFragments() {
    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
      if (fragment instanceof ReloadHandler) {
        ((ReloadHandler) fragment).reload();
      }
    }
  }

  /**
   * Shows the Mine badge while the event reports something new and hides it otherwise.
   */
  @Subscribe public void hasNewNoticeCount(NoticeStatusEvent event) {
    if (event.hasNew) {
      tvMineNum.setVisibility(View.VISIBLE);
    } else {
      tvMineNum.setVisibility(View.GONE);
    }
  }

  /**
   * The course badge follows the teaching event in the same way.
   */
  @Subscribe public void hasNewTeaching(TeachingStatusEvent event) {
    if (event.hasNew) {
      tvCourseNum.setVisibility(View.VISIBLE);
    } else {
      tvCourseNum.setVisibility(View.GONE);
    }
  }

  @Override
  public void onBackPressed() {
    if (!hasBackHandlingFragment()) {
      if (backPressedOnce) {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        // Starting the home screen leaves this activity unfinished in its task.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
      } else {
        SnackBarUtil.show(vpMain, "再按一次退出应用", R.color.snack_bar_color);
        backPressedOnce = true;
        // The Handler is created on the main thread, so the reset runs there too.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            backPressedOnce = false;
          }
        }, 2000);
      }
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Pans the window for the keyboard and keeps the keyboard hidden when the screen opens.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    setContentView(R.layout.activity_main);
    ButterKnife.bind(MainActivity.this);
    ImmersionBar.with(this).statusBarDarkFont(true).titleBar(vpMain).init();
    // A limit of 5 is more than the three other pages, so all four fragments stay attached. The
    // getFragments() loops in hasBackHandlingFragment and refreshFragments therefore also reach
    // pages that are off screen.
    vpMain.setOffscreenPageLimit(5);
    Intent intent = getIntent();
    // An absent or empty "from" extra becomes "", which opens page 0.
    if (intent.getStringExtra("from") != null && !TextUtils.isEmpty(intent.getStringExtra("from"))) {
      String fromData = intent.getStringExtra("from");
      initViewPager(fromData);
    } else {
      initViewPager("");
    }
    checkApkUpdate();
    checkNotificationEnabled();
    // Registration comes after the badge views are bound; onDestroy unregisters so the bus stops
    // delivering to a destroyed activity.
    BusProvider.getInstance().register(MainActivity.this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    BusProvider.getInstance().unregister(MainActivity.this);
  }
}
