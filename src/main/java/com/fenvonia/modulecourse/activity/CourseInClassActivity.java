/*
 * Lists the course gathers of the class given by the classId extra, 20 per page, in one column on
 * phones and two on tablets. The first load and every pull-to-refresh go through
 * createFirstPageQuery, which resets pageNo to "1"; scrolling to the bottom calls loadNextPage,
 * and loadGatherRefs then replaces or appends the adapter data. Tapping a gather first asks the
 * server for its teaching refs and, from the result code, opens either the class detail screen by
 * router path or the course list activity. pageNo and loading are the state these paths share.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.adapter.CourseAdapter;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.fenvonia.modulecourse.constant.CourseService;
import com.fenvonia.modulecourse.entity.ListGatherRefEntity;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import app.recycler.RecyclerLongClickListener;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseInClassActivity extends BaseActivity {
    @BindView(R.id.tb_activity_course_in_class)
    Toolbar tbActivityCourseInClass;
    @BindView(R.id.srl_activity_course_in_class)
    SwipeRefreshLayout srlActivityCourseInClass;
    @BindView(R.id.rv_fragment_course)
    RecyclerView rvFragmentCourse;
    @BindView(R.id.pb_load_more)
    ProgressBar pbLoadMore;
    @BindView(R.id.tv_load_more)
    TextView tvLoadMore;
    @BindView(R.id.ll_load_more)
    LinearLayout llLoadMore;
    @BindView(R.id.ll_activity_course_in_class_no_data)
    LinearLayout llActivityCourseInClassNoData;

    /**
     * Current page as a decimal string; reset by createFirstPageQuery, advanced by loadNextPage
     * and rolled back after a failed load-more.
     */
    private String pageNo = "1";
    /**
     * Guards the scroll trigger; set when a request starts and by the scroll listener itself,
     * cleared on any reply.
     */
    private boolean loading;
    /**
     * Replaced in onCreate by the classId extra.
     */
    private String classId = "";

    private CourseService courseService;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Both managers are created; onCreate attaches one, and the scroll listener picks the same one
     * by asking SizeUtil again.
     */
    private GridLayoutManager gridLayoutManager;
    private CourseAdapter courseAdapter;

    /**
     * Resets the pageNo field as a side effect, so after a refresh the next load-more asks for
     * page 2.
     */
    private ListGatherRefEntity createFirstPageQuery() {
        pageNo = "1";
        return createQuery(classId, pageNo);
    }

    /**
     * The parameters shadow the fields; subject, name and update-time filters are always sent
     * empty.
     */
    private ListGatherRefEntity createQuery(String classId, String pageNo) {
        ListGatherRefEntity e = new ListGatherRefEntity();
        e.setClassId(classId);
        e.setCurPageNo(pageNo);
        e.setPageSize("20");
        e.setSubjectId("");
        e.setTeachingGatherName("");
        e.setUpdateTime("");
        return e;
    }

    /**
     * The llLoadMore footer shows for every request, first pages included, and is hidden again on
     * any reply.
     */
    private void loadGatherRefs(final boolean isLoadMore, ListGatherRefEntity requestBody) {
        loading = true;
        llLoadMore.setVisibility(View.VISIBLE);
        Subscription s = courseService.listGatherRef(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherRefBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        if (isLoadMore) {
                            // Undoes loadNextPage's increment, e.g. "4" back to "3", so the same
                            // page is asked for again.
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        srlActivityCourseInClass.setRefreshing(loading);
                        // The no-data view appears on any failure, even with earlier pages still
                        // listed; the snackbar text comes from ThrowableUtil.
                        llActivityCourseInClassNoData.setVisibility(View.VISIBLE);
                        llLoadMore.setVisibility(View.GONE);
                        ThrowableUtil.showSnackBar(e, rvFragmentCourse);
                    }

                    @Override
                    public void onNext(ListGatherRefBean listGatherRefBean) {
                        loading = false;
                        srlActivityCourseInClass.setRefreshing(loading);
                        llLoadMore.setVisibility(View.GONE);
                        if ("00".equals(listGatherRefBean.getResultCd())) {
                            // Hidden first, then shown again only for a null list or an empty
                            // first page.
                            llActivityCourseInClassNoData.setVisibility(View.GONE);
                            // A null list clears the adapter, during load-more as well.
                            if (listGatherRefBean.getGatherRefList() == null) {
                                courseAdapter.setData(new ArrayList<ListGatherRefBean.GatherRefListBean>());
                                llActivityCourseInClassNoData.setVisibility(View.VISIBLE);
                            } else {
                                if (isLoadMore) {
                                    courseAdapter.addData(listGatherRefBean.getGatherRefList());
                                    // An empty page is still passed to addData before the
                                    // snackbar, and pageNo stays advanced.
                                    if (listGatherRefBean.getGatherRefList().isEmpty()) {
                                        showNoMoreData();
                                    }
                                } else {
                                    courseAdapter.setData(listGatherRefBean.getGatherRefList());
                                    if (listGatherRefBean.getGatherRefList().isEmpty()) {
                                        llActivityCourseInClassNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else if ("91".equals(listGatherRefBean.getResultCd())) {
                            //重新登录
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        compositeSubscription.add(s);
    }

    /**
     * pageNo is a decimal string, so "1" becomes "2". It is rolled back after a failure, but not
     * after an empty page.
     */
    private void loadNextPage() {
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        loadGatherRefs(true, createQuery(classId, pageNo));
    }

    private void showNoMoreData() {
        SnackBarUtil.show(srlActivityCourseInClass, "没有更多数据了", R.color.theme_color);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_in_class);
        ButterKnife.bind(this);
        tbActivityCourseInClass.setTitle("课堂");
        setSupportActionBar(tbActivityCourseInClass);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        srlActivityCourseInClass.setColorSchemeResources(R.color.theme_color);
        // The spinner's end offset is 24dp converted to pixels: at a density of 2 that gives 48px.
        srlActivityCourseInClass.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner shows before the first load; the reply turns it off.
        srlActivityCourseInClass.setRefreshing(true);

        classId = getIntent().getStringExtra("classId");

        courseAdapter = new CourseAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        gridLayoutManager = new GridLayoutManager(this, 2);

        rvFragmentCourse.setAdapter(courseAdapter);
        // Tablets get the two-column grid; the scroll listener must pick the same manager.
        if (SizeUtil.isTabletDevice()) {
            rvFragmentCourse.setLayoutManager(gridLayoutManager);
        } else {
            rvFragmentCourse.setLayoutManager(linearLayoutManager);
        }

        // Must exist before the first load on the next line.
        courseService = HttpMethod.getInstance(LCApplication.getContext()).create(CourseService.class);
        loadGatherRefs(false, createFirstPageQuery());

        srlActivityCourseInClass.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The posted task reloads page 1 without checking loading, so it runs even while a
                // load-more is pending.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlActivityCourseInClass.setRefreshing(true);
                        loadGatherRefs(false, createFirstPageQuery());
                    }
                });
            }
        });

        rvFragmentCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // the manager actually attached to the list
                LinearLayoutManager layoutManager = SizeUtil.isTabletDevice() ? gridLayoutManager : linearLayoutManager;
                // Fires on a downward scroll when childCount plus the first visible position
                // reaches the item count, e.g. 8 + 12 = 20 with 20 items.
                if (dy > 0 && !loading
                        && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()
                        >= layoutManager.getItemCount()) {
                    // Set before posting so further scroll events cannot queue a second page.
                    loading = true;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                loadNextPage();
                            } else {
                                // Without a network, loading is cleared so a later scroll can
                                // retry; pageNo is unchanged.
                                loading = false;
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                            }
                        }
                    });
                }
            }
        });

        rvFragmentCourse.addOnItemTouchListener(new RecyclerLongClickListener(rvFragmentCourse) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof CourseAdapter.CourseViewHolder) {
                    // Final so the reply callbacks can read the tapped row's ids.
                    final CourseAdapter.CourseViewHolder holder = (CourseAdapter.CourseViewHolder) viewHolder;
                    // Each tap sends a request first; where the user lands depends on its result.
                    Subscription s = courseService.listTeachingRef(holder.teachingGatherId, holder.classId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<ListTeachingRefBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed request falls back to the course list, the same as
                                    // an ordinary result code.
                                    Intent intent = new Intent(CourseInClassActivity.this, CourseListActivity.class);
                                    intent.putExtra("teachingGatherId", holder.teachingGatherId);
                                    intent.putExtra("classId", holder.classId);
                                    startActivity(intent);
                                }

                                @Override
                                public void onNext(ListTeachingRefBean listTeachingRefBean) {
                                    // "12" opens the class detail screen by router path, with
                                    // "from" set to "course", instead of the course list.
                                    if ("12".equals(listTeachingRefBean.getResultCd())) {
                                        ARouter.getInstance().build("/class/ClassDetailActivity")
                                                .withString("classId", holder.classId)
                                                .withString("from", "course")
                                                .navigation();
                                    } else if ("91".equals(listTeachingRefBean.getResultCd())) {
                                        //重新登录
                                        ReLoginUtils.reLogin();
                                    } else {
                                        // Every code other than "12" and "91" opens the course
                                        // list.
                                        Intent intent = new Intent(CourseInClassActivity.this, CourseListActivity.class);
                                        intent.putExtra("teachingGatherId", holder.teachingGatherId);
                                        intent.putExtra("classId", holder.classId);
                                        startActivity(intent);
                                    }
                                }
                            });
                    // Added through the outer instance, since this code runs inside the touch
                    // listener.
                    CourseInClassActivity.this.compositeSubscription.add(s);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
    }
}
