package com.fenvonia.modulestatistic.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulestatistic.adapter.ErrorAnswerAdapter;
import com.fenvonia.modulestatistic.adapter.PoolAnswerAdapter;
import com.fenvonia.modulestatistic.bean.ItemInfoBean;
import com.fenvonia.modulestatistic.entity.ItemInfoEntity;

import java.util.ArrayList;
import java.util.List;

import res.LayoutRes;

import api.ApiService;

import rx.Subscription;
import rx.h_2;

/**
 * 学员题目作答情况查询
 *
 * */
public class ItemInfoActivity extends BaseActivity {

    @BindView
    Toolbar tbItemInfo;
    @BindView
    TextView tvPlanName;
    @BindView
    TextView tvItemContent;
    @BindView
    RecyclerView rvPoolAnswerList;
    @BindView
    TextView tvAnswer;
    @BindView
    TextView tvAnalysis;
    @BindView
    TextView tvRight;
    @BindView
    TextView tvError;
    @BindView
    TextView tvNoAnswer;
    @BindView
    TextView tv1;
    @BindView
    View vDivider1;
    @BindView
    TextView tv2;
    @BindView
    RecyclerView rvErrorAnswer;
    @BindView
    ConstraintLayout clItemInfo;

    private PoolAnswerAdapter poolAnswerAdapter;
    private ErrorAnswerAdapter errorAnswerAdapter;
    private ApiService teachingApi;
    private String classId;
    private String itemId;
    private String teachingContentId;
    private String planSerialNo;
    private String planName;


    /**
     * Fetches the item's detail and fills the views. Only result code "00" updates the screen; any
     * other code leaves it as inflated.
     */
    private void loadItemInfo(ItemInfoEntity entity) {
        Subscription subscription = teachingApi.getItemInfo(entity)
                .l(h9.a_2.b())
                .e(x8.a_2.b())
                .j(new h_2<ItemInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ItemInfoBean bean) {
                        if ("00".equals(bean.getResultCd())) {

                            ItemInfoBean.ItemInfoVoBean itemInfoVo = bean.getItemInfoVo();

                            /**
                             * 设置题目信息
                             *
                             * */
                            tvItemContent.setText(itemInfoVo.getItemContent());
                            // A null answer or analysis shows as "答案：null", since Java
                            // concatenates null as text.
                            tvAnswer.setText("答案：" + itemInfoVo.getAnswer());
                            tvAnalysis.setText("解析：" + itemInfoVo.getAnalysis());


                            /**
                             * 判断答题结果并加入到相应集合
                             *
                             * */
                            String answer = itemInfoVo.getAnswer();
                            // A member answer goes to rightList only on an exact, case-sensitive
                            // string match with the item answer. A null or differently formatted
                            // answer lands in errorList.
                            List<ItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean> itemMemberAnswerVoList = itemInfoVo.getItemMemberAnswerVoList();
                            List<ItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean> rightList = new ArrayList<>();
                            List<ItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean> errorList = new ArrayList<>();
                            for (ItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean entity : itemMemberAnswerVoList) {
                                if (answer.equals(entity.getItemAnswer())) {
                                    rightList.add(entity);
                                } else {
                                    errorList.add(entity);
                                }
                            }
                            // These counts come from the server fields, not from the sizes of
                            // rightList or errorList.
                            tvRight.setText("答对：" + itemInfoVo.getRightAnswerCount());
                            tvError.setText("答错：" + itemInfoVo.getFailAnswerCount());
                            tvNoAnswer.setText("未答：" + itemInfoVo.getNoAnswerCount());
                            //卷池
                            poolAnswerAdapter.setItems(itemInfoVo.getPoolAnswerBaseList());
                            //答错的记录
                            errorAnswerAdapter.setData(errorList);

                            //有答错的记录
                            if (!errorList.isEmpty()) {
                                // The panel is only ever shown here, never hidden, so a result
                                // with no wrong answers keeps the layout's own visibility.
                                clItemInfo.setVisibility(View.VISIBLE);
                            }

                            //题目类型为2或3时隐藏答案及答对、答错统计
                            if ("2".equals(bean.getItemInfoVo().getItemType()) || "3".equals(bean.getItemInfoVo().getItemType())) {
                                // For item types "2" and "3" the analysis and the no-answer count
                                // stay visible.
                                tvAnswer.setVisibility(View.GONE);
                                tvRight.setVisibility(View.GONE);
                                tvError.setVisibility(View.GONE);
                            }

                        }

                    }
                });
        subscriptions.a(subscription);
    }

    /**
     * Only these three extras go into the request; planSerialNo and planName serve the title
     * alone.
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

        teachingApi = HttpMethod.getInstance(this).create(ApiService.class);
        classId = getIntent().getStringExtra("classId");
        itemId = getIntent().getStringExtra("itemId");
        teachingContentId = getIntent().getStringExtra("teachingContentId");
        planSerialNo = getIntent().getStringExtra("planSerialNo");
        planName = getIntent().getStringExtra("planName");
        setContentView(LayoutRes.activity_item_info);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. The fields are null before it.
        ButterKnife.bind(this);
        // Missing extras print as text, e.g. "null：null" when neither is passed.
        tvPlanName.setText(planSerialNo + "：" + planName);

        tbItemInfo.setTitle("题目详细查看");
        setSupportActionBar(tbItemInfo);
        //noinspection ConstantConditions
        getSupportActionBar().s(true);


        i7.h_2.g0(this)
                .Z(true)
                .i(true)
                .C();


        /**
         * 卷池
         *
         * */
        poolAnswerAdapter = new PoolAnswerAdapter(this);
        rvPoolAnswerList.setLayoutManager(new LinearLayoutManager(this));
        rvPoolAnswerList.setAdapter(poolAnswerAdapter);
        /**
         * 错误答案
         *
         * */
        errorAnswerAdapter = new ErrorAnswerAdapter(this);
        rvErrorAnswer.setLayoutManager(new LinearLayoutManager(this));
        rvErrorAnswer.i(new androidx.recyclerview.widget.d_2(this, 1));
        rvErrorAnswer.setAdapter(errorAnswerAdapter);

        // Requested last, after both adapters exist, because the result writes into them.
        loadItemInfo(createRequestEntity());

    }

}
