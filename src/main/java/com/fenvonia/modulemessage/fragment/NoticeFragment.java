/*
 * Shows a paged list of recent notices from MessageService.listRecentNotice, twenty per page.
 * onCreateView builds the list and then either requests page 1 or redraws the reply kept in
 * noticeBean. The first load, pull-to-refresh and a bus NoticeReadEvent all go through
 * buildFirstPageEntity and loadNotices, while scrolling to the bottom goes through loadNextPage.
 * Replies arrive on the main thread, where showNotices replaces or appends adapter data and
 * toggles the empty-state view. isLoading stops the scroll listener from starting another page
 * while one is pending, and pageNo tracks the last page requested.
 */
package com.fenvonia.modulemessage.fragment;

import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.contant.MessageService;
import com.fenvonia.modulemessage.event.NoticeReadEvent;
import com.squareup.otto.Subscribe;
import event.NoticeEvent;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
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
import com.fenvonia.modulemessage.activity.NoticeActivity;
import com.fenvonia.modulemessage.adapter.NoticeAdapter;
import com.fenvonia.modulemessage.bean.ListRecentNoticeBean;
import com.fenvonia.modulemessage.entity.ListRecentNoticeEntity;

import app.recycler.RecyclerLongClickListener;

import rx.Subscription;

import java.util.ArrayList;

public class NoticeFragment extends Fragment {

    /**
     * Page number kept as a string because the request entity takes one. It is only ever set
     * through String.valueOf or the literal "1", so the Integer.valueOf calls below always parse
     * digits.
     */
    private String pageNo = "1";
    /**
     * The last successful reply. It is redrawn when the view is rebuilt, and onError checks it to
     * decide whether anything has loaded yet. After paging it holds only the latest page.
     */
    private ListRecentNoticeBean noticeBean;

    /**
     * isNextPage decides how results merge (append or replace) and whether a failure rolls pageNo
     * back.
     */
    private void loadNotices(boolean isNextPage, ListRecentNoticeEntity entity) {
        // Raised before the request so the scroll listener does not queue another page in the
        // meantime. The footer row shows while it is true.
        isLoading = true;
        adapter.setShowFoot(isLoading);
        Subscription subscription = api.listRecentNotice(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListRecentNoticeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both callbacks clear the flag, the spinner and the footer, so a failed
                        // request leaves the list ready for another attempt.
                        isLoading = false;
                        srlFragmentNotice.setRefreshing(isLoading);
                        // The empty view appears only when nothing has ever loaded; an earlier
                        // list stays on screen.
                        if (noticeBean == null) {
                            llFragmentNoticeNoData.setVisibility(View.VISIBLE);
                        }
                        // loadNextPage advanced pageNo before the request, so the failure undoes
                        // it. If asking for page 3 fails, pageNo goes back to "2" and the next
                        // scroll asks for 3 again.
                        if (isNextPage) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        adapter.setShowFoot(isLoading);
                        ThrowableUtil.showSnackBar(e, rvFragmentNotice);
                    }

                    @Override
                    public void onNext(ListRecentNoticeBean listRecentNoticeBean) {
                        isLoading = false;
                        srlFragmentNotice.setRefreshing(isLoading);
                        adapter.setShowFoot(isLoading);
                        // Only 00 puts data on screen. 91 hands over to ReLoginUtils.reLogin(),
                        // and any other code just ends the loading state without a message.
                        if ("00".equals(listRecentNoticeBean.getResultCd())) {
                            // 查询获得的数据
                            noticeBean = listRecentNoticeBean;
                            showNotices(isNextPage, noticeBean);
                        } else if ("91".equals(listRecentNoticeBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Also resets pageNo, so after any refresh the next scroll asks for page 2.
     */
    private ListRecentNoticeEntity buildFirstPageEntity() {
        pageNo = "1";
        ListRecentNoticeEntity entity = new ListRecentNoticeEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        return entity;
    }

    /**
     * Increments first, for example from "1" to "2". onError reverses this step if the request
     * fails.
     */
    private void loadNextPage() {
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        ListRecentNoticeEntity entity = new ListRecentNoticeEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        loadNotices(true, entity);
    }

    private void showNoMoreData() {
        SnackBarUtil.show(srlFragmentNotice, "没有更多数据了", R.color.refreshColor);
    }

    /**
     * There are three outcomes. A null list clears the adapter and shows the empty view. An empty
     * next page keeps the existing rows and shows the no-more-data snack bar. An empty first page
     * shows the empty view.
     */
    private void showNotices(boolean isNextPage, ListRecentNoticeBean noticeBean) {
        // Hidden first so that each branch only has to show it again.
        llFragmentNoticeNoData.setVisibility(View.GONE);
        if (noticeBean.getNoticeVoList() == null) {
            adapter.setData(new ArrayList<>());
            llFragmentNoticeNoData.setVisibility(View.VISIBLE);
        } else {
            if (isNextPage) {
                adapter.appendData(noticeBean.getNoticeVoList());
                if (noticeBean.getNoticeVoList().isEmpty()) {
                    showNoMoreData();
                }
            } else {
                adapter.setData(noticeBean.getNoticeVoList());
                if (noticeBean.getNoticeVoList().isEmpty()) {
                    llFragmentNoticeNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private NoticeAdapter adapter;
    private LinearLayoutManager layoutManager;
    private MessageService api;
    private boolean isLoading;

    @BindView(R.id.rvFragmentNotice)
    RecyclerView rvFragmentNotice;
    @BindView(R.id.srlFragmentNotice)
    SwipeRefreshLayout srlFragmentNotice;
    @BindView(R.id.llFragmentNoticeNoData)
    LinearLayout llFragmentNoticeNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, container, false);
        ButterKnife.bind(this, view);

        srlFragmentNotice.setColorSchemeResources(R.color.refreshColor);
        // Places the spinner's end position 24dp down, converted to pixels; at density 3 that is
        // 72px.
        srlFragmentNotice.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        adapter = new NoticeAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvFragmentNotice.setAdapter(adapter);
        rvFragmentNotice.setLayoutManager(layoutManager);
        api = HttpMethod.getInstance(LCApplication.getContext()).create(MessageService.class);

        // noticeBean outlives a view rebuild on the same fragment instance, so a kept reply is
        // redrawn without a new request.
        if (noticeBean == null) {
            srlFragmentNotice.setRefreshing(true);
            loadNotices(false, buildFirstPageEntity());
        } else {
            adapter.setShowFoot(false);
            showNotices(false, noticeBean);
        }

        srlFragmentNotice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The work runs on a later pass of the main looper rather than inside the refresh
                // callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The bus is notified before the reload starts. A refresh always restarts
                        // from page 1.
                        BusProvider.getInstance().post(new NoticeEvent());
                        srlFragmentNotice.setRefreshing(true);
                        loadNotices(false, buildFirstPageEntity());
                    }
                });
            }
        });
        rvFragmentNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // Gives the position just past the last visible row. With 20 items, the first
                    // visible at 12 and 8 rows laid out, this is 20, equal to the item count, so a
                    // page loads. Only downward scrolls (dy > 0) count.
                    int lastVisibleItem = layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    if (lastVisibleItem >= totalItemCount) {
                        if (!isLoading) {
                            // Set before posting, so the many scroll callbacks of one fling queue
                            // only one page request.
                            isLoading = true;
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                        loadNextPage();
                                    } else {
                                        // Without a network the flag is cleared and pageNo is left
                                        // alone, so the next scroll tries the same page.
                                        isLoading = false;
                                        ToastUtil.showShortToast("哎呀！网络出了点问题");
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
        rvFragmentNotice.addOnItemTouchListener(new RecyclerLongClickListener(rvFragmentNotice) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // Taps on any other holder type are ignored. Both extras come from the tapped
                // row's holder.
                if (viewHolder instanceof NoticeAdapter.MessageViewHolder) {
                    NoticeAdapter.MessageViewHolder holder = (NoticeAdapter.MessageViewHolder) viewHolder;
                    Intent intent = new Intent(NoticeFragment.this.getActivity(), NoticeActivity.class);
                    intent.putExtra("groupId", holder.groupId);
                    intent.putExtra("imageId", holder.imageId);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
            }
        });

        // Registered here and unregistered in onDestroyView, so bus events reach the fragment only
        // while its view exists.
        BusProvider.getInstance().register(this);
        return view;
    }

    @Subscribe
    public void noticeRead(NoticeReadEvent event) {
        // Reloads page 1 without the refresh spinner; only the footer row shows until the reply
        // arrives.
        loadNotices(false, buildFirstPageEntity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }
}
