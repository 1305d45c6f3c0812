package com.fenvonia.modulemessage.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulemessage.adapter.ChatAdapter;
import com.fenvonia.modulemessage.bean.ListRecentDialogBean;
import com.fenvonia.modulemessage.entity.ListRecentDialogEntity;

import app.recycler.RecyclerLongClickListener;

import res.ColorRes;
import res.LayoutIds;

import api.MessageApi;

import event.ChatReadEvent;
import event.NoticeEvent;

import rx.Subscription;

import java.util.ArrayList;

public class ChatFragment extends Fragment {
    @BindView
    LinearLayout llFragmentChatNoData;
    @BindView
    RecyclerView rvFragmentChat;
    @BindView
    SwipeRefreshLayout srlFragmentChat;

    private ChatAdapter chatAdapter;
    private LinearLayoutManager layoutManager;
    private ListRecentDialogBean recentDialog;
    private boolean loading;
    private String pageNo="1";
    private MessageApi messageApi;





    private void loadDialogs(final boolean isNext, ListRecentDialogEntity listRecentDialogEntity){

        loading=true;
        chatAdapter.setShowFoot(true);
        Subscription subscription=messageApi.listRecentDialog(listRecentDialogEntity)
                .l(h9.a_2.b())
                .e(x8.a_2.b())
                .j(new rx.h_2<ListRecentDialogBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading=false;
                        srlFragmentChat.setRefreshing(loading);
                        llFragmentChatNoData.setVisibility(View.VISIBLE);
                        chatAdapter.setShowFoot(loading);
                        ThrowableUtil.showSnackBar(e,rvFragmentChat);
                    }

                    @Override
                    public void onNext(ListRecentDialogBean listRecentDialogBean) {
                        loading=false;
                        srlFragmentChat.setRefreshing(loading);
                        chatAdapter.setShowFoot(loading);
                        if("00".equals(listRecentDialogBean.getResultCd())){
                            recentDialog=listRecentDialogBean;
                            renderDialogs(isNext,recentDialog);
                        }else if("91".equals(listRecentDialogBean.getResultCd())){
                            ReLoginUtils.reLogin();
                        }
                    }
                });

        ((BaseActivity) j()).compositeSubscription.a(subscription);
    }
    private ListRecentDialogEntity buildFirstPageEntity(){
        pageNo="1";
        ListRecentDialogEntity listRecentDialogEntity=new ListRecentDialogEntity();
        listRecentDialogEntity.setCurPageNo(pageNo);
        listRecentDialogEntity.setPageSize("20");
        return listRecentDialogEntity;
    }
    private void loadNextPage(){
        pageNo=String.valueOf(Integer.valueOf(pageNo)+1);
        ListRecentDialogEntity listRecentDialogEntity=new ListRecentDialogEntity();
        listRecentDialogEntity.setCurPageNo(pageNo);
        listRecentDialogEntity.setPageSize("20");
        loadDialogs(true,listRecentDialogEntity);
    }

    private void showNoMoreData(){
        SnackBarUtil.show(srlFragmentChat,"没有更多数据了", ColorRes.colorAccent);
    }

    //加载列表
    private void renderDialogs(boolean isNext,ListRecentDialogBean list){
        llFragmentChatNoData.setVisibility(View.GONE);
        if(list.getDialogVoList()==null){
            chatAdapter.setData(new ArrayList<>());
            llFragmentChatNoData.setVisibility(View.VISIBLE);
        }else if(isNext){
            chatAdapter.appendData(list.getDialogVoList());
            if (list.getDialogVoList().isEmpty()){
                showNoMoreData();
            }
        }else {
            chatAdapter.setData(list.getDialogVoList());
            if(list.getDialogVoList().isEmpty()){
                llFragmentChatNoData.setVisibility(View.VISIBLE);
            }
        }
    }


    @m7.h_2
    public void chatRead(ChatReadEvent event){
        ListRecentDialogEntity listDialog=buildFirstPageEntity();
        loadDialogs(false,listDialog);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view=inflater.inflate(LayoutIds.fragment_chat,container,false);
        ButterKnife.bind(this,view);

        srlFragmentChat.setColorSchemeResources(ColorRes.colorAccent);
        srlFragmentChat.setProgressViewOffset(false,0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,24,K().getDisplayMetrics()));
        chatAdapter=new ChatAdapter<>(j());
        layoutManager=new LinearLayoutManager(j());

        rvFragmentChat.setAdapter(chatAdapter);
        rvFragmentChat.setLayoutManager(layoutManager);
        messageApi=HttpMethod.getInstance(LCApplication.getInstance()).create(MessageApi.class);
        if(recentDialog==null){
            srlFragmentChat.setRefreshing(true);
            ListRecentDialogEntity listRecentDialogEntity=buildFirstPageEntity();
            loadDialogs(false,listRecentDialogEntity);
        }else {
            chatAdapter.setShowFoot(false);
            renderDialogs(false,recentDialog);
        }

        srlFragmentChat.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        g3.a_2.a().i(new NoticeEvent());
                        srlFragmentChat.setRefreshing(true);
                        ListRecentDialogEntity listRecentDialogEntity=buildFirstPageEntity();
                        loadDialogs(false,listRecentDialogEntity);
                    }
                });
            }
        });

        rvFragmentChat.l(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy>0&&!loading&&layoutManager.f0()+layoutManager.t2()>=layoutManager.u0()){
                    loading=true;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if(NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())){
                                loadNextPage();
                            }else{
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                            }
                        }
                    });
                }
            }
        });

        rvFragmentChat.k(new RecyclerLongClickListener(rvFragmentChat){
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh){
                if(vh instanceof ChatAdapter.MessageViewHolder){
                    ChatAdapter.MessageViewHolder holder = (ChatAdapter.MessageViewHolder) vh;
                    j1.a_2.c()
                            .a("/chat/ChatActivity")
                            .P("memberName",holder.memberName)
                            .P("receiverMemberId", holder.receiverMemberId)
                            .P("dialogId",holder.dialogId)
                            .z();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        g3.a_2.a().j(this);
        return view;

    }

    @Override
    public void v0() {
        super.v0();
        g3.a_2.a().l(this);
    }
}
