/*
 * Shows a paged, pull-to-refresh list of BBS posts of one kind, personal or class, chosen by the
 * "bbsType" argument given to newInstance. onCreateView binds the views and builds the adapter. It
 * then either asks the server for page 1 or redraws a first page kept from an earlier view of the
 * same fragment. The two tabs, pull-to-refresh and bus events also restart at page 1, and
 * scrolling to the end asks for the next page. Each request runs on an IO thread and reports on
 * the main thread, where the show methods replace or append the adapter's data. curPageNo,
 * eliteFlag and loading are shared by all these paths, and a failed next page steps curPageNo
 * back.
 */
package com.fenvonia.modulebbs.fragment;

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
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulebbs.adapter.PersonOrClassBBSAdapter;
import com.fenvonia.modulebbs.bean.SelectBbsListForPersonBean;
import com.fenvonia.modulebbs.entity.SelectBbsListForPersonEntity;

import app.recycler.RecyclerLongClickListener;

import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;

import com.fenvonia.librarycommon.otto.BusProvider;
import com.squareup.otto.Subscribe;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import com.fenvonia.modulebbs.constant.BBSService;
import com.fenvonia.modulebbs.event.RefreshClassBBSEvent;
import com.fenvonia.modulebbs.event.RefreshPersonBBSEvent;
import rx.Subscriber;
import rx.Subscription;

import java.util.ArrayList;

public class PersonOrClassBBSFragment extends Fragment {

    @BindView(R.id.sev_fragment_individual_bbs)
    RecyclerView rvFragmentIndividualBbs;
    @BindView(R.id.ll_fragment_individual_bbs_no_data)
    LinearLayout llFragmentIndividualBbsNoData;
    @BindView(R.id.srl_fragment_individual_bbs)
    SwipeRefreshLayout srlFragmentIndividualBbs;
    @BindView(R.id.tv_bbs_all)
    TextView tvBbsAll;
    @BindView(R.id.tv_bbs_elite)
    TextView tvBbsElite;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;



    /**
     * Page number as a decimal string. buildFirstPageEntity resets it to "1", each next-page load
     * adds one, and a failed or refused next page subtracts one again. For example, "3" becomes
     * "4" on scroll and goes back to "3" on error.
     */
    private String curPageNo = "1";
    /**
     * "1" while the elite tab is selected, "0" otherwise; only "1" is ever put into a request
     * entity.
     */
    private String eliteFlag = "0";

    /**
     * Created in onCreateView for the current bbsType; every request and show method writes the
     * footer and list through it.
     */
    private PersonOrClassBBSAdapter adapter;

    /**
     * The first page of each type is kept, with the pages appended to its list since, so a
     * recreated view can redraw without a new request.
     */
    private SelectBbsListForPersonBean individualBean;
    /**
     * Assigned only from a successful class first page; when not null, onCreateView shows it
     * instead of making a request.
     */
    private SelectBbsListForPersonBean classBean;

    /**
     * Created in onCreateView, so the request methods depend on that method having run.
     */
    private BBSService api;
    /**
     * Set true at the start of each request, and by the scroll listener before it posts a
     * next-page load. It goes back to false in onNext, in onError, or when there is no network.
     * While it is true, scrolling starts no further load.
     */
    private boolean loading;

    /**
     * The scroll listener reads visible and total item counts from this manager to detect the end
     * of the list.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind on it to drop the view references.
     */
    Unbinder unbinder;

    /**
     * Read from the arguments in onCreateView; "individual" or "class" picks which request, show
     * and refresh paths run.
     */
    private String bbsType;

    @OnClick(R.id.tv_bbs_all)
    public void onTvBbsAllClicked() {
        tvBbsAll.setSelected(true);
        tvBbsElite.setSelected(false);
        // eliteFlag must be set before buildFirstPageEntity, which reads it. Both tabs reload this
        // fragment's own list (individual or class) from page 1.
        eliteFlag = "0";
        srlFragmentIndividualBbs.setColorSchemeResources(R.color.colorPrimary);
        // The spinner stops 24 dp below the top, converted to pixels for the display density; at a
        // density of 3 that is 72 px.
        srlFragmentIndividualBbs.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner stays until the request's onNext or onError sets refreshing back to false.
        srlFragmentIndividualBbs.setRefreshing(true);
        if ("individual".equals(bbsType)) {
            requestIndividualBbs(false, buildFirstPageEntity());
        } else {
            requestClassBbs(false, buildFirstPageEntity());
        }

    }

    /**
     * Mirrors the all tab with eliteFlag "1", so page 1 and every following page carry the elite
     * filter until the all tab is tapped again.
     */
    @OnClick(R.id.tv_bbs_elite)
    public void onTvBbsEliteClicked() {
        tvBbsElite.setSelected(true);
        tvBbsAll.setSelected(false);
        eliteFlag = "1";
        srlFragmentIndividualBbs.setColorSchemeResources(R.color.colorPrimary);
        srlFragmentIndividualBbs.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        srlFragmentIndividualBbs.setRefreshing(true);
        if ("individual".equals(bbsType)) {
            requestIndividualBbs(false, buildFirstPageEntity());
        } else {
            requestClassBbs(false, buildFirstPageEntity());
        }
    }

    /*
     * 创建第一页时需要的实体类
     */
    private SelectBbsListForPersonEntity buildFirstPageEntity() {
        // Resetting the page here makes later scrolls count on from the first page; after any
        // refresh, the next scroll asks for page 2.
        curPageNo = "1";
        SelectBbsListForPersonEntity entity = new SelectBbsListForPersonEntity();
        entity.setCurPageNo(curPageNo);
        // Pages hold 20 posts, the same size the next-page loads ask for.
        entity.setPageSize("20");
        // For the all tab no elite value is set at all, rather than "0".
        if ("1".equals(eliteFlag)) {
            entity.setElite(eliteFlag);
        }
        return entity;
    }

    //加载下一页班级BBS
    private void loadNextClassPage() {
        // curPageNo only ever holds numbers written by this class, so the parse succeeds; "1"
        // becomes "2".
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        SelectBbsListForPersonEntity entity = new SelectBbsListForPersonEntity();
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        if ("1".equals(eliteFlag)) {
            entity.setElite(eliteFlag);
        }
        // true marks a next page, so the response is appended rather than replacing the list, and
        // the page number is rolled back if the request fails.
        requestClassBbs(true, entity);
    }

    //加载下一页私人BBS
    private void loadNextIndividualPage() {
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        SelectBbsListForPersonEntity entity = new SelectBbsListForPersonEntity();
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        if ("1".equals(eliteFlag)) {
            entity.setElite(eliteFlag);
        }
        // Same as loadNextClassPage but for the personal list, sharing the one curPageNo.
        requestIndividualBbs(true, entity);
    }

    /**
     * 由Activity创建Fragment时首先调用此方法，因此采用此方法向Fragment中传值
     *
     * @param bbsType individual 私人（Fragment）
     *                class 班级BBS（Fragment）
     */
    public static PersonOrClassBBSFragment newInstance(String bbsType) {
        // bbsType travels in the arguments Bundle, which the system restores when it recreates the
        // fragment, unlike a constructor argument.
        PersonOrClassBBSFragment fragment = new PersonOrClassBBSFragment();
        Bundle args = new Bundle();
        args.putString("bbsType", bbsType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_individual_bbs, container, false);

        // After bind, the @BindView fields refer to views in this layout and the tab click methods
        // are wired.
        unbinder = ButterKnife.bind(this, view);

        //初始化选项卡
        tvBbsAll.setSelected(true);

        //设置下拉刷新时出现、消失动画的颜色
        srlFragmentIndividualBbs.setColorSchemeResources(R.color.colorPrimary);
        srlFragmentIndividualBbs.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        if (getArguments() != null) {
            bbsType = getArguments().getString("bbsType");
        }
        //设置RecyclerView布局
        layoutManager = new LinearLayoutManager(getActivity());
        rvFragmentIndividualBbs.setLayoutManager(layoutManager);


        //初始化服务
        api = HttpMethod.getInstance(LCApplication.getInstance()).create(BBSService.class);

        switch(bbsType){
            case "individual":
                //设置Adapter
                adapter = new PersonOrClassBBSAdapter(getActivity(), "individual");
                rvFragmentIndividualBbs.setAdapter(adapter);

                // A non-null individualBean means an earlier view of this same fragment instance
                // loaded a first page. It is shown again without a request, with the footer
                // hidden, and curPageNo keeps whatever value it last had.
                if (individualBean == null) {
                    srlFragmentIndividualBbs.setRefreshing(true);
                    requestIndividualBbs(false, buildFirstPageEntity());
                } else {
                    //设置footer
                    adapter.setFooterVisible(false);
                    showIndividualBbs(false, individualBean);
                }
                break;
            case "class":
                //设置Adapter
                adapter = new PersonOrClassBBSAdapter(getActivity(), "class");
                rvFragmentIndividualBbs.setAdapter(adapter);

                if (classBean == null) {
                    srlFragmentIndividualBbs.setColorSchemeResources(R.color.colorPrimary);
                    srlFragmentIndividualBbs.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
                    srlFragmentIndividualBbs.setRefreshing(true);
                    // The class list loads its first page here only when no classBean was kept
                    // from an earlier view.
                    requestClassBbs(false, buildFirstPageEntity());
                } else {
                    //设置footer
                    adapter.setFooterVisible(false);
                    showClassBbs(false, classBean);
                }
                break;
        }

        //下拉刷新
        srlFragmentIndividualBbs.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting to a Handler made on the main thread runs the reload on a later pass of
                // the main looper, outside the refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        //开始下拉刷新
                        srlFragmentIndividualBbs.setRefreshing(true);

                        switch(bbsType){
                            case "individual":
                                //重新请求第一页私人BBS
                                requestIndividualBbs(false, buildFirstPageEntity());
                                break;
                            case "class":
                                //重新请求第一页班级BBS
                                requestClassBbs(false, buildFirstPageEntity());
                                break;

                        }
                    }
                });
            }
        });

        //加载下一页
        rvFragmentIndividualBbs.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The end counts as reached when the first visible position plus the number of
                // attached children reaches the item count. For example, 5 children from position
                // 16 of 21 items gives 16 + 5 = 21. Only downward scrolls (dy > 0) with no request
                // pending trigger a load.
                super.onScrolled(recyclerView, dx, dy);
                //可见的item数量
                int visibleItemCount = layoutManager.getChildCount();
                //当前位于第一个item位置
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                //向下滑动到末尾时加载下一页
                if (dy > 0 && !loading && (visibleItemCount + firstVisibleItem) >= layoutManager.getItemCount()) {
                    //开始加载
                    loading = true;
                    //加载数据
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Without a connection, loading is cleared at once so the next
                            // downward scroll tries again. With one, loading stays true until the
                            // request ends.
                            if (NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())) {
                                switch(bbsType){
                                    case "individual":
                                        loadNextIndividualPage();
                                        break;
                                    case "class":
                                        loadNextClassPage();
                                        break;
                                }
                            } else {
                                loading = false;
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                            }
                        }
                    });
                }
            }
        });

        // 注册BBS条目的点击和长按监听
        rvFragmentIndividualBbs.addOnItemTouchListener(new RecyclerLongClickListener(rvFragmentIndividualBbs) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // 设置通信总线
        BusProvider.getInstance().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration at the end of onCreateView, so refresh
        // events are not handled while the fragment has no view; unbind then nulls the bound
        // views.
        BusProvider.getInstance().unregister(this);
        unbinder.unbind();
    }

    /**
     * 请求获取班级BBS
     *
     * @param bean   实体类
     */
    private void requestClassBbs(final boolean hasFooter, SelectBbsListForPersonEntity bean) {
        // loading and the footer are switched on before subscribing, so a scroll during this
        // request does not start another.
        loading = true;
        adapter.setFooterVisible(true);
        // The call runs on an IO thread and its callbacks on the main thread, where views may be
        // changed. The subscription is added to the hosting activity's compositeSubscription,
        // which needs the activity to be a BaseActivity.
        Subscription subscription = api.selectBbsListForClass(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectBbsListForPersonBean>() {
                    //异步加载执行相应的操作

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On any error the spinner and footer stop and the no-data layout is made
                        // visible. A failed next page steps curPageNo back, for example from "4"
                        // to "3", so the next scroll asks for page 4 again.
                        loading = false;
                        srlFragmentIndividualBbs.setRefreshing(loading);
                        llFragmentIndividualBbsNoData.setVisibility(View.VISIBLE);
                        adapter.setFooterVisible(loading);
                        if (hasFooter) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                        ThrowableUtil.showSnackBar(e, rvFragmentIndividualBbs);
                    }

                    @Override
                    public void onNext(SelectBbsListForPersonBean response) {
                        loading = false;
                        srlFragmentIndividualBbs.setRefreshing(loading);
                        adapter.setFooterVisible(loading);
                        // Only result code "00" updates the list, and a first page the cache:
                        // the adapter keeps that page's list and appends the next pages to it.
                        // Any other code stops the spinner and footer, and a refused next page
                        // is asked for again on the next scroll.
                        if ("00".equals(response.getResultCd())) {
                            if (!hasFooter) {
                                classBean = response;
                            }
                            showClassBbs(hasFooter, response);
                        } else if (hasFooter) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);

    }


        /**
         * Same flow as requestClassBbs, but it calls selectBbsListForPerson and keeps successful
         * first pages in individualBean.
         */
        private void requestIndividualBbs(final boolean hasFooter, SelectBbsListForPersonEntity bean) {


        loading = true;
        adapter.setFooterVisible(true);
        Subscription subscription = api.selectBbsListForPerson(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectBbsListForPersonBean>() {
                    //异步加载执行相应的操作

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        srlFragmentIndividualBbs.setRefreshing(loading);
                        //显示无数据布局
                        llFragmentIndividualBbsNoData.setVisibility(View.VISIBLE);
                        adapter.setFooterVisible(loading);
                        if (hasFooter) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                        ThrowableUtil.showSnackBar(e, rvFragmentIndividualBbs);
                    }

                    @Override
                    public void onNext(SelectBbsListForPersonBean response) {
                        loading = false;
                        srlFragmentIndividualBbs.setRefreshing(loading);
                        adapter.setFooterVisible(loading);
                        // Only "00" counts as success, and only a first page replaces
                        // individualBean. A refused next page rolls curPageNo back as onError
                        // does.
                        if ("00".equals(response.getResultCd())) {
                            if (!hasFooter) {
                                individualBean = response;
                            }
                            showIndividualBbs(hasFooter, response);
                        } else if (hasFooter) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 显示班级BBS
     * @param hasFooter
     * @param response
     */
    private void  showClassBbs(boolean hasFooter, SelectBbsListForPersonBean response){
        // The no-data layout is hidden first and shown again only for a null list or an empty
        // first page.
        llFragmentIndividualBbsNoData.setVisibility(View.GONE);
        // A null list is handled like an empty first page even when hasFooter is true: the adapter
        // is given an empty list and the no-data layout is shown.
        if(response.getBbsList() == null){
            adapter.setData(new ArrayList<>());
            llFragmentIndividualBbsNoData.setVisibility(View.VISIBLE);
        }else if (hasFooter) {
            // An empty next page only brings up the no-more-data snackbar. curPageNo is not rolled
            // back, so after an empty page 5 the next scroll asks for page 6.
            adapter.appendData(response.getBbsList());
            if (response.getBbsList().isEmpty()) {
                showNoMoreData();
            }
        } else {
            adapter.setData(response.getBbsList());
            if (response.getBbsList().isEmpty()) {
                llFragmentIndividualBbsNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /***
     * 展示私人BBS
     */
    private void showIndividualBbs(boolean hasFooter, SelectBbsListForPersonBean response) {
        // Same rules as showClassBbs, applied to the personal list.
        llFragmentIndividualBbsNoData.setVisibility(View.GONE);
        if(response.getBbsList() == null){
            adapter.setData(new ArrayList<>());
            llFragmentIndividualBbsNoData.setVisibility(View.VISIBLE);
        }else if (hasFooter) {
            adapter.appendData(response.getBbsList());
            if (response.getBbsList().isEmpty()) {
                showNoMoreData();
            }
        } else {
            adapter.setData(response.getBbsList());
            if (response.getBbsList().isEmpty()) {
                llFragmentIndividualBbsNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 显示没有更多数据
     */
    private void showNoMoreData() {
        // The snackbar is anchored to the refresh layout, so it appears over the list.
        SnackBarUtil.show(srlFragmentIndividualBbs, "没有更多数据了", R.color.colorPrimary);
    }

    /***
     * 刷新班级动态BBS
     */
    @Subscribe
    public void RefreshClassShield(RefreshClassBBSEvent e) {

        // Otto delivers this event to every registered instance, so the check limits the reload to
        // class lists. It reloads page 1 without turning the spinner on.
        if("class".equals(bbsType)){
            requestClassBbs(false, buildFirstPageEntity());
        }

    }

    /***
     * 刷新私人动态BBS
     */
    @Subscribe
    public void RefreshIndividualShield(RefreshPersonBBSEvent e) {

        // Only personal lists react; like the class event, it restarts at page 1 with no spinner
        // shown.
        if ("individual".equals(bbsType)) {
            requestIndividualBbs(false, buildFirstPageEntity());
        }
    }
}
