/*
 * Shows one paged list, of class entries or of person entries, chosen by the "shieldType" argument
 * ("class" or "individual") passed to newInstance. Creating the view loads page 1, and pulling to
 * refresh or a matching bus event reloads page 1. Scrolling down to the last item fetches the next
 * page and appends it. curPageNo and the loading flag are shared by all these paths:
 * createFirstPageEntity resets the page to 1, the next-page methods advance it, and failed next
 * pages roll it back. Results and errors arrive on the main thread, where they stop the spinner
 * and footer and toggle the empty-data view.
 */
package com.fenvonia.modulebbs.fragment;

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
import com.fenvonia.modulebbs.adapter.ClassOrPersonShieldAdapter;
import com.fenvonia.modulebbs.adapter.PersonShieldAdapter;
import com.fenvonia.modulebbs.bean.GetShieldInfoForClassBean;
import com.fenvonia.modulebbs.bean.GetShieldInfoForPersonBean;
import com.fenvonia.modulebbs.entity.GetShieldInfoForClassEntity;

import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;

import java.util.ArrayList;

import com.fenvonia.modulebbs.constant.BBSService;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.squareup.otto.Subscribe;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import com.fenvonia.modulebbs.event.RefreshClassBBSEvent;
import com.fenvonia.modulebbs.event.RefreshPersonBBSEvent;
import rx.Subscription;
import rx.Subscriber;

/**
 * Each instance serves one list type for its whole life; both adapters are created, but only the
 * matching one is attached to the RecyclerView.
 */
public class ClassOrPersonShieldFragment extends Fragment {

    @BindView(R.id.rv_shield)
    RecyclerView rvShield;
    @BindView(R.id.srl_shield)
    SwipeRefreshLayout srlShield;
    @BindView(R.id.ll_fragment_class_shield_no_data)
    LinearLayout llFragmentClassShieldNoData;

    /**
     * Read from the arguments in onCreateView; it must be set through newInstance before the view
     * is created, because the switch there dereferences it.
     */
    private String shieldType;
    private LinearLayoutManager layoutManager;
    private ClassOrPersonShieldAdapter classAdapter;
    private PersonShieldAdapter personAdapter;
    /**
     * Number of the last requested page, kept as a string because the request entity takes
     * strings; each step parses and re-formats it, e.g. "3" becomes "4" on scroll and goes back to
     * "3" if that request fails.
     */
    private String curPageNo = "1";
    /**
     * True while a request is in flight or a next page is queued; the scroll listener checks it so
     * that only one page is requested at a time.
     */
    private boolean loading;
    private BBSService shieldService;


    /**
     * Resets curPageNo as a side effect, so each fresh load also restarts paging and the next
     * scroll asks for page 2; every request asks for 20 rows.
     */
    private GetShieldInfoForClassEntity createFirstPageEntity() {
        curPageNo = "1";
        GetShieldInfoForClassEntity entity = new GetShieldInfoForClassEntity();
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        return entity;
    }

    /**
     * isLoadmore chooses between replacing the list and appending to it, and decides whether a
     * failure rolls curPageNo back; the caller must already have set curPageNo to the page in
     * entity.
     */
    private void loadClassShield(final boolean isLoadmore, GetShieldInfoForClassEntity entity) {
        loading = true;
        classAdapter.setShowFooter(true);
        Subscription subscription = shieldService.getShieldInfoForClass(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetShieldInfoForClassBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, on a first page or a next page, stops the spinner and footer
                        // and shows the empty-data view; for a next page the page number is also
                        // stepped back, so the same page is asked for again.
                        loading = false;
                        srlShield.setRefreshing(loading);
                        llFragmentClassShieldNoData.setVisibility(View.VISIBLE);
                        classAdapter.setShowFooter(loading);
                        if (isLoadmore) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                        ThrowableUtil.showSnackBar(e, rvShield);
                    }

                    @Override
                    public void onNext(GetShieldInfoForClassBean getShieldInfoForClassBean) {
                        loading = false;
                        srlShield.setRefreshing(loading);
                        classAdapter.setShowFooter(loading);
                        // Result codes: "00" carries data, "91" starts a new login, and other
                        // codes only matter for a next page. A null list counts as empty, and an
                        // empty next page keeps the loaded rows and only shows the end-of-data
                        // notice.
                        if ("00".equals(getShieldInfoForClassBean.getResultCd())) {
                            llFragmentClassShieldNoData.setVisibility(View.GONE);
                            if (getShieldInfoForClassBean.getClasslist() == null) {
                                classAdapter.setData(new ArrayList<>());
                                llFragmentClassShieldNoData.setVisibility(View.VISIBLE);
                            } else if (isLoadmore) {
                                classAdapter.appendData(getShieldInfoForClassBean.getClasslist());
                                if (getShieldInfoForClassBean.getClasslist().isEmpty()) {
                                    showNoMoreData();
                                }
                            } else {
                                classAdapter.setData(getShieldInfoForClassBean.getClasslist());
                                if (getShieldInfoForClassBean.getClasslist().isEmpty()) {
                                    llFragmentClassShieldNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if ("91".equals(getShieldInfoForClassBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else if (isLoadmore) {
                            // A refused next page is asked for again on the next scroll.
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Same flow as loadClassShield, for the person list and adapter; it sends the same request
     * entity type to the person endpoint.
     */
    private void loadPersonShield(final boolean isLoadmore, GetShieldInfoForClassEntity entity) {
        loading = true;
        personAdapter.setShowFooter(true);
        Subscription subscription = shieldService.getShieldInfoForPerson(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetShieldInfoForPersonBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        srlShield.setRefreshing(loading);
                        llFragmentClassShieldNoData.setVisibility(View.VISIBLE);
                        personAdapter.setShowFooter(loading);
                        if (isLoadmore) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                        ThrowableUtil.showSnackBar(e, rvShield);
                    }

                    @Override
                    public void onNext(GetShieldInfoForPersonBean getShieldInfoForPersonBean) {
                        loading = false;
                        srlShield.setRefreshing(loading);
                        personAdapter.setShowFooter(loading);
                        // setItems and appendItems play the roles that setData and appendData play
                        // for the class adapter, with the same null, empty and append handling.
                        if ("00".equals(getShieldInfoForPersonBean.getResultCd())) {
                            llFragmentClassShieldNoData.setVisibility(View.GONE);
                            if (getShieldInfoForPersonBean.getPersonlist() == null) {
                                personAdapter.setItems(new ArrayList<>());
                                llFragmentClassShieldNoData.setVisibility(View.VISIBLE);
                            } else if (isLoadmore) {
                                personAdapter.appendItems(getShieldInfoForPersonBean.getPersonlist());
                                if (getShieldInfoForPersonBean.getPersonlist().isEmpty()) {
                                    showNoMoreData();
                                }
                            } else {
                                personAdapter.setItems(getShieldInfoForPersonBean.getPersonlist());
                                if (getShieldInfoForPersonBean.getPersonlist().isEmpty()) {
                                    llFragmentClassShieldNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if ("91".equals(getShieldInfoForPersonBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else if (isLoadmore) {
                            // A refused next page is asked for again on the next scroll.
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Advances the page before building the request, e.g. from "1" to "2"; loadClassShield rolls
     * it back if that page fails.
     */
    private void loadNextClassPage() {
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        GetShieldInfoForClassEntity entity = new GetShieldInfoForClassEntity();
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        loadClassShield(true, entity);
    }

    /**
     * Person counterpart of loadNextClassPage; both advance the same curPageNo.
     */
    private void loadNextPersonPage() {
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        GetShieldInfoForClassEntity entity = new GetShieldInfoForClassEntity();
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        loadPersonShield(true, entity);
    }

    /**
     * Stores the list type in the arguments bundle, which onCreateView reads; fragment arguments
     * are kept when the framework re-creates the fragment.
     */
    public static ClassOrPersonShieldFragment newInstance(String shieldType) {
        ClassOrPersonShieldFragment fragment = new ClassOrPersonShieldFragment();
        Bundle args = new Bundle();
        args.putString("shieldType", shieldType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shown as a snackbar on the refresh layout when a next page comes back empty.
     */
    private void showNoMoreData() {
        SnackBarUtil.show(srlShield, "没有更多数据了", R.color.theme_color);
    }

    /**
     * Runs in every registered instance, but only a "class" instance reloads; others ignore it.
     * RefreshIndividual likewise reloads only an "individual" instance.
     */
    @Subscribe
    public void RefreshClass(RefreshClassBBSEvent event) {
        if (!"class".equals(shieldType)) {
            return;
        }
        // Starts over from page 1 rather than reloading every loaded page, so rows beyond page 1
        // are replaced by the first page.
        GetShieldInfoForClassEntity entity = createFirstPageEntity();
        loadClassShield(false, entity);
    }

    @Subscribe
    public void RefreshIndividual(RefreshPersonBBSEvent event) {
        if (!"individual".equals(shieldType)) {
            return;
        }
        GetShieldInfoForClassEntity entity = createFirstPageEntity();
        loadPersonShield(false, entity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_or_person_shield, container, false);
        // The returned unbinder is not kept, so these view fields stay set after onDestroyView.
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            shieldType = getArguments().getString("shieldType");
        }
        srlShield.setColorSchemeResources(R.color.theme_color);
        // The spinner's end offset is 24 dp converted to pixels, e.g. 72 px on a screen with
        // density 3.
        srlShield.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner is turned on before the first load, and that load's onNext or onError turns
        // it off.
        srlShield.setRefreshing(true);

        layoutManager = new LinearLayoutManager(getActivity());

        classAdapter = new ClassOrPersonShieldAdapter<>(getActivity());
        personAdapter = new PersonShieldAdapter<>(getActivity());
        rvShield.setLayoutManager(layoutManager);
        shieldService = HttpMethod.getInstance(LCApplication.getContext()).create(BBSService.class);
        GetShieldInfoForClassEntity entity;
        // An unrecognised type loads nothing and attaches no adapter, so the spinner set above
        // stays on.
        switch (shieldType) {
            case "class":
                entity = createFirstPageEntity();
                loadClassShield(false, entity);
                rvShield.setAdapter(classAdapter);
                break;

            case "individual":
                entity = createFirstPageEntity();
                loadPersonShield(false, entity);
                rvShield.setAdapter(personAdapter);
                break;

            default:
                break;
        }
        srlShield.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted as a separate main-thread message that runs after onRefresh
                // returns; it keeps the spinner on and restarts from page 1.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlShield.setRefreshing(true);
                        GetShieldInfoForClassEntity entity;
                        switch (shieldType) {
                            case "class":
                                entity = createFirstPageEntity();
                                loadClassShield(false, entity);
                                break;

                            case "individual":
                                entity = createFirstPageEntity();
                                loadPersonShield(false, entity);
                                break;

                            default:
                                break;
                        }
                    }
                });
            }
        });
        rvShield.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A load starts when scrolling down with the last item in view: e.g. with 20 items
                // and 8 visible starting at position 12, 8 + 12 = 20 reaches the count.
                if (dy > 0 && !loading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    // Set before posting, so further scroll callbacks cannot queue a second load;
                    // the response clears it, or the branch below clears it when there is no
                    // network.
                    loading = true;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                switch (shieldType) {
                                    case "class":
                                        loadNextClassPage();
                                        break;

                                    case "individual":
                                        loadNextPersonPage();
                                        break;

                                    default:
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
        // Registered last, after the adapters and service exist, so a refresh event cannot reach a
        // half-built fragment; onDestroyView unregisters it.
        BusProvider.getInstance().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }
}
