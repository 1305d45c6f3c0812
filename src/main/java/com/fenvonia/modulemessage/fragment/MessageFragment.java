package com.fenvonia.modulemessage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.modulemessage.bean.CountNoticeBean;

import res.ColorRes;
import res.LayoutIds;
import res.ViewIds;

import api.MessageApi;

import event.NoticeEvent;
import event.NoticeStatusEvent;

import rx.Subscription;

public class MessageFragment extends Fragment {

    @BindView
    Toolbar tbFragmentMessage;
    @BindView
    TextView tvMessage;
    @BindView
    TextView tvNotice;
    @BindView
    TextView tvChatNum;
    @BindView
    TextView tvNoticeNum;
    @BindView
    TextView tvMessageNum;
    @BindView
    FrameLayout flMessageContent;

    private Fragment sysNoticeFragment;
    private Fragment chatFragment;
    private Fragment noticeFragment;
    private CountNoticeBean countNotice;
    private MessageApi messageApi;


    private void loadCounts(){
        Subscription subscription=messageApi.countNotice(new Object())
                .l(h9.a_2.b())
                .e(x8.a_2.b())
                .j(new rx.h_2<CountNoticeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e,flMessageContent);
                    }

                    @Override
                    public void onNext(CountNoticeBean countNoticeBean) {
                        if(countNoticeBean!=null){
                            countNotice=countNoticeBean;
                            showCounts(countNotice);
                        }
                    }
                });
        ((BaseActivity) j()).compositeSubscription.a(subscription);
    }

    private void showCounts(CountNoticeBean countNoticeBean){
        boolean hasNotice=false;
        if(countNoticeBean.getCountSysNotice()==null || "0".equals(countNoticeBean.getCountSysNotice())){
            tvMessageNum.setVisibility(View.GONE);
        }else {
            hasNotice=true;
            tvMessageNum.setVisibility(View.VISIBLE);
            tvMessageNum.setText(countNoticeBean.getCountSysNotice());

            if(Integer.parseInt(countNoticeBean.getCountSysNotice())>99){
                tvMessageNum.setText("99");
            }
        }

        if(countNoticeBean.getCountDialog()==null || "0".equals(countNoticeBean.getCountDialog())){
            tvChatNum.setVisibility(View.GONE);
        }else {
            hasNotice=true;
            tvChatNum.setVisibility(View.VISIBLE);
            tvChatNum.setText(countNoticeBean.getCountDialog());
            if(Integer.parseInt(countNoticeBean.getCountDialog())>99){
                tvChatNum.setText("99");
            }
        }

        if(countNoticeBean.getCountNotice()==null || "0".equals(countNoticeBean.getCountNotice())){
            tvNoticeNum.setVisibility(View.GONE);
        }else {
            hasNotice=true;
            tvNoticeNum.setVisibility(View.VISIBLE);
            tvNoticeNum.setText(countNoticeBean.getCountNotice());
            if(Integer.parseInt(countNoticeBean.getCountNotice())>99){
                tvNoticeNum.setText("99");
            }
        }
        g3.a_2.a().i(new NoticeStatusEvent(hasNotice));
    }

    @m7.h_2
    public void messageRead(NoticeEvent event){
        loadCounts();
    }


    @OnClick public void onTvMessageClicked(){
        tvMessage.setTextColor(0xffffffff);
        tvMessage.setSelected(true);
        tvNotice.setTextColor(j().getResources().getColor(ColorRes.colorUnselected));
        tvNotice.setSelected(false);
        FragmentTransaction ft=y().l();

        if(sysNoticeFragment==null){
            sysNoticeFragment=new SysNoticeFragment();
            ft.b(ViewIds.fl_message_content,sysNoticeFragment);
        }
        if(chatFragment!=null){
            ft.o(chatFragment);
        }
        if (noticeFragment!=null){
            ft.o(noticeFragment);
        }
        ft.v(sysNoticeFragment);
        ft.i();
    }
    @OnClick public void onTvNoticeClicked(){
        tvMessage.setTextColor(j().getResources().getColor(ColorRes.colorUnselected));
        tvMessage.setSelected(false);
        tvNotice.setTextColor(0xffffffff);
        tvNotice.setSelected(true);
        FragmentTransaction ft=y().l();
        if(noticeFragment==null){
            noticeFragment=new NoticeFragment();
            ft.b(ViewIds.fl_message_content,noticeFragment);
        }
        if(sysNoticeFragment!=null){
            ft.o(sysNoticeFragment);
        }

        if(chatFragment!=null){
            ft.o(chatFragment);
        }
        ft.v(noticeFragment);
        ft.i();
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view=inflater.inflate(LayoutIds.fragment_message,container,false);
        ButterKnife.bind(this,view);

        tbFragmentMessage.setTitle("消息");
        Boolean canBack=o().getBoolean("canBack",false);
        if(canBack){
            AppCompatActivity activity=(AppCompatActivity) j();
            activity.setSupportActionBar(tbFragmentMessage);
            activity.getSupportActionBar().s(true);
        }
        messageApi= HttpMethod.getInstance(j()).create(MessageApi.class);
        if(countNotice==null){
            loadCounts();
        }else {
            showCounts(countNotice);
        }
        tvMessage.setSelected(true);
        FragmentTransaction ft=y().l();
        if(sysNoticeFragment==null){
            sysNoticeFragment=new SysNoticeFragment();
            ft.b(ViewIds.fl_message_content,sysNoticeFragment);
        }
        ft.v(sysNoticeFragment);
        ft.i();
        g3.a_2.a().j(this);
        return view;
    }

    @Override
    public void v0() {
        super.v0();
        g3.a_2.a().l(this);
    }
}
