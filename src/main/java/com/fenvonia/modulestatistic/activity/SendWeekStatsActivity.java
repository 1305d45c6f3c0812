/*
 * Lets a user pick a week of a class's statistics and send it by email to a server-provided
 * recipient list plus up to two typed addresses. onCreate reads the classId extra, builds the
 * StatisticService client and wires the views. loadWeekList then fetches the weeks and recipients
 * for the current year and fills the spinner and the recipient list. The spinner listener keeps
 * selectedWeek in step with the chosen entry. A send tap checks sendEnabled and selectedWeek,
 * builds the request in buildSendEntity and posts it through submitStats.
 */
package com.fenvonia.modulestatistic.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.adapter.SendEmailAdapter;
import com.fenvonia.modulestatistic.bean.GetParamForStatsBean;
import com.fenvonia.modulestatistic.entity.SendWeekStatsEntity;

import com.fenvonia.modulestatistic.constant.StatisticService;
import com.gyf.immersionbar.ImmersionBar;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class SendWeekStatsActivity extends BaseActivity {
    @BindView(R.id.tb_week_stats)
    Toolbar tbWeekStats;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select_week)
    TextView tvSelectWeek;
    @BindView(R.id.acs_select_week)
    AppCompatSpinner acsSelectWeek;
    @BindView(R.id.tv_send_emails)
    TextView tvSendEmails;
    @BindView(R.id.rv_send_emails)
    RecyclerView rvSendEmails;
    @BindView(R.id.tv_custom_send_emails)
    TextView tvCustomSendEmails;
    @BindView(R.id.et_custom_email_1)
    EditText etCustomEmail1;
    @BindView(R.id.tv_delete_1)
    TextView tvDelete1;
    @BindView(R.id.cl_custom_email_1)
    ConstraintLayout clCustomEmail1;
    @BindView(R.id.et_custom_email_2)
    EditText etCustomEmail2;
    @BindView(R.id.tv_delete_2)
    TextView tvDelete2;
    @BindView(R.id.cl_custom_email_2)
    ConstraintLayout clCustomEmail2;
    @BindView(R.id.tv_add_custom_email)
    TextView tvAddCustomEmail;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Class id from the launching intent; it goes into both the week-list query and the send
     * request.
     */
    private String classId;
    /**
     * Weeks returned by the server; spinner positions index straight into this list.
     */
    private List<String> weekList;
    /**
     * Week to send; stays null until the week list loads with result code "00", and while null
     * onTvSendClicked does nothing.
     */
    private String selectedWeek;
    /**
     * Server-provided recipients as one comma-separated string; buildSendEntity appends the custom
     * addresses to it.
     */
    private String sendMail;
    /**
     * Guards the send button. Once a send starts it stays false unless that request fails, so
     * repeated taps send only one request.
     */
    private boolean sendEnabled = true;
    private StatisticService statsApi;
    private SendEmailAdapter emailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // classId and statsApi are assigned before super.onCreate, so they already hold values if
        // anything during the base class's onCreate reads them.
        classId = getIntent().getStringExtra("classId");
        statsApi = HttpMethod.getInstance(this).create(this, 25000L, StatisticService.class);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_week_stats);
        ButterKnife.bind(this);

        tbWeekStats.setTitle("导出");

        setSupportActionBar(tbWeekStats);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        acsSelectWeek.setDropDownVerticalOffset(SizeUtil.dp2px(44));
        // Each selection copies weekList's entry at the chosen position into selectedWeek; nothing
        // is cleared when the selection goes away.
        acsSelectWeek.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedWeek = weekList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The recipient list starts empty and is filled by setItems once loadWeekList succeeds.
        emailAdapter = new SendEmailAdapter(this);
        rvSendEmails.setLayoutManager(new LinearLayoutManager(this));
        rvSendEmails.setAdapter(emailAdapter);
        Calendar c = Calendar.getInstance();
        // Queries the weeks for the current calendar year, passed as its decimal text.
        loadWeekList(classId, c.get(Calendar.YEAR) + "");
    }

    /**
     * Fetches on the io scheduler and handles the reply on the main thread, since every callback
     * touches views. A reply whose result code is not "00" is ignored, which leaves the spinner
     * empty and selectedWeek null.
     */
    private void loadWeekList(String classId, String year) {
        Subscription subscription = statsApi.getParamForStats(classId, year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetParamForStatsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load greys the send button and stops it taking clicks;
                        // sendEnabled itself is left as it was.
                        tvSend.setClickable(false);
                        tvSend.setBackgroundColor(Color.parseColor("#D4D4D4"));
                    }

                    @Override
                    public void onNext(GetParamForStatsBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            weekList = bean.getWeekList();
                            // With no weeks the list gets the single placeholder "0", so the
                            // spinner still shows one entry and selectedWeek is non-null, but the
                            // send button is then made unclickable.
                            if (weekList.isEmpty()) {
                                ToastUtil.showShortToast("暂无学习记录!");
                                weekList.add("0");
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(SendWeekStatsActivity.this, R.layout.item_of_simple_spinner, weekList);
                                adapter.setDropDownViewResource(R.layout.item_of_drop_down_spinner);
                                acsSelectWeek.setAdapter(adapter);
                                acsSelectWeek.setSelection(0);
                                // Set directly rather than waiting for the spinner listener to
                                // report position 0.
                                selectedWeek = weekList.get(0);
                                sendMail = bean.getSendMail();
                                // split(",") turns "m1,m2" into [m1, m2], giving one adapter row
                                // per recipient.
                                List<String> mailList = Arrays.asList(bean.getSendMail().split(","));
                                emailAdapter.setItems(mailList);
                                /*
                                 * 如果没有记录就不给发送了
                                 * */
                                tvSend.setClickable(false);
                                tvSend.setBackgroundColor(Color.parseColor("#D4D4D4"));
                            } else {
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(SendWeekStatsActivity.this, R.layout.item_of_simple_spinner, weekList);
                                adapter.setDropDownViewResource(R.layout.item_of_drop_down_spinner);
                                acsSelectWeek.setAdapter(adapter);
                                acsSelectWeek.setSelection(0);
                                // Same setup as the empty case but without the placeholder, and
                                // the send button keeps its clickable state.
                                selectedWeek = weekList.get(0);
                                sendMail = bean.getSendMail();
                                List<String> mailList = Arrays.asList(bean.getSendMail().split(","));
                                emailAdapter.setItems(mailList);
                            }
                        }
                    }
                });
        // Kept in the inherited compositeSubscription together with the send request.
        compositeSubscription.add(subscription);
    }

    /**
     * Each custom field is trimmed and appended after a comma only when non-empty. For example,
     * sendMail "m1,m2", field 1 " m3 " and an empty field 2 give "m1,m2,m3". Hidden rows add
     * nothing because their delete handlers clear the text.
     */
    private SendWeekStatsEntity buildSendEntity() {
        SendWeekStatsEntity sendWeekStatsEntity = new SendWeekStatsEntity();
        sendWeekStatsEntity.setClassId(classId);
        sendWeekStatsEntity.setWeek(selectedWeek);
        String theSendMail = sendMail;
        if (!etCustomEmail1.getText().toString().trim().isEmpty()) {
            theSendMail += "," + etCustomEmail1.getText().toString().trim();
        }
        if (!etCustomEmail2.getText().toString().trim().isEmpty()) {
            theSendMail += "," + etCustomEmail2.getText().toString().trim();
        }
        sendWeekStatsEntity.setSendMail(theSendMail);
        return sendWeekStatsEntity;
    }

    /**
     * Reports the outcome by toast: the success text for result code "00", otherwise the server's
     * message. Only onError restores sendEnabled and the primary-colour background, so any reply,
     * success or not, leaves sending blocked.
     */
    private void submitStats(SendWeekStatsEntity sendWeekStatsEntity) {
        Subscription subscription = statsApi.sendWeekStats(sendWeekStatsEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("发送失败");
                        sendEnabled = true;
                        tvSend.setBackgroundResource(R.color.colorPrimary);
                    }

                    @Override
                    public void onNext(BaseResponseBody resultBean) {
                        ToastUtil.showShortToast("00".equals(resultBean.getResultCd()) ? "发送成功" : resultBean.getResultMsg());
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Reveals the custom rows one at a time. From both hidden, the first tap shows row 1 and the
     * second shows row 2 and hides the add button. If row 1 was deleted while row 2 stays, one tap
     * restores row 1 and hides the add button again.
     */
    @OnClick(R.id.tv_add_custom_email)
    public void onTvAddCustomEmailClicked() {
        if (clCustomEmail1.getVisibility() == View.GONE) {
            clCustomEmail1.setVisibility(View.VISIBLE);
            if (clCustomEmail2.getVisibility() == View.VISIBLE) {
                tvAddCustomEmail.setVisibility(View.GONE);
            }
        } else {
            clCustomEmail2.setVisibility(View.VISIBLE);
            tvAddCustomEmail.setVisibility(View.GONE);
        }
    }

    /**
     * The text is cleared as well as hidden because buildSendEntity reads the field whatever its
     * visibility; the add button returns since a row is free again.
     */
    @OnClick(R.id.tv_delete_1)
    public void onTvDelete1Clicked() {
        etCustomEmail1.setText("");
        clCustomEmail1.setVisibility(View.GONE);
        tvAddCustomEmail.setVisibility(View.VISIBLE);
    }

    /**
     * Same as row 1: clears the text, hides the row and makes the add button available.
     */
    @OnClick(R.id.tv_delete_2)
    public void onTvDelete2Clicked() {
        etCustomEmail2.setText("");
        clCustomEmail2.setVisibility(View.GONE);
        tvAddCustomEmail.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_send)
    public void onTvSendClicked() {
        // Only a tap while the flag is true and a week is selected sends anything; the button is
        // greyed after the request is started.
        if (sendEnabled && selectedWeek != null) {
            sendEnabled = false;
            submitStats(buildSendEntity());
            tvSend.setBackgroundColor(Color.parseColor("#D4D4D4"));
        }
    }
}
