/*
 * Shows a class's homework as a paged list that can be pulled to refresh, using the classId from
 * the launching intent. onCreate binds the views, creates the service and requests page 1. A
 * swipe-to-refresh requests page 1 again, and scrolling down to the end requests the next page.
 * The fields pageNo and loading are shared by the scroll listener, loadNextPage and the response
 * callbacks: loadNextPage increments pageNo before it sends a request, and a failed append steps
 * pageNo back. Tapping a homework row opens HomeworkDetailActivity with that row's ids, status and
 * times.
 */
package com.fenvonia.modulehomework.activity;

import com.fenvonia.modulehomework.R;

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
import com.fenvonia.modulehomework.adapter.Homework2Adapter;
import com.fenvonia.modulehomework.bean.ListHomeworkBean;
import com.fenvonia.modulehomework.entity.ListHomeworkEntity;

import com.fenvonia.modulehomework.constant.HomeworkService;

import app.recycler.RecyclerLongClickListener;


import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;

/**
 * 班级作业
 */

public class HomeworkInClassActivity extends BaseActivity {

    @BindView(R.id.tb_class_detail_homework)
    Toolbar tbClassDetailHomework;
    @BindView(R.id.rv_class_detail_homework)
    RecyclerView rvClassDetailHomework;
    @BindView(R.id.ll_class_detail_homework_no_data)
    LinearLayout llClassDetailHomeworkNoData;
    @BindView(R.id.srl_class_detail_homework)
    SwipeRefreshLayout srlClassDetailHomework;
    private Homework2Adapter adapter;
    private LinearLayoutManager layoutManager;
    private HomeworkService apiService;
    /**
     * The current page is kept as a string because the request entity takes one. Arithmetic on it
     * goes through Integer.valueOf.
     */
    private String pageNo = "1";
    private String classId;
    /**
     * True from the moment a load is started or triggered by scrolling until its response or
     * failure arrives. The scroll listener checks it so that it does not start a second page
     * request.
     */
    private boolean loading;

    /**
     * Reads pageNo and classId when called, so pageNo must already be set to the page that is
     * wanted. Page size is fixed at 20.
     */
    private ListHomeworkEntity buildListEntity() {
        ListHomeworkEntity entity = new ListHomeworkEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setClassId(classId);
        return entity;
    }

    /**
     * When append is true, the result is added to the adapter's items; when it is false, it
     * replaces them. The request runs on the io scheduler and its callbacks run on the main
     * thread, which is what lets them update views. The subscription is stored in the base
     * activity's compositeSubscription.
     */
    private void loadHomework(final boolean append, ListHomeworkEntity entity) {
        loading = true;
        // Shows the adapter's load-more indicator while the request is in progress. Both callbacks
        // hide it again.
        adapter.setShowLoadMore(true);
        Subscription subscription = apiService.listHomework(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListHomeworkBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the no-data panel is shown only when the list was being
                        // replaced. A failed next page steps pageNo back so it is requested again.
                        loading = false;
                        if (append) {
                            // For example, if a request for page 3 fails, pageNo goes back to "2",
                            // and the next scroll to the end asks for page 3 again.
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        srlClassDetailHomework.setRefreshing(loading);
                        if (!append) {
                            llClassDetailHomeworkNoData.setVisibility(View.VISIBLE);
                        }
                        adapter.setShowLoadMore(loading);
                        ThrowableUtil.showSnackBar(e, rvClassDetailHomework);
                    }

                    @Override
                    public void onNext(ListHomeworkBean listHomeworkBean) {
                        loading = false;
                        srlClassDetailHomework.setRefreshing(loading);
                        adapter.setShowLoadMore(loading);
                        // A result code of "00" means success, and "91" sends the user to log in
                        // again. Any other code only ends the loading state and leaves the list as
                        // it was.
                        if ("00".equals(listHomeworkBean.getResultCd())) {
                            llClassDetailHomeworkNoData.setVisibility(View.GONE);
                            // A null list on append means no more items; when replacing, it clears
                            // the adapter and shows the no-data panel.
                            if (listHomeworkBean.getHomeworkVoList() == null) {
                                if (append) {
                                    showNoMoreData();
                                } else {
                                    adapter.setItems(new ArrayList<>());
                                    llClassDetailHomeworkNoData.setVisibility(View.VISIBLE);
                                }
                            } else if (append) {
                                adapter.addItems(listHomeworkBean.getHomeworkVoList());
                                // The empty page is still passed to addItems before the snackbar
                                // is shown. No flag is kept here, so a later scroll to the end
                                // asks for the following page number.
                                if (listHomeworkBean.getHomeworkVoList().isEmpty()) {
                                    showNoMoreData();
                                }
                            } else {
                                adapter.setItems(listHomeworkBean.getHomeworkVoList());
                                if (listHomeworkBean.getHomeworkVoList().isEmpty()) {
                                    llClassDetailHomeworkNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if ("91".equals(listHomeworkBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }

                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Increments before building the request, for example "1" becomes "2". onError undoes this if
     * the page fails.
     */
    private void loadNextPage() {
        int next = Integer.valueOf(pageNo) + 1;
        pageNo = String.valueOf(next);
        ListHomeworkEntity entity = buildListEntity();
        loadHomework(true, entity);
    }

    /**
     * Anchored to the refresh layout and tinted with the accent color.
     */
    private void showNoMoreData() {
        SnackBarUtil.show(srlClassDetailHomework, "没有更多数据了", R.color.colorAccent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_in_class);
        ButterKnife.bind(this);
        tbClassDetailHomework.setTitle(R.string.homework_in_class_title);
        setSupportActionBar(tbClassDetailHomework);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        srlClassDetailHomework.setColorSchemeResources(R.color.colorAccent);
        // Converts 24dp to pixels for the current screen density and uses it as the spinner's
        // resting end offset.
        srlClassDetailHomework.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // Shows the spinner right away, because the first load starts further down in this method.
        srlClassDetailHomework.setRefreshing(true);

        Intent intent = getIntent();
        // classId is null if the extra is absent, and it is passed into the request unchanged.
        classId = intent.getStringExtra("classId");

        layoutManager = new LinearLayoutManager(this);
        adapter = new Homework2Adapter(this);
        rvClassDetailHomework.setLayoutManager(layoutManager);
        rvClassDetailHomework.setAdapter(adapter);

        // The service has to exist before loadHomework runs, which happens three lines later.
        apiService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);
        pageNo = "1";
        ListHomeworkEntity entity = buildListEntity();
        loadHomework(false, entity);
        srlClassDetailHomework.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting through a new Handler runs the reload after the current refresh callback
                // has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlClassDetailHomework.setRefreshing(true);
                        // Resets paging so that the reload replaces the list from page 1.
                        pageNo = "1";
                        ListHomeworkEntity entity = buildListEntity();
                        loadHomework(false, entity);
                    }
                });
            }
        });

        rvClassDetailHomework.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger a next-page load.
                if (dy > 0) {
                    // Child count plus the first visible position gives the index just past the
                    // last visible row. For example, with row 14 first, 6 rows attached and 20
                    // items, the result is 20, which is at least 20, so a load starts.
                    int lastVisiblePosition = layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition();
                    if (!loading && lastVisiblePosition >= layoutManager.getItemCount()) {
                        // Set before the post, so scroll events that arrive before the posted task
                        // runs do not queue another load.
                        loading = true;
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())) {
                                    loadNextPage();
                                } else {
                                    // With no connection, loadNextPage is skipped, so pageNo is
                                    // unchanged and clearing loading lets a later scroll try the
                                    // same page.
                                    loading = false;
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }

            }
        });
        rvClassDetailHomework.addOnItemTouchListener(new RecyclerLongClickListener(rvClassDetailHomework) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only homework view holders start navigation, and any other holder type is
                // ignored. Each extra is read from the holder's own fields.
                if (vh instanceof Homework2Adapter.HomeworkViewHolder) {
                    Homework2Adapter.HomeworkViewHolder holder = (Homework2Adapter.HomeworkViewHolder) vh;
                    Intent intent = new Intent(HomeworkInClassActivity.this, HomeworkDetailActivity.class);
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
                // do nothing
            }
        });
    }
}
