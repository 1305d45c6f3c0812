package com.fenvonia.modulemessage.activity;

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

import api.MessageApi;

import bus.MessageBus;

import events.NoticeEvent;

import java.util.List;

import messageevents.ReadStatusEvent;

import res.ColorRes;
import res.DrawableIds;
import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import rx.Subscription;
import rx.h_2;

/**
 * Shows one system notice fetched by the "sysNoticeId" extra: a type icon and title, sender, date,
 * text with an optional link, and at most one image.
 */
public class SysNoticeActivity extends BaseActivity {

    @BindView(ViewIds.tbSysNotice)
    Toolbar tbSysNotice;

    @BindView(ViewIds.civTitle)
    CircleImageView civTitle;

    @BindView(ViewIds.tvTitle)
    TextView tvTitle;

    @BindView(ViewIds.tvSender)
    TextView tvSender;

    @BindView(ViewIds.tvCreateTime)
    TextView tvCreateTime;

    @BindView(ViewIds.ivSysNoticeImage)
    ImageView ivSysNoticeImage;

    @BindView(ViewIds.tvSysNoticeContent)
    TextView tvSysNoticeContent;

    @BindView(ViewIds.tvSysNoticeFile)
    TextView tvSysNoticeFile;

    @BindView(ViewIds.rvSysNoticeFile)
    RecyclerView rvSysNoticeFile;

    private MessageApi service;

    /**
     * Null when the extra is absent; it is passed to the request as is.
     */
    private String sysNoticeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.sysNoticeDetail);
        ButterKnife.bind(this);
        tbSysNotice.setTitle("消息详细");
        setSupportActionBar(tbSysNotice);
        getSupportActionBar().s(true);

        // 系统通知 ID
        sysNoticeId = getIntent().getStringExtra("sysNoticeId");

        // 获取 API 服务
        service = HttpMethod.getInstance(this).create(MessageApi.class);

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
        Subscription s = service.selectSysNoticeDetail(entity)
                .l(h9.a_2.b())
                .e(x8.a_2.b())
                .j(new h_2<SelectSysNoticeDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only show a snackbar, and the views keep their layout defaults.
                        ThrowableUtil.showSnackBar(e, rvSysNoticeFile);
                    }

                    @Override
                    public void onNext(SelectSysNoticeDetailBean bean) {
                        // Only "00" fills the page and "91" triggers re-login. Any other code
                        // leaves the views as laid out.
                        if ("00".equals(bean.getResultCd())) {
                            // 1、设置系统通知基本信息
                            if (bean.getData().getSysNoticeBase() != null) {
                                SelectSysNoticeDetailBean.DataBean.SysNoticeBaseBean baseBean = bean.getData().getSysNoticeBase(); // 通知基本内容
                                String contentType = baseBean.getContentType(); // 内容类型
                                // contentType must be non-null, since a switch on a null string
                                // throws. "4", "12" and "13" all show as system messages. "11" and
                                // any unlisted code fall to the default "其他消息".
                                switch (contentType) {
                                    case "0":
                                        civTitle.setImageResource(DrawableIds.taskIcon);
                                        tvTitle.setText("任务消息");
                                        break;
                                    case "1":
                                        civTitle.setImageResource(DrawableIds.contestIcon);
                                        tvTitle.setText("竞赛消息");
                                        break;
                                    case "2":
                                        civTitle.setImageResource(DrawableIds.interactIcon);
                                        tvTitle.setText(StringRes.interactMessage);
                                        break;
                                    case "3":
                                        civTitle.setImageResource(DrawableIds.defaultIcon);
                                        tvTitle.setText("班级消息");
                                        break;
                                    case "4":
                                        civTitle.setImageResource(DrawableIds.systemIcon);
                                        tvTitle.setText("系统消息");
                                        break;
                                    case "5":
                                        civTitle.setImageResource(DrawableIds.relationIcon);
                                        tvTitle.setText("关联消息");
                                        break;
                                    case "6":
                                        civTitle.setImageResource(DrawableIds.defaultIcon);
                                        tvTitle.setText("奖惩消息");
                                        break;
                                    case "7":
                                        civTitle.setImageResource(DrawableIds.defaultIcon);
                                        tvTitle.setText("群组消息");
                                        break;
                                    case "8":
                                        civTitle.setImageResource(DrawableIds.openCourseIcon);
                                        tvTitle.setText("公开课消息");
                                        break;
                                    case "9":
                                        civTitle.setImageResource(DrawableIds.voteIcon);
                                        tvTitle.setText("投票消息");
                                        break;
                                    case "10":
                                        civTitle.setImageResource(DrawableIds.leaveIcon);
                                        tvTitle.setText("请假条消息");
                                        break;
                                    case "12":
                                        civTitle.setImageResource(DrawableIds.systemIcon);
                                        tvTitle.setText("系统消息");
                                        break;
                                    case "13":
                                        civTitle.setImageResource(DrawableIds.systemIcon);
                                        tvTitle.setText("系统消息");
                                        break;
                                    case "14":
                                        civTitle.setImageResource(DrawableIds.defaultIcon);
                                        tvTitle.setText("板报消息");
                                        break;
                                    case "15":
                                        civTitle.setImageResource(DrawableIds.defaultIcon);
                                        tvTitle.setText("资源消息");
                                        break;
                                    default:
                                        civTitle.setImageResource(DrawableIds.defaultIcon);
                                        tvTitle.setText("其他消息");
                                        break;
                                }
                                tvSender.setText(baseBean.getSender());
                                // Shows only the text before the first space, e.g. "A B" gives
                                // "时间：A". createTime must contain a space.
                                tvCreateTime.setText("时间：" + baseBean.getCreateTime().substring(0, baseBean.getCreateTime().indexOf(" ")));
                                tvSysNoticeContent.setText(baseBean.getNoticeContent()); // 通知内容

                                // 跳转到详细推荐页面
                                final String content = baseBean.getNoticeContent();
                                // Any occurrence of "http" counts. Text from there to the end is
                                // taken as the link and replaced on screen by the link label.
                                if (content.contains("http")) {
                                    tvSysNoticeContent.setClickable(true);
                                    String prefix = content.substring(0, content.indexOf("http"));
                                    SpannableString spannableString = new SpannableString(prefix + "点我跳转详细推荐页面");
                                    // 10 is the length of "点我跳转详细推荐页面". With a 6-character prefix,
                                    // the color and underline span indices 6 to 16.
                                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes.primaryColor)), prefix.length(), prefix.length() + 10, 0);
                                    spannableString.setSpan(new UnderlineSpan(), prefix.length(), prefix.length() + 10, 0);
                                    tvSysNoticeContent.setText(spannableString);
                                    tvSysNoticeContent.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Everything from the first "http" to the end is
                                            // parsed as the URI, so any trailing text becomes part
                                            // of it.
                                            String text = content.substring(content.indexOf("http"));
                                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(text));
                                            startActivity(intent);
                                        }
                                    });
                                }

                                // 未读时发送事件
                                if ("0".equals(baseBean.getReadStatus())) {
                                    MessageBus.getInstance().post(new NoticeEvent());
                                    MessageBus.getInstance().post(new ReadStatusEvent());
                                }
                            }

                            // 2、设置系统通知图片
                            if (bean.getData().getSysNoticeImageList() != null && !bean.getData().getSysNoticeImageList().isEmpty()) {
                                List<String> imageList = bean.getData().getSysNoticeImageList();
                                if (bean.getData().getSysNoticeImageList().size() == 1) {
                                    ivSysNoticeImage.setVisibility(View.VISIBLE);
                                    // Glide 加载图片
                                    RequestOptions options = new RequestOptions();
                                    options.S(DrawableIds.placeholder).c();
                                    // The appended query requests the image resized to a width of
                                    // 1440.
                                    Glide.with(LCApplication.getContext()).load(imageList.get(0) + "?x-oss-process=image/resize,w_1440").apply(options).into(ivSysNoticeImage);
                                }
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        compositeSubscription.a(s);
    }
}
