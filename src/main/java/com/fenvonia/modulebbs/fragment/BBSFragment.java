/*
 * Runs the class-circle screen. It embeds one PersonOrClassBBSFragment for "class" in the content
 * frame. It shows either a plain or a manager app bar, depending on whether the saved login JSON
 * lists member roles, and its buttons open the add, check and settings screens. An
 * AddCommentInfoEvent from the event bus opens the bottom comment bar with the keyboard and
 * rebinds the send button to post that comment through BBSService. A global layout listener
 * compares the visible window height with the comment bar to scroll the bar above the keyboard,
 * and hides the bar when the keyboard closes.
 */
package com.fenvonia.modulebbs.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulebbs.activity.AddBBSActivity;
import com.fenvonia.modulebbs.activity.BBSSettingActivity;
import com.fenvonia.modulebbs.activity.CheckBBSActivity;
import com.fenvonia.modulebbs.bean.LoginForMobileBean;
import com.fenvonia.modulebbs.entity.AddCommentInfoEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;

import java.util.List;

import com.fenvonia.modulebbs.constant.BBSService;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.squareup.otto.Subscribe;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import com.fenvonia.modulebbs.event.RefreshClassBBSEvent;
import com.fenvonia.modulebbs.event.AddCommentInfoEvent;
import com.fenvonia.modulebbs.event.RefreshPersonBBSEvent;
import rx.Subscription;
import rx.Subscriber;

/**
 * 班级圈
 */
public class BBSFragment extends Fragment {

    /**
     * Kept on the fragment instance, so onCreateView adds the child list only while this is still
     * null; when it is already set, the transaction commits with nothing in it.
     */
    private Fragment childFragment;
    @BindView(R.id.id_content)
    FrameLayout idContent;
    @BindView(R.id.tv_bbs_setting)
    TextView tvBbsSetting;
    @BindView(R.id.tv_add_bbs)
    TextView tvAddBbs;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    /**
     * 管理者弹窗
     */
    private PopupWindow popupWindow;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after which
     * every bound view field is null.
     */
    Unbinder unbinder;
    @BindView(R.id.abl_bbs)
    AppBarLayout ablBbs;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.tv_bbs_setting_manager)
    TextView tvBbsSettingManager;
    @BindView(R.id.tv_add_bbs_manager)
    TextView tvAddBbsManager;
    @BindView(R.id.abl_bbs_manager)
    AppBarLayout ablBbsManager;
    @BindView(R.id.barrier_abl)
    Barrier barrierAbl;

    /**
     * Request interface created in onCreateView from the shared HttpMethod instance; only the send
     * handler set up in addCommentInfo uses it.
     */
    private BBSService bbsService;

    public BBSFragment() {
    }

    /**
     * Builds a fresh popup on each tap of the manager add button, replacing the previous
     * popupWindow reference, and anchors it below that button.
     */
    private void showManagerPopup() {
        View view = View.inflate(getActivity(),R.layout.popup_bbs_manager,null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_background));
        popupWindow.setOutsideTouchable(true);
        // This overrides the focusable flag passed to the constructor, so the popup is shown
        // without taking focus.
        popupWindow.setFocusable(false);

        popupWindow.showAsDropDown(tvAddBbsManager);

        // Both entries dismiss the popup before starting their activity, so it is not left open
        // when the user comes back.
        TextView tvAddBbs = view.findViewById(R.id.tv_popup_add_bbs);
        tvAddBbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getActivity(), AddBBSActivity.class);
                startActivity(intent);
            }
        });

        TextView tvCheckBbs = view.findViewById(R.id.tv_popup_check_bbs);
        tvCheckBbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getActivity(), CheckBBSActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Called from the bus for each comment request; every call replaces the tvSend listener, so
     * sending always uses the latest event's object id, reply role id and list type.
     */
    @Subscribe
    public void addCommentInfo(AddCommentInfoEvent event) {
        rlComment.setVisibility(View.VISIBLE);
        etComment.requestFocus();
        // Focus is requested first because showSoftInput acts on the view that currently has input
        // focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etComment, 0);
        if (!event.getReplyMemberRoleId().isEmpty()) {
            String hintStr = "回复 " + event.getReplyMemberRoleName() + "：";
            // Example: a 12-character name gives 3 + 12 + 1 = 16 characters, which is cut to 15,
            // dropping the trailing colon.
            if (hintStr.length() > 15) {
                hintStr = hintStr.substring(0, 15);
            }
            etComment.setHint(hintStr);
        } else {
            // An empty reply role id gets the plain comment hint instead of a reply hint.
            etComment.setHint("评论");
        }

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptiness is checked on the trimmed text but the 140 limit on the raw text, so
                // surrounding spaces count toward the limit; 141 characters are refused and 140
                // are sent.
                if (etComment.getText().toString().trim().isEmpty()) {
                    ToastUtil.showShortToast("请输入评论内容");
                } else if (etComment.getText().toString().length() > 140) {
                    ToastUtil.showShortToast("最多输入140字");
                } else {
                    AddCommentInfoEntity addCommentInfoEntity = new AddCommentInfoEntity();
                    // The comment type is always "0" from this screen; whether it is a reply is
                    // carried only by the reply role id copied below.
                    addCommentInfoEntity.setCommentType("0");
                    addCommentInfoEntity.setContent(etComment.getText().toString());
                    addCommentInfoEntity.setObjectId(event.getObjectId());
                    addCommentInfoEntity.setReplyMemberRoleId(event.getReplyMemberRoleId());
                    // The request runs on the io scheduler and its result is delivered on the main
                    // thread, where the views are touched; the subscription is then added to the
                    // host's compositeSubscription, which requires the host activity to be a
                    // BaseActivity.
                    Subscription subscription = bbsService.addCommentInfo(addCommentInfoEntity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<BaseResponseBody>() {
                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.showShortToast("评论发送失败");
                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onNext(BaseResponseBody resultBean) {
                                    // On "00" the draft is cleared, the keyboard hidden and the
                                    // bar closed; "91" starts a new login; any other code leaves
                                    // the draft and bar as they are.
                                    if ("00".equals(resultBean.getResultCd())) {
                                        etComment.setText("");
                                        etComment.clearFocus();
                                        InputMethodManager imm = (InputMethodManager) BBSFragment.this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
                                        rlComment.setVisibility(View.GONE);
                                        // These events drive ClassOrPersonShieldFragment:
                                        // RefreshClassBBSEvent reloads the class list and
                                        // RefreshPersonBBSEvent reloads the person list. Other types
                                        // post nothing.
                                        switch (event.getBbsType()) {
                                            case "class":
                                                BusProvider.getInstance().post(new RefreshClassBBSEvent());
                                                break;

                                            case "individual":
                                                BusProvider.getInstance().post(new RefreshPersonBBSEvent());
                                                break;

                                            default:
                                                break;
                                        }
                                    } else if ("91".equals(resultBean.getResultCd())) {
                                        ReLoginUtils.reLogin();
                                    }
                                }
                            });
                    ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
                }
            }
        });
    }

    /**
     * Steps run in a fixed order: bind views, create the service, attach the child list, pick the
     * app bar, set click handlers, start the keyboard listener, and only then register on the bus,
     * so no event arrives before the views exist.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bbs, container, false);
        unbinder = ButterKnife.bind(this, view);
        bbsService = HttpMethod.getInstance(LCApplication.getContext()).create(BBSService.class);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (childFragment == null) {
            childFragment = PersonOrClassBBSFragment.newInstance("class");
            transaction.add(R.id.id_content, childFragment);
        }

        transaction.commit();

        // The saved login JSON must be present; a non-empty role list selects the manager bar,
        // whose add button opens the popup instead of going straight to AddBBSActivity.
        String logininfo = PreferencesUtils.getString(LCApplication.getContext(), "LOGINBEAN");
        List<LoginForMobileBean.MsaMemberRoleBean> msaMemberRole = new Gson().fromJson(logininfo, LoginForMobileBean.class)
                .getMsaMemberRole();
        if (msaMemberRole != null && !msaMemberRole.isEmpty()) {
            ablBbs.setVisibility(View.GONE);
            ablBbsManager.setVisibility(View.VISIBLE);
        } else {
            ablBbs.setVisibility(View.VISIBLE);
            ablBbsManager.setVisibility(View.GONE);
        }

        tvAddBbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddBBSActivity.class);
                startActivity(intent);
            }
        });

        tvAddBbsManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showManagerPopup();
            }
        });

        tvBbsSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fragment.startActivity routes through the host activity, so the application
                // context here only serves to name the target component.
                Intent intent = new Intent(LCApplication.getContext(), BBSSettingActivity.class);
                startActivity(intent);
            }
        });
        tvBbsSettingManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LCApplication.getContext(), BBSSettingActivity.class);
                startActivity(intent);
            }
        });
        // Paired with the removal in onDestroy().
        rlComment.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        BusProvider.getInstance().register(this);
        return view;
    }

    /**
     * Called on each global layout pass; it infers the keyboard state from the window's visible
     * frame compared with the comment bar's height.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rowRect = new Rect();
            //获取当前窗口可见区域的大小
            rlComment.getWindowVisibleDisplayFrame(rowRect);
            int displayHight = rowRect.bottom - rowRect.top;
            int hight = rlComment.getHeight();
            //判断高度比是否低于0.8，低于0.8认为屏幕键盘弹起了
            boolean keyboardShown  = (double) displayHight / hight < 0.8;
            if (keyboardShown) {
                int heightDifference = hight - displayHight;
                int lastDisplayHeight = PreferencesUtils.getInt(LCApplication.getContext(), "displayHight", -1);
                // A height saved by the previous shown pass takes precedence over the current
                // frame: with 1100 saved and a height of 2000 the bar scrolls by 900, while the
                // very first pass scrolls by 2000 − 1200 = 800.
                if (lastDisplayHeight != -1) {
                    rlComment.scrollTo(0, hight - lastDisplayHeight);
                } else {
                    rlComment.scrollTo(0, heightDifference);
                }
                PreferencesUtils.putInt(LCApplication.getContext(), "displayHight", displayHight);
                rlComment.setVisibility(View.VISIBLE);
            } else {
                // Closing the keyboard resets the scroll and hides the bar, and also discards any
                // unsent text and the reply hint.
                rlComment.scrollTo(0, 0);
                rlComment.setVisibility(View.INVISIBLE);
                etComment.setText("");
                etComment.setHint("");
            }
        }
    };

    /**
     * removeOnGlobalLayoutListener exists only from API level 16, hence the version check.
     */
    @Override
    public void onDestroy() {
        if (Build.VERSION.SDK_INT >= 16) {
            if (rlComment != null) {
                rlComment.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
        }
        super.onDestroy();
    }

    /**
     * Ends the bus registration begun in onCreateView, so no comment event reaches this fragment
     * once its view fields are cleared by unbind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        unbinder.unbind();
    }
}
