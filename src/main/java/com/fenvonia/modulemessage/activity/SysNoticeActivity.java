/*
 * Shows the detail of one system notice, whose id comes from the intent's sysNoticeId extra.
 * onCreate builds the request entity and calls loadDetail once; its callback runs on the main
 * thread and fills the header icon and title by content type, the sender, the date, the body text,
 * and an image when exactly one is listed. A link found in the body is replaced by a tappable
 * label that opens it, and an unread notice makes the screen post two events on the shared bus.
 * Errors show a snackbar, and result code "91" leads to re-login.
 */
package com.fenvonia.modulemessage.activity;

import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.contant.MessageService;
import com.fenvonia.modulemessage.event.SysNoticeReadEvent;
import event.NoticeEvent;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.modulemessage.bean.SelectSysNoticeDetailBean;
import com.fenvonia.modulemessage.entity.SelectSysNoticeDetailEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import rx.Subscription;

public class SysNoticeActivity extends BaseActivity {

    @BindView(R.id.tbSysNotice)
    Toolbar tbSysNotice;

    @BindView(R.id.civTitle)
    CircleImageView civTitle;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvSender)
    TextView tvSender;

    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;

    @BindView(R.id.ivSysNoticeImage)
    ImageView ivSysNoticeImage;

    @BindView(R.id.tvSysNoticeContent)
    TextView tvSysNoticeContent;

    @BindView(R.id.tvSysNoticeFile)
    TextView tvSysNoticeFile;

    @BindView(R.id.rvSysNoticeFile)
    RecyclerView rvSysNoticeFile;

    private MessageService service;

    /**
     * Read once in onCreate and sent unchanged as the only field of the detail request.
     */
    private String sysNoticeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_notice);
        ButterKnife.bind(this);
        tbSysNotice.setTitle("消息详细");
        setSupportActionBar(tbSysNotice);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 系统通知 ID
        sysNoticeId = getIntent().getStringExtra("sysNoticeId");

        // 获取 API 服务
        service = HttpMethod.getInstance(this).create(MessageService.class);

        // 加载系统通知数据
        loadDetail(createDetailEntity());
    }

    // 创建系统通知详情实体
    private SelectSysNoticeDetailEntity createDetailEntity() {
        SelectSysNoticeDetailEntity entity = new SelectSysNoticeDetailEntity();
        entity.setSysNoticeId(sysNoticeId); // 系统通知 ID
        return entity;
    }

    // 加载系统通知详情
    private void loadDetail(SelectSysNoticeDetailEntity entity) {
        // Runs the request on an io thread and delivers the result on the main thread, so the
        // callbacks can touch views directly; the subscription goes into the base class's
        // compositeSubscription.
        Subscription s = service.selectSysNoticeDetail(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectSysNoticeDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing on screen changes on failure apart from the snackbar anchored on
                        // rvSysNoticeFile.
                        ThrowableUtil.showSnackBar(e, rvSysNoticeFile);
                    }

                    @Override
                    public void onNext(SelectSysNoticeDetailBean bean) {
                        // Only result code "00" fills the screen; the base info and the image list
                        // are handled separately, so either can appear without the other.
                        if ("00".equals(bean.getResultCd())) {
                            // 1、设置系统通知基本信息
                            if (bean.getData().getSysNoticeBase() != null) {
                                SelectSysNoticeDetailBean.DataBean.SysNoticeBaseBean baseBean = bean.getData().getSysNoticeBase(); // 通知基本内容
                                String contentType = baseBean.getContentType(); // 内容类型
                                // Maps the content type string to an icon and a title; "12" and
                                // "13" reuse the pair used for "4", and any value without a case,
                                // such as "11", gets the default icon with the "其他消息" title.
                                switch (contentType) {
                                    case "0":
                                        civTitle.setImageResource(R.drawable.task_icon);
                                        tvTitle.setText("任务消息");
                                        break;
                                    case "1":
                                        civTitle.setImageResource(R.drawable.contest_icon);
                                        tvTitle.setText("竞赛消息");
                                        break;
                                    case "2":
                                        civTitle.setImageResource(R.drawable.interact_icon);
                                        tvTitle.setText(R.string.interactMessage);
                                        break;
                                    case "3":
                                        civTitle.setImageResource(R.drawable.default_icon);
                                        tvTitle.setText("班级消息");
                                        break;
                                    case "4":
                                        civTitle.setImageResource(R.drawable.system_icon);
                                        tvTitle.setText("系统消息");
                                        break;
                                    case "5":
                                        civTitle.setImageResource(R.drawable.relation_icon);
                                        tvTitle.setText("关联消息");
                                        break;
                                    case "6":
                                        civTitle.setImageResource(R.drawable.default_icon);
                                        tvTitle.setText("奖惩消息");
                                        break;
                                    case "7":
                                        civTitle.setImageResource(R.drawable.default_icon);
                                        tvTitle.setText("群组消息");
                                        break;
                                    case "8":
                                        civTitle.setImageResource(R.drawable.open_course_icon);
                                        tvTitle.setText("公开课消息");
                                        break;
                                    case "9":
                                        civTitle.setImageResource(R.drawable.vote_icon);
                                        tvTitle.setText("投票消息");
                                        break;
                                    case "10":
                                        civTitle.setImageResource(R.drawable.leave_icon);
                                        tvTitle.setText("请假条消息");
                                        break;
                                    case "12":
                                        civTitle.setImageResource(R.drawable.system_icon);
                                        tvTitle.setText("系统消息");
                                        break;
                                    case "13":
                                        civTitle.setImageResource(R.drawable.system_icon);
                                        tvTitle.setText("系统消息");
                                        break;
                                    case "14":
                                        civTitle.setImageResource(R.drawable.default_icon);
                                        tvTitle.setText("板报消息");
                                        break;
                                    case "15":
                                        civTitle.setImageResource(R.drawable.default_icon);
                                        tvTitle.setText("资源消息");
                                        break;
                                    default:
                                        civTitle.setImageResource(R.drawable.default_icon);
                                        tvTitle.setText("其他消息");
                                        break;
                                }
                                tvSender.setText(baseBean.getSender());
                                // Keeps only the text before the first space of createTime, so for
                                // a value whose first space sits at index 10 the label shows
                                // characters 0 to 9.
                                tvCreateTime.setText("时间：" + baseBean.getCreateTime().substring(0, baseBean.getCreateTime().indexOf(" ")));
                                // Set as plain text here; the block below overwrites it when the
                                // body holds a link.
                                tvSysNoticeContent.setText(baseBean.getNoticeContent()); // 通知内容

                                // 跳转到详细推荐页面
                                final String content = baseBean.getNoticeContent();
                                // Any occurrence of "http" counts. Text from there up to the next
                                // whitespace is taken as the link and replaced on screen by the
                                // link label; the text after it stays.
                                if (content.contains("http")) {
                                    tvSysNoticeContent.setClickable(true);
                                    // Worked case: for content "ab httpXY cd", prefix is "ab " (3
                                    // chars), link is "httpXY" because splitting on the first
                                    // whitespace keeps only the first token, and rest is " cd".
                                    String prefix = content.substring(0, content.indexOf("http"));
                                    final String link = content.substring(prefix.length()).split("\\s", 2)[0];
                                    String rest = content.substring(prefix.length() + link.length());
                                    SpannableString spannableString = new SpannableString(prefix + "点我跳转详细推荐页面" + rest);
                                    // Both spans cover prefix.length() to prefix.length() + 10,
                                    // which matches the label's 10 characters, so changing the
                                    // label text needs a matching change to that 10; in the worked
                                    // case they colour and underline indices 3 to 13.
                                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primaryColor)), prefix.length(), prefix.length() + 10, 0);
                                    spannableString.setSpan(new UnderlineSpan(), prefix.length(), prefix.length() + 10, 0);
                                    tvSysNoticeContent.setText(spannableString);
                                    // The whole TextView, not only the label, responds to the tap;
                                    // the link is parsed into a Uri and started with the VIEW
                                    // action.
                                    tvSysNoticeContent.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                                            startActivity(intent);
                                        }
                                    });
                                }

                                // 未读时发送事件
                                if ("0".equals(baseBean.getReadStatus())) {
                                    // Posted only when the notice arrives unread (status "0") and
                                    // the base info is present; both events go through the Otto
                                    // bus from BusProvider, one after the other.
                                    BusProvider.getInstance().post(new NoticeEvent());
                                    BusProvider.getInstance().post(new SysNoticeReadEvent());
                                }
                            }

                            // 2、设置系统通知图片
                            if (bean.getData().getSysNoticeImageList() != null && !bean.getData().getSysNoticeImageList().isEmpty()) {
                                List<String> imageList = bean.getData().getSysNoticeImageList();
                                // An image is shown only when the list holds exactly one entry;
                                // with two or more, ivSysNoticeImage's visibility is not changed
                                // here.
                                if (bean.getData().getSysNoticeImageList().size() == 1) {
                                    ivSysNoticeImage.setVisibility(View.VISIBLE);
                                    // Glide 加载图片
                                    RequestOptions options = new RequestOptions();
                                    // Shows the placeholder drawable until the image arrives and
                                    // center-crops the result into the view.
                                    options.placeholder(R.drawable.placeholder).centerCrop();
                                    // Appends a resize query asking the image host for a version
                                    // 1440 pixels wide; loading through the application context
                                    // ties the request to the app rather than to this activity.
                                    Glide.with(LCApplication.getContext()).load(imageList.get(0) + "?x-oss-process=image/resize,w_1440").apply(options).into(ivSysNoticeImage);
                                }
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            // Result code "91" calls ReLoginUtils.reLogin; other codes leave the
                            // screen unfilled.
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        compositeSubscription.add(s);
    }
}
