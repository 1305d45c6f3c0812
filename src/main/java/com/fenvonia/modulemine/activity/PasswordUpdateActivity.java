/*
 * Password change screen. Submit checks the three fields in order and stops at the first failure,
 * with a snackbar on that field; only then does it send the old and new passwords. On a "00"
 * reply, the new password is stored Base64-encoded under PASSWORD, a toast confirms the change and
 * the screen closes.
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
import com.fenvonia.modulemine.entity.UpdatePasswordForPersonEntity;

/**
 * <p>Description: 修改密码：原密码、新密码（至少 6 位）与确认（设置页进入）</p>
 */
public class PasswordUpdateActivity extends MineBaseActivity {

    private EditText etOldPassword;
    private EditText etPassword;
    private EditText etRepassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_update);
        initToolbar(R.id.tb_password_update, "修改密码");
        etOldPassword = findViewById(R.id.et_old_password);
        etPassword = findViewById(R.id.et_password);
        etRepassword = findViewById(R.id.et_repassword);
        findViewById(R.id.tv_submit).setOnClickListener(v -> updatePassword());
    }

    private void updatePassword() {
        // Passwords are not trimmed, so leading or trailing spaces count toward the length and
        // toward the match.
        String oldPassword = etOldPassword.getText().toString();
        String password = etPassword.getText().toString();
        if (oldPassword.isEmpty()) {
            SnackBarUtil.show(etOldPassword, "请输入原密码", R.color.snack_bar_color);
        } else if (password.length() <= 5) {
            SnackBarUtil.show(etPassword, "新密码至少 6 位", R.color.snack_bar_color);
        } else if (!password.equals(etRepassword.getText().toString())) {
            SnackBarUtil.show(etRepassword, "两次输入的新密码不一致", R.color.snack_bar_color);
        } else {
            UpdatePasswordForPersonEntity entity = new UpdatePasswordForPersonEntity();
            entity.setOldpassword(oldPassword);
            entity.setNewpassword(password);
            // A MineService is created on each submit. A failing reply shows its message on the
            // new password field and keeps the screen open.
            request(HttpMethod.getInstance(this).create(MineService.class).updatePasswordForPerson(entity), etPassword, bean -> {
                // the saved sign-in behind the login screen's splash follows the change
                PreferencesUtils.putString(this, "PASSWORD", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
                ToastUtil.showShortToast("密码修改成功");
                finish();
            });
        }
    }
}
