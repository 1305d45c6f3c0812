/*
 * Shows the details of one vote, using the "voteId" extra from the launching Intent. onCreate
 * binds the views, sets up the toolbar, the refresh spinner and two horizontal lists, then calls
 * loadVoteDetail. That request runs on the io scheduler and delivers on the main thread. On result
 * code "00" it fills the text views, gives the option list to the people adapter, starts
 * loadLinkLabels and draws the bar chart from the same list. Pulling to refresh repeats
 * loadVoteDetail. Both requests are added to the inherited compositeSubscription, and result code
 * "91" in either one calls ReLoginUtils.reLogin.
 */
package com.fenvonia.moduleclass.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.constant.ClassService;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleclass.adapter.ClassDetailVoteDetailPeopleAdapter;
import com.fenvonia.moduleclass.adapter.HomeworkDetailLabelAdapter;
import com.fenvonia.moduleclass.bean.SearchInfoLinkLabelEntity;
import com.fenvonia.moduleclass.bean.SelectSingleVoteEntity;
import com.fenvonia.moduleclass.bean.VoteOptionBaseEntity;
import com.fenvonia.moduleclass.entity.SearchInfoLinkLabelFormEntity;
import com.fenvonia.moduleclass.entity.SelectSingleVoteFormEntity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;


import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassDetailVoteDetailActivity extends BaseActivity {

    @BindView(R.id.tbClassDetailVoteDetail)
    Toolbar tbClassDetailVoteDetail;
    @BindView(R.id.tvClassDetailVoteDetailName)
    TextView tvClassDetailVoteDetailName;
    @BindView(R.id.tvClassDetailVoteDetailSender)
    TextView tvClassDetailVoteDetailSender;
    @BindView(R.id.tvClassDetailVoteDetailCreateTime)
    TextView tvClassDetailVoteDetailCreateTime;
    @BindView(R.id.tvClassDetailVoteDetailFinishTime)
    TextView tvClassDetailVoteDetailFinishTime;
    @BindView(R.id.tvClassDetailVoteDetailLabel)
    TextView tvClassDetailVoteDetailLabel;
    @BindView(R.id.rvClassDetailVoteDetailLabel)
    RecyclerView rvClassDetailVoteDetailLabel;
    @BindView(R.id.tvClassDetailVoteDetailPeople)
    TextView tvClassDetailVoteDetailPeople;
    @BindView(R.id.rvClassDetailVoteDetailPeople)
    RecyclerView rvClassDetailVoteDetailPeople;
    @BindView(R.id.tvClassDetailVoteDetailResultLabel)
    TextView tvClassDetailVoteDetailResultLabel;
    @BindView(R.id.tvClassDetailVoteDetailVoteCount)
    TextView tvClassDetailVoteDetailVoteCount;
    @BindView(R.id.tvClassDetailVoteDetailVoteRealCount)
    TextView tvClassDetailVoteDetailVoteRealCount;
    @BindView(R.id.tvClassDetailVoteDetailVoteNoCount)
    TextView tvClassDetailVoteDetailVoteNoCount;
    @BindView(R.id.tvClassDetailVoteDetailVoteAbstainCount)
    TextView tvClassDetailVoteDetailVoteAbstainCount;
    @BindView(R.id.tvClassDetailVoteDetailMyVote)
    TextView tvClassDetailVoteDetailMyVote;
    @BindView(R.id.bcClassDetailVoteDetail)
    BarChart bcClassDetailVoteDetail;
    @BindView(R.id.rvClassDetailVoteDetailComment)
    RelativeLayout rvClassDetailVoteDetailComment;
    @BindView(R.id.llClassDetailVoteDetailContent)
    LinearLayout llClassDetailVoteDetailContent;
    @BindView(R.id.srlClassDetailVoteDetail)
    SwipeRefreshLayout srlClassDetailVoteDetail;

    /**
     * Filled only by loadLinkLabels, and only when the label list has items, so an empty response
     * keeps whatever items the adapter already held.
     */
    private HomeworkDetailLabelAdapter labelAdapter;
    private LinearLayoutManager labelLayoutManager;
    /**
     * Receives the vote option list, not a list of voters, on each successful detail load.
     */
    private ClassDetailVoteDetailPeopleAdapter peopleAdapter;
    private LinearLayoutManager peopleLayoutManager;
    /**
     * Created in onCreate before the first load; both loaders call it, so it must be set before
     * either one runs.
     */
    private ClassService apiService;

    /**
     * Requests the labels linked to this vote, with object type "5" and the vote id as object id.
     * It is called from loadVoteDetail's success branch, so it runs once per successful detail
     * load, including every refresh.
     */
    private void loadLinkLabels(String voteId) {
        SearchInfoLinkLabelFormEntity formEntity = new SearchInfoLinkLabelFormEntity();
        formEntity.setObjectType("5");
        formEntity.setObjectId(voteId);
        Subscription subscription =apiService.searchInfoLinkLabel(formEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchInfoLinkLabelEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is shown in a snackbar anchored on the people list; the
                        // refresh spinner is not touched here, because loadVoteDetail has already
                        // stopped it before this request starts.
                        ThrowableUtil.showSnackBar(e, rvClassDetailVoteDetailPeople);
                    }

                    @Override
                    public void onNext(SearchInfoLinkLabelEntity dataEntity) {
                        // Labels are replaced only when the code is "00" and the list is non-null
                        // and non-empty; any other code except "91" leaves the list unchanged and
                        // shows no message.
                        if ("00".equals(dataEntity.getResultCd()) && dataEntity.getLinkLabelList() != null && !dataEntity.getLinkLabelList().isEmpty()) {
                            labelAdapter.setItems(dataEntity.getLinkLabelList());
                        }else if ("91".equals(dataEntity.getResultCd())){
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Fetches a single vote and renders it. Both onNext and onError stop the refresh spinner, so a
     * pull-to-refresh always ends, even when the request fails or returns a non-success code.
     */
    private void loadVoteDetail(String voteId) {
        SelectSingleVoteFormEntity formEntity = new SelectSingleVoteFormEntity();
        formEntity.setVoteId(voteId);
        Subscription subscription = apiService.selectSingleVote(formEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectSingleVoteEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        srlClassDetailVoteDetail.setRefreshing(false);
                        ThrowableUtil.showSnackBar(e, rvClassDetailVoteDetailPeople);
                    }

                    @Override
                    public void onNext(SelectSingleVoteEntity entity) {
                        srlClassDetailVoteDetail.setRefreshing(false);
                        // Only "00" fills the screen; "91" asks the user to log in again, and any
                        // other code keeps the previous content and shows no message.
                        if ("00".equals(entity.getResultCd())) {
                            tvClassDetailVoteDetailName.setText("投票名：" + entity.getVoteBase().getVoteTitle());
                            // Start and end times arrive as strings and are parsed with
                            // Long.parseLong before TimeUtil formats them, so a non-numeric value
                            // throws NumberFormatException inside onNext.
                            tvClassDetailVoteDetailCreateTime.setText("开始时间：" + TimeUtil.getShortTime(Long.parseLong(entity.getVoteBase().getVoteStartTime())));
                            tvClassDetailVoteDetailFinishTime.setText("结束时间：" + TimeUtil.getShortTime(Long.parseLong(entity.getVoteBase().getVoteEndTime())));
                            // Type "1" is shown as single choice and "2" as double choice; every
                            // other value, including an unknown one, is labelled as multiple
                            // choice.
                            switch (entity.getVoteBase().getVoteType()){
                                case "1":
                                    tvClassDetailVoteDetailSender.setText("投票类型：单选");
                                    break;
                                case "2":
                                    tvClassDetailVoteDetailSender.setText("投票类型：双选");
                                    break;
                                default:
                                    tvClassDetailVoteDetailSender.setText("投票类型：多选");
                                    break;
                            }
                            // Each count is the size of the matching list in the response
                            // (eligible, voted, not voted, abstained), so all four lists must be
                            // non-null here.
                            tvClassDetailVoteDetailVoteCount.setText("应投人数：" + entity.getCanVoteList().size());
                            tvClassDetailVoteDetailVoteRealCount.setText("实投人数：" + entity.getVoterList().size());
                            tvClassDetailVoteDetailVoteNoCount.setText("未投人数：" + entity.getNoVoterList().size());
                            tvClassDetailVoteDetailVoteAbstainCount.setText("弃权人数：" + entity.getGiveUpVoterList().size());
                            tvClassDetailVoteDetailMyVote.setText("我的投票：" + entity.getMyVote());
                            peopleAdapter.setItems(entity.getVoteOptionList());
                            // The label request reads the id from the Intent again rather than
                            // using the voteId parameter; both come from the same "voteId" extra.
                            loadLinkLabels(getIntent().getStringExtra("voteId"));
                            // Draws the chart from the same option list the people adapter just
                            // received; the chart is rebuilt on each successful load.
                            setupBarChart(entity.getVoteOptionList());

                        }else if ("91".equals(entity.getResultCd())){
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerViews() {
        // Both lists use horizontal LinearLayoutManagers. The adapters must exist before any load,
        // because the load callbacks call setItems on them.
        peopleAdapter = new ClassDetailVoteDetailPeopleAdapter();
        peopleLayoutManager = new LinearLayoutManager(this);
        peopleLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvClassDetailVoteDetailPeople.setAdapter(peopleAdapter);
        rvClassDetailVoteDetailPeople.setLayoutManager(peopleLayoutManager);
        labelAdapter = new HomeworkDetailLabelAdapter();
        labelLayoutManager = new LinearLayoutManager(this);
        labelLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvClassDetailVoteDetailLabel.setAdapter(labelAdapter);
        rvClassDetailVoteDetailLabel.setLayoutManager(labelLayoutManager);
    }

    /**
     * 根据每个投票选项的投票人数，绘制柱状图
     */
    private void setupBarChart(final List<VoteOptionBaseEntity> options) {
        final ArrayList<String> labels = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        int maxVoteCount = 0;

        //构建横坐标标签
        for (int i = 0; i < options.size(); i++) {
            labels.add(options.get(i).getOptionNo());
        }
        //构建柱状数据，并获取最大投票数
        for (int i = 0; i < options.size(); i++) {
            barEntries.add(new BarEntry(i, options.get(i).getOptionVoteCount()));
            // Keeps the largest vote count, starting from 0, which sets the y-axis range below.
            if (options.get(i).getOptionVoteCount() > maxVoteCount) {
                maxVoteCount = options.get(i).getOptionVoteCount();
            }
        }


        //设置x轴
        XAxis xAxis = bcClassDetailVoteDetail.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Rounding turns a float axis position back into a list index; for example, 1.0
                // gives the label at index 1.
                return labels.get(Math.round(value));
            }
        });
        //设置x轴标签数量
        xAxis.setLabelCount(labels.size());


        //设置y轴数据
        BarDataSet dataSet = new BarDataSet(barEntries, "选项");
        BarData barData = new BarData(dataSet);
        // Bars take their colors from the library's COLORFUL_COLORS palette in turn.
        dataSet.setColors(ColorTemplate.COLORFUL_COLORS);
        bcClassDetailVoteDetail.setData(barData);
        // Touch and scaling are both turned off, so the chart only displays values and does not
        // react to gestures.
        bcClassDetailVoteDetail.setTouchEnabled(false);
        bcClassDetailVoteDetail.setScaleEnabled(false);
        YAxis axisLeft = bcClassDetailVoteDetail.getAxisLeft();
        axisLeft.setTextColor(getResources().getColor(R.color.themeColor));
        axisLeft.setTextSize(5);
        axisLeft.setDrawZeroLine(true);
        axisLeft.setDrawTopYLabelEntry(true);
        axisLeft.setDrawLabels(true);
        axisLeft.setDrawGridLines(false);
        // The axis maximum and the top spacing are both set to ten times the largest count, so a
        // maximum of 7 ends the axis at 70. When every option has zero votes, the maximum becomes
        // 0.
        axisLeft.setAxisMaximum(maxVoteCount * 10);
        axisLeft.setSpaceTop(maxVoteCount * 10);
        YAxis axisRight = bcClassDetailVoteDetail.getAxisRight();
        // Only the left y-axis is drawn.
        axisRight.setEnabled(false);
        // The bars grow in along the y-axis over 2000 ms each time the chart is rebuilt.
        bcClassDetailVoteDetail.animateY(2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_detail_vote_detail);
        ButterKnife.bind(this);

        tbClassDetailVoteDetail.setTitle("投票详情");
        setSupportActionBar(tbClassDetailVoteDetail);
        // getSupportActionBar returns the toolbar that was just set, which is why the back arrow
        // can be enabled right after.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        srlClassDetailVoteDetail.setColorSchemeResources(R.color.themeColor);
        // Moves the spinner's end position down 24 dp, converted to pixels for the current screen
        // density.
        srlClassDetailVoteDetail.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner shows before the first request starts; the callbacks in loadVoteDetail turn
        // it off.
        srlClassDetailVoteDetail.setRefreshing(true);
        // apiService must exist before the loadVoteDetail call at the end of this method.
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(ClassService.class);
        // The adapters must be in place before the first load, because its callback calls setItems
        // on them.
        initRecyclerViews();
        srlClassDetailVoteDetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted to a Handler queue instead of running inside the refresh
                // callback itself.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        loadVoteDetail(getIntent().getStringExtra("voteId"));
                    }
                });
            }
        });
        // Initial load, using the same "voteId" extra as the refresh.
        loadVoteDetail(getIntent().getStringExtra("voteId"));
    }
}
