/*
 * Shows a paged list of system notices from MessageService.selectSysNoticeList and lets the user
 * delete one with a long press. onCreateView builds the list, loads page 1 or redraws the kept
 * selectBean, and attaches the refresh, scroll, tap and long-press handlers. Refresh and
 * SysNoticeReadEvent reload page 1 through buildFirstPageEntity, scrolling to the end loads the
 * next page through loadNextPage, and showSysNotices merges each reply into SysNoticeAdapter. A
 * tap opens one of two detail screens chosen by notice and content type, and a long press opens a
 * bottom sheet whose delete goes through deleteMember, which removes the row once the server
 * agrees.
 */
package com.fenvonia.modulemessage.fragment;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.contant.MessageService;
import com.fenvonia.modulemessage.event.SysNoticeReadEvent;
import com.squareup.otto.Subscribe;
import event.NoticeEvent;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.fenvonia.modulemessage.activity.SysNoticeActivity;
import com.fenvonia.modulemessage.activity.SystemNoticeActivity;
import com.fenvonia.modulemessage.adapter.SysNoticeAdapter;
import com.fenvonia.modulemessage.bean.SelectSysNoticeListBean;
import com.fenvonia.modulemessage.entity.DeleteSysNoticeMemberEntity;
import com.fenvonia.modulemessage.entity.SelectSysNoticeListEntity;

import app.recycler.RecyclerLongClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class SysNoticeFragment extends Fragment {

    /**
     * Page number kept as a string for the request entity. It is only ever set through
     * String.valueOf or "1", so the Integer.valueOf calls always parse digits.
     */
    private String pageNo = "1";
    /**
     * Content-type filter copied into every list request; it starts as null.
     */
    private String contentType = null;
    /**
     * The last successful list reply. It is redrawn when the view is rebuilt and checked by
     * onError when choosing the empty view. After paging it holds only the latest page.
     */
    private SelectSysNoticeListBean selectBean;

    /**
     * Removes the row only on a 00 reply. 91 goes to ReLoginUtils.reLogin(), and errors or other
     * codes leave the list unchanged.
     */
    private void deleteMember(DeleteSysNoticeMemberEntity entity, RecyclerView.ViewHolder holder) {
        int pressedPosition = holder.getAdapterPosition();
        // The item is captured now instead of the position, because rows can move while the
        // request runs, for example after a refresh or a page append. A position of -1 means the
        // row had already left the adapter, which gives null.
        Object pressedItem = pressedPosition >= 0 ? adapter.getItems().get(pressedPosition) : null;
        Subscription subscription = api.deleteSysNoticeMember(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvFragmentSysNotice);
                    }

                    @Override
                    public void onNext(BaseResponseBody resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            ToastUtil.showShortToast("删除成功");
                            // The item is looked up again when the reply arrives. If it was
                            // pressed at position 5 but a reload put it at 3, row 3 is removed. If
                            // it is no longer in the list, indexOf gives -1 and nothing is
                            // removed.
                            int position = adapter.getItems().indexOf(pressedItem);
                            if (position >= 0) {
                                adapter.getItems().remove(position);
                                // notifyItemRemoved updates just that row instead of rebinding the
                                // whole list.
                                adapter.notifyItemRemoved(position);
                            }
                            // the counts follow, as after a class notice's delete
                            BusProvider.getInstance().post(new NoticeEvent());
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * This method does not raise isLoading itself. The scroll listener sets it before calling
     * loadNextPage, and both callbacks clear it.
     */
    private void loadSysNotices(boolean isNextPage, SelectSysNoticeListEntity entity) {
        Subscription subscription = api.selectSysNoticeList(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectSysNoticeListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        srlFragmentSysNotice.setRefreshing(isLoading);
                        // Rolls back loadNextPage's increment, for example from "3" to "2", so the
                        // next scroll asks for the same page. After a first-page failure the empty
                        // view appears only if nothing has loaded before.
                        if (isNextPage) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        } else if (selectBean == null) {
                            llFragmentSysNoticeNoData.setVisibility(View.VISIBLE);
                        }
                        adapter.setFootVisible(isLoading);
                        ThrowableUtil.showSnackBar(e, rvFragmentSysNotice);
                    }

                    @Override
                    public void onNext(SelectSysNoticeListBean selectSysNoticeListBean) {
                        isLoading = false;
                        srlFragmentSysNotice.setRefreshing(isLoading);
                        adapter.setFootVisible(isLoading);
                        // Only 00 changes the list; any other code just ends the loading state.
                        if ("00".equals(selectSysNoticeListBean.getResultCd())) {
                            selectBean = selectSysNoticeListBean;
                            showSysNotices(isNextPage, selectBean);
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Also resets pageNo, so after any refresh or read event the next scroll asks for page 2.
     */
    private SelectSysNoticeListEntity buildFirstPageEntity() {
        pageNo = "1";
        SelectSysNoticeListEntity entity = new SelectSysNoticeListEntity();
        entity.setContentType(contentType);
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        return entity;
    }

    /**
     * Increments first, for example from "1" to "2". onError reverses this step if the request
     * fails.
     */
    private void loadNextPage() {
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        SelectSysNoticeListEntity entity = new SelectSysNoticeListEntity();
        entity.setContentType(contentType);
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        loadSysNotices(true, entity);
    }

    private void showNoMoreData() {
        SnackBarUtil.show(srlFragmentSysNotice, "没有更多数据了", R.color.refreshColor);
    }

    /**
     * A null list clears the adapter and shows the empty view. An empty next page keeps the rows
     * and shows the no-more-data snack bar. An empty first page shows the empty view.
     */
    private void showSysNotices(boolean isNextPage, SelectSysNoticeListBean sysNoticeListBean) {
        // Hidden first so that each branch only has to show it again.
        llFragmentSysNoticeNoData.setVisibility(View.GONE);
        if (sysNoticeListBean.getData() == null) {
            adapter.setItems(new ArrayList<>());
            llFragmentSysNoticeNoData.setVisibility(View.VISIBLE);
        } else {
            if (isNextPage) {
                adapter.appendItems(sysNoticeListBean.getData());
                if (sysNoticeListBean.getData().isEmpty()) {
                    showNoMoreData();
                }
            } else {
                adapter.setItems(sysNoticeListBean.getData());
                if (sysNoticeListBean.getData().isEmpty()) {
                    llFragmentSysNoticeNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private SysNoticeAdapter adapter;
    private LinearLayoutManager layoutManager;
    private MessageService api;
    private boolean isLoading;

    @BindView(R.id.rvFragmentSysNotice)
    RecyclerView rvFragmentSysNotice;
    @BindView(R.id.srlFragmentSysNotice)
    SwipeRefreshLayout srlFragmentSysNotice;
    @BindView(R.id.llFragmentSysNoticeNoData)
    LinearLayout llFragmentSysNoticeNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sys_notice, container, false);
        ButterKnife.bind(this, view);

        srlFragmentSysNotice.setColorSchemeResources(R.color.refreshColor);
        // Places the spinner's end position 24dp down in pixels; at density 3 that is 72px.
        srlFragmentSysNotice.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        adapter = new SysNoticeAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvFragmentSysNotice.setAdapter(adapter);
        rvFragmentSysNotice.setLayoutManager(layoutManager);
        api = HttpMethod.getInstance(LCApplication.getContext()).create(MessageService.class);

        // selectBean outlives a view rebuild on the same fragment instance, so a kept reply is
        // redrawn without a new request.
        if (selectBean == null) {
            srlFragmentSysNotice.setRefreshing(true);
            loadSysNotices(false, buildFirstPageEntity());
        } else {
            adapter.setFootVisible(false);
            showSysNotices(false, selectBean);
        }

        srlFragmentSysNotice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The bus is notified and page 1 reloaded on a later pass of the main looper, not
                // inside the refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        BusProvider.getInstance().post(new NoticeEvent());
                        srlFragmentSysNotice.setRefreshing(true);
                        loadSysNotices(false, buildFirstPageEntity());
                    }
                });
            }
        });
        rvFragmentSysNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // Gives the position just past the last visible row. With 20 items, the first
                    // visible at 12 and 8 rows laid out, it equals the count of 20, so a page
                    // loads.
                    int lastVisibleItem = layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    if (lastVisibleItem >= totalItemCount) {
                        if (!isLoading) {
                            // Set before posting, so the scroll callbacks of one fling queue only
                            // one page request.
                            isLoading = true;
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                        loadNextPage();
                                    } else {
                                        // Offline, the flag is cleared and pageNo is left alone,
                                        // so the next scroll retries the same page.
                                        isLoading = false;
                                        ToastUtil.showShortToast("哎呀！网络出了点问题");
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
        rvFragmentSysNotice.addOnItemTouchListener(new RecyclerLongClickListener(rvFragmentSysNotice) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // The footer row opens nothing.
                if (!(viewHolder instanceof SysNoticeAdapter.MessageViewHolder)) {
                    return;
                }
                SysNoticeAdapter.MessageViewHolder holder = (SysNoticeAdapter.MessageViewHolder) viewHolder;
                // noticeType "4" with contentType 12, 13 or 14 (for example "13") opens
                // SysNoticeActivity. noticeType "4" with any other or a null contentType opens
                // SystemNoticeActivity. Every other noticeType opens SysNoticeActivity. Each route
                // passes only sysNoticeId.
                if ("4".equals(holder.noticeType)) {
                    if (holder.contentType != null && ("12".equals(holder.contentType) || "13".equals(holder.contentType) || "14".equals(holder.contentType))) {
                        Intent intent = new Intent(SysNoticeFragment.this.getActivity(), SysNoticeActivity.class);
                        intent.putExtra("sysNoticeId", holder.sysNoticeId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SysNoticeFragment.this.getActivity(), SystemNoticeActivity.class);
                        intent.putExtra("sysNoticeId", holder.sysNoticeId);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(SysNoticeFragment.this.getActivity(), SysNoticeActivity.class);
                    intent.putExtra("sysNoticeId", holder.sysNoticeId);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
                // A long press on any other holder type does nothing. The sheet is built fresh
                // from dialog_sys_notice_options on each press.
                if (viewHolder instanceof SysNoticeAdapter.MessageViewHolder) {
                    SysNoticeAdapter.MessageViewHolder holder = (SysNoticeAdapter.MessageViewHolder) viewHolder;
                    BottomSheetDialog dialog = new BottomSheetDialog(SysNoticeFragment.this.getActivity());
                    View contentView = View.inflate(SysNoticeFragment.this.getActivity(), R.layout.dialog_sys_notice_options, null);
                    dialog.setContentView(contentView);

                    TextView tvDelete = contentView.findViewById(R.id.tvDelete);
                    TextView tvCancel = contentView.findViewById(R.id.tvCancel);
                    tvDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends a one-id list. The sheet closes at once, and the row
                            // disappears only when deleteMember's reply arrives.
                            DeleteSysNoticeMemberEntity entity = new DeleteSysNoticeMemberEntity();
                            List<String> list = new ArrayList<>();
                            list.add(holder.sysNoticeId);
                            entity.setSysNoticeIdList(list);
                            deleteMember(entity, holder);
                            dialog.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });

        // Registered here and unregistered in onDestroyView, so bus events arrive only while the
        // view exists.
        BusProvider.getInstance().register(this);
        return view;
    }

    @Subscribe
    public void sysNoticeRead(SysNoticeReadEvent event) {
        // Reloads page 1 without turning on the spinner or the footer.
        loadSysNotices(false, buildFirstPageEntity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

}
