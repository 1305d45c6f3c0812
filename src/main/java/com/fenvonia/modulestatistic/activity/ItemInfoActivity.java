/*
 * Shows one question's content, key and analysis together with how a class answered it. The class,
 * question and teaching-content ids arrive as intent extras, and onCreate binds views and builds
 * two list adapters. Then createRequestEntity packs the ids and loadItemInfo fetches the details
 * off the main thread. The response fills the text views, gives the pool list to one adapter and
 * every member whose answer differs from the key to the other, and switches visibility by result
 * and question type. The subscription joins compositeSubscription inherited from BaseActivity.
 */
package com.fenvonia.modulestatistic.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulestatistic.adapter.ErrorAnswerAdapter;
import com.fenvonia.modulestatistic.adapter.PoolAnswerAdapter;
import com.fenvonia.modulestatistic.bean.ItemInfoBean;
import com.fenvonia.modulestatistic.entity.ItemInfoEntity;

import java.util.ArrayList;
import java.util.List;

import com.fenvonia.modulestatistic.R;

import com.fenvonia.modulestatistic.constant.StatisticService;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

/**
 * 学员题目作答情况查询
 *
 * */
public class ItemInfoActivity extends BaseActivity {

    /**
     * ItemInfoActivity_ViewBinding fills these in when ButterKnife.bind runs, so they are all null
     * until setContentView and bind have run in onCreate.
     */
    @BindView(R.id.tb_item_info)
    Toolbar tbItemInfo;
    @BindView(R.id.tv_plan_name)
    TextView tvPlanName;
    @BindView(R.id.tv_item_content)
    TextView tvItemContent;
    @BindView(R.id.rv_pool_answer_list)
    RecyclerView rvPoolAnswerList;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_no_answer)
    TextView tvNoAnswer;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.v_divider_1)
    View vDivider1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.rv_error_answer)
    RecyclerView rvErrorAnswer;
    @BindView(R.id.cl_item_info)
    ConstraintLayout clItemInfo;

    /**
     * Both adapters are created in onCreate before the request starts, because onNext writes into
     * them directly.
     */
    private PoolAnswerAdapter poolAnswerAdapter;
    private ErrorAnswerAdapter errorAnswerAdapter;
    private StatisticService teachingApi;
    private String classId;
    private String itemId;
    private String teachingContentId;
    /**
     * planSerialNo and planName are only joined into the heading and are not sent with the
     * request.
     */
    private String planSerialNo;
    private String planName;


    /**
     * The call runs on the io scheduler and the result is delivered on the main thread, because
     * onNext updates views.
     */
    private void loadItemInfo(ItemInfoEntity entity) {
        Subscription subscription = teachingApi.getItemInfo(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ItemInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure ends here with a short toast, and the
                        // screen keeps whatever it showed before.
                        Toast.makeText(ItemInfoActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ItemInfoBean bean) {
                        // Only result code "00" updates the screen. Any other code is dropped
                        // silently, unlike a thrown error, which shows a toast.
                        if ("00".equals(bean.getResultCd())) {

                            ItemInfoBean.ItemInfoVoBean itemInfoVo = bean.getItemInfoVo();

                            /**
                             * 设置题目信息
                             *
                             * */
                            tvItemContent.setText(itemInfoVo.getItemContent());
                            // The labels are joined with plain string concatenation, so a null
                            // answer or analysis shows as the text null after the label.
                            tvAnswer.setText("答案：" + itemInfoVo.getAnswer());
                            tvAnalysis.setText("解析：" + itemInfoVo.getAnalysis());


                            /**
                             * 判断答题结果并加入到相应集合
                             *
                             * */
                            String answer = itemInfoVo.getAnswer();
                            List<ItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean> itemMemberAnswerVoList = itemInfoVo.getItemMemberAnswerVoList();
                            List<ItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean> rightList = new ArrayList<>();
                            List<ItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean> errorList = new ArrayList<>();
                            // A member counts as wrong whenever their answer is not exactly equal
                            // to the key. A missing answer, a different letter order or a null key
                            // all land in errorList. Example: key A with answers A, B and null
                            // gives one right and two wrong.
                            for (ItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean memberAnswer : itemMemberAnswerVoList) {
                                if (answer != null && answer.equals(memberAnswer.getItemAnswer())) {
                                    rightList.add(memberAnswer);
                                } else {
                                    errorList.add(memberAnswer);
                                }
                            }
                            // These totals come from the server's count fields, not from the sizes
                            // of the lists built above, so they can differ from the rows shown
                            // below.
                            tvRight.setText("答对：" + itemInfoVo.getRightAnswerCount());
                            tvError.setText("答错：" + itemInfoVo.getFailAnswerCount());
                            tvNoAnswer.setText("未答：" + itemInfoVo.getNoAnswerCount());
                            //卷池
                            poolAnswerAdapter.setItems(itemInfoVo.getPoolAnswerBaseList());
                            //答错的记录
                            errorAnswerAdapter.setData(errorList);

                            //有答错的记录
                            if (!errorList.isEmpty()) {
                                // The error section is only made visible here and never hidden, so
                                // its starting visibility comes from the layout.
                                clItemInfo.setVisibility(View.VISIBLE);
                            }

                            //题目类型为2或3时隐藏答案及答对、答错统计
                            if ("2".equals(bean.getItemInfoVo().getItemType()) || "3".equals(bean.getItemInfoVo().getItemType())) {
                                // For item types 2 and 3, the key and the right and wrong counts
                                // are hidden. The no-answer count and the analysis stay visible.
                                tvAnswer.setVisibility(View.GONE);
                                tvRight.setVisibility(View.GONE);
                                tvError.setVisibility(View.GONE);
                            }

                        }

                    }
                });
        // Adding the subscription to compositeSubscription from BaseActivity keeps it together
        // with the activity's other subscriptions.
        compositeSubscription.add(subscription);
    }

    /**
     * Only the three ids go into the request; the plan fields are used for display only.
     */
    private ItemInfoEntity createRequestEntity() {
        ItemInfoEntity entity = new ItemInfoEntity();
        entity.setClassId(classId);
        entity.setItemId(itemId);
        entity.setTeachingContentId(teachingContentId);

        return entity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The service must exist before loadItemInfo runs at the end of onCreate.
        teachingApi = HttpMethod.getInstance(this).create(StatisticService.class);
        // A missing extra leaves its field null, and the request is still sent with it.
        classId = getIntent().getStringExtra("classId");
        itemId = getIntent().getStringExtra("itemId");
        teachingContentId = getIntent().getStringExtra("teachingContentId");
        planSerialNo = getIntent().getStringExtra("planSerialNo");
        planName = getIntent().getStringExtra("planName");
        setContentView(R.layout.activity_item_info);
        // Binding must follow setContentView, because it looks up views in the content that was
        // just set.
        ButterKnife.bind(this);
        // Without the plan extras, this heading reads null：null.
        tvPlanName.setText(planSerialNo + "：" + planName);

        tbItemInfo.setTitle("题目详细查看");
        // Once setSupportActionBar has run, getSupportActionBar returns this toolbar, so the next
        // call does not hit null.
        setSupportActionBar(tbItemInfo);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();


        /**
         * 卷池
         *
         * */
        poolAnswerAdapter = new PoolAnswerAdapter(this);
        // A RecyclerView shows no rows until it has a layout manager, so each list gets one here.
        rvPoolAnswerList.setLayoutManager(new LinearLayoutManager(this));
        rvPoolAnswerList.setAdapter(poolAnswerAdapter);
        /**
         * 错误答案
         *
         * */
        errorAnswerAdapter = new ErrorAnswerAdapter(this);
        rvErrorAnswer.setLayoutManager(new LinearLayoutManager(this));
        // Only the wrong-answer list gets row dividers.
        rvErrorAnswer.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvErrorAnswer.setAdapter(errorAnswerAdapter);

        // The request goes out last, when the views, service and both adapters are ready.
        loadItemInfo(createRequestEntity());

    }

}
