/*
 * Shows one board post waiting for review and lets the reviewer pass or reject it. onCreate reads
 * three intent extras: "id" is the review record sent back with the verdict, "type" picks which
 * request labels show, and "bbsId" is used to fetch the post. loadBbsDetail fills the author,
 * time, text and images once the detail call returns on the main thread. Pass sends result "3",
 * and reject sends result "2" with a reason typed into a dialog; when either gets result code "00"
 * it posts a BbsRefreshEvent on the bus and closes the screen. Each request's Subscription goes
 * into compositeSubscription.
 */
package com.fenvonia.modulebbs.activity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulebbs.adapter.PersonOrClassBBSImageAdapter;
import com.fenvonia.modulebbs.bean.SelectBbsDetailByBbsIdBean;
import com.fenvonia.modulebbs.dialog.BBSEssenceLimitHintDialog;
import com.fenvonia.modulebbs.dialog.PhotoViewDialog;
import com.fenvonia.modulebbs.dialog.RejectReasonDialog;
import com.fenvonia.modulebbs.entity.SelectBbsDetailByBbsIdEntity;
import com.fenvonia.modulebbs.entity.UpdateBbsRequestEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.fenvonia.modulebbs.event.BbsRefreshEvent;

import rx.Subscriber;
import rx.Subscription;

import com.fenvonia.modulebbs.constant.BBSService;

import com.fenvonia.librarycommon.otto.BusProvider;

import com.fenvonia.modulebbs.R;

import com.fenvonia.modulebbs.R;

import com.fenvonia.modulebbs.R;

import com.bumptech.glide.Glide;

public class CheckBBSDetailActivity extends BaseActivity {
    @BindView(R.id.tb_check_bbs_detail)
    Toolbar tbCheckBbsDetail;
    @BindView(R.id.v_textview_parent)
    View vTextviewParent;
    @BindView(R.id.tv_apply_title)
    TextView tvApplyTitle;
    @BindView(R.id.tv_apply_elite)
    TextView tvApplyElite;
    @BindView(R.id.barrier)
    Barrier barrier;
    @BindView(R.id.tv_apply_top)
    TextView tvApplyTop;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.civ_member_head)
    CircleImageView civMemberHead;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_bbs_creat_time)
    TextView tvBbsCreatTime;
    @BindView(R.id.tv_bbs_content)
    TextView tvBbsContent;
    @BindView(R.id.iv_bbs_image)
    ImageView ivBbsImage;
    @BindView(R.id.rv_bbs_image)
    RecyclerView rvBbsImage;
    @BindView(R.id.nsv_bbs_content)
    NestedScrollView nsvBbsContent;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.v_divider2)
    View vDivider2;
    @BindView(R.id.v_divider3)
    View vDivider3;
    private BBSService apiService;
    /**
     * Review record id from the "id" extra; both verdict requests send it as the id, not bbsId.
     */
    private String recordId;
    /**
     * Request type from the "type" extra, read only by the substring checks in onCreate.
     */
    private String checkType;
    /**
     * Post id from the "bbsId" extra, used only to fetch the post detail.
     */
    private String bbsId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // apiService has to exist before loadBbsDetail runs at the end of onCreate and before
        // either button can send a verdict.
        apiService = HttpMethod.getInstance(this).create(BBSService.class);
        setContentView(R.layout.activity_check_bbs_detail);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout; until then every @BindView field is null.
        ButterKnife.bind(this);
        tbCheckBbsDetail.setTitle("审核板报详情");
        setSupportActionBar(tbCheckBbsDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recordId = getIntent().getStringExtra("id");
        checkType = getIntent().getStringExtra("type");
        bbsId = getIntent().getStringExtra("bbsId");
        // Each label is tested separately, so one type string can show both: "01" shows the top
        // and elite labels, "1" shows only the elite label, and "2" shows neither.
        if (checkType.contains("0")){
            tvApplyTop.setVisibility(View.VISIBLE);
        }else{
            tvApplyTop.setVisibility(View.GONE);
        }
        if (checkType.contains("1")){
            tvApplyElite.setVisibility(View.VISIBLE);
        }else{
            tvApplyElite.setVisibility(View.GONE);
        }
        SelectBbsDetailByBbsIdEntity selectBbsDetailByBbsIdEntity = new SelectBbsDetailByBbsIdEntity();
        selectBbsDetailByBbsIdEntity.setBbsId(bbsId);
        loadBbsDetail(selectBbsDetailByBbsIdEntity);
    }

    /**
     * Fetches the post on the io scheduler and handles the result on the main thread, so the views
     * can be touched directly in onNext. A failed call shows a toast and leaves the layout as
     * inflated.
     */
    private void loadBbsDetail(SelectBbsDetailByBbsIdEntity selectBbsDetailByBbsIdEntity) {
        final Subscription subscribe = apiService.getBbsDetailByBbsId(selectBbsDetailByBbsIdEntity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SelectBbsDetailByBbsIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("加载失败");
                    }

                    @Override
                    public void onNext(SelectBbsDetailByBbsIdBean selectBbsDetailByBbsIdBean) {
                        // Only result code "00" fills the views; any other code in a normal
                        // response leaves them unchanged and shows nothing.
                        if ("00".equals(selectBbsDetailByBbsIdBean.getResultCd())) {
                            SelectBbsDetailByBbsIdBean.BbsDetailBean bbsDetail = selectBbsDetailByBbsIdBean.getBbsDetail();

                            if (bbsDetail != null) {
                                // The avatar loads through the application context and shows
                                // default_placeholder until the image arrives.
                                RequestOptions options = new RequestOptions();
                                options.placeholder(R.drawable.default_placeholder);
                                Glide.with(LCApplication.getInstance())
                                        .load(bbsDetail.getMemberImageId())
                                        .apply(options)
                                        .into(civMemberHead);
                                tvMemberName.setText(bbsDetail.getMemberName());
                                // createTime arrives as a string; it is parsed to a long and
                                // TimeUtil.getMediumTime turns it into the displayed time.
                                tvBbsCreatTime.setText(TimeUtil.getMediumTime(Long.parseLong(bbsDetail.getCreateTime())));
                                tvBbsContent.setText(bbsDetail.getContent());
                            }
                            //图片数量
                            if (selectBbsDetailByBbsIdBean.getBbsImageBaseList() != null &&
                                    selectBbsDetailByBbsIdBean.getBbsImageBaseList().size() == 1) {
                                // Exactly one image uses the single ImageView, centre-cropped, and
                                // hides the grid.
                                ivBbsImage.setVisibility(View.VISIBLE);
                                rvBbsImage.setVisibility(View.GONE);
                                RequestOptions options = new RequestOptions();
                                options.placeholder(R.drawable.default_image_placeholder).centerCrop();
                                Glide.with(LCApplication.getInstance())
                                        .load(selectBbsDetailByBbsIdBean.getBbsImageBaseList().get(0).getImageId())
                                        .apply(options).into(ivBbsImage);
                                // Tapping the single image opens PhotoViewDialog at position 0,
                                // with this ImageView as its only thumbnail and the full image
                                // list as the detail images.
                                ivBbsImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PhotoViewDialog photoViewDialog = new PhotoViewDialog(CheckBBSDetailActivity.this);
                                        photoViewDialog.setCurrentPosition(0);
                                        List<ImageView> thumbViews = new ArrayList<>();
                                        thumbViews.add(ivBbsImage);
                                        photoViewDialog.setThumbViews(thumbViews);
                                        photoViewDialog.setDetailImages(selectBbsDetailByBbsIdBean.getBbsImageBaseList());
                                        int[] locations = new int[2];
                                        // getLocationOnScreen fills [x, y]; with the view's width
                                        // and height these give the dialog the thumbnail's
                                        // on-screen bounds before loadPhotos and show.
                                        v.getLocationOnScreen(locations);
                                        photoViewDialog.setSourceBounds(locations[0], locations[1], v.getWidth(), v.getHeight());
                                        photoViewDialog.loadPhotos();
                                        photoViewDialog.show();
                                    }
                                });
                            } else if (selectBbsDetailByBbsIdBean.getBbsImageBaseList() != null && selectBbsDetailByBbsIdBean.getBbsImageBaseList().size() > 1) {
                                //多张图片
                                rvBbsImage.setVisibility(View.VISIBLE);
                                // Two or more images go into a three-column grid, so five images
                                // fill one row of three and a second row of two.
                                ivBbsImage.setVisibility(View.GONE);
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(CheckBBSDetailActivity.this, 3);
                                PersonOrClassBBSImageAdapter personOrClassBBSImageAdapter = new PersonOrClassBBSImageAdapter(CheckBBSDetailActivity.this);
                                rvBbsImage.setAdapter(personOrClassBBSImageAdapter);
                                rvBbsImage.setLayoutManager(gridLayoutManager);
                                // Turning off nested scrolling lets the grid move with the
                                // surrounding NestedScrollView instead of scrolling by itself.
                                rvBbsImage.setNestedScrollingEnabled(false);
                                personOrClassBBSImageAdapter.setItems(selectBbsDetailByBbsIdBean.getBbsImageBaseList());
                            } else {
                                // A null or empty image list hides both image views.
                                ivBbsImage.setVisibility(View.GONE);
                                rvBbsImage.setVisibility(View.GONE);
                            }
                        }
                    }
                });
        // The subscription is added to the base activity's compositeSubscription so it is held
        // with this screen's other requests.
        compositeSubscription.add(subscribe);
    }

    @OnClick(R.id.tv_pass)
    public void onTvPassClicked() {
        // Pass sends the review record id with result "3" and no reason.
        UpdateBbsRequestEntity updateBbsRequestEntity = new UpdateBbsRequestEntity();
        updateBbsRequestEntity.setId(recordId);
        // "3": approved
        updateBbsRequestEntity.setResult("3");
        final Subscription subscribe = apiService.updateBbs(updateBbsRequestEntity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("审核失败");
                    }

                    @Override
                    public void onNext(BaseResponseBody resultBean) {
                        // On "00" the screen shows a toast, posts the refresh event and closes;
                        // any other code keeps it open and shows the server's resultMsg in
                        // BBSEssenceLimitHintDialog.
                        if ("00".equals(resultBean.getResultCd())){
                            ToastUtil.showShortToast("审核通过");
                            // The event is posted before finish so subscribers on the bus hear
                            // about the verdict as the screen closes.
                            BusProvider.getInstance().post(new BbsRefreshEvent());
                            finish();
                        }else {
                            final BBSEssenceLimitHintDialog dialog = new BBSEssenceLimitHintDialog(CheckBBSDetailActivity.this);
                            dialog.setHintContent(resultBean.getResultMsg());
                            dialog.show();
                        }
                    }
                });
        compositeSubscription.add(subscribe);
    }

    @OnClick(R.id.tv_reject)
    public void onTvRejectClicked() {
        // Reject first asks for a reason; nothing is sent until the dialog's confirm button is
        // pressed, and cancel just dismisses it.
        final RejectReasonDialog dialog = new RejectReasonDialog(this);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dialog.dismiss();
            }
        });
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The request is built at confirm time, so it carries whatever reason is in
                    // the dialog at that moment.
                    UpdateBbsRequestEntity updateBbsRequestEntity = new UpdateBbsRequestEntity();
                    updateBbsRequestEntity.setId(recordId);
                    // "2": rejected
                    updateBbsRequestEntity.setResult("2");
                    updateBbsRequestEntity.setReason(dialog.getReason());
                    final Subscription subscribe = apiService.updateBbs(updateBbsRequestEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<BaseResponseBody>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.showShortToast("驳回失败");
                                }

                                @Override
                                public void onNext(BaseResponseBody resultBean) {
                                    if ("00".equals(resultBean.getResultCd())) {
                                    ToastUtil.showShortToast("驳回成功");
                                    BusProvider.getInstance().post(new BbsRefreshEvent());
                                    finish();
                                    }
                                }
                            });
                    // The reject request's subscription is kept the same way as the pass
                    // request's.
                    compositeSubscription.add(subscribe);
            }
        });
        dialog.show();
    }
}
