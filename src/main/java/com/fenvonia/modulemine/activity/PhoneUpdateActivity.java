/*
 * Phone change screen with two actions. sendCode validates the number, then chains three requests,
 * each started only from the previous one's "00" success: a password check, a check that the phone
 * is free, and sending the change code. updatePhone sends password, phone and code together, and
 * on success stores the new phone Base64-encoded under LOGINID.
 */
package com.fenvonia.modulemine.activity;

import android.os.Bundle;
import android.util.Base64;
import android.widget.EditText;

import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.constant.MineService;
import com.fenvonia.modulemine.entity.SendChangeMsgCodeForAppEntity;

/**
 * <p>Description: 更换手机号：验证登录密码、新手机号未注册（否则提示，如 "10" 已注册）后发送验证码，再凭验证码更换（设置页进入）</p>
 */
public class PhoneUpdateActivity extends MineBaseActivity {

    private MineService apiService;
    private EditText etPassword;
    private EditText etMobile;
    private EditText etCodes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_update);
        initToolbar(R.id.tb_phone_update, "更换手机号");
        etPassword = findViewById(R.id.et_password);
        etMobile = findViewById(R.id.et_mobile);
        etCodes = findViewById(R.id.et_codes);
        apiService = HttpMethod.getInstance(this).create(MineService.class);
        findViewById(R.id.tv_get_codes).setOnClickListener(v -> sendCode());
        findViewById(R.id.tv_submit).setOnClickListener(v -> updatePhone());
    }

    private void sendCode() {
        final String phone = etMobile.getText().toString().trim();
        // Accepts a 1 followed by exactly ten digits: 12345678901 passes, while 1234567890 (ten
        // digits in all) fails. updatePhone does not repeat this check.
        if (!phone.matches("^1\\d{10}$")) {
            SnackBarUtil.show(etMobile, "请输入正确的手机号", R.color.snack_bar_color);
            return;
        }
        // Because the requests are nested, any non-"00" reply stops the chain and shows that
        // reply's message on the phone field.
        request(apiService.checkPassword(etPassword.getText().toString()), etMobile, checked ->
                request(apiService.checkLoginPhone(phone), etMobile, free -> {
                    SendChangeMsgCodeForAppEntity entity = new SendChangeMsgCodeForAppEntity();
                    entity.setUsername(phone);
                    request(apiService.sendChangeMsgCodeForApp(entity), etMobile, sent -> ToastUtil.showShortToast("验证码已发送"));
                }));
    }

    private void updatePhone() {
        final String phone = etMobile.getText().toString().trim();
        // The code is trimmed but the password is sent as typed; any failure message is anchored
        // on the phone field.
        request(apiService.updateLoginPhone(etPassword.getText().toString(), phone,
                etCodes.getText().toString().trim()), etMobile, bean -> {
            // the saved sign-in behind the login screen's splash follows the change
            PreferencesUtils.putString(this, "LOGINID", Base64.encodeToString(phone.getBytes(), Base64.DEFAULT));
            ToastUtil.showShortToast("手机号更换成功");
            finish();
        });
    }
}
