/*
 * Lists board review requests page by page, 20 per page, with pull-to-refresh, paging on scroll
 * and tapping into details. Every load goes through loadBbsRequests. It calls
 * BBSService.listBbsRequest on an IO thread and applies the result on the main thread, replacing
 * the adapter's data for page 1 or appending for later pages. pageNo is shared state: refresh and
 * bus events reset it to "1", loadNextPage raises it before requesting, and a failed append lowers
 * it back. The activity registers with the Otto bus after the first load and unregisters in
 * onDestroy.
 */
package com.fenvonia.modulebbs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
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
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulebbs.adapter.BBSRequestAdapter;
import com.fenvonia.modulebbs.bean.ListBbsRequestBean;
import com.fenvonia.modulebbs.entity.ListBbsRequestEntity;

import app.recycler.RecyclerLongClickListener;

import java.util.ArrayList;

import com.fenvonia.modulebbs.event.BbsRefreshEvent;

import com.squareup.otto.Subscribe;

import rx.Subscriber;
import rx.Subscription;

import com.fenvonia.modulebbs.constant.BBSService;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;

/**
 * 审核板报集合
 */

public class CheckBBSActivity extends BaseActivity {
  @BindView(R.id.tb_check_bbs)
  Toolbar tbCheckBbs;
  @BindView(R.id.rv_check_bbs)
  RecyclerView rvCheckBbs;
  @BindView(R.id.srl_check_bbs)
  SwipeRefreshLayout srlCheckBbs;
  @BindView(R.id.ll_no_data)
  LinearLayout llNoData;

  private BBSRequestAdapter adapter;
  // 布局
  private LinearLayoutManager layoutManager;
  private BBSService bbsApi;

  /**
   * True from the scroll trigger until the request ends; while it is true, further scrolls start no
   * request.
   */
  private boolean loading;
  /**
   * Set false while a tap builds and starts the detail intent, then back to true; taps are ignored
   * while it is false.
   */
  private boolean itemClickEnabled = true;

  //当前页码 默认每页20条数据
  private String pageNo = "1";

  //请求数据的实体类
  private ListBbsRequestEntity buildRequest() {
    // Reads pageNo at call time, so callers must set pageNo before building, as loadNextPage and
    // the refresh paths do.
    ListBbsRequestEntity requestEntity = new ListBbsRequestEntity();
    requestEntity.setCurPageNo(pageNo);
    requestEntity.setPageSize("20");
    return requestEntity;
  }

  /**
   * 加载列表数据
   *
   * @param append 是否是上拉加载
   */
  private void loadBbsRequests(final boolean append, ListBbsRequestEntity entity) {
    // Scheduled with Schedulers.io() and AndroidSchedulers.mainThread(); onNext updates views,
    // so it must stay on the main thread.
    Subscription subscription = bbsApi.listBbsRequest(entity)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ListBbsRequestBean>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable error) {
            // Errors also reset loading and the spinner; otherwise a failed page would block every
            // later scroll load.
            loading = false;
            srlCheckBbs.setRefreshing(false);
            // Undoes loadNextPage's increment so the next scroll retries the same page. For
            // example, a failed request for "3" sets pageNo back to "2", and the next scroll asks
            // for "3" again.
            if (append) {
              pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
            }
            ToastUtil.showShortToast("加载失败，请稍后重试");
          }

          @Override
          public void onNext(ListBbsRequestBean bean) {
            loading = false;
            srlCheckBbs.setRefreshing(loading);
            // "00" is success and fills or extends the list. "91" triggers a re-login. Any other
            // code shows the empty view and leaves the list as it was.
            if ("00".equals(bean.getResultCd())) {
              llNoData.setVisibility(View.GONE);
              // A null list counts as empty even when appending: the adapter is cleared and the
              // empty view shown.
              if (bean.getBbsRequestList() == null) {
                adapter.setData(new ArrayList<>());
                llNoData.setVisibility(View.VISIBLE);
                return;
              }
              if (append) {
                adapter.appendData(bean.getBbsRequestList());
                // An empty next page only shows a snackbar. pageNo stays raised, so a later scroll
                // asks for the page after it.
                if (bean.getBbsRequestList().isEmpty()) {
                    showNoMoreData();
                }
              } else {
                adapter.setData(bean.getBbsRequestList());
                if (bean.getBbsRequestList().isEmpty()) {
                  llNoData.setVisibility(View.VISIBLE);
                }
              }
            } else if ("91".equals(bean.getResultCd())) {
                ReLoginUtils.reLogin();
            }else {
              llNoData.setVisibility(View.VISIBLE);
            }
          }
        });
    compositeSubscription.add(subscription);
  }

  //加载下一页
  private void loadNextPage() {
    // Raised before the request, e.g. "1" becomes "2". pageNo only ever holds "1" or
    // String.valueOf output, so Integer.valueOf parses it.
    pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
    loadBbsRequests(true, buildRequest());
  }

  private void showNoMoreData() {
      SnackBarUtil.show(srlCheckBbs,"没有更多数据了",R.color.colorPrimary);
  }

  /**
   * Runs when a BbsRefreshEvent is posted; it resets to page 1 and replaces the list.
   */
  @Subscribe
  public void listBbsRequest(BbsRefreshEvent bbsEvent) {
    pageNo = "1";
    loadBbsRequests(false, buildRequest());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created before the first load, since loadBbsRequests dereferences bbsApi.
    bbsApi = HttpMethod.getInstance(LCApplication.getInstance()).create(BBSService.class);
    setContentView(R.layout.activity_check_bbs);
    ButterKnife.bind(this);

    tbCheckBbs.setTitle("审核板报");

    setSupportActionBar(tbCheckBbs);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    srlCheckBbs.setColorSchemeResources(R.color.colorPrimary);
    // Sets the refresh spinner's end offset to 24dp, converted to pixels for this screen's
    // density.
    srlCheckBbs.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

    adapter = new BBSRequestAdapter<>(this);
    layoutManager = new LinearLayoutManager(this);

    rvCheckBbs.setAdapter(adapter);
    rvCheckBbs.setLayoutManager(layoutManager);

    srlCheckBbs.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // The refresh resets pageNo to "1" and replaces the list; it does not set the loading flag
        // used by scroll paging.
        new Handler().post(new Runnable() {
          @Override
          public void run() {
            srlCheckBbs.setRefreshing(true);
            pageNo = "1";
            loadBbsRequests(false, buildRequest());
          }
        });
      }
    });

    rvCheckBbs.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Fires on a downward scroll once the visible rows reach the end of the list. For example,
        // 8 children visible from position 12 give 20, which is at least 20 items, so the next
        // page is requested.
        if (dy > 0 && !loading
            && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()
            >= layoutManager.getItemCount()) {
          // Set before posting so that scroll events arriving before the post runs start no
          // further loads.
          loading = true;
          new Handler().post(new Runnable() {
            @Override
            public void run() {
              // Without a connection the flag is reset at once, so a later scroll can try again.
              if (NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())) {
                loadNextPage();
              } else {
                ToastUtil.showShortToast("哎呀！网络出了点问题");
                loading = false;
              }
            }
          });
        }
      }
    });

    rvCheckBbs.addOnItemTouchListener(new RecyclerLongClickListener(rvCheckBbs) {
      @Override
      public void onItemClick(RecyclerView.ViewHolder viewHolder) {
        // Only BBSRequestViewHolder rows open details, passing the id, type and bbsId the holder
        // carries.
        if (viewHolder instanceof BBSRequestAdapter.BBSRequestViewHolder) {
          if (itemClickEnabled) {
            itemClickEnabled = false;
            BBSRequestAdapter.BBSRequestViewHolder bbsRequestViewHolder = (BBSRequestAdapter.BBSRequestViewHolder) viewHolder;
            Intent intent = new Intent(CheckBBSActivity.this, CheckBBSDetailActivity.class);
            intent.putExtra("id", bbsRequestViewHolder.id);
            intent.putExtra("type", bbsRequestViewHolder.type);
            intent.putExtra("bbsId", bbsRequestViewHolder.bbsId);
            startActivity(intent);
            itemClickEnabled = true;
          }
        }
      }

      @Override
      public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

      }
    });

    // Page 1 loads first; only events posted after the register call below reach listBbsRequest.
    loadBbsRequests(false, buildRequest());
    BusProvider.getInstance().register(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the register in onCreate, so no further refresh events reach this activity after
    // it is destroyed.
    BusProvider.getInstance().unregister(this);
  }
}
