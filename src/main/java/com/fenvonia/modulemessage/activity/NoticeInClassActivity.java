/*
 * Shows a paged list of notices for the class whose id comes from the intent's classId extra, with
 * pull-to-refresh and load-more on scroll. Both gestures end in loadNotices, which sends a request
 * built by createFirstPageEntity or loadNextPage; its callbacks run on the main thread and update
 * the adapter, the footer, the refresh spinner and the empty view. The loading flag and the
 * curPage string are shared by these paths: the flag keeps a second load-more from starting while
 * one is pending, and curPage records the last page requested. Tapping a notice row opens
 * NoticeDetailActivity for that notice.
 */
package com.fenvonia.modulemessage.activity;

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.contant.MessageService;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Intent;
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
import com.fenvonia.modulemessage.adapter.NoticeInClassAdapter;
import com.fenvonia.modulemessage.bean.SelectNoticeListBean;
import com.fenvonia.modulemessage.entity.SelectNoticeListEntity;

import java.util.ArrayList;

import app.recycler.RecyclerLongClickListener;

import rx.Subscription;

public class NoticeInClassActivity extends BaseActivity {

    @BindView(R.id.tbNotice)
    Toolbar tbNotice;

    @BindView(R.id.rvNotice)
    RecyclerView rvNotice;

    @BindView(R.id.llNoticeNoData)
    LinearLayout llNoticeNoData;

    @BindView(R.id.srlNotice)
    SwipeRefreshLayout srlNotice;

    private NoticeInClassAdapter adapter;

    private MessageService service;

    private LinearLayoutManager layoutManager;

    /**
     * True from the moment a load starts, or a load-more is queued, until its callback or the
     * offline branch clears it; the scroll listener returns early while it is set, but
     * pull-to-refresh does not check it.
     */
    private boolean loading;

    /**
     * Page number of the latest request, held as a string because the request entity takes
     * strings; createFirstPageEntity resets it to "1", loadNextPage raises it, and a failed
     * load-more rolls it back.
     */
    private String curPage = "1";

    private String classId;

    /**
     * Sent as-is in every list request and passed to the detail screen under the same key.
     */
    private String isMine = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_in_class);
        ButterKnife.bind(this);
        tbNotice.setTitle("通知");
        setSupportActionBar(tbNotice);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        srlNotice.setColorSchemeResources(R.color.primaryColor);
        // Places the spinner's resting position 24dp below the top; applyDimension turns dp into
        // pixels, so on a display with density 3.0 this is 72 px.
        srlNotice.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // Shows the spinner at once because the first page is requested below without any pull
        // gesture.
        srlNotice.setRefreshing(true);

        // 班级 ID
        classId = getIntent().getStringExtra("classId");

        // 通知列表
        adapter = new NoticeInClassAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvNotice.setAdapter(adapter);
        rvNotice.setLayoutManager(layoutManager);

        // 获取 API 服务
        service = HttpMethod.getInstance(LCApplication.getContext()).create(MessageService.class);

        // 加载第一页数据
        loadNotices(false, createFirstPageEntity());

        // 下拉刷新监听
        srlNotice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Defers the reload to a later pass of the main thread's message queue;
                // createFirstPageEntity resets curPage to "1", so a refresh always starts again
                // from the first page and replaces the list.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlNotice.setRefreshing(true);
                        loadNotices(false, createFirstPageEntity());
                    }
                });
            }
        });

        // 上拉加载监听
        rvNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (positive dy) can trigger a load-more.
                if (dy > 0) {
                    if (loading) return;
                    // 已滑动到列表底部
                    if ((layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount())) {
                        // Reached when the visible rows reach the end of the adapter: with 5
                        // children on screen, first visible position 15 and 20 items, 5 + 15 >= 20
                        // triggers. The flag is set here, before the posted task runs, so scroll
                        // events arriving in between cannot queue a second load.
                        loading = true;
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // When offline, the flag is cleared and curPage is left as it was,
                                // so the next scroll asks for the same next page again.
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextPage();
                                } else {
                                    loading = false;
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });

        // 跳转到通知详情页面
        rvNotice.addOnItemTouchListener(new RecyclerLongClickListener(rvNotice) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Holders of any other type are ignored.
                if (vh instanceof NoticeInClassAdapter.NoticeInClassViewHolder) {
                    NoticeInClassAdapter.NoticeInClassViewHolder holder = (NoticeInClassAdapter.NoticeInClassViewHolder) vh;
                    Intent intent = new Intent(NoticeInClassActivity.this, NoticeDetailActivity.class);
                    intent.putExtra("isMine", isMine);
                    intent.putExtra("noticeId", holder.noticeId);           // 通知 ID
                    intent.putExtra("noticeMemberId", holder.noticeMemberId); // 通知接收者信息 ID
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
    }

    // 加载通知列表
    private void loadNotices(final boolean more, SelectNoticeListEntity entity) {
        // Marks a load as running and shows the adapter footer; onNext or onError undoes both.
        loading = true;
        adapter.setFooterVisible(true);
        // Captures the page this request is for, so onError can tell whether curPage has moved on
        // since.
        final String requested = curPage;
        Subscription s = service.selectNoticeList(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectNoticeListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back only a failed load-more whose page is still current: if page
                        // 3 fails while curPage is "3", curPage returns to "2" and the next scroll
                        // asks for 3 again; if a refresh has reset curPage to "1" meanwhile, "3"
                        // no longer matches and nothing changes.
                        if (more && requested.equals(curPage)) {
                            curPage = String.valueOf(Integer.valueOf(curPage) - 1);
                        }
                        loading = false;
                        srlNotice.setRefreshing(loading);
                        // Only a failed first page shows the empty view.
                        if (!more) {
                            llNoticeNoData.setVisibility(View.VISIBLE);
                        }
                        adapter.setFooterVisible(loading);
                        ThrowableUtil.showSnackBar(e, rvNotice);
                    }

                    @Override
                    public void onNext(SelectNoticeListBean bean) {
                        // Every response, whatever its code, stops the spinner and hides the
                        // footer before the body is inspected.
                        loading = false;
                        srlNotice.setRefreshing(loading);
                        adapter.setFooterVisible(loading);
                        // On result code "00" the empty view is hidden first, then shown again for
                        // a null body or an empty first page; a null body also clears the list,
                        // even during a load-more.
                        if ("00".equals(bean.getResultCd())) {
                            llNoticeNoData.setVisibility(View.GONE);
                            if (bean.getData() == null) {
                                adapter.setData(new ArrayList<>());
                                llNoticeNoData.setVisibility(View.VISIBLE);
                            } else {
                                if (more) {
                                    // An empty load-more page adds nothing and shows a snackbar
                                    // instead, while curPage keeps its raised value.
                                    adapter.addData(bean.getData());
                                    if (bean.getData().isEmpty()) {
                                        showNoMoreData();
                                    }
                                } else {
                                    // A first page replaces whatever the adapter held, which is
                                    // how a refresh drops the pages loaded earlier.
                                    adapter.setData(bean.getData());
                                    if (bean.getData().isEmpty()) {
                                        llNoticeNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            // Result code "91" hands over to ReLoginUtils; any other code leaves
                            // the list and the empty view as they were.
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        // Registers the subscription in the base class's compositeSubscription.
        compositeSubscription.add(s);
    }

    /**
     * Shown when a load-more page comes back empty.
     */
    private void showNoMoreData() {
        SnackBarUtil.show(srlNotice, "没有更多数据了", R.color.primaryColor);
    }

    /**
     * Raises curPage before building the request, so the entity and the page captured in
     * loadNotices agree; apart from the page number the request matches the one from
     * createFirstPageEntity.
     */
    private void loadNextPage() {
        curPage = String.valueOf(Integer.valueOf(curPage) + 1);
        SelectNoticeListEntity entity = new SelectNoticeListEntity();
        entity.setCurPageNo(curPage); //需要加载的页数
        entity.setGroupType("0");
        entity.setIsMine(isMine); // 是否是我发送的通知
        entity.setPageSize("20"); // 每一页条数
        entity.setTermId("-1"); // 学期id
        entity.setGroupId(classId); // 群组ID
        loadNotices(true, entity);
    }

    /**
     * Resets curPage to "1" as a side effect, so every caller also restarts paging; used for the
     * initial load and for each refresh.
     */
    private SelectNoticeListEntity createFirstPageEntity() {
        curPage = "1";
        SelectNoticeListEntity entity = new SelectNoticeListEntity();
        entity.setCurPageNo(curPage); //需要加载的页数
        entity.setGroupType("0");
        entity.setIsMine(isMine); // 是否是我发送的通知
        entity.setPageSize("20"); // 每一页条数
        entity.setTermId("-1"); // 学期id
        entity.setGroupId(classId); // 群组ID
        return entity;
    }
}
