/*
 * Shows a list of votes in a RecyclerView with one footer row after them, which shows or collapses
 * a load-more indicator, and drives voting from a row. setData must come first, because it
 * supplies the list, the Context and the ClassService. Tapping a row's vote button calls
 * showVoteDialog, which fetches the options through a VoteOptionsSubscriber. That subscriber's
 * dialog listeners call back into submitVote, which posts the choice and reports the result. Both
 * requests run on the io scheduler, are observed on the main thread, and are added to the
 * BaseActivity's compositeSubscription.
 */
package com.fenvonia.moduleclass.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.activity.ClassDetailVoteDetailActivity;
import com.fenvonia.moduleclass.bean.PostVoteEntity;
import com.fenvonia.moduleclass.bean.SearchVoteBaseEntity;
import com.fenvonia.moduleclass.entity.PostVoteFormEntity;
import com.fenvonia.moduleclass.entity.SelectSingleVoteFormEntity;

import com.fenvonia.moduleclass.constant.ClassService;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.afollestad.materialdialogs.MaterialDialog;
import events.VoteRefreshEvent;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VoteAdapter extends RecyclerView.Adapter {
    /**
     * Stores the caller's list object rather than a copy, and is null until setData. appendVotes
     * adds into it in place, so the list must be mutable.
     */
    private List<SearchVoteBaseEntity> voteList;
    Context context;
    //当前加载状态
    private int loadState = 0;
    /**
     * Each showVoteDialog call builds this dialog, but only submitVote shows it. The subscribers
     * of both requests dismiss it, so submitVote depends on showVoteDialog having run first.
     */
    MaterialDialog loadingDialog;
    private ClassService classService;

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last row: with 3 votes getItemCount is 4, so position 3 is type
        // 1 and positions 0 to 2 are type 0.
        if (position + 1 == getItemCount()) {
            return 1;//最后一项(上拉加载)
        } else {
            return 0;//普通项
        }
    }

    /**
     * 更新集合
     */
    public void setData(List<SearchVoteBaseEntity> dataList, Context context, ClassService classService) {
        // The context is later cast to BaseActivity to register subscriptions and is used to start
        // activities, so it must be such an activity.
        this.context = context;
        this.classService = classService;
        voteList = dataList;
        notifyDataSetChanged();
    }

    /**
     * 添加集合
     **/
    public void appendVotes(List<SearchVoteBaseEntity> voteList) {
        this.voteList.addAll(voteList);
        // The start index is the old size: 5 rows plus 3 added gives size 8, so 3 rows are
        // inserted from position 5 and the footer moves from 5 to 8.
        notifyItemRangeInserted(this.voteList.size() - voteList.size(), voteList.size());
    }

    /**
     * 设置上拉加载状态
     *
     * @param loadState 0.正在加载 1.加载完成
     */
    public void setLoadState(int loadState) {
        // The full refresh rebinds the footer with the new state. Values other than 0 or 1 match
        // no case there, so the footer keeps its previous size.
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer. A null list gives 0 rows, while an empty list still gives
        // the footer alone.
        return voteList == null ? 0 : voteList.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns 0 or 1, so the trailing null return is not reached.
        if (viewType == 0) {
            //普通布局
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_detail_vote, parent, false);
            return new VoteViewHolder(inflate);
        } else if (viewType == 1) {
            //脚布局
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
            return new FootViewHolder(inflate);
        }
        return null;
    }

    /**
     * 根据当前item的位置选择当前viewholder
     * 最后一项显示脚布局
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof VoteViewHolder) {
            final VoteViewHolder voteViewHolder = (VoteViewHolder) holder;

            voteViewHolder.tvClassDetailVoteName.setText(voteList.get(position).getVoteTitle());
            voteViewHolder.tvClassDetailVoteTime.setText(voteList.get(position).getStartTime() + "~" + voteList.get(position).getEndTime());

            //是否显示“投票”按钮
            if ("0".equals(voteList.get(position).getVoteStatus()) && "投票中".equals(voteList.get(position).getIsFinish()) && "1".equals(voteList.get(position).getJoinType()) && !"未开始".equals(voteList.get(position).getIsFinish())) {
                // The button shows only when the status is "0", the finish text equals the
                // in-progress literal and the join type is "1". Its listener passes this row's
                // vote and member ids to showVoteDialog.
                voteViewHolder.tvClassDetailVoteGoVote.setVisibility(View.VISIBLE);
                voteViewHolder.tvClassDetailVoteGoVote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showVoteDialog(voteList.get(position).getVoteId(), voteList.get(position).getVoteMemberId());
                    }
                });
            } else {
                // Every other case sets it GONE, so a recycled holder never keeps a button from an
                // earlier row.
                voteViewHolder.tvClassDetailVoteGoVote.setVisibility(View.GONE);
            }

            voteViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the vote detail screen, passing this row's voteId under the "voteId"
                    // extra.
                    Intent intent = new Intent();
                    intent.setClass(context, ClassDetailVoteDetailActivity.class);
                    intent.putExtra("voteId", voteList.get(position).getVoteId());
                    context.startActivity(intent);
                }
            });

            final String voteId = voteList.get(position).getVoteId();
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // State 0 expands the footer to show the loader, and state 1 collapses it.
            switch (loadState) {
                case 0://加载中
                    footViewHolder.setLoadMoreVisible(true);
                    break;
                case 1://加载完成
                    footViewHolder.setLoadMoreVisible(false);
                    break;
            }
        }
    }

    //显示投票框
    private void showVoteDialog(final String voteId, final String voteMemberId) {
        // This dialog is not shown here. The option subscriber dismisses it when the options
        // arrive or fail, and submitVote shows it later.
        loadingDialog = new MaterialDialog.Builder(context)
                .cancelable(false)
                .content("请稍后...")
                .progress(true, 0)
                .build();

        SelectSingleVoteFormEntity entity = new SelectSingleVoteFormEntity();
        entity.setVoteId(voteId);

        // Each call gets a new list, so one vote's options never mix with another's. The
        // subscriber fills it before building the choice dialog.
        final List options = new ArrayList();
        // Adding the subscription to the activity's compositeSubscription ties the fetch to that
        // activity, so unsubscribing the composite cancels it.
        Subscription subscription = classService.selectSingleVote(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VoteOptionsSubscriber(this, options, voteId, voteMemberId));
        ((BaseActivity) context).compositeSubscription.add(subscription);
    }

    final void submitVote(final boolean isGiveup, String optionNo, String voteId, String voteMemberId) {
        // This reuses the dialog built by showVoteDialog, and the result callbacks below dismiss
        // it.
        loadingDialog.show();
        List<String> list = new ArrayList<>();
        PostVoteFormEntity entity = new PostVoteFormEntity();
        entity.setVoteId(voteId);
        entity.setVoteMemberId(voteMemberId);
        // An abstention sends a single empty option number with isGiveup "2". A normal vote splits
        // optionNo into one-character entries, so "AC" becomes ["A", "C"] with isGiveup empty.
        if (isGiveup) {
            list.add("");
            entity.setIsGiveup("2");
            entity.setOptionNoList(list);
        } else {
            for (int i = 0; i < optionNo.length(); i += 1) {
                list.add(optionNo.substring(i, i + 1));
            }
            entity.setIsGiveup("");
            entity.setOptionNoList(list);
        }
        // The post is also added to the activity's compositeSubscription, so its callbacks only
        // run while that composite is subscribed.
        Subscription subscription = classService.postVote(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PostVoteEntity>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures also dismiss the non-cancelable dialog before showing the error
                        // toast.
                        loadingDialog.dismiss();
                        ThrowableUtil.showToast(e);
                    }

                    @Override
                    public void onNext(PostVoteEntity postVoteEntity) {
                        loadingDialog.dismiss();
                        // Code "00" means success: a VoteRefreshEvent("1") goes on the bus so
                        // listeners can reload. Code "91" starts a new login, and any other code
                        // shows the server's message.
                        if ("00".equals(postVoteEntity.getResultCd())) {

                            BusProvider.getInstance().post(new VoteRefreshEvent("1"));
                            ToastUtil.showShortToast("投票成功！");
                        } else if ("91".equals(postVoteEntity.getResultCd())) {//91:重新登录
                            ReLoginUtils.reLogin();
                        } else {
                            ToastUtil.showShortToast(postVoteEntity.getResultMsg());
                        }
                    }
                });
        ((BaseActivity) context).compositeSubscription.add(subscription);
    }


    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * 设置上拉加载是否可见。
         *
         * @param hasMore 是否有更多
         */
        public void setLoadMoreVisible(boolean hasMore) {
            // Collapsing needs both GONE and a 0 by 0 size so the footer row takes no space.
            // Setting the params again applies the new size.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (hasMore) {
                //显示布局
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                //隐藏布局
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            itemView.setLayoutParams(params);
        }
    }

    public static class VoteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_class_detail_vote_icon)
        ImageView ivClassDetailVoteIcon;
        @BindView(R.id.tv_class_detail_vote_name)
        TextView tvClassDetailVoteName;
        @BindView(R.id.tv_class_detail_vote_type)
        TextView tvClassDetailVoteType;
        @BindView(R.id.tv_class_detail_vote_time)
        TextView tvClassDetailVoteTime;
        @BindView(R.id.tv_class_detail_vote_go_vote)
        TextView tvClassDetailVoteGoVote;
        private View itemView;

        public VoteViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            ButterKnife.bind(this, itemView);
        }
    }
}
