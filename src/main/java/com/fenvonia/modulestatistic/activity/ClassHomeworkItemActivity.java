/*
 * Lists per-question results for one assessment of one class and opens a detail screen for a
 * tapped question. onCreate reads classId, examId and examName from the Intent, binds views, and
 * installs a click listener. The listener passes those three values plus the holder's itemId to
 * HomeworkItemInfoActivity. loadItemResults then sends a request built from classId and examId and
 * hands a "00" reply to ClassHomeworkItemAdapter.
 */
package com.fenvonia.modulestatistic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.adapter.ClassHomeworkItemAdapter;
import com.fenvonia.modulestatistic.bean.ListOfScmxExamItemResultBean;
import com.fenvonia.modulestatistic.entity.ListOfScmxExamItemResultEntity;

import app.recycler.RecyclerLongClickListener;

import rx.schedulers.Schedulers;

import com.fenvonia.modulestatistic.constant.StatisticService;


import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import com.gyf.immersionbar.ImmersionBar;

public class ClassHomeworkItemActivity extends BaseActivity {
    @BindView(R.id.tb_class_homework)
    Toolbar tbClassHomework;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.v_divider_1)
    View vDivider1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.head)
    ConstraintLayout head;
    @BindView(R.id.rv_class_homework)
    RecyclerView rvClassHomework;
    /**
     * examName is not used on this screen and is only forwarded in the click Intent; classId and
     * examId feed both the request and that Intent.
     */
    private String classId, examId, examName;
    private ClassHomeworkItemAdapter classHomeworkItemAdapter;
    private StatisticService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = HttpMethod.getInstance(this).create(StatisticService.class);
        classId = getIntent().getStringExtra("classId");
        examId = getIntent().getStringExtra("examId");
        examName = getIntent().getStringExtra("examName");
        setContentView(R.layout.activity_class_homework_item);
        ButterKnife.bind( this);
        tbClassHomework.setTitle("题目列表");
        setSupportActionBar(tbClassHomework);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();


        classHomeworkItemAdapter = new ClassHomeworkItemAdapter( this);
        rvClassHomework.setLayoutManager(new LinearLayoutManager( this));
        rvClassHomework.setAdapter(classHomeworkItemAdapter);
        // Draws a line between consecutive rows of the vertical list.
        rvClassHomework.addItemDecoration(new DividerItemDecoration( this, DividerItemDecoration.VERTICAL));
        rvClassHomework.addOnItemTouchListener(new RecyclerLongClickListener(rvClassHomework) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The cast holds because ClassHomeworkItemAdapter is the only adapter set on this
                // list.
                ClassHomeworkItemAdapter.ClassHomeworkItemViewHolder holder = (ClassHomeworkItemAdapter.ClassHomeworkItemViewHolder) vh;
                Intent intent = new Intent(ClassHomeworkItemActivity.this, HomeworkItemInfoActivity.class);
                intent.putExtra("classId", classId);
                intent.putExtra("examId", examId);
                intent.putExtra("examName", examName);
                // itemId is the only value taken from the tapped row; the others come from this
                // screen's own Intent extras.
                intent.putExtra("itemId", holder.itemId);
                startActivity(intent);
            }
        });
        // Loads once, after the click listener is attached.
        loadItemResults(createItemEntity());
    }

    private ListOfScmxExamItemResultEntity createItemEntity() {
        ListOfScmxExamItemResultEntity entity = new ListOfScmxExamItemResultEntity();
        // Both ids come straight from Intent extras, so a missing extra reaches the request as
        // null.
        entity.setClassId(classId);
        entity.setExamId(examId);
        return entity;
    }

    private void loadItemResults(ListOfScmxExamItemResultEntity entity) {
        Subscription subscription = apiService.listOfScmxExamItemResult(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListOfScmxExamItemResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure shows a short toast and leaves the list as it was; nothing is logged.
                Toast.makeText(ClassHomeworkItemActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ListOfScmxExamItemResultBean listOfScmxExamItemResultBean) {
                // Any other result code leaves the list unchanged and shows no message.
                if ("00".equals(listOfScmxExamItemResultBean.getResultCd()))
                    classHomeworkItemAdapter.setData(listOfScmxExamItemResultBean.getExamItemResultVo());
            }
        });
        // Registers the request with the base class's compositeSubscription.
        compositeSubscription.add(subscription);
    }
}
