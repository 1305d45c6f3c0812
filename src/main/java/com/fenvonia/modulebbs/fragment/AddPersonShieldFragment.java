/*
 * Shows the members of one class, with that class's picture, name and code as a header.
 * onCreateView reads four string arguments, loads the header image through Glide, sets up the list
 * and the spinner, and requests the members for the stored classId with an empty search text;
 * pull-to-refresh repeats that request. Replies arrive on the main thread and either replace the
 * adapter data or reveal the no-data panel. Like the class list, this fragment needs a
 * BaseActivity host whose compositeSubscription keeps each request's subscription.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.fenvonia.modulebbs.adapter.AddPersonShieldAdapter;
import com.fenvonia.modulebbs.bean.SelectClassMemberForBbsBean;
import com.fenvonia.modulebbs.entity.SelectClassMemberForBbsEntity;

import androidx.fragment.app.Fragment;

import com.fenvonia.modulebbs.constant.BBSService;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;
import rx.Subscriber;
import rx.Subscription;

import java.util.ArrayList;

public class AddPersonShieldFragment extends Fragment {

    @BindView(R.id.iv_class)
    ImageView ivClass;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_class_id)
    TextView tvClassId;
    @BindView(R.id.rv_add_individual_shield)
    RecyclerView rvAddIndividualShield;
    @BindView(R.id.srl_add_individual_shield)
    SwipeRefreshLayout srlAddIndividualShield;
    @BindView(R.id.ll_fragment_add_individual_shield_no_data)
    LinearLayout llFragmentAddIndividualShieldNoData;

    private AddPersonShieldAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Read from the "classImageId" argument and used as the base of the header image URL.
     */
    private String classImageUrl;
    private String className;
    private String classCode;
    private String classId;
    private boolean loading;
    private BBSService service;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_add_individual_shield,container,false);
        ButterKnife.bind(this,view);
        // Arguments must be set before the view is created, as AddClassShieldFragment does;
        // without them getArguments() returns null and these reads throw.
        classImageUrl = getArguments().getString("classImageId");
        className = getArguments().getString("className");
        classCode = getArguments().getString("classCode");
        classId = getArguments().getString("classId");
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_class_image).centerCrop();
        // Appends a resize query asking for width 348 to the image URL. The default class image
        // shows while the image loads, and the result is center-cropped into ivClass.
        Glide.with(LCApplication.getContext())
                .load(classImageUrl + "?x-oss-process=image/resize,w_348")
                .apply(options)
                .into(ivClass);
        tvClassName.setText(className);
        tvClassId.setText(classCode);
        srlAddIndividualShield.setColorSchemeResources(R.color.colorAccent);
        srlAddIndividualShield.setProgressViewOffset(false,0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24,getResources().getDisplayMetrics()));
        srlAddIndividualShield.setRefreshing(true);
        layoutManager=new LinearLayoutManager(getActivity());
        adapter=new AddPersonShieldAdapter(getActivity());
        rvAddIndividualShield.setLayoutManager(layoutManager);
        rvAddIndividualShield.setAdapter(adapter);
        service= HttpMethod.getInstance(LCApplication.getContext()).create(BBSService.class);
        // Both calls here pass false, so each load replaces the list rather than appending a page.
        loadMembers(false,createMemberQuery());
        srlAddIndividualShield.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The posted runnable turns the spinner back on and rebuilds the query
                        // from the stored classId.
                        srlAddIndividualShield.setRefreshing(true);
                        loadMembers(false,createMemberQuery());
                    }
                });
            }
        });
        return view;
    }

    /**
     * isAppending sets how a successful reply is applied. True adds the rows after the current
     * ones and, on an empty page, shows the no-more-data snackbar; false replaces all rows and, on
     * an empty list, shows the no-data panel.
     */
    private void loadMembers(final  boolean isAppending, SelectClassMemberForBbsEntity createMemberQuery) {
        loading = true;
        Subscription subscription = service.selectClassMemberForBbs(createMemberQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber< SelectClassMemberForBbsBean >() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure stops the spinner, shows the no-data panel over whatever rows
                        // remain, and reports the error in a snackbar on the list.
                        loading = false;
                        srlAddIndividualShield.setRefreshing(loading);
                        llFragmentAddIndividualShieldNoData.setVisibility(View.VISIBLE);
                        ThrowableUtil.showSnackBar(e, rvAddIndividualShield);
                    }

                    @Override
                    public void onNext(SelectClassMemberForBbsBean result) {
                        loading = false;
                        srlAddIndividualShield.setRefreshing(loading);
                        if ("00".equals(result.getResultCd())) {
                            // On "00" the panel is hidden first. For example, a reply with zero
                            // members and isAppending false shows it again, and a null member list
                            // clears the adapter and shows it whatever isAppending is.
                            llFragmentAddIndividualShieldNoData.setVisibility(View.GONE);
                            if (result.getClassMemberInfo() == null) {
                                adapter.setData(new ArrayList<>());
                                llFragmentAddIndividualShieldNoData.setVisibility(View.VISIBLE);
                            } else if (isAppending) {
                                adapter.appendData(result.getClassMemberInfo());
                                if (result.getClassMemberInfo().isEmpty()) {
                                    showNoMoreData();
                                }
                            } else {
                                adapter.setData(result.getClassMemberInfo());
                                if (result.getClassMemberInfo().isEmpty()) {
                                    llFragmentAddIndividualShieldNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if ("91".equals(result.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);

    }

    /**
     * The snackbar text says there is no more data, and colorAccent is passed to SnackBarUtil with
     * it.
     */
    private void showNoMoreData() {
        SnackBarUtil.show(srlAddIndividualShield, "没有更多数据了", R.color.colorAccent);
    }

    /**
     * Reads the classId field, so the query has a null class id if this runs before onCreateView
     * has read the arguments.
     */
    private SelectClassMemberForBbsEntity createMemberQuery() {
        SelectClassMemberForBbsEntity selectClassMemberForBbsEntity=new SelectClassMemberForBbsEntity();
        selectClassMemberForBbsEntity.setSearchText("");
        selectClassMemberForBbsEntity.setClassId(classId);
        return selectClassMemberForBbsEntity;
    }
}
