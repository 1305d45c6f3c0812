/*
 * Lets the user pick one class from a list fetched through listGatherRefClass and hands the choice
 * back to the screen that opened it. Tapping a row puts the row's classId and className into the
 * result intent with result code 200, and the screen then closes. Leaving without a tap sets no
 * result.
 */
package com.fenvonia.modulebbs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.adapter.AddBBSSelectClassAdapter;
import com.fenvonia.modulebbs.bean.ListGatherRefClassBean;

import app.recycler.RecyclerLongClickListener;

import rx.Subscriber;
import rx.Subscription;

import com.fenvonia.modulebbs.constant.BBSService;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class AddBBSSelectClassActivity extends BaseActivity {

    @BindView(R.id.rv_select_class)
    RecyclerView rvSelectClass;
    @BindView(R.id.ll_select_class_no_data)
    LinearLayout llSelectClassNoData;
    @BindView(R.id.tb_select_class)
    Toolbar tbSelectClass;

    private BBSService bbsApi;

    private LinearLayoutManager layoutManager;
    private AddBBSSelectClassAdapter classAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bbsselect_class);
        ButterKnife.bind(this);

        tbSelectClass.setTitle("选择可见班级");
        setSupportActionBar(tbSelectClass);
        // Enables the up arrow in the toolbar. Nothing in this class handles that arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        bbsApi = HttpMethod.getInstance(this).create(BBSService.class);
        // Calling this before classAdapter exists works because observeOn posts delivery to the
        // main thread, so onNext can only run after onCreate has returned.
        loadClasses();

        layoutManager = new LinearLayoutManager(this);
        classAdapter = new AddBBSSelectClassAdapter(this);

        rvSelectClass.setLayoutManager(layoutManager);
        rvSelectClass.setAdapter(classAdapter);
        rvSelectClass.addOnItemTouchListener(new RecyclerLongClickListener(rvSelectClass) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Rows whose holder is of another type are ignored.
                if (vh instanceof AddBBSSelectClassAdapter.AddBBSSelectClassViewHolder) {
                    AddBBSSelectClassAdapter.AddBBSSelectClassViewHolder viewHolder =
                            (AddBBSSelectClassAdapter.AddBBSSelectClassViewHolder) vh;
                    Intent intent = new Intent();
                    intent.putExtra("classId", viewHolder.classId);
                    intent.putExtra("className", viewHolder.className);
                    // Uses a custom result code of 200 rather than RESULT_OK. AddBBSActivity reads
                    // the extras only when both the request code and the result code are 200.
                    setResult(200, intent);
                    finish();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    private void loadClasses() {
        // The request body is an empty Object.
        Subscription subscription = bbsApi.listGatherRefClass(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherRefClassBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the failure as a snackbar anchored on the list and leaves the list
                        // as it was.
                        ThrowableUtil.showSnackBar(e, rvSelectClass);
                    }

                    @Override
                    public void onNext(ListGatherRefClassBean listGatherRefClassBean) {
                        // "00" with a non-empty list replaces the adapter items. A null or empty
                        // list leaves the earlier items in place. "91" triggers a new login. Any
                        // other code is ignored without a message.
                        if ("00".equals(listGatherRefClassBean.getResultCd())) {
                            if (listGatherRefClassBean.getClassVoList() != null &&
                                    !listGatherRefClassBean.getClassVoList().isEmpty()) {
                                classAdapter.setItems(listGatherRefClassBean.getClassVoList());
                            }
                        } else if ("91".equals(listGatherRefClassBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        // compositeSubscription is inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }
}
