package com.fenvonia.modulemessage.fragment;

import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.contant.MessageService;
import com.squareup.otto.Subscribe;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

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
import com.fenvonia.modulemine.bean.CountNoticeBean;

import event.NoticeEvent;
import event.NoticeStatusEvent;

import rx.Subscription;

public class MessageFragment extends Fragment {

    @BindView(R.id.tbFragmentMessage)
    Toolbar tbFragmentMessage;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    @BindView(R.id.tvChatNum)
    TextView tvChatNum;
    @BindView(R.id.tvNoticeNum)
    TextView tvNoticeNum;
    @BindView(R.id.tvMessageNum)
    TextView tvMessageNum;
    @BindView(R.id.flMessageContent)
    FrameLayout flMessageContent;

    private Fragment sysNoticeFragment;
    private Fragment chatFragment;
    private Fragment noticeFragment;
    private CountNoticeBean countNotice;
    private MessageService messageApi;


    private void loadCounts(){
        Subscription subscription=messageApi.countNotice(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CountNoticeBean>() {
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
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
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
        BusProvider.getInstance().post(new NoticeStatusEvent(hasNotice));
    }

    @Subscribe
    public void messageRead(NoticeEvent event){
        loadCounts();
    }


    @OnClick(R.id.tvMessage)
    public void onTvMessageClicked(){
        tvMessage.setTextColor(0xffffffff);
        tvMessage.setSelected(true);
        tvNotice.setTextColor(getActivity().getResources().getColor(R.color.colorUnselected));
        tvNotice.setSelected(false);
        FragmentTransaction ft=getChildFragmentManager().beginTransaction();

        if(sysNoticeFragment==null){
            sysNoticeFragment=new SysNoticeFragment();
            ft.add(R.id.flMessageContent,sysNoticeFragment);
        }
        if(chatFragment!=null){
            ft.hide(chatFragment);
        }
        if (noticeFragment!=null){
            ft.hide(noticeFragment);
        }
        ft.show(sysNoticeFragment);
        ft.commit();
    }
    @OnClick(R.id.tvNotice)
    public void onTvNoticeClicked(){
        tvMessage.setTextColor(getActivity().getResources().getColor(R.color.colorUnselected));
        tvMessage.setSelected(false);
        tvNotice.setTextColor(0xffffffff);
        tvNotice.setSelected(true);
        FragmentTransaction ft=getChildFragmentManager().beginTransaction();
        if(noticeFragment==null){
            noticeFragment=new NoticeFragment();
            ft.add(R.id.flMessageContent,noticeFragment);
        }
        if(sysNoticeFragment!=null){
            ft.hide(sysNoticeFragment);
        }

        if(chatFragment!=null){
            ft.hide(chatFragment);
        }
        ft.show(noticeFragment);
        ft.commit();
    }

    /**
     * The chat badge opens the recent chats in the same content area as the two tabs.
     */
    private void onTvChatNumClicked(){
        FragmentTransaction ft=getChildFragmentManager().beginTransaction();
        if(chatFragment==null){
            chatFragment=new ChatFragment();
            ft.add(R.id.flMessageContent,chatFragment);
        }
        if(sysNoticeFragment!=null){
            ft.hide(sysNoticeFragment);
        }
        if (noticeFragment!=null){
            ft.hide(noticeFragment);
        }
        ft.show(chatFragment);
        ft.commit();
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_message,container,false);
        ButterKnife.bind(this,view);
        tvChatNum.setOnClickListener(v -> onTvChatNumClicked());

        tbFragmentMessage.setTitle("消息");
        Boolean canBack=getArguments().getBoolean("canBack",false);
        if(canBack){
            AppCompatActivity activity=(AppCompatActivity) getActivity();
            activity.setSupportActionBar(tbFragmentMessage);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        messageApi= HttpMethod.getInstance(getActivity()).create(MessageService.class);
        if(countNotice==null){
            loadCounts();
        }else {
            showCounts(countNotice);
        }
        tvMessage.setSelected(true);
        FragmentTransaction ft=getChildFragmentManager().beginTransaction();
        if(sysNoticeFragment==null){
            sysNoticeFragment=new SysNoticeFragment();
            ft.add(R.id.flMessageContent,sysNoticeFragment);
        }
        ft.show(sysNoticeFragment);
        ft.commit();
        BusProvider.getInstance().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }
}
