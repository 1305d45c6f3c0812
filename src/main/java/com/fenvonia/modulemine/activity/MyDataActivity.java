package com.fenvonia.modulemine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.constant.MineService;
import com.fenvonia.modulemine.entity.UpdateMemberInfoForPersonEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import userevent.UserInfoEvent;

/**
 * <p>Description: 个人资料：查看头像、手机号，修改昵称与签名（“我的”页头部进入）</p>
 */
public class MyDataActivity extends MineBaseActivity {

    private MineService apiService;
    private CircleImageView civMyDataImg;
    private EditText etNickName;
    private EditText etSlogan;
    private TextView tvLoginPhone;
    private String memberImageUrl;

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
        apiService = HttpMethod.getInstance(this).create(MineService.class);
        request(apiService.selectMemberInfo(new Object()), etNickName, bean -> {
            memberImageUrl = bean.getMemberImageUrl();
            etNickName.setText(bean.getMemberName());
            etSlogan.setText(bean.getSlogan());
            tvLoginPhone.setText(bean.getLoginPhone());
            Glide.with(this).load(memberImageUrl + "?x-oss-process=image/resize,w_240")
                    .apply(new RequestOptions().placeholder(R.mipmap.default_avatar).centerCrop())
                    .into(civMyDataImg);
        });
    }

    /**
     * 保存后通知“我的”页更新头像、昵称与签名
     */
    private void saveMemberInfo() {
        final String nickName = etNickName.getText().toString().trim();
        final String slogan = etSlogan.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            SnackBarUtil.show(etNickName, "昵称不能为空", R.color.snack_bar_color);
            return;
        }
        UpdateMemberInfoForPersonEntity entity = new UpdateMemberInfoForPersonEntity();
        entity.setMemberName(nickName);
        entity.setSlogan(slogan);
        request(apiService.updateMemberInfoForPerson(entity), etNickName, bean -> {
            BusProvider.getInstance().post(new UserInfoEvent(memberImageUrl, nickName, slogan));
            finish();
        });
    }
}
