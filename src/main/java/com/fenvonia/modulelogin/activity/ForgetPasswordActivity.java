/*
 * Runs the forgot-password screen: the user loads an image captcha, enters a phone number and that
 * captcha to get an SMS code, then submits the SMS code with a new password typed twice. The send
 * button first asks the server whether the phone is registered, and only then sends the code. On
 * success the button is locked for 60 seconds, and the unlock time is saved in preferences so a
 * recreated screen resumes the same countdown. Each network call runs on the io scheduler,
 * delivers on the main thread and is added to compositeSubscription. Each countdown end reloads
 * the image captcha, so the next send uses a new image.
 */
package com.fenvonia.modulelogin.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulelogin.bean.GetIdentifyCodeBean;
import com.fenvonia.modulelogin.entity.SendVerCodeForAppEntity;
import com.fenvonia.modulelogin.R;
import com.fenvonia.modulelogin.contant.LoginService;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AlertDialog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.regex.Pattern;

public class ForgetPasswordActivity extends BaseActivity {


    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_codes)
    EditText etCodes;
    @BindView(R.id.tv_get_codes)
    TextView tvGetCodes;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_repassword)
    EditText etRepassword;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_picture_codes)
    EditText etPictureCodes;
    @BindView(R.id.til_picture_codes)
    TextInputLayout tilPictureCodes;
    @BindView(R.id.iv_picture_codes)
    ImageView ivPictureCodes;
    @BindView(R.id.til_password)
    TextInputLayout tilPassword;
    @BindView(R.id.til_repassword)
    TextInputLayout tilRepassword;
    @BindView(R.id.til_codes)
    TextInputLayout tilCodes;
    /**
     * Unlock time read back from preferences under colaForgetEndTime in onCreate and compared with
     * TimeUtil's current time.
     */
    private long endTime;
    private LoginService api;
    /**
     * Unlock time written after a successful send: current time plus 60000, the same length as
     * countDownTimer, so a restart within that minute resumes the remainder.
     */
    private long forgetEndTime;
    /**
     * Timer built in onCreate only when a stored unlock time is still ahead; kept so onDestroy can
     * cancel it.
     */
    private CountDownTimer resumeCountDown;

    /**
     * Main 60-second lockout for the send button, ticking once a second; started only by a
     * successful send in sendVerifyCode.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time, e.g. 59400 ms shows as 59秒.
            tvGetCodes.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Re-enable the button and restore near-full opacity, undoing the dimming applied when
            // the send succeeded.
            tvGetCodes.setEnabled(true);
            tvGetCodes.getBackground().setAlpha(250);
            tvGetCodes.setText("发送验证码");
            //		获取图片验证码
            loadPictureCode();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        setTitle("忘记密码");
        // Every request method below uses this service, so it must be set before any click can
        // reach them.
        api = HttpMethod.getInstance(LCApplication.getContext()).create(LoginService.class);
        endTime = PreferencesUtils.getLong(this, "colaForgetEndTime");

        // Resume a lockout carried over from an earlier instance: e.g. a stored unlock time 30000
        // ms ahead gives a 30-second timer with the same tick and finish behaviour as
        // countDownTimer.
        if (endTime > TimeUtil.getCurrentTimeInLong()) {
            tvGetCodes.setEnabled(false);
            tvGetCodes.getBackground().setAlpha(100);
            final CountDownTimer newCountDown = new CountDownTimer(endTime - TimeUtil.getCurrentTimeInLong(), 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    tvGetCodes.setText(millisUntilFinished / 1000 + "秒");
                }

                @Override
                public void onFinish() {
                    tvGetCodes.setEnabled(true);
                    tvGetCodes.getBackground().setAlpha(250);
                    tvGetCodes.setText("发送验证码");
                    //		获取图片验证码
                    loadPictureCode();
                }
            };
            resumeCountDown = newCountDown;
            newCountDown.start();
        } else {
            if ("-1".equals(endTime)) {
                PreferencesUtils.clearPreferences(LCApplication.getContext());
            }
        }
//		获取图片验证码
        loadPictureCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel both timers so their callbacks stop updating views once the screen is gone.
        countDownTimer.cancel();
        if (resumeCountDown != null) {
            resumeCountDown.cancel();
        }
    }

    /**
     * Tapping the image fetches a new captcha image.
     */
    @OnClick(R.id.iv_picture_codes)
    public void onIvPictureCodesClicked() {
        loadPictureCode();
    }

    @OnClick(R.id.tv_get_codes)
    public void onTvGetCodesClicked() {
        // Checks run in order and stop at the first failure: phone non-empty, phone format, image
        // code non-empty, image code length 4; only then is the server asked whether the phone is
        // registered. Without a connection only a snackbar appears.
        if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
            // 获取验证码
            etMobile.setError(null);
            etPictureCodes.setError(null);
            String phone = etMobile.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                etMobile.setError("此项不可为空");
                etMobile.requestFocus();
            } else {
                if(isPhoneValid(phone)){
                    String pictureCode = etPictureCodes.getText().toString();
                    if(TextUtils.isEmpty(pictureCode)){
                        etPictureCodes.setError("此项不可为空");
                        etPictureCodes.requestFocus();
                    }else{
                        if(isFourDigitCode(pictureCode)){
                            //		检测手机号是否注册
                            checkPhoneRegistered(etMobile.getText().toString());
                        }else{
                            etPictureCodes.setError("动态码格式不正确!");
                            etPictureCodes.requestFocus();
                        }
                    }
                }else{
                    etMobile.setError("手机号格式不正确!");
                    etMobile.requestFocus();
                }

            }

        } else {
            SnackBarUtil.show(tvSubmit, "网络未连接！", R.color.snack_bar_color);
        }
    }

    /**
     * Result code "10" is treated as registered and leads to sending the SMS code; any other code
     * marks the phone field as unregistered. Request errors show a snackbar anchored on the submit
     * button.
     */
    private void checkPhoneRegistered(final String phone){
        Subscription subscription = api.checkLoginPhone(phone)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvSubmit);

                    }

                    @Override
                    public void onNext(BaseResponseBody resultBean) {
                        if ("10".equals(resultBean.getResultCd())) {
                            // The entity reads the image code from its field at this moment, after
                            // the server reply, not at click time.
                            sendVerifyCode(buildSendCodeEntity(phone));
                        } else {
                            etMobile.setError("该手机号未注册");
                            etMobile.requestFocus();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
    @OnClick(R.id.tv_submit)
    public void onTvSubmitClicked() {
        if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
            // 重置密码
            checkResetForm();
        } else {
            SnackBarUtil.show(tvSubmit, "网络未连接！", R.color.snack_bar_color);
        }
    }


    /**
     * Unlike the send flow, every field group is checked and each failing one gets its error; the
     * password group reports only one problem, tested in order: first password length, then
     * repeated password length, then mismatch.
     */
    private void checkResetForm() {
        etMobile.setError(null);
        tilCodes.setError(null);
        tilPassword.setError(null);
        tilRepassword.setError(null);
        boolean cancel = false;
        View focusView = null;

        String phone = etMobile.getText().toString();
        String codes = etCodes.getText().toString();
        String password = etPassword.getText().toString();
        String repassword = etRepassword.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            etMobile.setError("此项不可为空！");
            focusView = etMobile;
            cancel = true;
        } else if (!isPhoneValid(phone)) {
            etMobile.setError("手机号格式不正确！");
            focusView = etMobile;
            cancel = true;
        }

        if (TextUtils.isEmpty(codes)) {
            tilCodes.setError("此项不可为空！");
            focusView = etCodes;
            cancel = true;
        } else if (!isFourDigitCode(codes)) {
            tilCodes.setError("验证码为四位数字！");
            focusView = etCodes;
            cancel = true;
        }

        // e.g. "abc123" with "abc124" passes both length checks and fails on the mismatch.
        if (!isPasswordLongEnough(password)) {

            tilPassword.setError("密码长度太短！");
            focusView = etPassword;
            cancel = true;
        } else if (!isPasswordLongEnough(repassword)) {
            tilRepassword.setError("密码长度太短！");
            focusView = etRepassword;
            cancel = true;
        } else if (!password.equals(repassword)) {
            tilRepassword.setError("两次密码不一致！");
            focusView = etRepassword;
            cancel = true;
        }

        if (cancel) {
            // Focus the last field that failed validation.
            if (focusView != null) {
                focusView.requestFocus();
            }
        } else {
            // The password sent is repassword, which equals password once the checks above pass.
            resetPassword("19", phone, codes, repassword);
        }


    }

    /**
     * The response body is a Base64 string, decoded to bytes and then to a Bitmap shown in
     * ivPictureCodes.
     */
    private void loadPictureCode() {
        Subscription subscription = api.getIdentifyCode(new Object())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetIdentifyCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }


                    @Override
                    public void onNext(GetIdentifyCodeBean getIdentifyCodeBean) {
                        byte[] codeBytes = Base64.decode(getIdentifyCodeBean.getResult(), Base64.DEFAULT);
                        // If the bytes aren't a decodable image, decodeByteArray returns null and
                        // the view shows no image.
                        Bitmap codeBitmap = BitmapFactory.decodeByteArray(codeBytes, 0, codeBytes.length);
                        ivPictureCodes.setImageBitmap(codeBitmap);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Pairs the phone with the image code currently typed, the two values the send request
     * carries.
     */
    private SendVerCodeForAppEntity buildSendCodeEntity(String phone) {
        SendVerCodeForAppEntity sendVerCodeEntity = new SendVerCodeForAppEntity();
        sendVerCodeEntity.setUsername(phone);
        sendVerCodeEntity.setImgCaptcha(etPictureCodes.getText().toString());
        return sendVerCodeEntity;
    }

    /**
     * Checks length only: "12ab" passes, while "123" and "12345" fail.
     */
    private boolean isFourDigitCode(String code){
        return code.length() == 4;
    }
    // 校验手机号
    private boolean isPhoneValid(String phone) {
        // Exactly 11 digits starting with 1: "13000000000" matches, while "23000000000" or a
        // 10-digit number doesn't.
        String phoneRegex = "^[1][0-9]{10}$";
        Pattern p = Pattern.compile(phoneRegex);
        return p.matcher(phone).matches();
    }

    private boolean isPasswordLongEnough(String password) {
        // Needs at least six characters: "abcde" fails, "abcdef" passes.
        return password.length() > 5;
    }

    /**
     * Result code "00" shows a dialog whose button closes this screen; any other code shows the
     * server's message in a snackbar.
     */
    private void resetPassword(String registerMemberType, String username, String msgCaptcha, String password) {
        Subscription subscription = api.resetMemberByPhoneForApp(registerMemberType,username,msgCaptcha,password)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    @Override
                    public void onNext(BaseResponseBody resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            new AlertDialog.Builder(ForgetPasswordActivity.this).setMessage("密码修改成功").setPositiveButton("立即去登录", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    ForgetPasswordActivity.this.finish();
                                }
                            }).show();
                        } else {
                            SnackBarUtil.show(tvSubmit, resultBean.getResultMsg(), R.color.snack_bar_color);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * On result "00" the send button is dimmed and disabled, the 60-second timer starts and the
     * unlock time is saved; any other code shows the server's message as a toast.
     */
    private void sendVerifyCode(SendVerCodeForAppEntity bean) {
        Subscription subscription = api.sendVerCodeForApp(bean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    @Override
                    public void onNext(BaseResponseBody sendverifycodeBean) {

                        if ("00".equals(sendverifycodeBean.getResultCd())) {
                            tvGetCodes.setEnabled(false);
                            tvGetCodes.getBackground().setAlpha(100);
                            countDownTimer.start();

                            // Saved so onCreate can resume the lockout if the screen is recreated
                            // before it ends.
                            forgetEndTime = TimeUtil.getCurrentTimeInLong() + 60000;
                            PreferencesUtils.putLong(LCApplication.getContext(), "colaForgetEndTime", forgetEndTime);

                        } else {
                            ToastUtil.showShortToast(sendverifycodeBean.getResultMsg());
                        }

                    }
                });
        compositeSubscription.add(subscription);
    }


}
