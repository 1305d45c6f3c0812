/*
 * Shows a paged list of notices for the group passed in the intent. Page 1 is fetched on create,
 * on pull-to-refresh and whenever the Otto bus delivers a NoticeReadEvent; scrolling down to the
 * last item fetches the next page. loadNotices is the one request path, and its main-thread
 * callbacks update the adapter, the spinner and the empty view. Paging state lives in curPageNo
 * and loadingMore, and nextPageSubscription lets a page-1 load cancel a next-page request still in
 * flight.
 */
package com.fenvonia.modulemessage.activity;

import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.contant.MessageService;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulemessage.adapter.NoticeListAdapter;
import com.fenvonia.modulemessage.bean.ListNoticeBean;
import com.fenvonia.modulemessage.event.NoticeReadEvent;
import com.fenvonia.modulemessage.entity.ListNoticeEntity;

import java.util.ArrayList;

import com.squareup.otto.Subscribe;

import rx.Subscriber;
import rx.Subscription;

/**
 * 通知
 */

public class NoticeActivity extends BaseActivity {
    @BindView(R.id.tb_notice)
    Toolbar tbNotice;
    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.ll_notice_no_data)
    LinearLayout llNoticeNoData;
    @BindView(R.id.srl_notice)
    SwipeRefreshLayout srlNotice;



    private NoticeListAdapter adapter;
    private MessageService noticeApi;
    private LinearLayoutManager layoutManager;
    /**
     * True from the moment a next-page scroll trigger fires until that request answers or fails;
     * while set, further scroll events start no new request.
     */
    private boolean loadingMore;
    /**
     * Current page as a decimal string: createFirstPageEntity resets it to "1", loadNextPage adds
     * one before requesting, and a failed next page takes the one back, so if page 3 fails the
     * counter returns to "2" and the next scroll asks for page 3 again.
     */
    private String curPageNo = "1";
    private String groupId;
    private String imageId;
    private Subscription nextPageSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        tbNotice.setTitle("通知");
        setSupportActionBar(tbNotice);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        srlNotice.setColorSchemeResources(R.color.colorPrimary);
        // The spinner's end position is 24dp converted to pixels for this screen, and it is shown
        // at once because the first request starts just below.
        srlNotice.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                24, getResources().getDisplayMetrics()));
        srlNotice.setRefreshing(true);

        groupId = getIntent().getStringExtra("groupId");
        imageId = getIntent().getStringExtra("imageId");
        adapter = new NoticeListAdapter(this,imageId);
        layoutManager = new LinearLayoutManager(this);
        rvNotice.setAdapter(adapter);
        rvNotice.setLayoutManager(layoutManager);

        noticeApi = HttpMethod.getInstance(LCApplication.getContext()).create(MessageService.class);

        loadNotices(false,createFirstPageEntity());


        srlNotice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlNotice.setRefreshing(true);
                        // loadNotices cancels any pending next-page request here, whose callbacks
                        // would have cleared loadingMore, so the flag is reset right after to let
                        // scrolling load more again.
                        loadNotices(false,createFirstPageEntity());
                        loadingMore = false;
                        adapter.setLoadingMore(loadingMore);
                    }
                });
            }
        });

        rvNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls count. The end test: with 20 items, the first visible at
                // 13 and 7 on screen, 13 + 7 = 20 reaches the total and fires.
                if (dy > 0 && !loadingMore) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                        // The flag is set before posting so scroll events arriving before the
                        // posted task runs cannot queue a second load.
                        loadingMore = true;
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextPage();
                                } else {
                                    // Without a connection no request is made and curPageNo is
                                    // untouched, so clearing the flag lets the next scroll try
                                    // again.
                                    loadingMore = false;
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });

                    }
                }
            }
        });
        BusProvider.getInstance().register(this);
    }

    /**
     * 加载通知
     */
    private void loadNotices(final boolean isNextPage, ListNoticeEntity entity) {
        // Cancelling the in-flight next page keeps its result from being appended onto the fresh
        // page 1.
        if (!isNextPage && nextPageSubscription != null) {
            nextPageSubscription.unsubscribe();
        }
        Subscription subscription = noticeApi.listNotice(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListNoticeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any failure stops the spinner; the empty view is shown only when the
                        // first page failed.
                        if (isNextPage) {
                            // A failed next page undoes the increment done in loadNextPage.
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                        loadingMore=false;
                        srlNotice.setRefreshing(loadingMore);
                        if (!isNextPage) {
                            llNoticeNoData.setVisibility(View.VISIBLE);
                        }
                        adapter.setLoadingMore(loadingMore);
                        ThrowableUtil.showSnackBar(throwable,rvNotice);
                    }

                    @Override
                    public void onNext(ListNoticeBean listNoticeBean) {
                        loadingMore=false;
                        srlNotice.setRefreshing(loadingMore);
                        adapter.setLoadingMore(loadingMore);
                        // Only result code "00" fills the list; a total count of "0" clears it and
                        // shows the empty view, otherwise the page's list is appended for a next
                        // page or replaces the list for page 1.
                        if ("00".equals(listNoticeBean.getResultCd())) {
                            llNoticeNoData.setVisibility(View.GONE);
                            if ("0".equals(listNoticeBean.getTotalCount())) {
                                adapter.setList(new ArrayList<>());
                                llNoticeNoData.setVisibility(View.VISIBLE);
                           } else {
                                if (isNextPage) {
                                    adapter.addList(listNoticeBean.getNoticeVoList());
                                    // An empty next page brings the no-more-data snackbar;
                                    // curPageNo keeps its increment, so a later scroll asks for
                                    // the page after it.
                                    if (listNoticeBean.getNoticeVoList().isEmpty()) {
                                        showNoMoreData();
                                    }
                                } else {
                                    adapter.setList(listNoticeBean.getNoticeVoList());
                                    if (listNoticeBean.getNoticeVoList().isEmpty()) {
                                        llNoticeNoData.setVisibility(View.VISIBLE);
                                    }
                                }

                            }
                        } else if ("91".equals(listNoticeBean.getResultCd())) {
                            // Code "91" hands off to ReLoginUtils.reLogin(); any other code
                            // changes nothing beyond the spinner and flag reset above.
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        // Every request joins the inherited compositeSubscription; next-page ones are also kept so
        // a page-1 load can cancel them.
        compositeSubscription.add(subscription);
        if (isNextPage) {
            nextPageSubscription = subscription;
        }
    }

    /**
     * 每次下拉刷新都是第一页
     */
    private ListNoticeEntity createFirstPageEntity() {
        // Resetting curPageNo here is what makes every refresh restart paging; the page size is
        // always "20", the same as in loadNextPage.
        curPageNo = "1";
        ListNoticeEntity entity = new ListNoticeEntity();
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        entity.setGroupId(groupId);
        return entity;
    }

    /**
     * A notice read in its detail: page 1 again, its unread mark gone.
     */
    @Subscribe
    public void noticeRead(NoticeReadEvent event) {
        // Unlike pull-to-refresh, this reload neither shows the spinner nor resets loadingMore.
        loadNotices(false,createFirstPageEntity());
    }

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {
        int nextPageNo = Integer.valueOf(curPageNo) + 1;
        curPageNo = String.valueOf(nextPageNo);
        ListNoticeEntity entity = new ListNoticeEntity();
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        entity.setGroupId(groupId);
        loadingMore = true;
        adapter.setLoadingMore(loadingMore);
        loadNotices(true,entity);
    }

    /**
     * 没有更多数据了
     */
    private void showNoMoreData() {

        SnackBarUtil.show(srlNotice, "没有更多数据了", R.color.colorPrimary);

    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call at the end of onCreate, so the bus stops
        // delivering NoticeReadEvent to a destroyed activity.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

}
