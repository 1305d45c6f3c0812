/*
 * Lists category "4" exams that match the status passed in the intent, 20 per page, and loads the
 * next page when the list is scrolled to its end. The status also chooses the title text. hasMore
 * and loading are shared by the scroll listener and the response callback: an empty appended page
 * turns hasMore off and ends paging. Two bus events reset the list to page 1 and reload it, and
 * the activity is registered on the bus in onCreate and unregistered in onDestroy. Tapping a row
 * opens HomeworkDetailsActivity with its exam id unless the row's status rules that out.
 */
package com.fenvonia.modulehomework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.adapter.HomeworksAdapter;
import com.fenvonia.modulehomework.bean.ListExamV2Bean;
import com.fenvonia.modulehomework.constant.HomeworkService;
import com.fenvonia.modulehomework.entity.ListExamV2Entity;
import com.squareup.otto.Subscribe;

import event.ExamSubmittedEvent;
import event.RefreshHomeworkEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import rx.Subscriber;
import rx.Subscription;

/**
 * 作业
 */

public class HomeworkScreenActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    Toolbar tbTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_homework)
    RecyclerView rvHomework;

    private HomeworkService apiService;
    private HomeworksAdapter adapter;
    /**
     * Comes from the intent and is sent with every request. Values other than "0", "1" and "2"
     * leave the title text unchanged.
     */
    private String status;
    private LinearLayoutManager layoutManager;
    private String pageNo = "1";
    private boolean loading;
    /**
     * Turned off when an appended page comes back empty, and turned on again by either refresh
     * event.
     */
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_screen);
        ButterKnife.bind(this);
        tbTitle.setTitle("");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);
        status = getIntent().getStringExtra("status");
        //根据传过来的状态显示相应的文字
        if ("0".equals(status)) {
            tvTitle.setText("可答题");
        } else if ("1".equals(status)) {
            tvTitle.setText("已完成");
        } else if ("2".equals(status)) {
            tvTitle.setText("已结束");
        }
        // The adapter must exist before loadHomeworks, because that method calls setFootVisible on
        // it.
        adapter = new HomeworksAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvHomework.setAdapter(adapter);
        rvHomework.setLayoutManager(layoutManager);
        ListExamV2Entity entity = buildListEntity();
        loadHomeworks(false, entity);
        rvHomework.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // For example, with the first visible row at 15, 5 rows attached and 20 items,
                    // the result is 20, which reaches the item count.
                    int lastVisiblePosition = layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition();
                    if (!loading && lastVisiblePosition >= layoutManager.getItemCount()) {
                        // loading is set even when hasMore is false. In that case it stays true
                        // until a refresh event's reload clears it, so further scrolls do nothing.
                        loading = true;
                        if (hasMore) {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())) {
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
            }
        });

        adapter.setOnItemClickListener(new HomeworksAdapter.HomeworkClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // Taps that the double-click check reports are dropped.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // This cast requires every clicked holder to be a HomeworkViewHolder, and any
                    // other type would throw here.
                    HomeworksAdapter.HomeworkViewHolder holder = (HomeworksAdapter.HomeworkViewHolder) viewHolder;
                    String rowStatus = holder.status;
                    // Rows with status "0" never open details, and neither do status "3" rows that
                    // have a duration (as on the main screen's page). All other rows open
                    // HomeworkDetailsActivity with their exam id.
                    if (!"0".equals(rowStatus)) {
                        if ("3".equals(rowStatus) && holder.duration != null) {
                            // do not open the details
                            return;
                        }
                        Intent intent = new Intent(HomeworkScreenActivity.this, HomeworkDetailsActivity.class);
                        intent.putExtra("examId", holder.itemId);
                        startActivity(intent);
                    }
                }
            }
        });
        // Registers at the end of onCreate, after the adapter and service exist, because the event
        // handlers use both. onDestroy undoes this.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Resets paging and hasMore, then replaces the list with page 1.
     */
    @Subscribe
    public void refreshHomework(RefreshHomeworkEvent refreshHomeworkEvent) {
        pageNo = "1";
        hasMore = true;
        ListExamV2Entity entity = buildListEntity();
        loadHomeworks(false, entity);
    }

    /**
     * Handles a submitted exam the same way as a refresh: it resets to page 1 and reloads.
     */
    @Subscribe
    public void refreshHomeworkFragment(ExamSubmittedEvent examSubmittedEvent) {
        pageNo = "1";
        hasMore = true;
        ListExamV2Entity entity = buildListEntity();
        loadHomeworks(false, entity);
    }

    /**
     * Reads pageNo and status when called. The category is fixed at "4" and the page size at 20.
     */
    private ListExamV2Entity buildListEntity() {
        ListExamV2Entity entity = new ListExamV2Entity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setStatus(status);
        entity.setCategoryId("4");
        return entity;

    }

    /**
     * When append is true, the results are added after the current items; when it is false, they
     * replace them. The adapter's footer is shown while the request is in progress.
     */
    private void loadHomeworks(final boolean append, ListExamV2Entity entity) {
        loading = true;
        adapter.setFootVisible(true);
        Subscription subscription = apiService.getExamList(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListExamV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the footer is hidden and an appended page's number is rolled
                        // back. The list and hasMore are left as they were.
                        if (append) {
                            // For example, a failed request for page 4 sets pageNo back to "3", so
                            // the next scroll asks for page 4 again.
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        loading = false;
                        adapter.setFootVisible(loading);
                    }

                    @Override
                    public void onNext(ListExamV2Bean listExamV2Bean) {
                        loading = false;
                        adapter.setFootVisible(loading);
                        // Result codes other than "00" only hide the footer and leave the list and
                        // hasMore unchanged.
                        if ("00".equals(listExamV2Bean.getResultCd())) {
                            if (append) {
                                // On success the list of exams has to be non-null, because isEmpty
                                // is called on it directly here.
                                if (!listExamV2Bean.getExamVoList().isEmpty()) {
                                    adapter.appendItems(listExamV2Bean.getExamVoList());
                                } else {
                                    // Once this is false, the scroll listener stops posting page
                                    // loads.
                                    hasMore = false;
                                    showNoMoreData();
                                }
                            } else {
                                // An empty first page empties the list too.
                                adapter.setItems(listExamV2Bean.getExamVoList());
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Increments before building the request, for example "1" becomes "2". onError steps it back
     * if the page fails.
     */
    private void loadNextPage() {
        int next = Integer.valueOf(pageNo) + 1;
        pageNo = String.valueOf(next);
        ListExamV2Entity entity = buildListEntity();
        loadHomeworks(true, entity);
    }

    private void showNoMoreData() {
        // Anchored to the list and tinted with the primary color.
        SnackBarUtil.show(rvHomework, "没有更多数据了", R.color.colorPrimary);
    }
}
