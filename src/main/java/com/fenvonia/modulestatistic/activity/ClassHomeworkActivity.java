/*
 * Lists the assessments of one class and sends a tapped row to one of two follow-up screens.
 * onCreate reads "classId" and "from" from the Intent, binds views, and starts loadHomework with a
 * request holding the class id. The reply fills ClassHomeworkAdapter; a failure or an empty list
 * reveals a no-data layout instead. The row click listener reads the tapped holder's examId and
 * examName and opens ClassHomeworkItemActivity when from is "homeworkRate", or
 * ClassHomeworkStatusActivity when it is "homeworkStatus".
 */
package com.fenvonia.modulestatistic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.adapter.ClassHomeworkAdapter;
import com.fenvonia.modulestatistic.bean.ListScmxExamBean;
import com.fenvonia.modulestatistic.entity.ListScmxExamEntity;

import app.recycler.RecyclerLongClickListener;

import rx.schedulers.Schedulers;

import com.fenvonia.modulestatistic.constant.StatisticService;


import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import com.gyf.immersionbar.ImmersionBar;

public class ClassHomeworkActivity extends BaseActivity {

    @BindView(R.id.tb_class_homework)
    Toolbar tbClassHomework;
    @BindView(R.id.rv_class_homework)
    RecyclerView rvClassHomework;
    /**
     * Shown on a network error, on a non-"00" result code, and on a null or empty exam list;
     * nothing here hides it again.
     */
    @BindView(R.id.ll_fragment_course_no_data)
    LinearLayout llFragmentCourseNoData;
    private ClassHomeworkAdapter classHomeworkAdapter;
    /**
     * classId is forwarded to both follow-up screens; from chooses which screen a click opens.
     */
    private String classId,from;
    private StatisticService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = HttpMethod.getInstance(this).create(StatisticService.class);
        classId = getIntent().getStringExtra("classId");
        from = getIntent().getStringExtra("from");
        setContentView(R.layout.activity_class_homework);
        ButterKnife.bind( this);
        tbClassHomework.setTitle("考核列表");
        setSupportActionBar(tbClassHomework);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();

        classHomeworkAdapter = new ClassHomeworkAdapter( this);
        rvClassHomework.setLayoutManager(new LinearLayoutManager( this));
        rvClassHomework.setAdapter(classHomeworkAdapter);
        // The request is asynchronous, so the touch listener attached after this line is still in
        // place before any data can arrive.
        loadHomework(createListEntity());
        rvClassHomework.addOnItemTouchListener(new RecyclerLongClickListener(rvClassHomework) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The cast holds because ClassHomeworkAdapter is the only adapter set on this
                // list.
                ClassHomeworkAdapter.ClassHomeworkViewHolder holder = (ClassHomeworkAdapter.ClassHomeworkViewHolder) vh;
                // from must be non-null, because a switch on a null String throws
                // NullPointerException; any value other than the two cases leaves a tap with no
                // effect.
                switch (from) {
                    case "homeworkRate":
                        // The item screen gets examName as well as examId; the status screen below
                        // gets only examId and classId.
                        Intent rateIntent = new Intent(ClassHomeworkActivity.this, ClassHomeworkItemActivity.class);
                        rateIntent.putExtra("examId", holder.examId);
                        rateIntent.putExtra("examName", holder.examName);
                        rateIntent.putExtra("classId", classId);
                        startActivity(rateIntent);
                        break;
                    case "homeworkStatus":
                        Intent statusIntent = new Intent(ClassHomeworkActivity.this, ClassHomeworkStatusActivity.class);
                        statusIntent.putExtra("examId", holder.examId);
                        statusIntent.putExtra("classId", classId);
                        startActivity(statusIntent);
                        break;
                }
            }
        });
    }

    private void loadHomework(ListScmxExamEntity entity) {
        Subscription subscription = apiService.listScmxExam(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListScmxExamBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error is neither logged nor shown as a toast; the no-data layout is the only
                // sign of failure.
                llFragmentCourseNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(ListScmxExamBean listScmxExamBean) {
                if ("00".equals(listScmxExamBean.getResultCd())) {
                    // For example, a "00" reply with an empty list shows the no-data layout and
                    // does not call setData, so the adapter keeps whatever it held.
                    if (listScmxExamBean.getExamVoList() != null && !listScmxExamBean.getExamVoList().isEmpty()) {
                        classHomeworkAdapter.setData(listScmxExamBean.getExamVoList());
                    } else {
                        llFragmentCourseNoData.setVisibility(View.VISIBLE);
                    }

                } else {
                    llFragmentCourseNoData.setVisibility(View.VISIBLE);
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    private ListScmxExamEntity createListEntity() {
        // Only the class id is set on the request.
        ListScmxExamEntity listScmxExamEntity = new ListScmxExamEntity();
        listScmxExamEntity.setClassId(classId);
        return listScmxExamEntity;
    }
}
