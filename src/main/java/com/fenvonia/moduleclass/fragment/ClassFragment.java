/*
 * Shows the user's classes in a swipe-to-refresh list and opens a class's detail screen on tap.
 * onCreateView binds the views, picks a two-column grid on tablets or a single column elsewhere,
 * creates the HTTP service and then starts the first load. Each load, whether first or pulled,
 * runs listClass on an IO thread and delivers the result on the main thread. The result code
 * decides whether the list is replaced, the empty-state view is shown, or a re-login starts. The
 * request subscription is added to the host BaseActivity's composite subscription, so the fragment
 * must be attached to a BaseActivity.
 */
package com.fenvonia.moduleclass.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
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
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.moduleclass.adapter.ClassAdapter;
import com.fenvonia.modulestatistic.bean.ClassBean;
import com.fenvonia.moduleclass.entity.ListClassEntity;

import com.fenvonia.moduleclass.constant.ClassService;


import java.util.ArrayList;


import app.recycler.RecyclerLongClickListener;


import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 班级列表页班级Fragment
 */
public class ClassFragment extends Fragment {
    @BindView(R.id.rv_fragment_class)
    RecyclerView rvFragmentClass;
    @BindView(R.id.ll_fragment_class_no_data)
    LinearLayout llFragmentClassNoData;
    @BindView(R.id.srl_fragment_class)
    SwipeRefreshLayout srlFragmentClass;


    /**
     * Set true when a request starts and false on either outcome; the value is also pushed to the
     * refresh spinner.
     */
    private boolean refreshing;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    ClassAdapter classAdapter;
    /**
     * Created in onCreateView before the first loadClasses call, which depends on it being
     * non-null.
     */
    ClassService httpService;


    //加载最新的班级信息
    private void loadClasses(ListClassEntity entity) {

        refreshing = true;

        // The network call runs on the IO scheduler, and results come back on the main thread
        // because they touch views.
        Subscription subscription = httpService
                .listClass(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClassBean>() {

                       @Override
                       public void onCompleted() {
                       }

                       @Override
                       public void onError(Throwable e) {
                           // On any failure the spinner stops and the empty-state view shows,
                           // while the adapter keeps whatever items it already had.
                           refreshing = false;
                           srlFragmentClass.setRefreshing(refreshing);
                           llFragmentClassNoData.setVisibility(View.VISIBLE);

                       }

                       @Override
                       public void onNext(ClassBean classBean) {

                           refreshing = false;
                           srlFragmentClass.setRefreshing(refreshing);

                           // Code "00" is success: the empty-state view is hidden first and then
                           // shown again if the data is null or an empty list.
                           if ("00".equals(classBean.getResultCd())) {
                               llFragmentClassNoData.setVisibility(View.GONE);
                               if (classBean.getData() == null) {
                                   // A null payload becomes an empty list, so the adapter never
                                   // receives null.
                                   classAdapter.setItems(new ArrayList<>());
                                   llFragmentClassNoData.setVisibility(View.VISIBLE);
                               } else {
                                   classAdapter.setItems(classBean.getData());
                                   if (classBean.getData().isEmpty()) {
                                       llFragmentClassNoData.setVisibility(View.VISIBLE);
                                   }
                               }
                           } else if ("91".equals(classBean.getResultCd())) {
                               ReLoginUtils.reLogin();
                           }
                       }
                   }

                );
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);


    }

    /**
     * 创建班级查询数据体
     */
    private ListClassEntity buildListEntity() {

        // The only field set is an empty search text; nothing else narrows the query.
        ListClassEntity listClassEntity = new ListClassEntity();

        listClassEntity.setSearchText("");

        return listClassEntity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_class, container, false);

        ButterKnife.bind(this, view);

        //设置刷新图标颜色
        srlFragmentClass.setColorSchemeResources(R.color.toolbar_background);
        // Moves the spinner's end position 24dp down from the top, converted to pixels for this
        // screen's density.
        srlFragmentClass.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics()));
        // The spinner shows before the first request finishes, and loadClasses' callbacks turn it
        // off.
        srlFragmentClass.setRefreshing(true);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // Two columns, used only when SizeUtil reports a tablet.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        classAdapter = new ClassAdapter<>(getActivity());

        if (SizeUtil.isTabletDevice()) {
            rvFragmentClass.setLayoutManager(gridLayoutManager);
        } else {
            rvFragmentClass.setLayoutManager(linearLayoutManager);
        }
        rvFragmentClass.setAdapter(classAdapter);

        httpService = HttpMethod
                .getInstance(LCApplication.getContext())
                .create(ClassService.class);

        //请求班级列表数据
        loadClasses(buildListEntity());

        //刷新监听
        srlFragmentClass.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted to the Handler of the thread that called onRefresh, so it
                // runs after the current callback returns; that handler then turns the spinner on
                // explicitly.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlFragmentClass.setRefreshing(true);
                        loadClasses(buildListEntity());
                    }
                });
            }
        });

        //列表项的点击事件

        rvFragmentClass.addOnItemTouchListener(new RecyclerLongClickListener(rvFragmentClass) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {

                // Taps on holders of other types are ignored.
                if (viewHolder instanceof ClassAdapter.ClassViewHolder) {

                    ClassAdapter.ClassViewHolder vh = (ClassAdapter.ClassViewHolder) viewHolder;

                    // Only when the holder's adminId equals "198" is the adminId extra added;
                    // otherwise the detail screen receives only classId and the "class" source
                    // marker.
                    if (vh.adminId != null && "198".equals(vh.adminId)) {

                        Intent intent =
                                new Intent(ClassFragment.this.getActivity(), ClassDetailActivity.class);
                        intent.putExtra("classId", vh.classId);
                        intent.putExtra("adminId", vh.adminId);
                        intent.putExtra("from", "class");
                        startActivity(intent);

                    } else {

                        Intent intent =
                                new Intent(ClassFragment.this.getActivity(), ClassDetailActivity.class);
                        intent.putExtra("classId", vh.classId);
                        intent.putExtra("from", "class");
                        startActivity(intent);

                    }
                }
            }

            // Long presses are received but do nothing.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {


            }
        });

        return view;
    }


}
