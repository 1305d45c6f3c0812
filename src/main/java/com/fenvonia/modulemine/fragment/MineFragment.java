package com.fenvonia.modulemine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.UserInfoUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.activity.MyDataActivity;
import com.fenvonia.modulemine.activity.SettingActivity;
import com.fenvonia.modulemine.bean.CountNoticeBean;
import com.fenvonia.modulebbs.bean.LoginForMobileBean;
import com.fenvonia.modulemine.constant.MineService;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import de.hdodenhof.circleimageview.CircleImageView;

import event.NoticeStatusEvent;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import userevent.UserInfoEvent;

/**
 * Profile tab. It shows cached user info, reports unread notices over the bus, and shows the
 * statistics row only for members with roles.
 */
@Route(path = "/mine/MineFragment")
public class MineFragment extends Fragment {
    @BindView(R.id.civ_user_img)
    CircleImageView civUserImg;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_fragment_mine)
    RelativeLayout rlFragmentMine;
    @BindView(R.id.rl_class_resource)
    LinearLayout rlClassResource;
    @BindView(R.id.tv_slogan)
    TextView tvSlogan;
    @BindView(R.id.ll_my_class)
    LinearLayout llMyClass;
    @BindView(R.id.ll_course_resource)
    LinearLayout llCourseResource;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.rl_statistic)
    RelativeLayout rlStatistic;
    Unbinder unbinder;
    private MineService apiService;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.iv_message)
    ImageView ivMessage;


    /**
     * Counts are fetched off the main thread and delivered on it. The cast requires the host
     * returned by getActivity() to be a BaseActivity.
     */
    private void subscribeNoticeCount() {
        Subscription subscription = apiService.getNoticeCount(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CountNoticeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ThrowableUtil.showSnackBar(e, rlFragmentMine);
            }

            @Override
            public void onNext(CountNoticeBean bean) {
                // A null bean posts no event, so the dot keeps its last state.
                if (bean != null) {
                    updateNoticeDot(bean);
                }
            }
        });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 根据未读消息数量发布是否有未读消息的事件
     */
    private void updateNoticeDot(CountNoticeBean bean) {
        // Counts arrive as strings, and any non-null value other than "0" means unread. Example:
        // sys "0", dialog null, notice "2" gives true. "00" also counts as unread.
        boolean hasUnread = false;
        if (bean.getCountSysNotice() != null && !"0".equals(bean.getCountSysNotice())) {
            hasUnread = true;
        } else if (bean.getCountDialog() != null && !"0".equals(bean.getCountDialog())) {
            hasUnread = true;
        } else if (bean.getCountNotice() != null && !"0".equals(bean.getCountNotice())) {
            hasUnread = true;
        }
        // Posted even when false, so listeners can hide the dot.
        BusProvider.getInstance().post(new NoticeStatusEvent(hasUnread));
    }


    /**
     * When haveUserInfo is true, USERINFO must hold LoginInfoBean JSON. The parsed result is used
     * without a null check.
     */
    private void loadUserInfo() {
        if (UserInfoUtil.haveUserInfo()) {
            String userImg = PreferencesUtils.getString(LCApplication.getInstance(), "USERIMG");
            String userName = PreferencesUtils.getString(LCApplication.getInstance(), "USERNAME");
            String userInfo = PreferencesUtils.getString(LCApplication.getInstance(), "USERINFO");
            Gson gson = new Gson();
            LoginForMobileBean.LoginInfoBean loginInfoBean = gson.fromJson(userInfo, LoginForMobileBean.LoginInfoBean.class);
            String slogan = loginInfoBean.getSlogan();
            RequestOptions mRequestOptions = new RequestOptions();
            mRequestOptions.placeholder(R.mipmap.default_avatar)
                    .centerCrop();

            // The query asks the image host for a 240-pixel-wide copy. It assumes userImg carries
            // no query string of its own, since "?" is appended.
            Glide.with(LCApplication.getInstance())
                    .load(userImg + "?x-oss-process=image/resize,w_240")
                    .apply(mRequestOptions).into(civUserImg);
            tvUserName.setText(userName);
            tvSlogan.setText(slogan);
        }
    }

    /**
     * Runs once the fragment is registered on the bus. It persists image and name but not slogan,
     * so loadUserInfo later shows the slogan stored in USERINFO.
     */
    @Subscribe
    public void UpdatePersonImg(UserInfoEvent event) {
        String userImg = event.userImg;
        String nickName = event.nickName;
        String slogan = event.slogan;
        PreferencesUtils.putString(LCApplication.getInstance(), "USERIMG", event.userImg);
        PreferencesUtils.putString(LCApplication.getInstance(), "USERNAME", event.nickName);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_avatar).centerCrop();
        Glide.with(LCApplication.getInstance())
                .load(userImg + "?x-oss-process=image/resize,w_240")
                .apply(options).into(civUserImg);
        tvUserName.setText(nickName);
        tvSlogan.setText(slogan);
    }

    @OnClick(R.id.ll_my_class)
    public void onLlMyClassClicked() {
        ARouter.getInstance().build("/class/ClassActivity").navigation();
    }

    @OnClick(R.id.ll_course_resource)
    public void onLlCourseResourceClicked() {
        // Repeated taps are filtered here. The class and profile rows have no such check.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            ARouter.getInstance().build("/resource/ResourceActivity").navigation();
        }
    }

    @OnClick(R.id.rl_setting)
    public void onRlSettingClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        }
    }

    @OnClick(R.id.rl_fragment_mine)
    public void onRlFragmentMineClicked() {
        startActivityForResult(new Intent(getActivity(), MyDataActivity.class), 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must come before subscribeNoticeCount, which uses apiService.
        apiService = HttpMethod.getInstance(LCApplication.getInstance()).create(MineService.class);
        // Runs after binding because it writes into the bound views.
        loadUserInfo();
        subscribeNoticeCount();
        // LOGINBEAN must parse to a non-null bean. The statistics row is visible only with at
        // least one member role; a null or empty list hides it.
        String loginInfo = PreferencesUtils.getString(LCApplication.getInstance(), "LOGINBEAN");
        Gson gson = new Gson();
        LoginForMobileBean loginForMobileBean = gson.fromJson(loginInfo, LoginForMobileBean.class);
        List<LoginForMobileBean.MsaMemberRoleBean> msaMemberRole = loginForMobileBean.getMsaMemberRole();
        if (msaMemberRole != null && msaMemberRole.size() > 0) {
            rlStatistic.setVisibility(View.VISIBLE);
        } else {
            rlStatistic.setVisibility(View.GONE);
        }
        // Registered last, after views are bound, so bus events cannot reach null fields.
        BusProvider.getInstance().register(this);
        return view;
    }

    @OnClick(R.id.rl_message)
    public void onRlMessageClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            ARouter.getInstance().build("/message/MessageActivity").navigation();
        }
    }

    @OnClick(R.id.rl_statistic)
    public void onRlStatisticClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            ARouter.getInstance().build("/statistic/StatisticActivity").navigation();
        }
    }

    /**
     * Unregisters before unbinding, so no event handler writes to views after their fields are
     * nulled.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        unbinder.unbind();
    }
}
