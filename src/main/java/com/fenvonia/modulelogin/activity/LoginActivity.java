/*
 * Runs the login screen: on start it either auto-logs in with Base64 credentials stored in
 * preferences (the splash layer stays up meanwhile) or shows the form, and it asks for privacy
 * consent before starting push, crash reporting and the update check. A typed login goes
 * attemptLogin, then loginForMobile. A success whose current role is "1" and whose loginIdCode is
 * "2" saves the session, updates a saved-logins list of up to five, posts handler messages and
 * opens the main route. A session in another role goes through checkRegisteredRole to
 * changeRoleAndLogin, which logs in again, or to registerRole. Typing in the username field offers
 * matches from the saved-logins list in a popup.
 */
package com.fenvonia.modulelogin.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.HandlerHolder;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.activity.ActivityStackManager;
import com.fenvonia.extra.bean.ULoginListBean;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.extra.util.UserInfoUtil;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.ReflectUtils;
import com.fenvonia.modulelogin.R;
import com.fenvonia.modulestatistic.bean.ClassBean;
import com.fenvonia.modulelogin.bean.GetRegisteredRoleBean;
import com.fenvonia.modulebbs.bean.LoginForMobileBean;
import com.fenvonia.modulelogin.contant.LoginService;
import com.fenvonia.modulelogin.entity.ChangeRoleToEntity;
import com.fenvonia.modulelogin.entity.ListClassEntity;
import com.fenvonia.modulelogin.entity.RegisterRoleEntity;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.bugly.crashreport.CrashReport;

import app.dialog.BaseDialog;
import app.dialog.PrivacyDialog;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录页面
 */
@Route(path = "/login/LoginActivity")
public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_login_username)
    EditText etLoginUsername;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.iv_login_logo)
    ImageView ivLoginLogo;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.rl_logo)
    RelativeLayout rlLogo;
    /**
     * Container of the login form; its global-layout callbacks drive keyboardLayoutListener, and
     * every failed or rejected login makes it visible again.
     */
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    /**
     * Splash layer that covers the form while auto-login runs; each non-success branch of
     * loginForMobile hides it again.
     */
    @BindView(R.id.cl_splash)
    ConstraintLayout clSplash;
    /**
     * Retrofit-style service used by every network call here; it is created in onCreate and
     * created again in onActivityResult after the layout is rebuilt.
     */
    private LoginService loginApi;
    /**
     * Suggestion dropdown under the username field; each suggestion pass builds a new one and
     * dismisses the previous one if it is showing.
     */
    private PopupWindow usernamePopup;
    private ListView usernameListView;
    /**
     * Read once in onCreate from the "UUSERNAME" preference, so logins saved later in this
     * screen's life do not show up as suggestions until the activity is created again.
     */
    private List<ULoginListBean.ULoginBean> savedLogins;
    private PrivacyDialog privacyDialog;
    private BaseDialog loadingDialog;
    /**
     * Guards setupListeners so the text watcher and layout listener are added once per inflated
     * layout; onActivityResult resets it to false after inflating a new layout.
     */
    private boolean listenersSetUp;


    /**
     * Compares the window's visible height with rlLogin's height on every layout pass. For
     * example, a visible frame of 1200 px over a 1600 px layout gives 0.75, which is below 0.8, so
     * 1200 is stored under "displayHight". If rlLogin's height is 0, the double division yields
     * Infinity, the test fails and nothing is stored.
     */
    ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // 获取应用窗口可见区域的尺寸
            Rect rect = new Rect();
            // getWindowVisibleDisplayFrame reports the part of the window not covered by system UI
            // such as the soft keyboard, so the frame shrinks when the keyboard opens.
            rlLogin.getWindowVisibleDisplayFrame(rect);

            // 可见区域的高度
            int screenHeight = rect.bottom - rect.top;

            // 可见高度与布局高度之比
            double keypadHeight = (double) screenHeight / rlLogin.getHeight();

            // 比例小于0.8时认为键盘已显示
            boolean isKeyboardShow = keypadHeight < 0.8;

            // 键盘显示时保存可见区域高度
            if (isKeyboardShow) {
                // The saved value is the visible height above the keyboard, not the keyboard's own
                // height.
                int keyboardHeight = screenHeight;
                PreferencesUtils.putInt(LCApplication.getContext(), "displayHight", keyboardHeight);
            }
        }
    };

    /**
     * Called from onWindowFocusChanged rather than from onCreate, and only while listenersSetUp is
     * false, so the watchers are not stacked when focus changes again.
     */
    private void setupListeners() {
        etLoginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the setText calls made when a suggestion is
                // picked, so a suggestion pass can start from code as well as from typing.
                showUserNameSuggestions(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etLoginPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Lets the keyboard's Done key on the password field submit the form the same way
                // the login button does.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });

        rlLogin.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    /**
     * 显示用户名智能推荐
     *
     * @param input 用户输入
     */
    private void showUserNameSuggestions(String input) {
        // Every stored name containing the input, but not equal to it, is offered. An empty input
        // therefore matches every saved name, and an exact match is left out so that picking an
        // entry does not offer that same entry again.
        if (savedLogins != null) {

            List<String> suggestions = new ArrayList<>();
            List<ULoginListBean.ULoginBean> matches = new ArrayList<>();
            for (ULoginListBean.ULoginBean uLoginBean : savedLogins) {
                if (uLoginBean.getuUserName().contains(input) && !(uLoginBean.getuUserName()).equals(input)) {
                    suggestions.add(uLoginBean.getuUserName());
                    matches.add(uLoginBean);
                }
            }
            // Entries are appended to the stored list as they log in, so reversing puts the most
            // recent ones first. Both lists are reversed together so a row position in suggestions
            // still indexes the same entry in matches.
            if (!matches.isEmpty()) {
                Collections.reverse(matches);
                Collections.reverse(suggestions);
                // The password is cleared whenever suggestions appear, so a password left over
                // from another account is not submitted under the new name.
                etLoginPassword.setText("");
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_layout, suggestions);
                if (usernamePopup != null && usernamePopup.isShowing()) {
                    usernamePopup.dismiss();
                }
                usernameListView = new ListView(this);
                usernameListView.setAdapter(adapter);
                usernameListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // setText here fires the username watcher at once, which may build a new
                        // popup and clear the password. Setting the password afterwards and then
                        // dismissing whatever popup the field now holds leaves the chosen name and
                        // its password in place.
                        etLoginUsername.setText(matches.get(position).getuUserName());
                        etLoginUsername.setSelection(etLoginUsername.getText().length());
                        etLoginPassword.setText(matches.get(position).getuPassword());
                        usernamePopup.dismiss();
                    }
                });
                int width = etLoginUsername.getWidth();
                // The popup is as wide as the username field and tall enough for its rows.
                usernamePopup = new PopupWindow(usernameListView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                usernamePopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_background));
                // 点击PopupWindow外部可将其关闭
                usernamePopup.setOutsideTouchable(true);

                // PopupWindow不获取焦点，输入框可继续输入
                usernamePopup.setFocusable(false);
                usernamePopup.showAsDropDown(etLoginUsername, 0, 0);
            }
        }
    }

    /**
     * 显示隐私权限弹窗
     */
    private void showPrivacyDialog() {
        // Shown only while the "isPrivacyPolicy" flag is unset. It cannot be cancelled, so the
        // user has to choose one of its two buttons.
        privacyDialog = new PrivacyDialog(this);
        privacyDialog.init();
        privacyDialog.setCancelable(false);
        privacyDialog.setPrimaryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the dialog and finishes the activity, so push, crash reporting
                // and the update check are never started.
                privacyDialog.dismiss();
                finish();
            }
        });
        privacyDialog.setSecondaryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //同意了全部的隐私权限，开始校验升级信息
                PreferencesUtils.putPrivacyPolicyBoolean(LCApplication.getContext(), "isPrivacyPolicy", true);
                // Push and crash reporting start only after consent. This mirrors onCreate, which
                // starts them directly when consent was given in an earlier session.
                JPushInterface.init(LoginActivity.this);
                CrashReport.initCrashReport(getApplicationContext());
                checkApkUpdate();
                privacyDialog.dismiss();
            }
        });
        privacyDialog.show();
    }

    /**
     * 尝试登陆(校验输入的账号密码后登录)
     */
    private void attemptLogin() {
        // Errors are checked password first and username last, so when both fields are wrong the
        // username field takes focus. For example, an empty username with password "abc" raises
        // two toasts and focuses the username.
        etLoginUsername.setError(null);
        etLoginPassword.setError(null);
        String username = etLoginUsername.getText().toString();
        String password = etLoginPassword.getText().toString();
        boolean cancel = false;
        View focusView = null;
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast("此项不可为空！");
            focusView = etLoginPassword;
            cancel = true;
        } else if (!isPasswordValid(password)) {
            ToastUtil.showShortToast("密码长度太短！");
            focusView = etLoginPassword;
            cancel = true;
        }
        if (TextUtils.isEmpty(username)) {
            ToastUtil.showShortToast("此项不可为空！");
            focusView = etLoginUsername;
            cancel = true;
        }
        if (cancel) {
            focusView.requestFocus();
        } else {
            // Base64.DEFAULT output ends with a line break. These same encoded strings are later
            // stored as LOGINID and PASSWORD and sent unchanged on auto-login. The plain username
            // and password go along only so a successful login can be added to the saved-logins
            // list.
            String encodedLoginId = Base64.encodeToString(username.getBytes(), Base64.DEFAULT);
            String encodedPassword = Base64.encodeToString(password.getBytes(), Base64.DEFAULT);
            loginForMobile(encodedLoginId, encodedPassword, username, password);
        }
    }

    /**
     * 切换角色并登录
     *
     * @param roleId     目标角色类型
     * @param encodedLoginId  Base64编码的账号
     * @param encodedPassword Base64编码的密码
     */
    private void changeRoleAndLogin(String roleId, String encodedLoginId, String encodedPassword) {
        // Asks the server to switch the session to roleId. Only result code "00" leads to a new
        // login, which re-runs loginForMobile with the same encoded credentials.
        ChangeRoleToEntity changeRoleToEntity = new ChangeRoleToEntity();
        changeRoleToEntity.setMemberRoleType(roleId);
        Subscription changeRoleToSubscribe = loginApi.changeRole(changeRoleToEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvLogin);
                    }

                    @Override
                    public void onNext(BaseResponseBody resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            // The username and password are passed as null, so this repeated login
                            // leaves the saved-logins list unchanged.
                            loginForMobile(encodedLoginId, encodedPassword, null, null);
                        }
                    }
                });
        // Every request here is added to the inherited compositeSubscription alongside the others
        // started by this screen.
        compositeSubscription.add(changeRoleToSubscribe);
    }

    /**
     * 执行检查更新逻辑
     */
    private void checkApkUpdate() {
        // Loads the update checker by class name through ReflectUtils, so this module has no
        // compile-time reference to it. It builds the checker with this activity and Boolean.TRUE,
        // then invokes updateApk.
        ReflectUtils.reflect("com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate").newInstance(this, Boolean.TRUE)
                .method("updateApk");
    }


    /**
     * 获取班级列表并保存推送标签
     *
     * @param listClassEntity 查询条件
     */
    private void loadClassList(ListClassEntity listClassEntity) {
        // Called after a successful login. Request failures go to an empty onError, so the login
        // flow carries on without class tags.
        Subscription classListSubscribe = loginApi.getClassList(listClassEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClassBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ClassBean classBean) {
                        if ("00".equals(classBean.getResultCd())) {
                            // A null or empty class list skips tagging, which also keeps the
                            // substring below from running on an empty string.
                            if (classBean.getData() != null && !classBean.getData().isEmpty()) {
                                // A HashSet drops duplicate class ids, and its iteration order is
                                // not fixed. For example, ids 12, 7 and 12 give the set {12, 7},
                                // joined as "12,7," and then trimmed to "12,7" (or "7,12").
                                Set<String> tags = new HashSet<>();
                                for (ClassBean.DataBean t : classBean.getData()) {
                                    tags.add("" + t.getClassId());
                                }
                                String tag = new String();
                                for (String t : tags) {
                                    tag += t + ",";
                                }
                                tag = tag.substring(0, tag.length() - 1);
                                PreferencesUtils.putString(com.fenvonia.extra.LCApplication.getContext(), "tag", tag);
                                // The message carries the tag Set itself as obj, while the
                                // comma-joined form is kept in the "tag" preference.
                                Message msg = HandlerHolder.handler.obtainMessage(1002, tags);
                                HandlerHolder.handler.sendMessage(msg);
                            }
                        }
                    }
                });
        compositeSubscription.add(classListSubscribe);
    }

    /**
     * Builds a class query with an empty search text.
     */
    private ListClassEntity buildClassListEntity() {
        ListClassEntity listClassEntity = new ListClassEntity();
        listClassEntity.setSearchText("");
        return listClassEntity;
    }


    /**
     * 获取已注册角色，切换到学生角色或提示注册
     *
     * @param encodedLoginId  Base64编码的账号
     * @param encodedPassword Base64编码的密码
     */
    private void checkRegisteredRole(String encodedLoginId, String encodedPassword) {
        // Reached when a login succeeds under a role other than "1". Result code "00" with "1"
        // among the registered roles switches to role "1" and logs in again. Without it, a dialog
        // offers to register role "1". If the current role is already "1", nothing happens.
        Subscription checkRegisteredRoleSubscribe = loginApi.getRegisteredRole(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRegisteredRoleBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvLogin);
                    }

                    @Override
                    public void onNext(GetRegisteredRoleBean getRegisteredRoleBean) {
                        if ("00".equals(getRegisteredRoleBean.getResultCd())) {
                            if (getRegisteredRoleBean.getData().contains("1")
                                    && !"1".equals(getRegisteredRoleBean.getNowRole())) {
                                //已有学生角色，切换身份
                                changeRoleAndLogin("1", encodedLoginId, encodedPassword);
                            } else if (!"1".equals(getRegisteredRoleBean.getNowRole())) {
                                //无学生角色请注册
                                new MaterialDialog.Builder(LoginActivity.this)
                                        .title("注册学生角色")
                                        .content("该版本需要您注册学生角色，是否立即注册")
                                        .positiveText("注册")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {

                                                // Registering does not log in. On success,
                                                // registerRole only asks the user to log in again
                                                // and closes this dialog.
                                                RegisterRoleEntity registerRoleEntity = new RegisterRoleEntity();
                                                registerRoleEntity.setMemberRoleType("1");
                                                registerRole(registerRoleEntity, dialog);
                                            }
                                        })
                                        .negativeText("取消")
                                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        }
                    }
                });
        compositeSubscription.add(checkRegisteredRoleSubscribe);
    }

    /**
     * 验证密码是否合法
     *
     * @param password 密码
     * @return 真或者假
     */
    private boolean isPasswordValid(String password) {
        // Requires at least six characters; "abcde" is rejected and "abcdef" passes.
        return password.length() > 5;
    }

    /**
     * 手机端登录
     */
    private void loginForMobile(String encodedLoginId, String encodedPassword, String username, String password) {
        // Sends the encoded credentials together with the constant "19". The login is accepted
        // only when the result code is "00", loginInfo is present, the current member role is "1"
        // and loginIdCode is "2".
        Subscription loginForMobileSubscribe = loginApi.loginForMobileApp(encodedLoginId, encodedPassword, "19")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginForMobileBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure first swaps the splash for the form and leaves full
                        // screen, so a failed auto-login still leaves a usable form.
                        rlLogin.setVisibility(View.VISIBLE);
                        clSplash.setVisibility(View.GONE);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            // An HTTP 404 gets its own maintenance toast. Every other error is
                            // shown through ThrowableUtil as a snackbar anchored on the login
                            // button.
                            if (httpException.code() == 404) {
                                // 处理 404 错误
                                ToastUtil.showShortToast("服务器正在维护，请稍后重试");
                            } else {
                                ThrowableUtil.showSnackBar(e, tvLogin);
                            }
                        } else {
                            // 处理其他类型的异常
                            ThrowableUtil.showSnackBar(e, tvLogin);
                        }
                    }

                    @Override
                    public void onNext(LoginForMobileBean loginBean) {
                        if ("00".equals(loginBean.getResultCd()) && loginBean.getLoginInfo() != null && "1".equals(loginBean.getLoginInfo().getCurrentMemberRole())) {
                            if (loginBean.getLoginIdCode() != null && "2".equals(loginBean.getLoginIdCode())) {
                                // The whole response, the user info and single profile fields are
                                // stored under separate keys. LOGINID and PASSWORD keep the
                                // encoded credentials that onCreate reads back for auto-login.
                                PreferencesUtils.putString(com.fenvonia.extra.LCApplication.getContext(), "LOGINBEAN", new Gson().toJson(loginBean));
                                PreferencesUtils.putString(com.fenvonia.extra.LCApplication.getContext(), "USERINFO", new Gson().toJson(loginBean.getLoginInfo()));
                                PreferencesUtils.putString(com.fenvonia.extra.LCApplication.getContext(), "USERIMG", loginBean.getLoginInfo().getMemberImageUrl());
                                PreferencesUtils.putString(com.fenvonia.extra.LCApplication.getContext(), "NOWROLE", loginBean.getLoginInfo().getCurrentMemberRole());
                                PreferencesUtils.putString(com.fenvonia.extra.LCApplication.getContext(), "USERNAME", loginBean.getLoginInfo().getMemberName());
                                PreferencesUtils.putString(com.fenvonia.extra.LCApplication.getContext(), "LOGINID", encodedLoginId);
                                PreferencesUtils.putString(com.fenvonia.extra.LCApplication.getContext(), "PASSWORD", encodedPassword);
                                PreferencesUtils.putString(com.fenvonia.extra.LCApplication.getContext(), "CURRENTMEMBERROLEID", loginBean.getLoginInfo().getCurrentMemberRoleId());
                                // Only typed logins carry a username. Auto-login and the login
                                // after a role switch pass null and skip this block.
                                if (username != null) {
                                    // The saved-logins list lives under "UUSERNAME" through the
                                    // permanent-string helpers, apart from the session keys above.
                                    // It is read here again, not taken from savedLogins.
                                    String loginUsers = PreferencesUtils.getPermanentString(com.fenvonia.extra.LCApplication.getContext(), "UUSERNAME");
                                    if (loginUsers != null) {
                                        ULoginListBean userBeans = (new Gson()).fromJson(loginUsers, ULoginListBean.class);
                                        List<ULoginListBean.ULoginBean> uLoginBeans = userBeans.getuLoginBeanList();
                                        boolean isContains = false;
                                        ULoginListBean.ULoginBean remove = null;
                                        // The loop does not stop early, so if the name appears
                                        // more than once only the last match is removed.
                                        for (ULoginListBean.ULoginBean uLoginBean : uLoginBeans) {
                                            if (uLoginBean.getuUserName().equals(username)) {
                                                isContains = true;
                                                remove = uLoginBean;
                                            }
                                        }
                                        // An existing entry is removed and added again at the end,
                                        // which makes it the newest entry and refreshes its stored
                                        // password.
                                        if (isContains) {
                                            if (remove != null && uLoginBeans.contains(remove)) {
                                                uLoginBeans.remove(remove);
                                            }
                                            ULoginListBean.ULoginBean uLoginBean = new ULoginListBean.ULoginBean();
                                            uLoginBean.setuUserName(username);
                                            uLoginBean.setuPassword(password);
                                            // The list is capped at five. With five entries, index
                                            // 4 (the newest) is overwritten rather than appending.
                                            // For example, a sixth new name replaces the fifth
                                            // one, and the first four stay.
                                            if (uLoginBeans.size() >= 5) {
                                                uLoginBeans.set(4, uLoginBean);
                                            } else {
                                                uLoginBeans.add(uLoginBean);
                                            }
                                        } else {
                                            ULoginListBean.ULoginBean uLoginBean = new ULoginListBean.ULoginBean();
                                            uLoginBean.setuUserName(username);
                                            uLoginBean.setuPassword(password);
                                            if (uLoginBeans.size() >= 5) {
                                                uLoginBeans.set(4, uLoginBean);
                                            } else {
                                                uLoginBeans.add(uLoginBean);
                                            }
                                        }
                                        String myUserList = new Gson().toJson(userBeans);
                                        PreferencesUtils.putPermanentString(com.fenvonia.extra.LCApplication.getContext(), "UUSERNAME", myUserList);
                                    } else {
                                        // On the first saved login a new one-entry list is created
                                        // and stored.
                                        ULoginListBean userBeans = new ULoginListBean();
                                        List<ULoginListBean.ULoginBean> userBeanList = new ArrayList<>();
                                        ULoginListBean.ULoginBean userBean1 = new ULoginListBean.ULoginBean();
                                        userBean1.setuUserName(username);
                                        userBean1.setuPassword(password);
                                        userBeanList.add(userBean1);
                                        userBeans.setuLoginBeanList(userBeanList);
                                        String myUserList = new Gson().toJson(userBeans);
                                        PreferencesUtils.putPermanentString(com.fenvonia.extra.LCApplication.getContext(), "UUSERNAME", myUserList);
                                    }
                                }
                                //将登录ID发送给消息处理器
                                Message msg = HandlerHolder.handler.obtainMessage(1001, loginBean.getLoginInfo().getLoginId());
                                // Posts the server's login id as message 1001 on the shared
                                // handler, then starts the class-list request that posts message
                                // 1002.
                                HandlerHolder.handler.sendMessage(msg);
                                loadClassList(buildClassListEntity());
                                // The keyboard is hidden and full screen is cleared before routing
                                // to the main screen, so neither carries over.
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(etLoginPassword.getWindowToken(), 0);
                                LoginActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                ARouter.getInstance().build("/main/MainActivity").navigation();
                            } else {
                                // Role "1" is active but loginIdCode is not "2": the form comes
                                // back with a rejection toast and nothing is saved.
                                rlLogin.setVisibility(View.VISIBLE);
                                clSplash.setVisibility(View.GONE);
                                LoginActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                ToastUtil.showShortToast("账号未通过示例公司认证");
                            }
                        } else if ("00".equals(loginBean.getResultCd()) && loginBean.getLoginInfo() != null && !"1".equals(loginBean.getLoginInfo().getCurrentMemberRole())) {
                            // A successful login under another role leads to the role check, which
                            // may switch roles and call this method again.
                            rlLogin.setVisibility(View.VISIBLE);
                            clSplash.setVisibility(View.GONE);
                            LoginActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            checkRegisteredRole(encodedLoginId, encodedPassword);
                        } else {
                            rlLogin.setVisibility(View.VISIBLE);
                            clSplash.setVisibility(View.GONE);
                            LoginActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            // Any other result shows the server's message as a toast.
                            ToastUtil.showShortToast(loginBean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(loginForMobileSubscribe);
    }

    /**
     * 注册角色
     *
     * @param registerRoleEntity 要注册的角色
     * @param dialog             注册成功后关闭的弹窗
     */
    private void registerRole(RegisterRoleEntity registerRoleEntity, MaterialDialog dialog) {
        // A failure shows a snackbar and leaves the dialog open. A success shows a snackbar and
        // closes the dialog that started the request.
        Subscription registerRoleSubscribe = loginApi.registerRole(registerRoleEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvLogin);
                    }

                    @Override
                    public void onNext(BaseResponseBody resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            SnackBarUtil.show(tvLogin, "注册成功，请您再次登陆", R.color.success);
                            dialog.dismiss();
                        }
                    }
                });
        compositeSubscription.add(registerRoleSubscribe);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 rebuilds the screen: it inflates the layout again, rebinds views and
        // recreates loginApi. Resetting listenersSetUp lets onWindowFocusChanged attach the
        // watchers to the new views, so only the Done-key listener is attached here.
        if (resultCode == 1) {
            listenersSetUp = false;
            setContentView(R.layout.activity_login);
            ButterKnife.bind(this);
            loginApi = HttpMethod.getInstance(com.fenvonia.extra.LCApplication.getContext()).create(LoginService.class);
            etLoginPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        attemptLogin();
                        return true;
                    }
                    return false;
                }
            });

        }
    }

    @Override
    public void onBackPressed() {
        // Back does not return to an earlier screen. It brings up the home screen and then calls
        // exit on ActivityStackManager.
        Intent launchAtHome = new Intent("android.intent.action.MAIN");
        launchAtHome.addCategory(Intent.CATEGORY_HOME);
        launchAtHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(launchAtHome);
        ActivityStackManager.getInstance().exit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // loginApi has to exist before loginForMobile below can run for auto-login.
        loginApi = HttpMethod.getInstance(com.fenvonia.extra.LCApplication.getContext()).create(LoginService.class);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // The privacy flag gates push and crash-report setup. Without it the consent dialog is
        // shown, and its accept button does that setup instead.
        if (!PreferencesUtils.getPrivacyPolicyBoolean(com.fenvonia.extra.LCApplication.getContext(), "isPrivacyPolicy")) {
            //弹出隐私权限弹窗
            showPrivacyDialog();
        } else {
            //已同意隐私权限，初始化推送与崩溃上报
            JPushInterface.init(this);
            CrashReport.initCrashReport(getApplicationContext());
        }
        // A missing saved-logins preference leaves savedLogins null, which turns off suggestions.
        String loginUsers = PreferencesUtils.getPermanentString(com.fenvonia.extra.LCApplication.getContext(), "UUSERNAME");
        if (loginUsers != null) {
            ULoginListBean userBeans = (new Gson()).fromJson(loginUsers, ULoginListBean.class);
            savedLogins = userBeans.getuLoginBeanList();
        }
        loadingDialog = new BaseDialog(this);
        loadingDialog.setCancelable(false);
        // Auto-login needs stored user info plus non-empty LOGINID and PASSWORD. Those values are
        // already encoded, so they are passed straight through as the encoded arguments, with null
        // plain credentials.
        if (UserInfoUtil.haveUserInfo() && !TextUtils.isEmpty(PreferencesUtils.getString(this, "LOGINID")) && !TextUtils.isEmpty(PreferencesUtils.getString(this, "PASSWORD"))) {
            loginForMobile(PreferencesUtils.getString(this, "LOGINID"), PreferencesUtils.getString(this, "PASSWORD"), null, null);
        } else {
            // Without auto-login the form shows at once. The update check runs here only when
            // consent was already given; otherwise the consent dialog starts it.
            rlLogin.setVisibility(View.VISIBLE);
            clSplash.setVisibility(View.GONE);
            if (PreferencesUtils.getPrivacyPolicyBoolean(com.fenvonia.extra.LCApplication.getContext(), "isPrivacyPolicy")) {
                //执行检查更新逻辑
                checkApkUpdate();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // 在Activity销毁时移除全局布局监听器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // removeOnGlobalLayoutListener exists only from API 16, hence the version check, and
            // rlLogin may be unbound if binding never took place.
            if (rlLogin != null) {
                rlLogin.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which dispatches it to this activity's permission
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick(R.id.tv_forget_password)
    public void onTvForgetPasswordClicked() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    @OnClick(R.id.tv_login)
    public void onTvLoginClicked() {
        // Login is attempted only when NoDoubleClickUtils.isIntervalClick() returns false.
        if (!NoDoubleClickUtils.isIntervalClick()) {
            attemptLogin();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The watchers are attached the first time the window gains focus after a layout is
        // inflated. Later focus changes skip this because the flag is already set.
        if (hasFocus && !listenersSetUp) {
            listenersSetUp = true;
            setupListeners();
        }
    }
}
