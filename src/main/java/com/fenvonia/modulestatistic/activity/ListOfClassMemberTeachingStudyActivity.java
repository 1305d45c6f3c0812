/*
 * Lists the members of one class with their course study figures and lets the user re-sort the
 * list or open a member. onCreate reads the class id, binds views and loads the list once in the
 * default order. The header views tv_2, tv_3 and tv_4 each choose a sort field, flip that field's
 * own direction and reload through createRequestEntity and loadList. The fields order and sort
 * hold the current request, while three per-field state strings remember each column's last
 * direction. Tapping a row opens MemberUnfinishedTeachingActivity for that member.
 */
package com.fenvonia.modulestatistic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulestatistic.adapter.ListOfClassMemberTeachingStudyAdapter;
import com.fenvonia.modulestatistic.bean.ListOfClassMemberTeachingStudyBean;
import com.fenvonia.modulestatistic.entity.ListOfClassMemberTeachingStudyEntity;

import app.recycler.RecyclerLongClickListener;

import com.fenvonia.modulestatistic.R;

import com.fenvonia.modulestatistic.constant.StatisticService;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

/**
 * 班级课程学习统计统计列表
 *
 * */
public class ListOfClassMemberTeachingStudyActivity extends BaseActivity {


    @BindView(R.id.tb_class_member_record)
    Toolbar tbClassMemberRecord;
    @BindView(R.id.rv_class_member_record)
    RecyclerView rvClassMemberRecord;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.v_divider_1)
    View vDivider1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.v_divider_2)
    View vDivider2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.v_divider_3)
    View vDivider3;
    @BindView(R.id.tv_4)
    TextView tv4;

    private ListOfClassMemberTeachingStudyAdapter memberAdapter;

    private StatisticService teachingApi;
    private String classId;
    /**
     * 按课程完成次数排序
     * 安课程学习时长排序
     * 按学习进度排序
     */
    private String order = "teachFinishedCount";
    /**
     * Each column keeps its own last direction, so returning to a column flips from where that
     * column stood, not from the current sort. The completion count starts at desc to match the
     * first load, so its first tap gives asc. The other two start at asc, so their first tap gives
     * desc.
     */
    private String teachFinishedSortState = "desc";
    private String learningTimeSortState = "asc";
    private String rateSortState = "asc";
    /**
     * 升序排序
     * 降序排序
     */
    private String sort = "desc";

    /**
     * A fresh request is built from the current class id, order and sort, so every reload reflects
     * the latest tap.
     */
    private ListOfClassMemberTeachingStudyEntity createRequestEntity() {
        ListOfClassMemberTeachingStudyEntity entity = new ListOfClassMemberTeachingStudyEntity();
        entity.setClassId(classId);
        entity.setOrder(order);
        entity.setSort(sort);

        return entity;
    }

    private void loadList(ListOfClassMemberTeachingStudyEntity entity) {
        Subscription subscription = teachingApi.getClassMemberStudyList(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListOfClassMemberTeachingStudyBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load only shows a toast, and the list keeps its previous rows.
                        Toast.makeText(ListOfClassMemberTeachingStudyActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListOfClassMemberTeachingStudyBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // A successful response replaces the rows and the total course count
                            // together. A result code other than 00 leaves the old list in place.
                            memberAdapter.setDataAndTotal(bean.getData(), bean.getTeachTotalCount());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        teachingApi = HttpMethod.getInstance(this).create(StatisticService.class);
        classId = getIntent().getStringExtra("classId");
        setContentView(R.layout.activity_list_of_class_member_teaching_study);
        ButterKnife.bind(this);

        tbClassMemberRecord.setTitle("课程学习统计");
        setSupportActionBar(tbClassMemberRecord);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();


        /***
         *
         * 列表
         *
         * */
        memberAdapter = new ListOfClassMemberTeachingStudyAdapter(this);
        rvClassMemberRecord.setLayoutManager(new LinearLayoutManager(this));
        rvClassMemberRecord.setAdapter(memberAdapter);
        rvClassMemberRecord.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The first load uses the defaults: completion count, descending.
        loadList(createRequestEntity());


        // Row taps are caught by a touch listener on the list, not by the adapter. Long presses do
        // nothing.
        rvClassMemberRecord.addOnItemTouchListener(new RecyclerLongClickListener(rvClassMemberRecord) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The type check skips any holder that is not a member row, so only member rows
                // open the detail screen.
                if (vh instanceof ListOfClassMemberTeachingStudyAdapter.ListOfClassMemberTeachingStudyViewHolder) {
                    ListOfClassMemberTeachingStudyAdapter.ListOfClassMemberTeachingStudyViewHolder holder = (ListOfClassMemberTeachingStudyAdapter.ListOfClassMemberTeachingStudyViewHolder) vh;
                    // The member's name and role id come from the tapped holder, and the class id
                    // from this screen. The intent is started from this activity, so it needs no
                    // new-task flag.
                    Intent intent = new Intent(LCApplication.getContext(), MemberUnfinishedTeachingActivity.class);
                    intent.putExtra("memberName", holder.memberName);
                    intent.putExtra("memberRoleId", holder.memberRoleId);
                    intent.putExtra("classId", classId);
                    startActivity(intent);
                }
            }
        });

    }

    @OnClick(R.id.tv_2)
    public void onTv2Clicked() {
        //按课程完成次数

        order = "teachFinishedCount";
        // Example: from the starting state desc, this tap sets asc, giving teachFinishedCount asc;
        // a second tap returns to desc. The default branch leaves sort as it was.
        switch (teachFinishedSortState) {
            case "asc":
                teachFinishedSortState = "desc";
                sort = "desc";
                break;
            case "desc":
                teachFinishedSortState = "asc";
                sort = "asc";
                break;
            default:
                break;
        }
        loadList(createRequestEntity());
    }

    @OnClick(R.id.tv_3)
    public void onTv3Clicked() {
        //按课程学习时长

        order = "learningTime";
        // After a tap on tv_2, switching here still uses learningTime's own state. From asc it
        // goes to desc, whatever the current sort is.
        switch (learningTimeSortState) {
            case "asc":
                learningTimeSortState = "desc";
                sort = "desc";
                break;
            case "desc":
                learningTimeSortState = "asc";
                sort = "asc";
                break;
            default:
                break;
        }
        loadList(createRequestEntity());
    }

    @OnClick(R.id.tv_4)
    public void onTv4Clicked() {
        //按学习进度

        order = "rate";
        // rate flips in the same way: the first tap gives desc, and later taps alternate.
        switch (rateSortState) {
            case "asc":
                rateSortState = "desc";
                sort = "desc";
                break;
            case "desc":
                rateSortState = "asc";
                sort = "asc";
                break;
            default:
                break;
        }
        loadList(createRequestEntity());
    }
}
