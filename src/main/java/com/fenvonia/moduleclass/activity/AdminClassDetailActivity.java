/*
 * Lists the student members of one class, 20 per page, in a RecyclerView under a swipe-to-refresh
 * layout, and shows the admin name and total member count above the list. onCreate reads classId
 * and adminId from the intent, starts the first page load and the admin-name load, and then wires
 * the refresh and scroll listeners. A refresh builds a page-1 request through buildMemberEntity,
 * while scrolling to the end calls loadNextPage, and both paths end in loadMembers. These paths
 * and the response callbacks share the loading flag and the string pageNo, and the callbacks run
 * on the main thread.
 */
package com.fenvonia.moduleclass.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.adapter.AdminClassDetailAdapter;
import com.fenvonia.moduleclass.bean.ListAdminBean;
import com.fenvonia.moduleclass.bean.ListClassMemberBean;
import com.fenvonia.moduleclass.entity.ListAdminEntity;
import com.fenvonia.moduleclass.entity.ListClassMemberEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.fenvonia.moduleclass.constant.ClassService;

public class AdminClassDetailActivity extends BaseActivity {

    @BindView(R.id.tb_admin_class_detail)
    Toolbar tbAdminClassDetail;
    @BindView(R.id.rv_admin_class_detail)
    RecyclerView rvAdminClassDetail;
    @BindView(R.id.srl_admin_class_detail)
    SwipeRefreshLayout srlAdminClassDetail;
    @BindView(R.id.tv_street)
    TextView tvStreet;
    @BindView(R.id.tv_member_count)
    TextView tvMemberCount;
    private LinearLayoutManager layoutManager;
    private AdminClassDetailAdapter adapter;
    private ClassService api;
    /**
     * 当前页码
     */
    private String pageNo = "1";
    /**
     * 当前是否正在拉取学生信息
     */
    private boolean loading;
    /**
     * Both ids go into every member request, and adminId also drives the admin-name lookup.
     */
    private String classId;
    private String adminId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_class_detail);

        // 获取班级id
        classId = getIntent().getStringExtra("classId");
        // 获取机构: the class's adminId, as the class list passes it on
        adminId = getIntent().getStringExtra("adminId");
        // 获取API
        api = HttpMethod.getInstance(this)
                .create(ClassService.class);
        // init视图
        ButterKnife.bind(this);
        // 设置Toolbar
        tbAdminClassDetail.setTitle("人员");
        // getSupportActionBar returns the toolbar only after this call; the toolbar field itself
        // is usable only after ButterKnife.bind above.
        setSupportActionBar(tbAdminClassDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 设置adapter的数据源
        adapter = new AdminClassDetailAdapter(this);
        // The adapter exists before loadMembers runs below, because loadMembers calls
        // adapter.setFootVisible straight away.
        layoutManager = new LinearLayoutManager(this);

        // set up recycler view and the swipe fresh view
        rvAdminClassDetail.setAdapter(adapter);
        rvAdminClassDetail.setLayoutManager(layoutManager);
        srlAdminClassDetail.setColorSchemeResources(R.color.colorPrimary);
        // Sets the refresh spinner to end 24 dp from the top, converted to pixels for this
        // screen's density.
        srlAdminClassDetail.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner shows before the first request, and loadMembers turns it off in both onNext
        // and onError.
        srlAdminClassDetail.setRefreshing(true);
        // 获取数据
        loadMembers(false, buildMemberEntity());


        // listAdmin takes a list of ids; here the list holds only adminId, and the first admin in
        // the response is used.
        ListAdminEntity listAdminEntity = new ListAdminEntity();
        List<String> idList = new ArrayList<>();
        idList.add(adminId);
        listAdminEntity.setIdList(idList);
        loadAdminName(listAdminEntity);


        // 监听
        srlAdminClassDetail.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Posting runs the reload on a later pass of the main loop.
                        // buildMemberEntity resets pageNo to 1, so paging starts over after a
                        // refresh.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // refresh member list
                                loadMembers(false, buildMemberEntity());
                            }
                        });
                    }
                }
        );

        // 监听
        rvAdminClassDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 向下滚动
                if (dy > 0) {
                    // 不是正在加载
                    if (!loading) {
                        // 列表是否已经到底
                        int lastVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        int totalItemCount = layoutManager.getItemCount();
                        // lastVisibleItem holds findFirstVisibleItemPosition. The end counts as
                        // reached when it plus the visible child count covers every item; for
                        // example, first 12 plus 8 children against 20 items gives 20 >= 20, so
                        // the next page loads.
                        if (layoutManager.getChildCount() + lastVisibleItem
                                >= totalItemCount) {
                            // Setting loading before posting stops later scroll events from
                            // queueing more loads while this one waits.
                            loading = true;
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    // With no connection, loading is reset here so a later scroll
                                    // can try again, since no request callback would clear it.
                                    if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())){
                                        loadNextPage();
                                    }else{
                                        loading = false;
                                        ToastUtil.showShortToast("哎呀！网络出了点问题");
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });


    }


    /**
     * 构建请求学生列表的实体
     */
    private ListClassMemberEntity buildMemberEntity() {
        // Resets the shared pageNo to 1, so every caller that starts from this entity also
        // restarts paging.
        pageNo = "1";
        ListClassMemberEntity entity = new ListClassMemberEntity();
        entity.setAdminId(adminId);
        entity.setClassId(classId);
        entity.setMemberRole(ListClassMemberEntity.STUDENT);
        entity.setPageSize("20");
        entity.setCurPageNo(pageNo);
        return entity;
    }

    /**
     * Only a "00" result changes tvStreet, and only when the first admin in the list has a
     * non-null name; errors and other codes leave the text as it was.
     */
    private void loadAdminName(ListAdminEntity entity){
        Subscription subscription = api.listAdmin(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAdminBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListAdminBean listAdminBean) {
                        if ("00".equals(listAdminBean.getResultCd())){
                            String adminName = listAdminBean.getAdminList().get(0).getName();
                            if (adminName != null){
                                tvStreet.setText(adminName);
                            }
                        }
                    }
                });
        // Kept in the base class's compositeSubscription along with the member requests.
        compositeSubscription.add(subscription);
    }


    /**
     * 设置班级成员列表
     *
     * @param isAppend 列表追加 OR 替换
     */
    private void loadMembers(final boolean isAppend, ListClassMemberEntity entity) {
        // Marks a load in progress and shows the adapter footer before the request goes out; both
        // callbacks below clear the flag and hide the footer.
        loading = true;
        adapter.setFootVisible(true);
        Subscription subscription = api.listClassMember(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListClassMemberBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        if (isAppend) {
                            // A failed append steps back the increment from loadNextPage, never
                            // below 1; for example "3" becomes "2", so the same page is requested
                            // next time.
                            pageNo = String.valueOf(Math.max(1, Integer.valueOf(pageNo) - 1));
                        }
                        srlAdminClassDetail.setRefreshing(loading);
                        adapter.setFootVisible(loading);
                    }

                    @Override
                    public void onNext(ListClassMemberBean bean) {
                        // loading is cleared before the result code is checked, so any response,
                        // whatever its code, allows the next scroll load.
                        loading = false;
                        srlAdminClassDetail.setRefreshing(loading);
                        adapter.setFootVisible(loading);
                        if ("00".equals(bean.getResultCd())) {
                            // 总人数
                            String count = bean.getCount();
                            // Only a non-null count replaces the member-count text.
                            if (count != null){
                                tvMemberCount.setText("："+count+"人");
                            }
                            // 成员列表为空
                            if (bean.getClassMemberList() == null) {
                                // A null member list replaces the adapter items with an empty
                                // list, whether or not isAppend is set.
                                adapter.setItems(new ArrayList<ListClassMemberBean.ClassMemberListBean>());
                            } else if (isAppend) {
                                adapter.appendItems(bean.getClassMemberList());
                                // An empty page on append brings up the no-more-data snackbar, and
                                // the rows already shown stay.
                                if (bean.getClassMemberList().isEmpty()) {
                                    showNoMoreToast();
                                }
                            } else {
                                adapter.setItems(bean.getClassMemberList());
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            // token 过期,执行重新登录操作
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }


    /**
     * 加载下一页班级成员
     *
     */
    private void loadNextPage() {
        // pageNo is bumped before the request, and onError in loadMembers steps it back if the
        // append fails; for example "1" becomes "2" on the first scroll load.
        pageNo = String.valueOf(Integer.valueOf(pageNo)+1);
        // The entity is built field by field instead of through buildMemberEntity, which would
        // reset pageNo to 1.
        ListClassMemberEntity entity = new ListClassMemberEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setMemberRole(ListClassMemberEntity.STUDENT);
        entity.setClassId(classId);
        entity.setAdminId(adminId);

        loadMembers(true, entity);
    }


    /**
     * 显示没有更多数据提示
     */
    private void showNoMoreToast() {
        // The snackbar is attached to the refresh layout and uses the primary colour resource.
        SnackBarUtil.show(srlAdminClassDetail, "没有更多数据了", R.color.colorPrimary);
    }



}
