/*
 * One-to-one chat screen. It checks whether either side has blocked messages, loads the newest
 * page of the conversation, fetches older pages on demand and sends new messages. Every server
 * call is an Rx subscription that runs on the io scheduler, is observed on the main thread and is
 * added to compositeSubscription. Result code "00" means success and "91" triggers
 * ReLoginUtils.reLogin. pageNo links buildHistoryRequest, loadOlderMessages and rollbackOlderPage.
 * shieldState, set by loadShieldStatus, decides whether the input bar shows and which bottom sheet
 * the shield menu opens.
 */
package com.fenvonia.modulechat.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulechat.R;
import com.fenvonia.modulechat.constant.ChatService;
import event.ChatReadEvent;
import event.NoticeEvent;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.modulechat.adapter.ChatAdapter;
import com.fenvonia.modulechat.bean.ListDialogReceiverByDialogIdBean;
import com.fenvonia.modulechat.entity.AddDialogReceiverEntity;
import com.fenvonia.modulechat.entity.DialogShieldEntity;
import com.fenvonia.modulechat.entity.ListDialogReceiverByDialogIdEntity;
import com.fenvonia.modulechat.entity.RemoveBbsShieldMemberEntity;
import com.fenvonia.modulechat.entity.UpdateBbsShieldMemberEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Collections;
import java.util.List;

import rx.Subscription;

@Route(path = "/chat/ChatActivity")
public class ChatActivity extends BaseActivity {

    @BindView(1399)
    Toolbar tbChat;
    @BindView(1247)
    EditText etChat;
    @BindView(1376)
    TextView tvSend;
    @BindView(1309)
    LinearLayout llChat;
    @BindView(1370)
    TextView tvShieldMessage;
    @BindView(1356)
    RecyclerView rvChat;
    @BindView(1299)
    LinearLayout llShieldMessage;
    private String memberName;
    /**
     * Page number kept as a string; "1" is the newest page. loadOlderMessages raises it,
     * rollbackOlderPage lowers it after a failed older load, and buildHistoryRequest resets it.
     */
    private String pageNo = "1";
    private String receiverMemberId;
    private String receiverMemberRoleId;

    /**
     * Stays null unless the intent carries a dialogId; requests then go out without one.
     */
    private String dialogId;
    private ChatService chatService;
    private ChatAdapter adapter;
    /**
     * "0" means no block and the input bar is shown. "2" is set for the refusal message and "1"
     * for any other non-empty message; both hide the input bar. onOptionsItemSelected branches on
     * these three values.
     */
    private String shieldState = "0";
    private LinearLayoutManager layoutManager;
    /**
     * True from the start of a page request until its response or error; the scroll listener
     * starts no new load while it is set.
     */
    private boolean isLoading;

    /**
     * Sends only the receiver ids that are present, then updates the banner, the input bar and
     * shieldState from the reply.
     */
    private void loadShieldStatus() {
        DialogShieldEntity dialogShieldEntity = new DialogShieldEntity();
        if (receiverMemberId != null) {
            dialogShieldEntity.setReceiverMemberId(receiverMemberId);
        }
        if (receiverMemberRoleId != null) {
            dialogShieldEntity.setReceiverMemberRoleId(receiverMemberRoleId);
        }
        Subscription subscription = chatService.checkDialogShield(dialogShieldEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResponseBody>() {
            @Override
            public void onCompleted() {

            }

            // A network error leaves shieldState and both layouts as they were.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponseBody resultBean) {
                if ("00".equals(resultBean.getResultCd())) {
                    //接口调用成功，但是没有字段说明没有屏蔽
                    llShieldMessage.setVisibility(View.GONE);
                    shieldState = "0";
                    llChat.setVisibility(View.VISIBLE);
                    //如果返回有内容，说明已屏蔽
                    if (!resultBean.getResultMsg().isEmpty()) {
                        llShieldMessage.setVisibility(View.VISIBLE);
                        tvShieldMessage.setText(resultBean.getResultMsg());
                        // Only an exact match of this message gives state "2"; any other non-empty
                        // message gives "1".
                        if ("该用户拒绝接收您的信息！".equals(resultBean.getResultMsg())) {
                            shieldState = "2";
                            llChat.setVisibility(View.GONE);
                        } else {
                            shieldState = "1";
                            llChat.setVisibility(View.GONE);
                        }

                    } else {
                        llShieldMessage.setVisibility(View.GONE);
                        shieldState = "0";
                        llChat.setVisibility(View.VISIBLE);
                    }

                } else if ("91".equals(resultBean.getResultCd())) {//登录过期
                    ReLoginUtils.reLogin();
                } else {
                    // Any result code other than "00" or "91" is treated as not blocked.
                    llShieldMessage.setVisibility(View.GONE);
                    shieldState = "0";
                    llChat.setVisibility(View.VISIBLE);
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Resets pageNo to "1" as a side effect, so the next older-page load asks for page 2. Pages
     * hold 8 messages.
     */
    private ListDialogReceiverByDialogIdEntity buildHistoryRequest() {
        pageNo = "1";
        ListDialogReceiverByDialogIdEntity listDialogReceiverByDialogIdEntity = new ListDialogReceiverByDialogIdEntity();
        listDialogReceiverByDialogIdEntity.setCurPageNo(pageNo);
        listDialogReceiverByDialogIdEntity.setPageSize("8");
        if (receiverMemberId != null) {
            listDialogReceiverByDialogIdEntity.setReceiverMemberId(receiverMemberId);
        }
        if (receiverMemberRoleId != null) {
            listDialogReceiverByDialogIdEntity.setReceiverMemberRoleId(receiverMemberRoleId);
        }
        if (dialogId != null) {
            listDialogReceiverByDialogIdEntity.setDialogId(dialogId);
        }
        return listDialogReceiverByDialogIdEntity;
    }

    /**
     * isOld true prepends an older page; false replaces the whole list with the newest page. The
     * adapter footer is shown while the request runs.
     */
    private void loadMessages(final boolean isOld, ListDialogReceiverByDialogIdEntity listDialogReceiverByDialogIdEntity) {
        isLoading = true;
        adapter.setShowFooter(true);
        Subscription subscription = chatService.listDialogReceiverByDialogId(listDialogReceiverByDialogIdEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListDialogReceiverByDialogIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed older-page load takes pageNo back, so the same page is
                        // requested again next time.
                        if (isOld) {
                            rollbackOlderPage();
                        }
                        isLoading = false;
                        adapter.setShowFooter(isLoading);
                    }

                    @Override
                    public void onNext(ListDialogReceiverByDialogIdBean listDialogReceiverByDialogIdBean) {
                        isLoading = false;
                        adapter.setShowFooter(isLoading);
                        // A reply with a non-success code also takes back an older-page increment.
                        if (isOld && !"00".equals(listDialogReceiverByDialogIdBean.getResultCd())) {
                            rollbackOlderPage();
                        }
                        if ("00".equals(listDialogReceiverByDialogIdBean.getResultCd())) {
                            // 通知刷新消息
                            BusProvider.getInstance().post(new NoticeEvent());
                            BusProvider.getInstance().post(new ChatReadEvent());

                            if (null != listDialogReceiverByDialogIdBean.getDialogReceiverVoList()) {
                                if (isOld) {
                                    List<ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean> list = listDialogReceiverByDialogIdBean.getDialogReceiverVoList();
                                    // The server list is reversed in place, so the adapter gets
                                    // the messages in the opposite order to the reply.
                                    Collections.reverse(list);
                                    adapter.prependItems(list);

                                    // An empty older page shows the snackbar and leaves pageNo at
                                    // the page that came back empty.
                                    if (list.isEmpty()) {
                                        showNoMoreMessages();
                                    } else {
                                        // Example: 8 older messages prepended give a scroll to
                                        // position 9, with offset 0.
                                        layoutManager.scrollToPositionWithOffset(list.size() + 1, 0);
                                    }
                                } else {
                                    String memberId = listDialogReceiverByDialogIdBean.getMemberId();
                                    List<ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean> list = listDialogReceiverByDialogIdBean.getDialogReceiverVoList();
                                    Collections.reverse(list);
                                    // setData replaces the whole list with the reply's memberId
                                    // and messages; 8 messages give a scroll to position 8.
                                    adapter.setData(memberId, list);
                                    layoutManager.scrollToPositionWithOffset(list.size(), 0);
                                }
                            }
                        } else if ("91".equals(listDialogReceiverByDialogIdBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void loadOlderMessages() {
        // Example: pageNo "1" becomes "2" before the request is built. The request carries the
        // same fields as buildHistoryRequest but keeps the new page number.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        ListDialogReceiverByDialogIdEntity listDialogReceiverByDialogIdEntity = new ListDialogReceiverByDialogIdEntity();
        listDialogReceiverByDialogIdEntity.setCurPageNo(pageNo);
        listDialogReceiverByDialogIdEntity.setPageSize("8");
        if (receiverMemberId != null) {
            listDialogReceiverByDialogIdEntity.setReceiverMemberId(receiverMemberId);
        }
        if (receiverMemberRoleId != null) {
            listDialogReceiverByDialogIdEntity.setReceiverMemberRoleId(receiverMemberRoleId);
        }
        if (dialogId != null) {
            listDialogReceiverByDialogIdEntity.setDialogId(dialogId);
        }
        loadMessages(true, listDialogReceiverByDialogIdEntity);
    }

    private void rollbackOlderPage() {
        // Never lowers pageNo below 1.
        if (Integer.valueOf(pageNo) > 1) {
            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
        }
    }

    private void showNoMoreMessages() {
        SnackBarUtil.show(tbChat, "没有更多记录了", R.color.snack_bar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        memberName = getIntent().getStringExtra("memberName");
        receiverMemberId = getIntent().getStringExtra("receiverMemberId");
        receiverMemberRoleId = getIntent().getStringExtra("receiverMemberRoleId");
        // dialogId is assigned only when the intent supplies one.
        if (null != getIntent().getStringExtra("dialogId")) {
            dialogId = getIntent().getStringExtra("dialogId");
        }
        setContentView(R.layout.chat_activity);
        ButterKnife.bind(this);
        tbChat.setTitle(memberName);
        setSupportActionBar(tbChat);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        layoutManager = new LinearLayoutManager(this);
        adapter = new ChatAdapter(this);
        rvChat.setLayoutManager(layoutManager);
        rvChat.setAdapter(adapter);
        // The layout manager, the adapter and the service must exist before the two loads below,
        // because loadMessages uses all three. The shield check and the first page load run at the
        // same time.
        chatService = HttpMethod.getInstance(ChatActivity.this).create(ChatService.class);
        loadShieldStatus();
        loadMessages(false, buildHistoryRequest());
        rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The bottom check comes first, so a list that cannot scroll either way reloads
                // the newest page rather than an older one. Reaching the bottom reloads page 1,
                // which also resets pageNo.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && !isLoading) {
                    isLoading = true;
                    loadMessages(false, buildHistoryRequest());
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1) && !isLoading) {
                    isLoading = true;
                    loadOlderMessages();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chat_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the shield item is handled here; for every item the method still returns the
        // superclass result.
        if (item.getItemId() == R.id.menu_shield) {
            switch (shieldState) {
                case "0":
                    // State "0": a bottom sheet offers to block the receiver.
                    final BottomSheetDialog dialog = new BottomSheetDialog(this);
                    View view = View.inflate(this, R.layout.chat_shield_message, null);
                    TextView tvShield = (TextView) view.findViewById(R.id.tv_shield);
                    TextView tvShieldCancel = (TextView) view.findViewById(R.id.tv_shield_cancel);
                    dialog.setContentView(view);

                    tvShield.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UpdateBbsShieldMemberEntity updateBbsShieldMemberEntity = new UpdateBbsShieldMemberEntity();
                            if (receiverMemberId != null) {
                                updateBbsShieldMemberEntity.setMemberIds(receiverMemberId);
                            }
                            if (receiverMemberRoleId != null) {
                                updateBbsShieldMemberEntity.setMemberRoleId(receiverMemberRoleId);
                            }
                            Subscription subscription = chatService.updateBbsShieldMember(updateBbsShieldMemberEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResponseBody>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.showShortToast("屏蔽失败，请重试");
                                }

                                @Override
                                public void onNext(BaseResponseBody resultBean) {
                                    if ("00".equals(resultBean.getResultCd())) {
                                        // After a successful block, the status is fetched again
                                        // from the server instead of setting shieldState locally.
                                        loadShieldStatus();
                                    } else if ("91".equals(resultBean.getResultCd())) {
                                        ReLoginUtils.reLogin();
                                    }
                                }
                            });
                            compositeSubscription.add(subscription);
                            // The sheet closes as soon as the request is sent, without waiting for
                            // the result.
                            dialog.dismiss();
                        }
                    });

                    tvShieldCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;
                // State "1": the same layout is reused with the action relabelled to unblock, and
                // it calls removeBbsShieldMember.
                case "1":
                    final BottomSheetDialog dialogShield = new BottomSheetDialog(this);
                    View shieldView = View.inflate(this, R.layout.chat_shield_message, null);
                    TextView tvUnshield = (TextView) shieldView.findViewById(R.id.tv_shield);
                    TextView tvCancel = (TextView) shieldView.findViewById(R.id.tv_shield_cancel);
                    dialogShield.setContentView(shieldView);
                    tvUnshield.setText("取消屏蔽");
                    tvUnshield.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RemoveBbsShieldMemberEntity removeBbsShieldMemberEntity = new RemoveBbsShieldMemberEntity();
                            if (receiverMemberId != null) {
                                removeBbsShieldMemberEntity.setMemberIds(receiverMemberId);
                            }
                            if (receiverMemberRoleId != null) {
                                removeBbsShieldMemberEntity.setMemberRoleId(receiverMemberRoleId);
                            }
                            Subscription subscription = chatService.removeBbsShieldMember(removeBbsShieldMemberEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResponseBody>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.showShortToast("取消屏蔽失败，请重试");
                                }

                                @Override
                                public void onNext(BaseResponseBody resultBean) {
                                    if ("00".equals(resultBean.getResultCd())) {
                                        loadShieldStatus();
                                    } else if ("91".equals(resultBean.getResultCd())) {
                                        ReLoginUtils.reLogin();
                                    }
                                }
                            });
                            compositeSubscription.add(subscription);
                            dialogShield.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogShield.dismiss();
                        }
                    });
                    dialogShield.show();
                    break;
                // State "2": an information-only sheet; both of its buttons just close it. Any
                // other shieldState value opens no sheet.
                case "2":
                    final BottomSheetDialog dialogShielded = new BottomSheetDialog(this);
                    View shieldedView = View.inflate(this, R.layout.chat_shield_message, null);
                    TextView tvShieldedHint = (TextView) shieldedView.findViewById(R.id.tv_shield);
                    TextView tvShieldedCancel = (TextView) shieldedView.findViewById(R.id.tv_shield_cancel);
                    dialogShielded.setContentView(shieldedView);
                    tvShieldedHint.setText("该用户已屏蔽您！");
                    tvShieldedHint.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialogShielded.dismiss();
                        }
                    });
                    tvShieldedCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogShielded.dismiss();
                        }
                    });
                    dialogShielded.show();
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(1376)
    public void onTvSend() {
        // An input of only spaces is rejected here. The 200-character limit is checked on the
        // untrimmed text, so 199 characters plus two trailing spaces (201) are rejected. The text
        // sent is the trimmed text.
        if (etChat.getText().toString().trim().isEmpty()) {
            ToastUtil.showShortToast("请输入发送内容");
        } else if (etChat.getText().toString().length() > 200) {
            ToastUtil.showShortToast("最多输入200字");
        } else {
            AddDialogReceiverEntity addDialogReceiverEntity = new AddDialogReceiverEntity();
            if (receiverMemberId != null) {
                addDialogReceiverEntity.setReceiverMemberId(receiverMemberId);
            }
            if (receiverMemberRoleId != null) {
                addDialogReceiverEntity.setReceiverMemberRoleId(receiverMemberRoleId);
            }
            if (dialogId != null) {
                addDialogReceiverEntity.setDialogId(dialogId);
            }
            addDialogReceiverEntity.setContent(etChat.getText().toString().trim());
            Subscription subscription = chatService.addDialogReceiver(addDialogReceiverEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResponseBody>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.showShortToast("发送失败，请重试");
                }

                @Override
                public void onNext(BaseResponseBody resultBean) {
                    if ("00".equals(resultBean.getResultCd())) {
                        etChat.setText("");
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        //隐藏键盘
                        imm.hideSoftInputFromWindow(etChat.getWindowToken(), 0);
                        // After a successful send the box is cleared, the keyboard is hidden, and
                        // the newest page is reloaded with pageNo reset.
                        loadMessages(false, buildHistoryRequest());
                    } else if ("91".equals(resultBean.getResultCd())) {
                        ReLoginUtils.reLogin();
                    } else {
                        // On other result codes the server message is shown and the text stays in the box.
                        ToastUtil.showShortToast(resultBean.getResultMsg());
                    }
                }
            });
            compositeSubscription.add(subscription);
        }

    }
}
