/*
 * Handles JPush broadcasts in two branches chosen by the intent action. For a received message it
 * parses the extras JSON four times, each in its own try block, so a missing key skips only that
 * step: tag sync with the stored comma list, an image dialog, a text dialog, and a type switch
 * that shows a system notice dialog or posts a bus event. For an opened notification it routes on
 * the same type field through ARouter. If no case returns, it opens a URL found in the alert text
 * or brings the app forward. The four string fields are overwritten on every broadcast.
 */
package com.fenvonia.modulejpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.HandlerHolder;
import com.fenvonia.extra.activity.ActivityStackManager;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.PackageUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.fenvonia.modulejpush.constant.JPushService;
import com.fenvonia.modulejpush.dialog.NoticeImageDialog;
import com.fenvonia.modulejpush.dialog.NoticeTextDialog;
import com.fenvonia.modulejpush.dialog.SystemNoticeDialog;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import event.NoticeEvent;

public class MyReceiver extends BroadcastReceiver {

    private String message;
    private String alert;
    private String extra;
    private String action;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The bundle is read without a null check, and message, alert and extra each hold the
        // string the SDK put under its key, or null when that key is absent.
        action = intent.getAction();
        Bundle bundle = intent.getExtras();
        message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        alert = bundle.getString(JPushInterface.EXTRA_ALERT);
        extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        // 收到消息
        if (action.equals(JPushInterface.ACTION_MESSAGE_RECEIVED)) {

            // obj.get throws JSONException when a key is absent, so extras without orgId or
            // operateType end this block at the catch while the later blocks still run.
            try {
                JSONObject obj = new JSONObject(extra);
                String orgId = obj.get("orgId").toString();
                String operateType = obj.get("operateType").toString();
                if (!TextUtils.isEmpty(operateType) && !TextUtils.isEmpty(orgId)) {
                    // Saved tags are one comma-joined string under the preference key "tag". An
                    // empty stored value splits into a single empty string, and that string also
                    // lands in the set.
                    String savedTags = PreferencesUtils.getString(context, "tag", "");
                    String[] split = savedTags.split(",");
                    Set<String> tagSets = new HashSet<String>();
                    for (String tag : split) {
                        tagSets.add(tag);
                    }
                    // orgId goes into the set before operateType is tested. With "01" the whole
                    // set, including orgId, is passed to addTags. With "11" orgId is removed again
                    // and only orgId is passed to deleteTags; both calls use sequence number 1.
                    tagSets.add(orgId);
                    // 新增标签
                    if ("01".equals(operateType)) {
                        tagSets.add(orgId);
                        JPushInterface.addTags(context, 1, tagSets);
                    } else if ("11".equals(operateType)) {
                        // 删除标签
                        tagSets.remove(orgId);
                        JPushInterface.deleteTags(context, 1, Collections.singleton(orgId));
                    }
                    // The comma list is rebuilt from the set, and HashSet order is unspecified, so
                    // the stored order can change. For a set of a and b the loop yields "a,b," and
                    // the substring drops the final comma, giving "a,b".
                    String joinedTags = new String();
                    Iterator it = tagSets.iterator();
                    while (it.hasNext()) {
                        joinedTags += it.next() + ",";
                    }
                    PreferencesUtils.putString(context, "tag", joinedTags.isEmpty() ? "" : joinedTags.substring(0, joinedTags.length() - 1));
                    // The updated set goes to the shared handler under message code 1002, so
                    // whatever handles that code gets the new tags.
                    Handler handler = HandlerHolder.handler;
                    handler.sendMessage(handler.obtainMessage(1002, tagSets));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both the image block and the text block need receiveType "MSA", so one push can open
            // two dialogs, one over the other.
            try {
                JSONObject obj = new JSONObject(extra);
                String receiveType = obj.get("receiveType").toString();

                if (!TextUtils.isEmpty(receiveType) && "MSA".equals(receiveType)) {
                    String imageId = obj.get("imageId").toString();
                    if (imageId != null && !TextUtils.isEmpty(imageId)) {
                        // The dialogs attach to the activity that ActivityStackManager reports as
                        // current, not to the receiver's context, because an Android Dialog needs
                        // an activity window.
                        NoticeImageDialog noticeImageDialog = new NoticeImageDialog(ActivityStackManager.getInstance().currentActivity());
                        noticeImageDialog.loadImage(imageId);
                        noticeImageDialog.show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                JSONObject obj = new JSONObject(extra);
                String receiveType = obj.get("receiveType").toString();
                if (!TextUtils.isEmpty(receiveType) && "MSA".equals(receiveType)) {
                    if (message != null && !TextUtils.isEmpty(message)) {
                        final NoticeTextDialog noticeTextDialog = new NoticeTextDialog(ActivityStackManager.getInstance().currentActivity());
                        noticeTextDialog.showContent(message);
                        noticeTextDialog.show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                JSONObject obj = new JSONObject(extra);

                // Type "4" shows a dialog whose navigator opens the notice by sysNoticeId. Types
                // "12" and "13" only post a NoticeEvent on the bus for any subscriber, and other
                // types do nothing here.
                String type = obj.get("type").toString();
                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        case "4":
                            String sysNoticeId = obj.get("sysNoticeId").toString();
                            SystemNoticeDialog systemNoticeDialog = new SystemNoticeDialog(ActivityStackManager.getInstance().currentActivity());
                            systemNoticeDialog.setContent(message);
                            systemNoticeDialog.bindNavigator(sysNoticeId);
                            systemNoticeDialog.show();
                            break;
                        case "12":
                        case "13":
                            BusProvider.getInstance().post(new NoticeEvent());
                            break;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            // Each matched case returns. Only an unmatched or empty type, or a parse failure,
            // reaches the alert fallback below.
            try {
                JSONObject obj = new JSONObject(extra);
                String type = obj.get("type").toString();
                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        case "4":
                            String sysNoticeId = obj.get("sysNoticeId").toString();
                            ARouter.getInstance().build("/message/SystemNoticeActivity")
                                    .withString("sysNoticeId", sysNoticeId)
                                    .navigation();
                            return;
                        case "11":
                            final String teachingGatherId = obj.get("teachingGatherId").toString();
                            final String classId = obj.get("classId").toString();
                            // Type "11" asks the server for teaching references on the io
                            // scheduler and decides on the main thread. Result code "12" opens the
                            // class detail page; any other code, or any error, opens the course
                            // list with both ids.
                            HttpMethod.getInstance(context).create(JPushService.class)
                                    .getTeachingRef(teachingGatherId, classId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<ListTeachingRefBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            ARouter.getInstance().build("/course/CourseListActivity")
                                                    .withString("teachingGatherId", teachingGatherId)
                                                    .withString("classId", classId)
                                                    .navigation();
                                        }

                                        @Override
                                        public void onNext(ListTeachingRefBean result) {
                                            if ("12".equals(result.getResultCd())) {
                                                ARouter.getInstance().build("/class/ClassDetailActivity")
                                                        .withString("classId", classId)
                                                        .withString("from", "course")
                                                        .navigation();
                                            } else {
                                                ARouter.getInstance().build("/course/CourseListActivity")
                                                        .withString("teachingGatherId", teachingGatherId)
                                                        .withString("classId", classId)
                                                        .navigation();
                                            }
                                        }
                                    });
                            return;
                        case "27":
                            ARouter.getInstance().build("/main/MainActivity")
                                    .withString("from", "jpush")
                                    .navigation();
                            return;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (alert.contains("http")) {
                String url = alert.substring(alert.indexOf("http")).split("\\s", 2)[0];
                Uri uri = Uri.parse(url);
                //打开网页
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(viewIntent);
            } else {
                // If the hard-coded package is running, ARouter opens the message list. Otherwise
                // the package's launch intent starts it, and RESET_TASK_IF_NEEDED returns an
                // existing task to its root state.
                boolean appAlive = PackageUtil.isAppAlive("com.fenvonia.learningclancocacola");
                if (appAlive) {
                    ARouter.getInstance().build("/message/MessageActivity").navigation();
                } else {
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.fenvonia.learningclancocacola");
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(launchIntent);
                }
            }
        }
    }

}
