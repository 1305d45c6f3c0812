/*
 * Shows a list of teaching item rate rows for one class and one teaching collection, fetched from
 * the statistics service, and opens a detail screen when a row is tapped. onCreate reads classId,
 * teachingGatherId and teachingGatherName from the launching intent, builds the views, then calls
 * loadRates with the entity from createRequestEntity, so those fields must be set before the
 * request is built. The response is handled on the main thread. There, consecutive rows that share
 * a teaching content id get the same selected flag before the list goes to the adapter. Tapping a
 * row copies identifiers kept on its view holder into the intent for ItemInfoActivity.
 */
package com.fenvonia.modulestatistic.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulestatistic.adapter.TeachingItemRateAdapter;
import com.fenvonia.modulestatistic.bean.ListOfClassTeachingItemRateBean;
import com.fenvonia.modulestatistic.entity.ListOfClassTeachingItemRateEntity;

import app.recycler.RecyclerLongClickListener;

import com.fenvonia.modulestatistic.R;

import com.fenvonia.modulestatistic.constant.StatisticService;

import android.util.Log;
import android.widget.Toast;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.List;

public class TeachingItemRateActivity extends BaseActivity {

    @BindView(R.id.tb_teaching_item_rate)
    Toolbar tbTeachingItemRate;

    @BindView(R.id.rv_teaching_item_rate)
    RecyclerView rvTeachingItemRate;

    private TeachingItemRateAdapter adapter;

    private StatisticService apiService;

    private String classId;      //班级id
    private String teachingGatherId;       //教学合集
    private String teachingGatherName;  //教学合集名

    /**
     * Copies classId and teachingGatherId as they stand into a new request; both are null if the
     * launching intent carried no such extras.
     */
    private ListOfClassTeachingItemRateEntity createRequestEntity() {
        ListOfClassTeachingItemRateEntity entity = new ListOfClassTeachingItemRateEntity();
        entity.setClassId(classId);
        entity.setTeachingGatherId(teachingGatherId);
        return entity;
    }

    /**
     * Runs the request on the io scheduler and handles results on the main thread, so adapter
     * updates happen on the UI thread; the subscription is added to the inherited
     * compositeSubscription.
     */
    private void loadRates(ListOfClassTeachingItemRateEntity entity) {
        compositeSubscription.add(apiService.listTeachingItemRate(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListOfClassTeachingItemRateBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request leaves the list as it was; it only logs the error and
                        // shows a short toast.
                        Log.e("TeachingItemRateActivity", "listTeachingItemRate failed", e);
                        Toast.makeText(TeachingItemRateActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListOfClassTeachingItemRateBean bean) {
                        // Any result code other than "00" is dropped without feedback, and the
                        // adapter keeps its current items.
                        if ("00".equals(bean.getResultCd())) {
                            List<ListOfClassTeachingItemRateBean.DataBean> data = bean.getData();
                            // 数据处理
                            if (!data.isEmpty()) {
                                // Flips selected each time the teaching content id differs from
                                // the previous row, so runs of equal ids share one value and
                                // neighbouring runs alternate: ids A, A, B, C, C give false,
                                // false, true, false, false. Only adjacent rows are compared, so
                                // an id that reappears later starts a new run.
                                String preSmallTeachingId = data.get(0).getTeachingContentId();
                                boolean selected = false;
                                for (int i = 0; i < data.size(); i++) {
                                    ListOfClassTeachingItemRateBean.DataBean dataBean = data.get(i);
                                    if (preSmallTeachingId.equals(dataBean.getTeachingContentId())) {
                                        dataBean.setSelected(selected);
                                    } else {
                                        // 更换颜色
                                        selected = !selected;
                                        preSmallTeachingId = dataBean.getTeachingContentId();
                                        dataBean.setSelected(selected);
                                    }
                                }
                            }
                            // Hands over the list with the flags set in place, including when it
                            // is empty.
                            adapter.setItems(data);
                        }
                    }
                }));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 接口请求服务
        apiService = HttpMethod.getInstance(this).create(StatisticService.class);

        // 数据初始化
        classId = getIntent().getStringExtra("classId");
        teachingGatherId = getIntent().getStringExtra("teachingGatherId");
        teachingGatherName = getIntent().getStringExtra("teachingGatherName");

        // The layout must be inflated before ButterKnife.bind, which looks up the toolbar and list
        // in it.
        setContentView(R.layout.activity_teaching_item_rate);

        // 初始化Views
        ButterKnife.bind(this);

        // 初始化Toolbar
        tbTeachingItemRate.setTitle((teachingGatherName));
        // The title is set on the toolbar before it becomes the support action bar;
        // setDisplayHomeAsUpEnabled needs the action bar installed by this call.
        setSupportActionBar(tbTeachingItemRate);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        // 初始化RecyclerView
        adapter = new TeachingItemRateAdapter<ListOfClassTeachingItemRateBean.DataBean>(this);
        rvTeachingItemRate.setLayoutManager(new LinearLayoutManager(this));
        rvTeachingItemRate.setAdapter(adapter);
        rvTeachingItemRate.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // 请求教学条目统计
        loadRates(createRequestEntity());

        // 点击跳转条目详情界面
        rvTeachingItemRate.addOnItemTouchListener(new RecyclerLongClickListener(rvTeachingItemRate) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

                // The cast expects every holder in this list to be a TeachingItemRateViewHolder;
                // classId comes from this activity, and the other extras come from the values kept
                // on the tapped holder.
                TeachingItemRateAdapter.TeachingItemRateViewHolder viewHolder = (TeachingItemRateAdapter.TeachingItemRateViewHolder)vh;
                Intent intent = new Intent(TeachingItemRateActivity.this, ItemInfoActivity.class);
                intent.putExtra("classId", classId);
                intent.putExtra("itemId", viewHolder.itemId);
                intent.putExtra("teachingContentId", viewHolder.teachingContentId);
                intent.putExtra("planSerialNo", viewHolder.planSerialNo);
                intent.putExtra("planName", viewHolder.planName);
                startActivity(intent);
            }
        });
    }
}
