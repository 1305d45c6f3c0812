package com.fenvonia.modulemessage.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.contant.MessageService;
import com.squareup.otto.Subscribe;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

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

import event.ChatReadEvent;
import event.NoticeEvent;

import rx.Subscription;

import java.util.ArrayList;

public class ChatFragment extends Fragment {
    @BindView(R.id.ll_fragment_chat_no_data)
    LinearLayout llFragmentChatNoData;
    @BindView(R.id.rv_fragment_chat)
    RecyclerView rvFragmentChat;
    @BindView(R.id.srl_fragment_chat)
    SwipeRefreshLayout srlFragmentChat;

    private ChatAdapter chatAdapter;
    private LinearLayoutManager layoutManager;
    private ListRecentDialogBean recentDialog;
    private boolean loading;
    private String pageNo="1";
    private MessageService messageApi;





    private void loadDialogs(final boolean isNext, ListRecentDialogEntity listRecentDialogEntity){

        loading=true;
        chatAdapter.setShowFoot(true);
        Subscription subscription=messageApi.listRecentDialog(listRecentDialogEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListRecentDialogBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading=false;
                        srlFragmentChat.setRefreshing(loading);
                        if(isNext){
                            pageNo=String.valueOf(Integer.valueOf(pageNo)-1);
                        }else{
                            llFragmentChatNoData.setVisibility(View.VISIBLE);
                        }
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

        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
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
        SnackBarUtil.show(srlFragmentChat,"没有更多数据了", R.color.colorAccent);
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


    @Subscribe
    public void chatRead(ChatReadEvent event){
        ListRecentDialogEntity listDialog=buildFirstPageEntity();
        loadDialogs(false,listDialog);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_chat,container,false);
        ButterKnife.bind(this,view);

        srlFragmentChat.setColorSchemeResources(R.color.colorAccent);
        srlFragmentChat.setProgressViewOffset(false,0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,24,getResources().getDisplayMetrics()));
        chatAdapter=new ChatAdapter<>(getActivity());
        layoutManager=new LinearLayoutManager(getActivity());

        rvFragmentChat.setAdapter(chatAdapter);
        rvFragmentChat.setLayoutManager(layoutManager);
        messageApi=HttpMethod.getInstance(LCApplication.getInstance()).create(MessageService.class);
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
                        BusProvider.getInstance().post(new NoticeEvent());
                        srlFragmentChat.setRefreshing(true);
                        ListRecentDialogEntity listRecentDialogEntity=buildFirstPageEntity();
                        loadDialogs(false,listRecentDialogEntity);
                    }
                });
            }
        });

        rvFragmentChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy>0&&!loading&&layoutManager.getChildCount()+layoutManager.findFirstVisibleItemPosition()>=layoutManager.getItemCount()){
                    loading=true;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if(NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())){
                                loadNextPage();
                            }else{
                                loading=false;
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                            }
                        }
                    });
                }
            }
        });

        rvFragmentChat.addOnItemTouchListener(new RecyclerLongClickListener(rvFragmentChat){
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh){
                if(vh instanceof ChatAdapter.MessageViewHolder){
                    ChatAdapter.MessageViewHolder holder = (ChatAdapter.MessageViewHolder) vh;
                    ARouter.getInstance()
                            .build("/chat/ChatActivity")
                            .withString("memberName",holder.memberName)
                            .withString("receiverMemberId", holder.receiverMemberId)
                            .withString("dialogId",holder.dialogId)
                            .withString("receiverMemberRoleId", holder.receiverMemberRoleId)
                            .navigation();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        BusProvider.getInstance().register(this);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }
}
