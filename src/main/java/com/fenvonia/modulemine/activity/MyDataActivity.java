/*
 * Profile screen. On create it fetches the member's info, fills the name, slogan, phone and
 * avatar, and keeps the name, slogan and avatar URL in fields. Tapping the avatar opens the
 * gallery. The picked image is copied into the cache and uploaded, and the returned URL is then
 * saved as the member's image. Saving trims the name and slogan and sends them. Each successful
 * change posts a UserInfoEvent built from the three kept fields, so those fields are brought up to
 * date before each post.
 */
package com.fenvonia.modulemine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.constant.MineService;
import com.fenvonia.modulemine.entity.UpdateMemberInfoForPersonEntity;
import com.fenvonia.modulemine.entity.UpdateMemberInfoForPersonImgEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

import userevent.UserInfoEvent;

/**
 * <p>Description: 个人资料：查看手机号，更换头像（相册选图上传），修改昵称与签名（“我的”页头部进入）</p>
 */
public class MyDataActivity extends MineBaseActivity {

    /**
     * Request code that pairs the gallery pick with its result in onActivityResult.
     */
    private static final int PICK_IMAGE = 2;

    private MineService apiService;
    private CircleImageView civMyDataImg;
    private EditText etNickName;
    private EditText etSlogan;
    private TextView tvLoginPhone;
    /**
     * Last known avatar URL, name and slogan; every UserInfoEvent is built from these.
     */
    private String memberImageUrl;
    private String memberName;
    private String slogan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_data);
        initToolbar(R.id.tb_my_data, "个人资料");
        civMyDataImg = findViewById(R.id.civ_my_data_img);
        etNickName = findViewById(R.id.et_nick_name);
        etSlogan = findViewById(R.id.et_slogan);
        tvLoginPhone = findViewById(R.id.tv_login_phone);
        findViewById(R.id.tv_save).setOnClickListener(v -> saveMemberInfo());
        civMyDataImg.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE));
        apiService = HttpMethod.getInstance(this).create(MineService.class);
        // Until this reply succeeds the fields stay empty. A failure shows its message anchored on
        // the nickname field.
        request(apiService.selectMemberInfo(new Object()), etNickName, bean -> {
            memberName = bean.getMemberName();
            slogan = bean.getSlogan();
            etNickName.setText(memberName);
            etSlogan.setText(slogan);
            tvLoginPhone.setText(bean.getLoginPhone());
            showAvatar(bean.getMemberImageUrl());
        });
    }

    private void showAvatar(String url) {
        // Stores the bare URL before the query suffix is added for display, so events post the URL
        // exactly as the server returned it. Glide shows the default avatar while loading and
        // center-crops the image into the circle.
        memberImageUrl = url;
        Glide.with(this).load(url + "?x-oss-process=image/resize,w_240")
                .apply(new RequestOptions().placeholder(R.mipmap.default_avatar).centerCrop())
                .into(civMyDataImg);
    }

    /**
     * 选中的图片上传后设为头像，并通知“我的”页
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick, and a result that has no content URI.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The multipart part needs a File, so the picked content is copied to a fixed cache file.
        // Each pick overwrites the same avatar.jpg.
        File image = new File(getCacheDir(), "avatar.jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Files.copy(in, image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            SnackBarUtil.show(civMyDataImg, "无法读取所选图片", R.color.snack_bar_color);
            return;
        }
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("upload", image.getName(), RequestBody.create(MediaType.parse("image/jpeg"), image))
                .build();
        final UpdateMemberInfoForPersonImgEntity entity = new UpdateMemberInfoForPersonImgEntity();
        // Chains two calls: the upload, then the profile update with the returned URL. A non-"00"
        // upload is rebuilt as a plain BaseResponseBody with the same code and message, so request
        // shows that message and the update never starts. entity is final and shared so the
        // success handler can read the URL set inside flatMap.
        request(apiService.upLoadFile(body).flatMap(uploaded -> {
            if (!"00".equals(uploaded.getResultCd())) {
                BaseResponseBody failed = new BaseResponseBody();
                failed.setResultCd(uploaded.getResultCd());
                failed.setResultMsg(uploaded.getResultMsg());
                return Observable.just(failed);
            }
            entity.setMemberImageUrl(uploaded.getUrl());
            return apiService.updateMemberInfoForPersonImg(entity);
        }), civMyDataImg, updated -> {
            // The stored URL and the avatar change only here, so a failed update keeps the old
            // avatar on screen.
            showAvatar(entity.getMemberImageUrl());
            BusProvider.getInstance().post(new UserInfoEvent(memberImageUrl, memberName, slogan));
        });
    }

    /**
     * 保存后通知“我的”页更新头像、昵称与签名
     */
    private void saveMemberInfo() {
        // Both values are trimmed. An empty nickname stops here, while an empty slogan is still
        // sent.
        final String nickName = etNickName.getText().toString().trim();
        final String slogan = etSlogan.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            SnackBarUtil.show(etNickName, "昵称不能为空", R.color.snack_bar_color);
            return;
        }
        UpdateMemberInfoForPersonEntity entity = new UpdateMemberInfoForPersonEntity();
        entity.setMemberName(nickName);
        entity.setSlogan(slogan);
        // The slogan parameter shadows the field, hence this.slogan. The screen closes only after
        // the server accepts, and the event carries the current avatar URL with the new name and
        // slogan.
        request(apiService.updateMemberInfoForPerson(entity), etNickName, bean -> {
            memberName = nickName;
            this.slogan = slogan;
            BusProvider.getInstance().post(new UserInfoEvent(memberImageUrl, nickName, slogan));
            finish();
        });
    }
}
