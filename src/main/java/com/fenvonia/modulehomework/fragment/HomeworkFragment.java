/*
 * Shows a paged homework list for one of two status tabs, driven by the shared fields pageNo,
 * statusFilter and loading. onCreateView either fetches page 1 or, when a response is kept from
 * before, re-renders it. Pull-to-refresh, the two tab clicks and an ExamSubmittedEvent on the
 * event bus all reset pageNo to "1" and call requestHomework for a fresh load, while scrolling to
 * the end increments pageNo and appends. requestHomework runs the call on an IO thread, handles it
 * on the main thread and adds the subscription to the host BaseActivity's composite subscription,
 * so the host must be a BaseActivity.
 */
package com.fenvonia.modulehomework.fragment;

import com.fenvonia.modulehomework.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulehomework.activity.HomeworkDetailActivity;
import com.fenvonia.modulehomework.adapter.Homework2Adapter;
import com.fenvonia.modulehomework.bean.ListHomeworkBean;
import com.fenvonia.modulehomework.entity.ListHomeworkEntity;

import app.recycler.RecyclerLongClickListener;

import java.util.ArrayList;

import com.squareup.otto.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.fenvonia.librarycommon.otto.BusProvider;
import rx.Subscriber;
import rx.Subscription;


import com.fenvonia.modulehomework.constant.HomeworkService;

import event.ExamSubmittedEvent;

//作业
public class HomeworkFragment extends Fragment {
    @BindView(R.id.rv_fragment_homework)
    RecyclerView rvFragmentHomework;
    @BindView(R.id.ll_fragment_homework_no_data)
    LinearLayout llFragmentHomeworkNoData;
    @BindView(R.id.srl_fragment_homework)
    SwipeRefreshLayout srlFragmentHomework;
    @BindView(R.id.tv_homework_new)
    TextView tvHomeworkNew;
    @BindView(R.id.tv_homework_old)
    TextView tvHomeworkOld;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;
    private LinearLayoutManager layoutManager;
    /**
     * Current page as a decimal string; "1" for a fresh load, incremented by loadNextPage before a
     * load-more request, and rolled back by one if that request fails or returns a code other than
     * "00".
     */
    private String pageNo = "1";
    private HomeworkService apiService;
    /**
     * Last response with result code "00"; it outlives the view, so onCreateView can re-render it
     * without a network call when only the view is rebuilt.
     */
    private ListHomeworkBean lastBean;
    /**
     * Replaced by a new adapter on every fresh load or when still null; load-more requests append
     * to the existing one.
     */
    private Homework2Adapter adapter;
    /**
     * True from the moment a page request is claimed or started until its callback runs; the
     * scroll listener starts no page while it is set.
     */
    private boolean loading;
    /**
     * Status tab sent with each request: "0" after a tv_homework_new click and initially, "1"
     * after a tv_homework_old click.
     */
    private String statusFilter = "0";

    /**
     * Builds the request from the current pageNo with a fixed page size of 20; the status is set
     * only when statusFilter is "0" or "1", and any other value leaves it unset.
     */
    private ListHomeworkEntity buildRequestEntity() {
        ListHomeworkEntity entity = new ListHomeworkEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        switch (statusFilter) {
            case "0":
                entity.setStatus("0");
                break;
            case "1":
                entity.setStatus("1");
                break;
        }
        return entity;
    }

    /**
     * Requests the page already in pageNo, so callers set pageNo and build the entity first; a
     * fresh load attaches a new adapter to the list before the call is made.
     */
    private void requestHomework(final boolean isLoadMore, ListHomeworkEntity entity) {
        if (adapter == null || !isLoadMore) {
            adapter = new Homework2Adapter<>(getActivity());
            rvFragmentHomework.setAdapter(adapter);
        }
        // Marks a request in flight and shows the load-more footer; both callbacks clear the flag
        // and hide the footer again.
        loading = true;
        adapter.setShowLoadMore(true);
        // Page this call asked for, so a failed load-more rolls pageNo back only if nothing
        // changed it since; if page "3" fails after a pull-to-refresh has set "1", pageNo stays
        // "1".
        final String requestedPageNo = pageNo;
        Subscription subscription = apiService.listHomework(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListHomeworkBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner and footer stop, and the empty view is shown only
                        // when the list was being replaced.
                        loading = false;
                        srlFragmentHomework.setRefreshing(loading);
                        if (!isLoadMore) {
                            llFragmentHomeworkNoData.setVisibility(View.VISIBLE);
                        }
                        adapter.setShowLoadMore(loading);
                        // Undoes the increment made by loadNextPage so the next scroll asks for
                        // the same page again: requested "3", still "3", becomes "2".
                        if (isLoadMore && requestedPageNo.equals(pageNo)) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                    }

                    @Override
                    public void onNext(ListHomeworkBean listHomeworkBean) {
                        // Loading, spinner and footer are cleared before the result code is
                        // checked, so a non-"00" answer still lets the scroll listener request
                        // pages.
                        loading = false;
                        srlFragmentHomework.setRefreshing(loading);
                        adapter.setShowLoadMore(loading);
                        String resultCd = listHomeworkBean.getResultCd();
                        // Only a "00" response is rendered and remembered; any other code leaves
                        // the list as it is and, for load-more, rolls pageNo back as onError does.
                        if ("00".equals(resultCd)) {
                            lastBean = listHomeworkBean;
                            renderHomework(isLoadMore, lastBean);
                        } else if (isLoadMore && requestedPageNo.equals(pageNo)) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Advances pageNo before building the entity so the request carries the next page, e.g.
        // "2" becomes "3".
        int curPageNo = Integer.valueOf(pageNo) + 1;
        pageNo = String.valueOf(curPageNo);
        ListHomeworkEntity entity = buildRequestEntity();
        requestHomework(true, entity);
    }

    /**
     * 显示没有更多数据的提示
     */
    private void showNoMoreData() {
        SnackBarUtil.show(srlFragmentHomework, "没有更多数据了", R.color.color_primary);
    }

    /**
     * Null list: on load-more the no-more-data snackbar, else clear rows and show the empty view.
     * Load-more: append, and an empty page shows the no-more-data snackbar. Fresh load: replace
     * rows, and an empty list shows the empty view.
     */
    private void renderHomework(boolean isLoadMore, ListHomeworkBean bean) {
        // Hides the empty view first; each branch below decides whether to show it again.
        llFragmentHomeworkNoData.setVisibility(View.GONE);
        if (bean.getHomeworkVoList() == null) {
            if (isLoadMore) {
                showNoMoreData();
            } else {
                adapter.setItems(new ArrayList<>());
                llFragmentHomeworkNoData.setVisibility(View.VISIBLE);
            }
        } else if (isLoadMore) {
            adapter.addItems(bean.getHomeworkVoList());
            if (bean.getHomeworkVoList().isEmpty()) {
                showNoMoreData();
            }
        } else {
            adapter.setItems(bean.getHomeworkVoList());
            if (bean.getHomeworkVoList().isEmpty()) {
                llFragmentHomeworkNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.tv_homework_new)
    public void onTvHomeworkNewClicked() {
        // Highlights the chosen tab, switches the filter to "0" and reloads page 1 with a new
        // adapter.
        tvHomeworkNew.setTextColor(getResources().getColor(R.color.color_primary));
        tvHomeworkOld.setTextColor(getResources().getColor(R.color.color_grey));
        statusFilter = "0";
        pageNo = "1";
        requestHomework(false, buildRequestEntity());
    }

    @OnClick(R.id.tv_homework_old)
    public void onTvHomeworkOldClicked() {
        tvHomeworkNew.setTextColor(getResources().getColor(R.color.color_grey));
        tvHomeworkOld.setTextColor(getResources().getColor(R.color.color_primary));
        // Same as the other tab, with filter "1".
        statusFilter = "1";
        pageNo = "1";
        requestHomework(false, buildRequestEntity());
    }

    /**
     * Bus handler that reloads page 1 of the current filter; it receives events only between the
     * register call in onCreateView and the unregister call in onDestroyView.
     */
    @Subscribe
    public void refreshHomeworkFragment(ExamSubmittedEvent event) {
        pageNo = "1";
        requestHomework(false, buildRequestEntity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_homework, container, false);
        // Fills the @BindView fields and click bindings from the inflated view; everything below
        // depends on those fields being set.
        ButterKnife.bind(this, view);
        layoutManager = new LinearLayoutManager(getActivity());
        rvFragmentHomework.setLayoutManager(layoutManager);
        apiService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);
        // lastBean is still set when this fragment instance is kept and only its view is rebuilt;
        // then the existing adapter is reattached and the kept response is rendered instead of
        // being fetched again.
        if (lastBean == null) {
            srlFragmentHomework.setColorSchemeResources(R.color.color_primary);
            // Places the refresh spinner 24dp down, converted to pixels for the screen density.
            srlFragmentHomework.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
            srlFragmentHomework.setRefreshing(true);
            ListHomeworkEntity entity = buildRequestEntity();
            requestHomework(false, entity);
        } else {
            rvFragmentHomework.setAdapter(adapter);
            renderHomework(false, lastBean);
        }
        //下拉刷新
        srlFragmentHomework.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posts the reload to the current thread's message queue instead of running it
                // inside the refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlFragmentHomework.setRefreshing(true);
                        // Pull-to-refresh keeps the current status filter and restarts at page 1.
                        pageNo = "1";
                        ListHomeworkEntity entity = buildRequestEntity();
                        requestHomework(false, entity);
                    }
                });
            }
        });
        //上拉加载更多
        rvFragmentHomework.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) can trigger paging.
                if (dy > 0) {
                    // The end is reached when the visible child count plus the first visible
                    // position reaches the item count; e.g. 5 children shown from position 15 of
                    // 20 items gives 20 >= 20.
                    if (!loading && (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount())) {
                        // Claims the flag immediately so further scroll events before the posted
                        // task runs cannot queue a second page.
                        loading = true;
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                boolean haveConnection = NetWorkUtils.haveNetworkConnection(LCApplication.getInstance());
                                if (haveConnection) {
                                    loadNextPage();
                                } else {
                                    // Releases the claim when offline so a later scroll can try
                                    // again.
                                    loading = false;
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });
        // A tap on a HomeworkViewHolder opens HomeworkDetailActivity with the holder's ids, status
        // and times as extras; taps on other holder types do nothing.
        rvFragmentHomework.addOnItemTouchListener(new RecyclerLongClickListener(rvFragmentHomework) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof Homework2Adapter.HomeworkViewHolder) {
                    Homework2Adapter.HomeworkViewHolder holder = (Homework2Adapter.HomeworkViewHolder) viewHolder;
                    Intent intent = new Intent(getActivity(), HomeworkDetailActivity.class);
                    intent.putExtra("classId", holder.classId);
                    intent.putExtra("homeworkClassId", holder.homeworkClassId);
                    intent.putExtra("homeworkId", holder.homeworkId);
                    intent.putExtra("homeworkResultId", holder.homeworkResultId);
                    intent.putExtra("status", holder.status);
                    intent.putExtra("finishTime", holder.finishTime);
                    intent.putExtra("confirmTime", holder.confirmTime);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        // Registers for bus events only after the views, adapter and listeners exist;
        // onDestroyView unregisters.
        BusProvider.getInstance().register(this);
        return view;
    }
}
