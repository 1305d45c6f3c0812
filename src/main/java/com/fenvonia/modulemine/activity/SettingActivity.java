/*
 * Drives the settings screen. It shows the app version and current cache size, clears the cache
 * after a confirm dialog, and opens the password, phone and privacy screens. It also opens the
 * dialer and runs an update check that needs storage permission. The update path runs button →
 * checkPermissionAndUpdate → either updateApk at once or a permission request whose result comes
 * back through onRequestPermissionsResult to EasyPermissions, which then calls
 * onPermissionsGranted or onPermissionsDenied. Logout clears stored preferences and push tags and
 * alias, sends a logout request held in the inherited compositeSubscription, then routes to the
 * login screen and finishes the activity stack. onCreate must run first, because it binds the view
 * fields and creates apiService, which the click handlers use.
 */
package com.fenvonia.modulemine.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.activity.ActivityStackManager;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.CacheUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.ReflectUtils;
import com.fenvonia.modulelogin.activity.PrivacyPolicyActivity;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.bean.LogoutBean;
import com.fenvonia.modulemine.constant.MineService;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements PermissionCallbacks so EasyPermissions can report the outcome of the storage request
 * made in checkPermissionAndUpdate back to this activity.
 */
public class SettingActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and set back to null by the
     * binding's unbind, so they can only be used between those two calls.
     */
    @BindView(R.id.tb_setting)
    Toolbar tbSetting;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.tv_app_version_code)
    TextView tvAppVersionCode;
    @BindView(R.id.ll_update_app)
    LinearLayout llUpdateApp;
    @BindView(R.id.ll_update_password)
    LinearLayout llUpdatePassword;
    @BindView(R.id.ll_update_phone)
    LinearLayout llUpdatePhone;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    //隐私政策模块
    @BindView(R.id.ll_privacy)
    LinearLayout llPrivacy;

    /**
     * Read only in onCreate for the version label, and left null if the package lookup fails.
     */
    private PackageInfo packageInfo;
    /**
     * Created at the end of onCreate and used by the logout handler to send the logout request.
     */
    private MineService apiService;

    /**
     * Finds the update checker by class name at run time, builds it with this activity and false,
     * and calls its updateApk method. No code in this file refers to that class directly.
     */
    private void updateApk() {
        ReflectUtils.reflect("com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate")
                .newInstance(SettingActivity.this, false).method("updateApk");
    }

    private void checkPermissionAndUpdate() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // If the permission is already held the update starts at once; otherwise it waits for
        // onPermissionsGranted.
        if (EasyPermissions.hasPermissions(SettingActivity.this, perms)) {
            updateApk();
        } else {
            // Request code 100 and the rationale text go to EasyPermissions, and the system answer
            // comes back through onRequestPermissionsResult below.
            EasyPermissions.requestPermissions(SettingActivity.this, "请允许调用写入SD卡权限", 100, perms);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only when a permission is permanently denied, because the
        // system prompt will no longer show. An ordinary denial does nothing, and the user can tap
        // update again.
        if (EasyPermissions.somePermissionPermanentlyDenied(SettingActivity.this, perms)) {
            new AppSettingsDialog.Builder(SettingActivity.this)
                    .setTitle("权限申请")
                    .setRationale("在设置-应用-示例应用-权限管理中开启存储权限，以正常使用各项功能")
                    .setPositiveButton("去设置")
                    .build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only one permission request is made in this class, so any grant leads straight to the
        // update without checking requestCode.
        updateApk();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView, since the views are looked up in the content just
        // set; before this every bound field is null.
        ButterKnife.bind(this);

        tbSetting.setTitle("设置");
        setSupportActionBar(tbSetting);
        // setSupportActionBar on the line above is what makes getSupportActionBar return this
        // toolbar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        try {
            // If the lookup throws, the version label keeps its layout text and packageInfo stays
            // null.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 16384);
            tvAppVersionCode.setText("当前版本：" + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The cache size is read once here and read again only after a clear in the dialog below.
        tvCacheSize.setText("缓存大小：" + CacheUtil.getCacheSize());
        apiService = HttpMethod.getInstance(SettingActivity.this).create(MineService.class);
    }

    @OnClick(R.id.ll_clear_cache)
    public void onLlClearCacheClicked() {
        // The dialog message takes the cache size at the moment of the click, not the value shown
        // on the label.
        new AlertDialog.Builder(this)
                .setIcon(R.mipmap.dialog_icon)
                .setCancelable(true)
                .setTitle("清除缓存")
                .setMessage("当前缓存大小：" + CacheUtil.getCacheSize())
                .setPositiveButton("确定清除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CacheUtil.deleteCache();
                        // Reading the size again after deleting updates the label to the cache
                        // that remains.
                        tvCacheSize.setText("缓存大小：" + CacheUtil.getCacheSize());
                    }
                })
                .setNegativeButton("暂不清除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @OnClick(R.id.ll_update_app)
    public void onLlUpdateAppClicked() {
        checkPermissionAndUpdate();
    }

    @OnClick(R.id.ll_update_password)
    public void onLlUpdatePasswordClicked() {
        startActivity(new Intent(SettingActivity.this, PasswordUpdateActivity.class));
    }

    @OnClick(R.id.ll_update_phone)
    public void onLlUpdatePhoneClicked() {
        startActivity(new Intent(SettingActivity.this, PhoneUpdateActivity.class));
    }

    @OnClick(R.id.tv_logout)
    public void onTvLogoutClicked() {
        new AlertDialog.Builder(this)
                .setMessage("确定退出登录么?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The permanent key is removed by its own call, separate from the general
                // preferences clear on the next line.
                PreferencesUtils.clearParmanentPreferencesByKey(LCApplication.getInstance(), "teachFileNoRemind");
                PreferencesUtils.clearPreferences(LCApplication.getInstance());
                // Removes this device's push tags and alias, both with sequence number 1, so
                // pushes aimed at the logged-out user are no longer matched.
                JPushInterface.cleanTags(LCApplication.getInstance(), 1);
                JPushInterface.deleteAlias(LCApplication.getInstance(), 1);
                // The request runs on the io scheduler and reports on the main thread. All three
                // observer callbacks are empty, so the navigation below goes ahead without waiting
                // for the reply.
                Subscription subscription = apiService.logout(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LogoutBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LogoutBean logoutBean) {

                    }
                });
                // Added to the inherited compositeSubscription so the request is tracked with the
                // activity's other subscriptions.
                compositeSubscription.add(subscription);
                // The login route is opened before the stack is finished, so the app keeps a
                // screen to show.
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                ActivityStackManager.getInstance().finishAllActivityWithoutClose();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    @OnClick(R.id.ll_contact)
    public void onLlContactClicked() {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:02155550100"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.ll_privacy)
    public void onLlPrivacyClicked() {
        // The privacy screen receives its title through the "title" extra.
        startActivity(new Intent(SettingActivity.this, PrivacyPolicyActivity.class).putExtra("title", "隐私政策"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, SettingActivity.this);
    }
}
