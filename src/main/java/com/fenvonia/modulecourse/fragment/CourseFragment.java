/*
 * Shows a paged list of teaching gathers fetched through CourseService, with three tabs chosen by
 * filterType ("0" everything, "1" updateTime set 14 days back, "2" class and subject filter),
 * pull-to-refresh, and loading of the next page when scrolled to the end. Every fetch goes through
 * loadCourses, which takes a request from buildEntity or buildRefreshEntity and either replaces or
 * appends adapter rows, and pageNo, loading and lastBean are shared across these paths.
 * onCreateView must run before any fetch, because it creates courseApi and registers on the Otto
 * bus that delivers filter and refresh events. onResume then asks for a count of new items. Each
 * subscription is added to the host BaseActivity's compositeSubscription, so the host activity
 * must be a BaseActivity.
 */
package com.fenvonia.modulecourse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.activity.CourseListActivity;
import com.fenvonia.modulecourse.adapter.CourseAdapter;
import com.fenvonia.modulecourse.bean.CountTeachingNewBean;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;
import com.fenvonia.modulecourse.constant.CourseService;
import com.fenvonia.modulecourse.entity.ListGatherRefEntity;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.otto.Subscribe;

import event.FilterCompleteEvent;
import event.RefreshCourseEvent;
import event.ShowFilterEvent;
import event.TeachingStatusEvent;

import app.recycler.RecyclerLongClickListener;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;


public class CourseFragment extends Fragment {

    /**
     * Set in onCreateView. Every fetch uses it, so loadNewCount from onResume relies on
     * onCreateView having already run.
     */
    private CourseService courseApi;
    private CourseAdapter courseAdapter;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    @BindView(R.id.fab_course)
    FloatingActionButton fabCourse;
    /**
     * Guards against overlapping page fetches. loadCourses and the scroll listener set it to true,
     * and only onNext or onError of a list fetch set it back to false.
     */
    private boolean loading;
    /**
     * Last response with result code "00". A non-null value when the view is rebuilt means the
     * adapter already holds rows, so onCreateView skips the first fetch.
     */
    private ListGatherRefBean lastBean;

    @BindView(R.id.ll_fragment_course_no_data)
    LinearLayout llFragmentCourseNoData;
    @BindView(R.id.ll_load_more)
    LinearLayout llLoadMore;
    @BindView(R.id.pb_load_more)
    ProgressBar pbLoadMore;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;
    @BindView(R.id.rv_fragment_course)
    RecyclerView rvFragmentCourse;
    @BindView(R.id.srl_fragment_course)
    SwipeRefreshLayout srlFragmentCourse;
    @BindView(R.id.tv_course_all)
    TextView tvCourseAll;
    @BindView(R.id.tv_course_filter)
    TextView tvCourseFilter;
    @BindView(R.id.tv_course_new)
    TextView tvCourseNew;
    @BindView(R.id.tv_load_more)
    TextView tvLoadMore;
    /**
     * Page counter kept as a string. buildRefreshEntity and buildCurrentEntity reset it to "1",
     * and loadNextPage raises it by one before each append.
     */
    private String pageNo = "1";
    private String filterType = "0"; // 0 全部课程 1 最新课程 2 筛选课程
    /**
     * Filled only from FilterCompleteEvent and read only in the "2" branch of buildEntity. Until a
     * filter event arrives, both filters stay empty.
     */
    private String filterClassId = "";
    private String filterSubjectId = "";
    /**
     * Cleared at the start of a handled item click and set back at the end of the same onItemClick
     * call.
     */
    private boolean clickable = true;

    /**
     * A positive count only posts TeachingStatusEvent(true). A zero or negative count reloads page 1 of
     * the current tab and posts false.
     */
    private void loadNewCount() {
        // The count request is sent with an empty Object body.
        Object entity = new Object();
        Subscription subscription = courseApi.countTeachingNew(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Subscriber<CountTeachingNewBean>() {
                            @Override
                            public void onNext(CountTeachingNewBean repBean) {
                                // The count arrives as text. A non-numeric value makes
                                // Integer.valueOf throw before either branch runs.
                                Integer cnt = Integer.valueOf(repBean.getCount());
                                if (cnt > 0) {
                                    BusProvider.getInstance().post(new TeachingStatusEvent(true));
                                } else {
                                    // This reload does not turn on the swipe spinner, unlike the
                                    // first fetch and pull-to-refresh.
                                    loadCourses(false, buildCurrentEntity());
                                    BusProvider.getInstance().post(new TeachingStatusEvent(false));
                                }
                            }

                            @Override
                            public void onCompleted() {
                            }

                            // A failed count request changes nothing on screen and posts no event.
                            @Override
                            public void onError(Throwable e) {
                            }
                        });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Always builds the unfiltered page 1 request and ignores filterType, so a RefreshCourseEvent
     * fetches the full list whichever tab is highlighted.
     */
    private ListGatherRefEntity buildRefreshEntity() {
        pageNo = "1";
        ListGatherRefEntity param = new ListGatherRefEntity();
        param.setClassId("");
        param.setCurPageNo("1");
        param.setPageSize("20");
        param.setSubjectId("");
        param.setTeachingGatherName("");
        param.setUpdateTime("");
        return param;
    }

    private ListGatherRefEntity buildCurrentEntity() {
        // Resetting pageNo here means the next scroll-triggered loadNextPage asks for page "2".
        pageNo = "1";
        return buildEntity("1");
    }

    /**
     * Builds a 20-row request for the given page, shaped by filterType. Any value other than "0",
     * "1" or "2" returns null, and loadCourses would pass that null to listGatherRef.
     */
    private ListGatherRefEntity buildEntity(String curPageNo) {
        switch (filterType) {
            case "0":
                ListGatherRefEntity param = new ListGatherRefEntity();
                param.setClassId("");
                param.setCurPageNo(curPageNo);
                param.setPageSize("20");
                param.setSubjectId("");
                param.setTeachingGatherName("");
                param.setUpdateTime("");
                return param;
            case "1":
                // Both formatters use the device's default time zone, so the GMT+8 zone set on the
                // calendar only affects the 14-day subtraction, not how the result is printed. The
                // date part comes from the shifted calendar, the clock part from the current
                // moment, and "Z" is appended as literal text.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss");
                Calendar cal = Calendar.getInstance();
                cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                cal.add(Calendar.DAY_OF_YEAR, -14);
                Date now = new Date(System.currentTimeMillis());
                String updateTime = sdf.format(cal.getTime()) + "T" + sdfTime.format(now) + "Z";
                ListGatherRefEntity param1 = new ListGatherRefEntity();
                param1.setClassId("");
                param1.setCurPageNo(curPageNo);
                param1.setPageSize("20");
                param1.setSubjectId("");
                param1.setTeachingGatherName("");
                param1.setUpdateTime(updateTime);
                return param1;
            case "2":
                ListGatherRefEntity param2 = new ListGatherRefEntity();
                // In this branch only, the class and subject filters come from the last
                // FilterCompleteEvent.
                param2.setClassId(filterClassId);
                param2.setCurPageNo(curPageNo);
                param2.setPageSize("20");
                param2.setSubjectId(filterSubjectId);
                param2.setTeachingGatherName("");
                param2.setUpdateTime("");
                return param2;
            default:
                return null;
        }
    }

    /**
     * Fetches one page and, on a "00" result, appends the rows when append is true or replaces
     * them otherwise. The load-more footer stays visible until the response or error arrives.
     */
    private void loadCourses(final boolean append, ListGatherRefEntity param) {
        loading = true;
        llLoadMore.setVisibility(View.VISIBLE);
        Subscription subscription = courseApi.listGatherRef(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Subscriber<ListGatherRefBean>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the adapter is emptied and the no-data view shown,
                                // even during an append, so rows from earlier pages are dropped
                                // too.
                                loading = false;
                                srlFragmentCourse.setRefreshing(loading);
                                courseAdapter.setData(new ArrayList());
                                llFragmentCourseNoData.setVisibility(View.VISIBLE);
                                llLoadMore.setVisibility(View.GONE);
                            }

                            @Override
                            public void onNext(ListGatherRefBean bean) {
                                loading = false;
                                srlFragmentCourse.setRefreshing(loading);
                                llLoadMore.setVisibility(View.GONE);
                                // "00" shows the rows and "91" triggers a re-login. Any other code
                                // only hides the spinner and footer and leaves the current rows as
                                // they were.
                                if ("00".equals(bean.getResultCd())) {
                                    lastBean = bean;
                                    showCourses(append, bean);
                                } else if ("91".equals(bean.getResultCd())) {
                                    ReLoginUtils.reLogin();
                                }
                            }
                        });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void loadNextPage() {
        // Parses and increments the counter before the request, for example "1" becomes "2". The
        // counter stays advanced whatever the request returns.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        ListGatherRefEntity param = buildEntity(pageNo);
        loadCourses(true, param);
    }

    private void showNoMoreToast() {
        SnackBarUtil.show(srlFragmentCourse, "没有更多数据了", R.color.accent);
    }

    /**
     * Handles three cases. A null list clears the rows and shows no-data. An append adds the rows,
     * and an empty page is taken as the end and shows a snackbar. A replace sets the rows and
     * shows no-data only if the list is empty.
     */
    private void showCourses(boolean loadMore, ListGatherRefBean bean) {
        // Hides no-data first so that only the branches below decide whether it reappears.
        llFragmentCourseNoData.setVisibility(View.GONE);
        if (bean.getGatherRefList() == null) {
            courseAdapter.setData(new ArrayList());
            llFragmentCourseNoData.setVisibility(View.VISIBLE);
        } else if (loadMore) {
            courseAdapter.addData(bean.getGatherRefList());
            llFragmentCourseNoData.setVisibility(View.GONE);
            if (bean.getGatherRefList().isEmpty()) {
                showNoMoreToast();
            }
        } else {
            courseAdapter.setData(bean.getGatherRefList());
            llFragmentCourseNoData.setVisibility(View.GONE);
            if (bean.getGatherRefList().isEmpty()) {
                llFragmentCourseNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume. The list is only reloaded here when the new-item count is zero or
        // less; a positive count leaves it as it is.
        loadNewCount();
    }

    @Subscribe
    public void filterComplate(FilterCompleteEvent event) {
        // Does not set filterType. The reload uses whatever tab is active, and the stored ids only
        // take effect while filterType is "2".
        filterClassId = event.classId;
        filterSubjectId = event.subjectId;
        loadCourses(false, buildCurrentEntity());
    }

    @OnClick(R.id.tv_course_all)
    public void onTvCourseAllClicked() {
        tvCourseAll.setTextColor(getResources().getColor(R.color.accent));
        tvCourseNew.setTextColor(getResources().getColor(R.color.unselected_text));
        tvCourseFilter.setTextColor(getResources().getColor(R.color.unselected_text));
        // Each tab sets filterType before buildCurrentEntity reads it, because the request is
        // built from the new value.
        filterType = "0";
        loadCourses(false, buildCurrentEntity());
    }

    @OnClick(R.id.tv_course_filter)
    public void onTvCourseFilterClicked() {
        tvCourseAll.setTextColor(getResources().getColor(R.color.unselected_text));
        tvCourseNew.setTextColor(getResources().getColor(R.color.unselected_text));
        tvCourseFilter.setTextColor(getResources().getColor(R.color.accent));
        // No fetch happens here. The filtered list loads only when a FilterCompleteEvent comes
        // back through filterComplate.
        BusProvider.getInstance().post(new ShowFilterEvent());
        filterType = "2";
    }

    @OnClick(R.id.tv_course_new)
    public void onTvCourseNewClicked() {
        tvCourseAll.setTextColor(getResources().getColor(R.color.unselected_text));
        tvCourseNew.setTextColor(getResources().getColor(R.color.accent));
        tvCourseFilter.setTextColor(getResources().getColor(R.color.unselected_text));
        filterType = "1";
        loadCourses(false, buildCurrentEntity());
    }

    @Subscribe
    public void refreshCourse(RefreshCourseEvent event) {
        ListGatherRefEntity param = buildRefreshEntity();
        loadCourses(false, param);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView(). Registering here lets the @Subscribe methods
        // receive posts.
        BusProvider.getInstance().register(this);
        View view = inflater.inflate(R.layout.fragment_course, container, false);
        ButterKnife.bind(this, view);

        // 初始化列表
        if (courseAdapter == null) {
            courseAdapter = new CourseAdapter(getActivity());
        }
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // Tablets get two columns. The scroll listener checks SizeUtil.isTabletDevice() again to
        // choose which layout manager to read, so both checks must agree.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvFragmentCourse.setAdapter(courseAdapter);
        if (SizeUtil.isTabletDevice()) {
            rvFragmentCourse.setLayoutManager(gridLayoutManager);
        } else {
            rvFragmentCourse.setLayoutManager(linearLayoutManager);
        }

        // 初始化网络请求对象
        courseApi = HttpMethod.getInstance(LCApplication.getContext()).create(CourseService.class);

        // 初次加载数据
        if (lastBean == null) {
            srlFragmentCourse.setColorSchemeResources(R.color.accent);
            // Pushes the spinner 24dp down, converted to pixels for the screen. At a density of
            // 2.0 this is 48 pixels.
            srlFragmentCourse.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
            srlFragmentCourse.setRefreshing(true);
            ListGatherRefEntity param = buildRefreshEntity();
            loadCourses(false, param);
        } else {
            // The adapter is kept across view rebuilds, so every page loaded so far is still in it.
            llFragmentCourseNoData.setVisibility(courseAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }

        srlFragmentCourse.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The no-argument Handler is tied to the main looper here, so the reload
                        // runs on a later pass of the main thread.
                        new Handler().post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        srlFragmentCourse.setRefreshing(true);
                                        ListGatherRefEntity param = buildCurrentEntity();
                                        loadCourses(false, param);
                                    }
                                });
                    }
                });

        rvFragmentCourse.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // 加载下一页
                        if (dy > 0) {
                            if (SizeUtil.isTabletDevice()) {
                                int visibleItemCount = gridLayoutManager.getChildCount();
                                int totalItemCount = gridLayoutManager.getItemCount();
                                int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                                // Fires when the last item is in view and no fetch is running. For
                                // example, 5 visible children starting at position 15 out of 20
                                // items gives 20 >= 20.
                                if (!loading && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)) {
                                    // Set before posting so that later scroll events cannot queue
                                    // a second page before loadCourses runs.
                                    loading = true;
                                    new Handler().post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Without a connection only a toast is shown and
                                                    // loadNextPage is not called.
                                                    if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                                        loadNextPage();
                                                    } else {
                                                        ToastUtil.showShortToast("哎呀！网络出了点问题");
                                                    }
                                                }
                                            });
                                }
                            } else {
                                int visibleItemCount = linearLayoutManager.getChildCount();
                                int totalItemCount = linearLayoutManager.getItemCount();
                                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                                // Same end-of-list test as the tablet branch, read from the
                                // single-column layout manager.
                                if (!loading && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)) {
                                    loading = true;
                                    new Handler().post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                                        loadNextPage();
                                                    } else {
                                                        ToastUtil.showShortToast("哎呀！网络出了点问题");
                                                    }
                                                }
                                            });
                                }
                            }
                        }
                        // canScrollVertically with -1 is true when the list can still move up, so
                        // the button shows whenever the list is not at its top.
                        if (ViewCompat.canScrollVertically(recyclerView, -1)) {
                            fabCourse.setVisibility(View.VISIBLE);
                        } else {
                            fabCourse.setVisibility(View.GONE);
                        }
                    }
                });

        fabCourse.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Scrolls back to the first row and hides the button without waiting for
                        // the scroll listener to do it.
                        rvFragmentCourse.smoothScrollToPosition(0);
                        fabCourse.setVisibility(View.GONE);
                    }
                });
        rvFragmentCourse.addOnItemTouchListener(
                new RecyclerLongClickListener(rvFragmentCourse) {
                    @Override
                    public void onItemLongClick(final RecyclerView.ViewHolder viewHolder) {
                    }

                    @Override
                    public void onItemClick(final RecyclerView.ViewHolder holder) {
                        // Only course rows respond, and only while clickable is true.
                        if (holder instanceof CourseAdapter.CourseViewHolder && clickable) {
                            clickable = false;
                            // Viewable courses open the course list directly. Otherwise the class
                            // detail route opens first with from = "course", and
                            // CourseListActivity starts once the route arrives.
                            if (((CourseAdapter.CourseViewHolder) holder).canView) {
                                Intent intent = new Intent(CourseFragment.this.getActivity(), CourseListActivity.class);
                                intent.putExtra("teachingGatherId", ((CourseAdapter.CourseViewHolder) holder).teachingGatherId);
                                intent.putExtra("classId", ((CourseAdapter.CourseViewHolder) holder).classId);
                                CourseFragment.this.startActivity(intent);
                            } else {
                                // The route path and extras must match what the class detail
                                // screen expects.
                                ARouter.getInstance()
                                        .build("/class/ClassDetailActivity")
                                        .withString(
                                                "classId",
                                                ((CourseAdapter.CourseViewHolder) holder).classId)
                                        .withString("from", "course")
                                        .navigation(
                                                CourseFragment.this.getActivity(),
                                                new NavCallback() {

                                                    @Override
                                                    public void onArrival(Postcard postcard) {
                                                        // Starts the course list with the same extras as the
                                                        // direct path once the class detail screen has been
                                                        // reached.
                                                        Intent intent = new Intent(CourseFragment.this.getActivity(), CourseListActivity.class);
                                                        intent.putExtra("teachingGatherId", ((CourseAdapter.CourseViewHolder) holder).teachingGatherId);
                                                        intent.putExtra("classId", ((CourseAdapter.CourseViewHolder) holder).classId);
                                                        CourseFragment.this.startActivity(intent);
                                                    }

                                                    // If navigation is interrupted, neither screen
                                                    // opens.
                                                    @Override
                                                    public void onInterrupt(Postcard postcard) {
                                                    }
                                                });
                            }
                            clickable = true;
                        }
                    }
                });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the kept adapter from the dying RecyclerView before the next onCreateView
        // attaches it to a new one.
        rvFragmentCourse.setAdapter(null);
        // Pairs with the register in onCreateView. Without it, events would keep reaching a
        // fragment that has no view.
        BusProvider.getInstance().unregister(this);
    }
}
