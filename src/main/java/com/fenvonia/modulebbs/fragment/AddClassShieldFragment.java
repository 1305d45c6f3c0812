/*
 * Lists classes from selectClassIncludeHis and opens a member picker for the one tapped.
 * onCreateView binds the views, prepares the list and the spinner, then sends a query with empty
 * search text; pull-to-refresh sends the same query again. Replies arrive on the main thread and
 * are cut down to entries whose shieldClass is "0", which then fill the adapter or reveal the
 * no-data panel. A tap hides this fragment and adds AddPersonShieldFragment in
 * R.id.id_select_shield, passing the row's class details as arguments.
 */
package com.fenvonia.modulebbs.fragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.recycler.RecyclerTouchListener;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.modulebbs.adapter.AddClassShieldAdapter;
import com.fenvonia.modulebbs.bean.SelectClassIncludeHisBean;
import com.fenvonia.modulebbs.entity.ListClassEntity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenvonia.modulebbs.constant.BBSService;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;
import rx.Subscriber;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class AddClassShieldFragment extends Fragment {

    @BindView(R.id.rv_add_class_shield)
    RecyclerView rvAddClassShield;
    @BindView(R.id.srl_add_class_shield)
    SwipeRefreshLayout srlAddClassShield;
    @BindView(R.id.ll_fragment_add_class_shield_no_data)
    LinearLayout llFragmentAddClassShieldNoData;

    private AddClassShieldAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set true when a request starts; each callback clears it before passing it to setRefreshing,
     * and that call is what turns the spinner off.
     */
    private boolean loading;
    private BBSService service;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_add_class_shield,container,false);
        ButterKnife.bind(this,view);
        srlAddClassShield.setColorSchemeResources(R.color.colorAccent);
        // The spinner sits 24 dp from the top; at a display density of 2.0 that is 48 px, and the
        // cast drops any fraction.
        srlAddClassShield.setProgressViewOffset(false,0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24,getResources().getDisplayMetrics()));
        // The spinner starts turning for the first request, and the callbacks stop it.
        srlAddClassShield.setRefreshing(true);
        layoutManager=new LinearLayoutManager(getActivity());
        adapter=new AddClassShieldAdapter(getActivity());
        rvAddClassShield.setLayoutManager(layoutManager);
        rvAddClassShield.setAdapter(adapter);
        service= HttpMethod.getInstance(LCApplication.getContext()).create(BBSService.class);
        loadClassList(createClassQuery());
        srlAddClassShield.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is queued on the main thread rather than run inside onRefresh; it
                // turns the spinner on and sends a fresh query.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlAddClassShield.setRefreshing(true);
                        loadClassList(createClassQuery());
                    }
                });
            }
        });
        rvAddClassShield.addOnItemTouchListener(new RecyclerTouchListener(rvAddClassShield) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
               // Only ShieldViewHolder rows open the member picker; other holder types are
               // ignored.
               if (viewHolder instanceof AddClassShieldAdapter.ShieldViewHolder) {
                   AddClassShieldAdapter.ShieldViewHolder shieldViewHolder= (AddClassShieldAdapter.ShieldViewHolder) viewHolder;
                   Fragment fragment = new AddPersonShieldFragment();
                   Bundle bundle = new Bundle();
                   // These keys must match what AddPersonShieldFragment reads; imageId travels
                   // under "classImageId".
                   bundle.putString("classImageId", shieldViewHolder.imageId);
                   bundle.putString("className", shieldViewHolder.className);
                   bundle.putString("classCode", shieldViewHolder.classCode);
                   bundle.putString("classId", shieldViewHolder.classId);
                   fragment.setArguments(bundle);
                   // This fragment is hidden, not replaced, so its loaded list stays;
                   // addToBackStack(null) lets Back remove the member picker and show this list
                   // again.
                   getActivity()
                           .getSupportFragmentManager()
                           .beginTransaction()
                           .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).hide(AddClassShieldFragment.this).add(R.id.id_select_shield, fragment)
                           .addToBackStack(null)
                           .commit();
               }

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
        return view;
    }

    /**
     * Runs the request on an IO thread and handles the reply on the main thread; each success
     * replaces the adapter's items.
     */
    private void loadClassList(ListClassEntity createClassQuery) {
        loading = true;
        Subscription subscription = service.selectClassIncludeHis(createClassQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber< SelectClassIncludeHisBean >() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure stops the spinner and shows the no-data panel, even over old
                        // rows still in the adapter, then reports the error in a snackbar on the
                        // list.
                        loading = false;
                        srlAddClassShield.setRefreshing(loading);
                        llFragmentAddClassShieldNoData.setVisibility(View.VISIBLE);
                        ThrowableUtil.showSnackBar(e, rvAddClassShield);
                    }

                    @Override
                    public void onNext(SelectClassIncludeHisBean result) {
                        loading = false;
                        srlAddClassShield.setRefreshing(loading);
                        // "00" means success: the panel is hidden first and shown again below only
                        // when nothing is left to show.
                        if ("00".equals(result.getResultCd())) {
                            llFragmentAddClassShieldNoData.setVisibility(View.GONE);
                            if (result.getData() == null) {
                                adapter.setItems(new ArrayList<SelectClassIncludeHisBean.DataBean>());
                                llFragmentAddClassShieldNoData.setVisibility(View.VISIBLE);
                            } else {
                                List<SelectClassIncludeHisBean.DataBean> rawList = result.getData();
                                List<SelectClassIncludeHisBean.DataBean> filterList = new ArrayList<>();
                                for (SelectClassIncludeHisBean.DataBean dataBean : rawList) {
                                    // Keeps entries whose shieldClass is "0". For example, values
                                    // "0", "1", "0" leave two rows, and an all-"1" reply leaves
                                    // none and shows the panel.
                                    if ("0".equals(dataBean.getShieldClass())) {
                                        filterList.add(dataBean);
                                    }
                                }
                                adapter.setItems(filterList);
                                if (filterList.isEmpty()) {
                                    llFragmentAddClassShieldNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if ("91".equals(result.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private ListClassEntity createClassQuery(){
        ListClassEntity listClassEntity=new ListClassEntity();
        listClassEntity.setSearchText("");
        return listClassEntity;
    }

}
