/*
 * Lists exams of category "4" in pages under three counters, with pull-to-refresh, paging when the
 * nested scroll view reaches its bottom, and reloads on two event-bus events. onCreateView builds
 * the adapter once per view, then calls loadStatistics and loadExams for page 1; both run their
 * calls on an IO thread, handle results on the main thread and add the subscription to the host
 * BaseActivity. The fields pageNo, loading, hasMore and hasRows are shared by the callbacks and
 * listeners: loading blocks a second page request, hasMore stops paging after an empty page, and
 * hasRows decides whether a failure shows the empty view. Callbacks test a bound view for null
 * first, because onDestroyView unbinds the fields while a request may still be running.
 */
package com.fenvonia.modulehomework.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.activity.HomeworkDetailsActivity;
import com.fenvonia.modulehomework.activity.HomeworkScreenActivity;
import com.fenvonia.modulehomework.adapter.HomeworksAdapter;
import com.fenvonia.modulehomework.bean.ExamInfoV2Bean;
import com.fenvonia.modulehomework.bean.ListExamV2Bean;
import com.fenvonia.modulehomework.constant.HomeworkService;
import com.fenvonia.modulehomework.entity.ExamInfoV2Entity;
import com.fenvonia.modulehomework.entity.ListExamV2Entity;
import com.squareup.otto.Subscribe;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import event.ExamSubmittedEvent;
import event.RefreshHomeworkEvent;

//作业列表
@Route(path = "/homework/HomeworksFragment")
public class HomeworksFragment extends Fragment {
    @BindView(R.id.rv_homework)
    RecyclerView rvHomework;
    @BindView(R.id.ll_homework_no_data)
    LinearLayout llHomeworkNoData;
    @BindView(R.id.srl_fragment_homework)
    SwipeRefreshLayout srlFragmentHomework;
    @BindView(R.id.nsv_homework)
    NestedScrollView nsvHomework;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;
    @BindView(R.id.tv_complete_number)
    TextView tvCompleteNumber;
    @BindView(R.id.ll_answer)
    LinearLayout llAnswer;
    @BindView(R.id.tv_answer_number)
    TextView tvAnswerNumber;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_all_number)
    TextView tvAllNumber;
    /**
     * Returned by ButterKnife.bind so onDestroyView can clear the bound fields.
     */
    Unbinder unbinder;
    /**
     * Current page as a decimal string; loadNextPage increments it before requesting, and onError
     * of a load-more rolls it back by one.
     */
    private String pageNo = "1";
    private HomeworkService apiService;
    private LinearLayoutManager layoutManager;
    private HomeworksAdapter adapter;
    /**
     * True while an exam-list request is pending; the posted scroll task returns early while it is
     * set.
     */
    private boolean loading;
    /**
     * Cleared when a load-more page comes back empty. Reloading page 1 sets it true again. The
     * scroll listener pages only while it is true.
     */
    private boolean hasMore = true;
    /**
     * Whether the last page-1 response had rows; onError shows the empty view only when it is
     * false. It is reset to false each time the view is created.
     */
    private boolean hasRows;

    /**
     * 加载统计信息
     */
    private void loadStatistics(ExamInfoV2Entity entity) {
        Subscription subscription = apiService.getExamInfo(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ExamInfoV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ExamInfoV2Bean bean) {
                        // tvAllNumber is null once onDestroyView has unbound the views, so a
                        // response arriving after that is dropped.
                        if (tvAllNumber == null) {
                            return;
                        }
                        String resultCd = bean.getResultCd();
                        if ("00".equals(resultCd)) {
                            // List positions 0, 1 and 2 fill the all, answer and complete counters
                            // in that order.
                            List<String> examInfoVoList = bean.getExamInfoVoList();
                            tvAllNumber.setText(examInfoVoList.get(0));
                            tvAnswerNumber.setText(examInfoVoList.get(1));
                            tvCompleteNumber.setText(examInfoVoList.get(2));
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 统计参数
     */
    private ExamInfoV2Entity buildStatisticsEntity() {
        // Statistics request for category "4"; it carries no page number.
        ExamInfoV2Entity entity = new ExamInfoV2Entity();
        entity.setCategoryId("4");
        return entity;
    }

    /**
     * 考试列表参数
     */
    private ListExamV2Entity buildListEntity() {
        // Page request for category "4" at the current pageNo, 10 rows per page.
        ListExamV2Entity entity = new ListExamV2Entity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("10");
        entity.setCategoryId("4");
        return entity;
    }

    /**
     * 加载考试列表
     */
    private void loadExams(final boolean isLoadMore, ListExamV2Entity entity) {
        loading = true;
        // The footer stays visible until a callback hides it, which happens only while the view
        // still exists.
        adapter.setFootVisible(true);
        // Page this call asked for; a failed load-more decrements pageNo only if nothing has
        // changed it since, e.g. requested "4" and still "4" gives "3".
        final String requestedPageNo = pageNo;
        Subscription subscription = apiService.getExamList(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListExamV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // loading and pageNo are reset before the null check, so paging state
                        // stays correct even when the view is already gone.
                        loading = false;
                        if (isLoadMore && requestedPageNo.equals(pageNo)) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        // srlFragmentHomework is null after onDestroyView unbinds the views,
                        // leaving nothing visible to update.
                        if (srlFragmentHomework == null) {
                            return;
                        }
                        srlFragmentHomework.setRefreshing(loading);
                        adapter.setFootVisible(loading);
                        // The empty view is shown on failure only when no rows are listed.
                        if (!hasRows) {
                            llHomeworkNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(ListExamV2Bean listExamV2Bean) {
                        loading = false;
                        if (srlFragmentHomework == null) {
                            return;
                        }
                        srlFragmentHomework.setRefreshing(loading);
                        adapter.setFootVisible(loading);
                        String resultCd = listExamV2Bean.getResultCd();
                        if ("00".equals(resultCd)) {
                            if (isLoadMore) {
                                // An empty load-more page marks the end. hasMore goes false, and
                                // scrolling stops requesting pages until page 1 is reloaded.
                                if (!listExamV2Bean.getExamVoList().isEmpty()) {
                                    adapter.appendItems(listExamV2Bean.getExamVoList());
                                } else {
                                    hasMore = false;
                                    showNoMoreData();
                                }
                            } else {
                                llHomeworkNoData.setVisibility(View.GONE);
                                // Records whether page 1 had rows before choosing between showing
                                // the list and showing the empty view.
                                hasRows = !listExamV2Bean.getExamVoList().isEmpty();
                                if (!listExamV2Bean.getExamVoList().isEmpty()) {
                                    adapter.setItems(listExamV2Bean.getExamVoList());
                                } else {
                                    llHomeworkNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if ("91".equals(resultCd)) {
                            // Result code "91" calls ReLoginUtils.reLogin(); any other code
                            // besides "00" changes nothing except the state already cleared above.
                            ReLoginUtils.reLogin();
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
        // "1" becomes "2".
        int curPageNo = Integer.valueOf(pageNo) + 1;
        pageNo = String.valueOf(curPageNo);
        loadExams(true, buildListEntity());
    }

    /**
     * 显示没有更多数据的提示
     */
    private void showNoMoreData() {
        SnackBarUtil.show(rvHomework, "没有更多数据了", R.color.colorPrimary);
    }

    @OnClick(R.id.ll_answer)
    public void onLlAnswerClicked() {
        // The screen opens only when NoDoubleClickUtils does not report this tap as a double
        // click.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent intent = new Intent(getActivity(), HomeworkScreenActivity.class);
            // The answer counter opens HomeworkScreenActivity with status "0"; the complete
            // counter below passes "1".
            intent.putExtra("status", "0");
            startActivity(intent);
        }
    }

    @OnClick(R.id.ll_complete)
    public void onLlCompleteClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent intent = new Intent(getActivity(), HomeworkScreenActivity.class);
            intent.putExtra("status", "1");
            startActivity(intent);
        }
    }

    /**
     * Both events reload the counters and page 1, and reset hasMore like pull-to-refresh does.
     */
    @Subscribe
    public void refreshHomework(ExamSubmittedEvent event) {
        hasMore = true;
        pageNo = "1";
        loadStatistics(buildStatisticsEntity());
        loadExams(false, buildListEntity());
    }

    @Subscribe
    public void refreshHomework(RefreshHomeworkEvent event) {
        hasMore = true;
        pageNo = "1";
        loadStatistics(buildStatisticsEntity());
        loadExams(false, buildListEntity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        // Unbinding nulls the bound view fields, which the request callbacks test before touching
        // any view.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homeworks, container, false);
        unbinder = ButterKnife.bind(this, view);
        apiService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);
        srlFragmentHomework.setColorSchemeResources(R.color.colorPrimary);
        srlFragmentHomework.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        //开始加载数据，显示进度条
        srlFragmentHomework.setRefreshing(true);
        // Each new view gets its own adapter and starts with hasRows false, since the rows of any
        // earlier view are gone.
        adapter = new HomeworksAdapter<>(getActivity());
        hasRows = false;
        layoutManager = new LinearLayoutManager(getActivity());
        rvHomework.setAdapter(adapter);
        rvHomework.setLayoutManager(layoutManager);
        // Counters and page 1 are requested at the same time; neither callback depends on the
        // other.
        loadStatistics(buildStatisticsEntity());
        loadExams(false, buildListEntity());
        //下拉刷新
        srlFragmentHomework.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlFragmentHomework.setRefreshing(true);
                        // Refresh enables paging again and reloads the counters and page 1; pageNo
                        // is set before buildListEntity reads it.
                        hasMore = true;
                        loadStatistics(buildStatisticsEntity());
                        pageNo = "1";
                        loadExams(false, buildListEntity());
                    }
                });
            }
        });
        //上拉加载更多
        nsvHomework.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the child's height minus the viewport
                // height, e.g. 1800 - 800 = 1000; once hasMore is false, no page is requested
                // here.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) && hasMore) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // loading is checked when the posted task runs, not at scroll time;
                            // loadExams sets it once the request starts.
                            if (loading) {
                                return;
                            }
                            boolean hasNet = NetWorkUtils.haveNetworkConnection(LCApplication.getInstance());
                            if (hasNet) {
                                loadNextPage();
                            } else {
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                            }
                        }
                    });
                }
            }
        });
        adapter.setOnItemClickListener(new HomeworksAdapter.HomeworkClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The holder must be a HomeworkViewHolder; any other type would throw
                    // ClassCastException at this cast.
                    HomeworksAdapter.HomeworkViewHolder viewHolder = (HomeworksAdapter.HomeworkViewHolder) holder;
                    // Taps on rows with status "0", or with status "3" and a duration set, are
                    // ignored; any other row opens HomeworkDetailsActivity.
                    if ("0".equals(viewHolder.status) || ("3".equals(viewHolder.status) && viewHolder.duration != null)) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), HomeworkDetailsActivity.class);
                    // The detail screen gets the row's itemId under the key "examId".
                    intent.putExtra("examId", viewHolder.itemId);
                    startActivity(intent);
                }
            }
        });
        // Registers for both refresh events only after the adapter exists, since the handlers call
        // loadExams, which uses it.
        BusProvider.getInstance().register(this);
        return view;
    }
}
