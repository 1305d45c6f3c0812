/*
 * Shows a class's course gathers as a paged list filtered by a horizontal subject bar, and can
 * also pop a dialog of unfinished gathers when launched with the isDialog extra set to "true".
 * onCreate reads the intent extras, wires both lists, then fires the subject request, the first
 * curriculum page and the optional dialog request; each runs on the io scheduler and replies on
 * the main thread. A subject tap reloads page 1 of the curriculum, and scrolling to the bottom
 * appends the next page. pageNo, subjectId, loading and the week-header state are shared by these
 * paths, and a bus event closes the dialog.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.adapter.CurriculumNameAdapter;
import com.fenvonia.modulecourse.adapter.SubjectAdapter;
import com.fenvonia.modulecourse.bean.ListGatherRefForScmxBean;
import com.fenvonia.modulecourse.bean.ListGatherRefSubjectBean;
import com.fenvonia.modulecourse.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean;
import com.fenvonia.modulecourse.constant.CourseService;
import com.fenvonia.modulecourse.dialog.CurriculumDialog;
import com.fenvonia.modulecourse.entity.ListGatherRefForScmxEntity;
import com.fenvonia.modulecourse.entity.ListGatherRefSubjectEntity;
import com.fenvonia.modulecourse.entity.ListUnfinishedGatherAndTeachingRefByClassIdEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import event.OpenCourseEvent;

import app.recycler.RecyclerLongClickListener;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseCategoryActivity extends BaseActivity {

    @BindView(R.id.tl_title)
    Toolbar tlTitle;
    @BindView(R.id.rv_subject)
    RecyclerView rvSubject;
    @BindView(R.id.rv_curriculum_name)
    RecyclerView rvCurriculumName;
    @BindView(R.id.ll_fragment_course_no_data)
    LinearLayout llFragmentCourseNoData;

    private SubjectAdapter subjectAdapter;
    private LinearLayoutManager subjectLayoutManager;
    private CurriculumNameAdapter curriculumNameAdapter;
    private LinearLayoutManager curriculumLayoutManager;
    private String nickname;
    private String classId;
    /**
     * Compared with the string "true" in onCreate, not parsed as a boolean.
     */
    private String isDialog;
    private CurriculumDialog curriculumDialog;
    /**
     * Empty means no subject filter; it equals the id of the first entry loadSubjects puts in the
     * subject bar.
     */
    private String subjectId = "";
    /**
     * Current page as a decimal string starting at "1"; a subject tap resets it, loadNextPage
     * advances it, and a failed load-more rolls it back.
     */
    private String pageNo = "1";
    /**
     * Set before each curriculum request and cleared on its reply; the scroll listener also sets
     * it at once, so one bottom reach starts one request.
     */
    private boolean loading;
    /**
     * Handle of the curriculum request in flight, kept so the next call can cancel it.
     */
    private Subscription curriculumSubscription;
    private CourseService courseService;
    /**
     * Indexes, within the latest response list only, at which a new week begins; rebuilt on every
     * reply.
     */
    private List<Integer> weekHeaderPositions;
    /**
     * Week of the first item of the first non-empty response; later loads, including after a
     * subject switch, keep passing this same value.
     */
    private String firstWeek;
    private int currentWeek = 0;
    /**
     * True while the next matching item still needs a header; cleared once an index is recorded
     * and set again by a subject tap.
     */
    private boolean weekHeaderPending = true;
    /**
     * Only compared with 1 so firstWeek is captured once; it becomes 2 and stays there.
     */
    private int loadCount = 1;

    /**
     * Page size is fixed at 20; classId, subjectId and pageNo are read as they are at call time,
     * so callers update those fields first.
     */
    private ListGatherRefForScmxEntity createCurriculumQuery() {
        ListGatherRefForScmxEntity e = new ListGatherRefForScmxEntity();
        e.setClassId(classId);
        e.setSubjectId(subjectId);
        e.setCurPageNo(pageNo);
        e.setPageSize("20");
        return e;
    }

    /**
     * The subject-bar query and the unfinished-dialog query below both filter only by classId.
     */
    private ListGatherRefSubjectEntity createSubjectQuery() {
        ListGatherRefSubjectEntity e = new ListGatherRefSubjectEntity();
        e.setClassId(classId);
        return e;
    }

    private ListUnfinishedGatherAndTeachingRefByClassIdEntity createUnfinishedQuery() {
        ListUnfinishedGatherAndTeachingRefByClassIdEntity e = new ListUnfinishedGatherAndTeachingRefByClassIdEntity();
        e.setClassId(classId);
        return e;
    }

    /**
     * Requests one curriculum page; isLoadMore decides whether the reply is appended or replaces
     * the list, and whether a failure rolls pageNo back.
     */
    private void loadCurriculum(final boolean isLoadMore, ListGatherRefForScmxEntity requestBody) {
        // Cancelling first means that when another subject is tapped while a page is loading, only
        // the newer reply reaches the list.
        if (curriculumSubscription != null) {
            curriculumSubscription.unsubscribe();
        }
        loading = true;
        // The adapter's footer follows loading, so it shows while the request is waiting.
        curriculumNameAdapter.setShowFoot(loading);
        Subscription s = courseService.listGatherRefForScmx(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherRefForScmxBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment loadNextPage made, e.g. "3" back to "2", so the
                        // next bottom scroll asks for the same page again.
                        if (isLoadMore) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        loading = false;
                        curriculumNameAdapter.setShowFoot(loading);
                        // The no-data view is shown on any failure, including a failed load-more
                        // while earlier pages are still listed.
                        llFragmentCourseNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListGatherRefForScmxBean listGatherRefForScmxBean) {
                        loading = false;
                        curriculumNameAdapter.setShowFoot(loading);
                        weekHeaderPositions = new ArrayList<>();
                        // "00" is success and "91" sends the user to log in again; any other code
                        // only clears loading and the footer.
                        if ("00".equals(listGatherRefForScmxBean.getResultCd())) {
                            if (listGatherRefForScmxBean.getGatherRefList() != null) {
                                // Headers are computed only when the list is non-empty and its
                                // first item has a week; every item's week is then parsed as an
                                // integer.
                                if (!listGatherRefForScmxBean.getGatherRefList().isEmpty() && listGatherRefForScmxBean.getGatherRefList().get(0).getWeek() != null) {
                                    currentWeek = Integer.parseInt(listGatherRefForScmxBean.getGatherRefList().get(0).getWeek());
                                    if (loadCount == 1) {
                                        firstWeek = listGatherRefForScmxBean.getGatherRefList().get(0).getWeek();
                                        loadCount++;
                                    }
                                    // remember the position where each new week starts
                                    for (int i = 0; i < listGatherRefForScmxBean.getGatherRefList().size(); i++) {
                                        // Example: weeks 3,3,4,4,5 with weekHeaderPending true
                                        // give positions 0, 2 and 4. On a later page the flag is
                                        // already false and currentWeek starts at that page's
                                        // first week, so index 0 is not recorded there.
                                        if (currentWeek == Integer.parseInt(listGatherRefForScmxBean.getGatherRefList().get(i).getWeek())) {
                                            if (weekHeaderPending) {
                                                weekHeaderPositions.add(i);
                                                weekHeaderPending = false;
                                            }
                                        } else {
                                            // A week change always records its index, because the
                                            // flag is set and then tested at once.
                                            currentWeek = Integer.parseInt(listGatherRefForScmxBean.getGatherRefList().get(i).getWeek());
                                            weekHeaderPending = true;
                                            if (weekHeaderPending) {
                                                weekHeaderPositions.add(i);
                                                weekHeaderPending = false;
                                            }
                                        }
                                    }
                                }
                                // Load-more appends without the header positions; only a fresh
                                // load passes them to the adapter.
                                if (isLoadMore) {
                                    if (!listGatherRefForScmxBean.getGatherRefList().isEmpty()) {
                                        curriculumNameAdapter.addData(listGatherRefForScmxBean.getGatherRefList());
                                    } else {
                                        // After an empty page pageNo stays advanced, so the next
                                        // bottom scroll asks for the page after it.
                                        showNoMoreData();
                                    }
                                } else {
                                    if (!listGatherRefForScmxBean.getGatherRefList().isEmpty()) {
                                        llFragmentCourseNoData.setVisibility(View.GONE);
                                        // firstWeek is the value captured on the first non-empty
                                        // load, not necessarily this reply's first week.
                                        curriculumNameAdapter.setData(listGatherRefForScmxBean.getGatherRefList(), firstWeek, weekHeaderPositions);
                                    } else {
                                        curriculumNameAdapter.setData(new ArrayList<ListGatherRefForScmxBean.GatherRefListBean>(), "", weekHeaderPositions);
                                        llFragmentCourseNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A null list clears the adapter and shows the no-data view
                                // whether or not this was a load-more.
                                curriculumNameAdapter.setData(new ArrayList<ListGatherRefForScmxBean.GatherRefListBean>(), "", weekHeaderPositions);
                                llFragmentCourseNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(listGatherRefForScmxBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        // Stored for cancelling on the next call and added to the activity's
        // compositeSubscription.
        curriculumSubscription = s;
        compositeSubscription.add(s);
    }

    /**
     * Loads the subject bar once from onCreate; onError does nothing, so after a failure the bar
     * stays empty.
     */
    private void loadSubjects(ListGatherRefSubjectEntity requestBody) {
        Subscription s = courseService.listGatherRefSubject(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherRefSubjectBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListGatherRefSubjectBean listGatherRefSubjectBean) {
                        if ("00".equals(listGatherRefSubjectBean.getResultCd())) {
                            List<ListGatherRefSubjectBean.SubjectVoListBean> beans = new ArrayList<>();
                            // The first entry carries an empty id, so choosing it sends the same
                            // empty subjectId the activity starts with; selecting "" just after
                            // marks it as the initial choice.
                            beans.add(new ListGatherRefSubjectBean.SubjectVoListBean("", "全部"));
                            beans.addAll(listGatherRefSubjectBean.getSubjectVoList());
                            subjectAdapter.setItems(beans);
                            subjectAdapter.setSelectedSubjectId("");
                        } else if ("91".equals(listGatherRefSubjectBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        compositeSubscription.add(s);
    }

    /**
     * Only called when isDialog is "true"; a null or empty list shows no dialog, and onError does
     * nothing.
     */
    private void showUnfinishedDialog(ListUnfinishedGatherAndTeachingRefByClassIdEntity requestBody) {
        Subscription s = courseService.listUnfinishedGatherAndTeachingRefByClassId(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListUnfinishedGatherAndTeachingRefByClassIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListUnfinishedGatherAndTeachingRefByClassIdBean listUnfinishedGatherAndTeachingRefByClassIdBean) {
                        if ("00".equals(listUnfinishedGatherAndTeachingRefByClassIdBean.getResultCd())) {
                            if (listUnfinishedGatherAndTeachingRefByClassIdBean.getTeachingGatherVoList() != null && !listUnfinishedGatherAndTeachingRefByClassIdBean.getTeachingGatherVoList().isEmpty()) {
                                List<ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean> teachingGatherVoLists = new ArrayList<>();

                                // A new dialog is built on each success and kept in
                                // curriculumDialog, which closeDialog later dismisses.
                                curriculumDialog = new CurriculumDialog(CourseCategoryActivity.this);
                                //数据需要倒叙显示
                                for (int i = listUnfinishedGatherAndTeachingRefByClassIdBean.getTeachingGatherVoList().size() - 1; i >= 0; i--) {
                                    teachingGatherVoLists.add(listUnfinishedGatherAndTeachingRefByClassIdBean.getTeachingGatherVoList().get(i));
                                }
                                // The dialog receives the reversed list together with this
                                // activity's classId.
                                curriculumDialog.setCurriculumData(teachingGatherVoLists, classId);
                                // Row clicks in the dialog get a listener with an empty body.
                                curriculumDialog.setRecyclerClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                                curriculumDialog.setCloseListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        curriculumDialog.dismiss();
                                    }
                                });
                                curriculumDialog.show();
                            }
                        } else if ("91".equals(listUnfinishedGatherAndTeachingRefByClassIdBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }

                    }
                });
        compositeSubscription.add(s);
    }

    /**
     * pageNo is a decimal string, so "1" becomes "2". It advances before the request and is not
     * rolled back after an empty page; a failed request rolls it back.
     */
    private void loadNextPage() {
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        loadCurriculum(true, createCurriculumQuery());
    }

    /**
     * Shown anchored to the curriculum list, in the primary color.
     */
    private void showNoMoreData() {
        SnackBarUtil.show(rvCurriculumName, "没有更多数据了", R.color.colorPrimary);
    }

    /**
     * A lesson or package opened from the dialog: dismisses whichever dialog showUnfinishedDialog
     * stored last, so one must already have been created.
     */
    @Subscribe
    public void closeDialog(OpenCourseEvent e) {
        curriculumDialog.dismiss();
    }

    /**
     * Views are bound before use and courseService is created before the three requests start; the
     * bus is registered last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_category);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();

        // Must exist before loadSubjects and loadCurriculum below use it.
        courseService = HttpMethod.getInstance(LCApplication.getContext()).create(CourseService.class);

        nickname = getIntent().getStringExtra("nickname");
        classId = getIntent().getStringExtra("classId");
        isDialog = getIntent().getStringExtra("isDialog");

        // A missing nickname extra leaves the toolbar title empty.
        if (nickname != null) {
            tlTitle.setTitle(nickname);
        } else {
            tlTitle.setTitle("");
        }

        setSupportActionBar(tlTitle);
        // getSupportActionBar returns the toolbar's bar here because setSupportActionBar was just
        // called with it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        subjectAdapter = new SubjectAdapter(this);
        subjectLayoutManager = new LinearLayoutManager(this);
        subjectLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSubject.setAdapter(subjectAdapter);
        rvSubject.setLayoutManager(subjectLayoutManager);

        curriculumNameAdapter = new CurriculumNameAdapter(this);
        curriculumLayoutManager = new LinearLayoutManager(this);
        rvCurriculumName.setAdapter(curriculumNameAdapter);
        rvCurriculumName.setLayoutManager(curriculumLayoutManager);

        // Subjects, the first curriculum page and the optional dialog are requested together and
        // answer independently.
        loadSubjects(createSubjectQuery());
        loadCurriculum(false, createCurriculumQuery());

        if ("true".equals(isDialog)) {
            showUnfinishedDialog(createUnfinishedQuery());
        }

        rvCurriculumName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires on a downward scroll once the last item is in view: with 20 items, 6
                // children on screen and the first visible at 14, 6 + 14 = 20 reaches the count.
                if (dy > 0 && !loading
                        && curriculumLayoutManager.getChildCount() + curriculumLayoutManager.findFirstVisibleItemPosition()
                        >= curriculumLayoutManager.getItemCount()) {
                    // Set now rather than in the posted task, so more scroll events before it runs
                    // cannot queue extra pages.
                    loading = true;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                loadNextPage();
                            } else {
                                // Without a network, loading is cleared so a later scroll can
                                // retry; pageNo is left unchanged.
                                loading = false;
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                            }
                        }
                    });
                }
            }
        });

        rvSubject.addOnItemTouchListener(new RecyclerLongClickListener(rvSubject) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof SubjectAdapter.SubjectViewHolder) {
                    SubjectAdapter.SubjectViewHolder holder = (SubjectAdapter.SubjectViewHolder) viewHolder;
                    // A subject tap restarts paging at page 1 and re-arms the week header so index
                    // 0 is recorded; loadCurriculum also cancels any page still loading.
                    pageNo = "1";
                    subjectId = holder.subjectId;
                    weekHeaderPending = true;
                    loadCurriculum(false, createCurriculumQuery());
                    subjectAdapter.setSelectedSubjectId(subjectId);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
        rvCurriculumName.addOnItemTouchListener(new RecyclerLongClickListener(rvCurriculumName) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof CurriculumNameAdapter.CurriculumNameViewHolder) {
                    CurriculumNameAdapter.CurriculumNameViewHolder holder = (CurriculumNameAdapter.CurriculumNameViewHolder) viewHolder;
                    // Opens the course list for the tapped row, passing the ids held by its view
                    // holder.
                    Intent intent = new Intent(CourseCategoryActivity.this, CourseListActivity.class);
                    intent.putExtra("teachingGatherId", holder.teachingGatherId);
                    intent.putExtra("classId", holder.classId);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
        // Registered only after setup, so OpenCourseEvent reaches closeDialog from here on;
        // onDestroy unregisters.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }
}
