/*
 * Shows the learning classes for a fixed class admin in a cover-flow list. onCreateView binds the
 * views, creates the HTTP service and adapter, and then starts the request, so the service and
 * adapter exist before any response arrives. The request runs on an IO thread and its result is
 * handled on the main thread. A successful result fills the adapter or hides the list when there
 * are no classes, and one other result code sends the user to log in again. The subscription is
 * kept by the host activity, not by the fragment.
 */
package com.fenvonia.modulecourse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.modulecourse.adapter.CourseClassAdapter;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.ListClassForLearningBean;
import com.fenvonia.modulecourse.constant.CourseService;
import com.fenvonia.modulecourse.entity.ListClassForLearningEntity;

import recycler.coverflow.RecyclerCoverFlow;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers this fragment under the route path so it can be looked up by that path instead of by
 * class.
 */
@Route(path = "/course/CurriculumFragment")
public class CurriculumFragment extends Fragment {
    private CourseService learningService;
    private CourseClassAdapter classAdapter;
    Unbinder unbinder;

    @BindView(R.id.rcf_class)
    RecyclerCoverFlow rcfClass;
    @BindView(R.id.viewPager_class)
    ViewPager viewPagerClass;


    /**
     * Builds the query for one fixed class admin id; no other field of the entity is set here.
     */
    private ListClassForLearningEntity buildClassQuery() {
        ListClassForLearningEntity entity = new ListClassForLearningEntity();
        entity.setClassAdminId("518");
        return entity;
    }

    /**
     * learningService must already be created, as onCreateView does before calling this. The host
     * activity must be a BaseActivity, or the cast when storing the subscription throws
     * ClassCastException.
     */
    private void loadClasses(ListClassForLearningEntity entity) {
        Subscription subscription = learningService.listClassForLearning(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListClassForLearningBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListClassForLearningBean classListBean) {
                        // Only result code "00" changes the list; any code other than "00" or "91"
                        // is ignored.
                        if ("00".equals(classListBean.getResultCd())) {
                            // A null or empty class list hides the cover flow rather than leaving
                            // an empty adapter on screen.
                            if (classListBean.getClassVoList() == null || classListBean.getClassVoList().isEmpty()) {
                                // rcfClass becomes null once onDestroyView unbinds, so a response
                                // that arrives after the view is gone returns here.
                                if (rcfClass == null) {
                                    return;
                                }
                                rcfClass.setVisibility(View.GONE);
                            } else {
                                classAdapter.setData(classListBean.getClassVoList());
                            }
                        } else if ("91".equals(classListBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });

        ((BaseActivity)getActivity()).compositeSubscription.add(subscription);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_curriculum,container,false);
        // Binding must come before any use of rcfClass, which is null until then.
        unbinder = ButterKnife.bind(this,view);
		learningService = HttpMethod.getInstance(LCApplication.getContext()).create(CourseService.class);
        classAdapter = new CourseClassAdapter(getActivity());
        // The adapter is attached before the request starts, so setData in onNext updates the
        // adapter the list already shows.
        rcfClass.setAdapter(classAdapter);
		loadClasses(buildClassQuery());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rcfClass and viewPagerClass, which is what lets onNext detect that the view is
        // gone.
        unbinder.unbind();
    }
}
