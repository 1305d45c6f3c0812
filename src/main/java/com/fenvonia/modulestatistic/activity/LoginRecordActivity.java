/*
 * Shows one member's login records for a chosen year and month. The member role id and name arrive
 * as intent extras. Two spinners pick the year and month; each selection stores the matching value
 * code in a field and calls loadRecords with a request built from the current memberRoleId, year
 * and month. loadRecords fetches on the IO scheduler and hands the result to the list adapter on
 * the main thread.
 */
package com.fenvonia.modulestatistic.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulestatistic.adapter.LoginRecordAdapter;
import com.fenvonia.modulestatistic.bean.ListOfLoginRecordBean;
import com.fenvonia.modulestatistic.entity.ListOfLoginRecordEntity;

import com.fenvonia.modulestatistic.constant.StatisticService;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import com.fenvonia.modulestatistic.R;
import rx.Subscriber;
import rx.Subscription;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LoginRecordActivity extends BaseActivity {


    @BindView(R.id.tb_login_record)
    Toolbar tbLoginRecord;
    @BindView(R.id.acs_year)
    AppCompatSpinner acsYear;
    @BindView(R.id.acs_month)
    AppCompatSpinner acsMonth;
    @BindView(R.id.rv_login_record)
    RecyclerView rvLoginRecord;

    private StatisticService apiService;
    /**
     * Role id taken from the intent and sent unchanged in every request.
     */
    private String memberRoleId;
    /**
     * year and month hold entries of the value lists yearNum and monthNum, not the labels shown in
     * the spinners; both are set in onCreate before the explicit first request.
     */
    private String year;
    private String month;

    private LoginRecordAdapter adapter;

    /**
     * Builds a new request from the current field values on each call, so a load started by one
     * spinner also carries the other spinner's latest value.
     */
    private ListOfLoginRecordEntity createEntity() {
        ListOfLoginRecordEntity entity = new ListOfLoginRecordEntity();
        entity.setMemberRoleId(memberRoleId);
        entity.setYear(year);
        entity.setMonth(month);
        return entity;
    }

    /**
     * Only a "00" result code replaces the list. Errors clear the list; other codes leave the
     * previous rows on screen. The subscription goes into the base class's subscriptions.
     */
    private void loadRecords(ListOfLoginRecordEntity entity) {
        Subscription subscription = apiService.listOfLoginRecord(entity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListOfLoginRecordBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        adapter.setData(new ArrayList<>());
                    }

                    @Override
                    public void onNext(ListOfLoginRecordBean listOfLoginRecordBean) {
                        if ("00".equals(listOfLoginRecordBean.getResultCd())) {
                            adapter.setData(listOfLoginRecordBean.getRecordList());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = HttpMethod.getInstance(this).create(StatisticService.class);
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        String memberName = getIntent().getStringExtra("memberName");
        setContentView(R.layout.activity_login_record);
        // Binding must come before the toolbar and spinners are touched, since the @BindView
        // fields are null until this call.
        ButterKnife.bind(this);
        tbLoginRecord.setTitle(memberName + "-登录日志");
        setSupportActionBar(tbLoginRecord);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        acsYear.setDropDownVerticalOffset(SizeUtil.dp2px(38.0F));
        // The label list and the value list are read with the same spinner position, so they must
        // have the same length and order; position i shows yearList.get(i) and sends
        // yearNum.get(i).
        List<String> yearList = TimeUtil.getYear(2018);
        final List<String> yearNum = TimeUtil.getYearNum(2018);
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(
                this, R.layout.item_of_simple_spinner, yearList);
        yearAdapter.setDropDownViewResource(R.layout.item_of_drop_down_spinner);
        acsYear.setAdapter(yearAdapter);
        acsYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each year change reloads at once, using the month already stored.
                year = yearNum.get(i);
                loadRecords(createEntity());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Selects the last entry of the year list; with three entries that is position 2. The
        // field is also set directly, so the load at the end of onCreate does not wait on the
        // listener.
        acsYear.setSelection(yearAdapter.getCount() - 1);
        year = yearNum.get(yearAdapter.getCount() - 1);
        acsMonth.setDropDownVerticalOffset(SizeUtil.dp2px(38.0F));
        List<String> monthList = TimeUtil.getMonth();
        final List<String> monthNum = TimeUtil.getMonthNum();
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(
                this, R.layout.item_of_simple_spinner, monthList);
        monthAdapter.setDropDownViewResource(R.layout.item_of_drop_down_spinner);
        acsMonth.setAdapter(monthAdapter);
        acsMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each month change reloads at once, using the year already stored.
                month = monthNum.get(i);
                loadRecords(createEntity());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        Calendar calendar = Calendar.getInstance();
        // zero-based month index, matches the month list positions
        int currentMonth = calendar.get(Calendar.MONTH);
        // monthNum needs at least currentMonth + 1 entries; in March Calendar.MONTH is 2, so
        // position 2 is selected and month becomes monthNum.get(2).
        acsMonth.setSelection(currentMonth);
        month = monthNum.get(currentMonth);
        // Created before loadRecords runs below, because its callbacks write into adapter.
        adapter = new LoginRecordAdapter(this);
        rvLoginRecord.setLayoutManager(new LinearLayoutManager(this));
        rvLoginRecord.setAdapter(adapter);
        rvLoginRecord.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // First load, for the last listed year and the current month, using the fields set above.
        loadRecords(createEntity());
    }
}
