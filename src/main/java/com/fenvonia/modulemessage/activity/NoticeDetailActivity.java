/*
 * Shows one notice, fetched by the noticeMemberId passed in the intent. onCreate binds the views
 * and starts the request; on a "00" answer the main-thread callback posts NoticeEvent and
 * NoticeReadEvent to the Otto bus, then fills the group avatar, title, sender, time, images,
 * content and labels. Attachments are kept only when isImageUrl accepts their extension: one image
 * goes full-width and opens PhotoViewActivity on tap, several go into a three-column grid. A "91"
 * code calls ReLoginUtils.reLogin().
 */
package com.fenvonia.modulemessage.activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.contant.MessageService;
import com.fenvonia.modulemessage.event.NoticeReadEvent;
import event.NoticeEvent;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulemessage.adapter.LabelNameAdapter;
import com.fenvonia.modulemessage.adapter.NoticeDetailImageAdapter;
import com.fenvonia.modulemessage.bean.GetNoticeBean;
import com.fenvonia.modulemessage.entity.GetNoticeEntity;
import com.fenvonia.modulemessage.util.PhotoViewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * 通知详情
 */

public class NoticeDetailActivity extends BaseActivity {
    @BindView(R.id.tb_notice_detail)
    Toolbar tbNoticeDetail;
    @BindView(R.id.pb_notice_detail)
    ProgressBar pbNoticeDetail;

    @BindView(R.id.civ_group_image)
    CircleImageView civGroupImage;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_sender)
    TextView tvSender;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;

    private MessageService noticeApi;
    /**
     * The only value the request needs; createDetailEntity copies it into the entity.
     */
    private String noticeMemberId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);
        noticeMemberId = getIntent().getStringExtra("noticeMemberId");
        noticeApi = HttpMethod.getInstance(this).create(MessageService.class);
        // The request starts after ButterKnife.bind, so the views its callback writes to are
        // already bound.
        loadNoticeDetail(createDetailEntity());
        tbNoticeDetail.setTitle("通知详细");
        setSupportActionBar(tbNoticeDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * 加载通知详情
     */
    private void loadNoticeDetail(GetNoticeEntity entity) {
        Subscription subscription = noticeApi.getNotice(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetNoticeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only a toast is shown; the views keep whatever the layout inflated.
                        Toast.makeText(NoticeDetailActivity.this, "加载通知详情失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(GetNoticeBean getNoticeBean) {
                        if ("00".equals(getNoticeBean.getResultCd())) {
                            BusProvider.getInstance().post(new NoticeEvent());
                            // NoticeActivity subscribes to NoticeReadEvent and reloads its page 1
                            // on it, so opening a notice refreshes the list behind it.
                            BusProvider.getInstance().post(new NoticeReadEvent());
                            GetNoticeBean.NoticeDetailsVoBean detail = getNoticeBean.getNoticeDetailsVo();
                            RequestOptions options = new RequestOptions();
                            // The placeholder shows until the avatar loads, and centerCrop scales
                            // the image to fill the view.
                            options.placeholder(R.drawable.image_placeholder)
                                    .centerCrop();
                            // The group image id is used as the URL with a resize query of width
                            // 112 appended; Glide runs under the application context, so the load
                            // is not tied to this activity's lifecycle.
                            Glide.with(LCApplication.getContext()).load(detail.getGroupImageId()+ "?x-oss-process=image/resize,w_112")
                                    .apply(options)
                                    .into(civGroupImage);
                            tvNoticeTitle.setText(detail.getNoticeTitle());
                            tvSender.setText("发送人："+detail.getSender());
                            // createTime must be a decimal long, since Long.parseLong throws
                            // NumberFormatException on anything else.
                            tvCreateTime.setText("时间："+TimeUtil.getShortTime(Long.parseLong(detail.getCreateTime())));

                            // Final so the click listener below can capture it.
                            final List<String> imageIds = new ArrayList<>();
                            if (detail.getNoticeImageList() != null && !detail.getNoticeImageList().isEmpty()) {

                                for (GetNoticeBean.NoticeDetailsVoBean.NoticeImageListBean image : detail.getNoticeImageList()) {
                                    // Non-image attachments are dropped here. If all are dropped
                                    // the list stays empty, neither size branch below runs, and
                                    // both image views keep their layout visibility.
                                    if (isImageUrl(image.getImageId())) {
                                        imageIds.add(image.getImageId());
                                    }
                                }
                                if (imageIds.size() == 1) {
                                    ivImage.setVisibility(View.VISIBLE);
                                    RequestOptions options2 = new RequestOptions();
                                    options2.placeholder(R.drawable.image_placeholder)
                                            .centerCrop();
                                    // The single image gets a width-1440 resize query and the same
                                    // placeholder and crop as the avatar.
                                    Glide.with(LCApplication.getContext()).load(imageIds.get(0)+ "?x-oss-process=image/resize,w_1440")
                                            .apply(options2)
                                            .into(ivImage);
                                    ivImage.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The image's on-screen x, y, width and height go to
                                            // PhotoViewActivity.launch along with the list and
                                            // start index 0.
                                            int[] screenLocation = new int[2];
                                            ivImage.getLocationOnScreen(screenLocation);
                                            int x = screenLocation[0];
                                            int y = screenLocation[1];
                                            int width = ivImage.getWidth();
                                            int height = ivImage.getHeight();

                                            PhotoViewActivity.launch(NoticeDetailActivity.this, imageIds,0, x, y, width, height);
                                        }
                                    });
                                    // The grid is hidden when the single image shows, and the
                                    // other way round in the next branch.
                                    rvImage.setVisibility(View.GONE);
                                } else if (imageIds.size() > 1) {
                                    ivImage.setVisibility(View.GONE);
                                    //设置图片列表
                                    rvImage.setVisibility(View.VISIBLE);
                                    // Each successful load builds a fresh adapter and grid for the
                                    // image list.
                                    NoticeDetailImageAdapter imageAdapter = new NoticeDetailImageAdapter(NoticeDetailActivity.this);
                                    rvImage.setAdapter(imageAdapter);
                                    // Three columns for images; the label grid below uses four.
                                    rvImage.setLayoutManager(new GridLayoutManager(NoticeDetailActivity.this, 3));
                                    imageAdapter.setImageList(imageIds);
                                }
                            }else {
                                ivImage.setVisibility(View.GONE);
                                rvImage.setVisibility(View.GONE);
                            }

                            tvNoticeContent.setText(detail.getNoticeContent());

                            // The label block shows only when the label object, its link list and
                            // at least one entry all exist; otherwise llLabel is hidden.
                            if (getNoticeBean.getLabel()!=null && getNoticeBean.getLabel().getLinkLabelList()!=null && !getNoticeBean.getLabel().getLinkLabelList().isEmpty()) {
                                llLabel.setVisibility(View.VISIBLE);

                                LabelNameAdapter labelNameAdapter = new LabelNameAdapter();
                                rvLabel.setAdapter(labelNameAdapter);
                                rvLabel.setLayoutManager(new GridLayoutManager(NoticeDetailActivity.this, 4));
                                labelNameAdapter.setLabelList(getNoticeBean.getLabel().getLinkLabelList());
                            }else {
                                llLabel.setVisibility(View.GONE);
                            }

                        } else if ("91".equals(getNoticeBean.getResultCd())) {
                            // Any code other than "00" or "91" leaves the screen as inflated.
                            ReLoginUtils.reLogin();
                        }

                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 创建请求页面的实体
     */
    private GetNoticeEntity createDetailEntity() {
        GetNoticeEntity entity = new GetNoticeEntity();
        entity.setNoticeMemberId(noticeMemberId);
        return entity;
    }

    private boolean isImageUrl(String url) {
        // The suffix is what follows the last dot, lowercased, so "a/b.PNG" gives "png" and
        // passes; with no dot lastIndexOf returns -1 and the whole string is compared, so "abc"
        // fails.
        String suffix = (url.substring(url.lastIndexOf(".") + 1)).toLowerCase();
        return "jpg".equals(suffix) || "bmp".equals(suffix) || "png".equals(suffix) || "gif".equals(suffix)
                ||"jpeg".equals(suffix);
    }

}
