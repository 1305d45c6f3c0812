/*
 * Feeds a RecyclerView with post rows followed by one trailing load-more footer, and wires every
 * per-row action. Rows arrive through setData and then appendData; each row adds one false flag to
 * the content list and one to the comment expansion list, so those lists share indexes with data.
 * onBindViewHolder fills a row and decides whether the current user wrote it. It then hands the
 * adapter, bean and holder to BbsMenuClickListener and PositiveClickListener, which use the
 * package-private context, api, data, type and isManager fields.
 */
package com.fenvonia.modulebbs.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulebbs.bean.LoginForMobileBean;
import com.fenvonia.modulebbs.bean.SelectBbsListForPersonBean;
import com.fenvonia.modulebbs.dialog.PhotoViewDialog;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import com.fenvonia.librarycommon.otto.BusProvider;

import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;

import com.fenvonia.modulebbs.constant.BBSService;

import com.bumptech.glide.request.RequestOptions;

import com.fenvonia.modulebbs.event.AddCommentInfoEvent;

import com.bumptech.glide.Glide;

/**
 * Raw RecyclerView.Adapter: holders are cast by view type, and data elements are cast to
 * BbsListBean when bound, so rows of any other type fail that cast.
 */
public class PersonOrClassBBSAdapter<T> extends RecyclerView.Adapter{

    /**
     * Package-private so the delete and like subscribers can edit it directly; null until setData.
     */
    List<T> data;
    Context context;

    /**
     * True when the stored login data lists at least one member role; selects the manager menu.
     */
    boolean isManager;

    /**
     * Compared with "class" and "individual" by the comment button and the shield-member reply,
     * where other values match neither; also passed to CommentAdapter.
     */
    String type;

    /**
     * Per-row expansion state for post text and comments, kept outside the holders so it survives
     * view recycling; indexed like data.
     */
    private List<Boolean> expandedContent;
    private List<Boolean> expandedComments;

    /**
     * Whether the footer shows its loading views; starts true.
     */
    private boolean showFooter = true;

    /**
     * Created once from HttpMethod for BBSService and shared with all click listeners.
     */
    BBSService api;

    public PersonOrClassBBSAdapter(Context context,String type){
        this.context = context;
        this.api = HttpMethod.getInstance(context).create(BBSService.class);
        expandedContent = new ArrayList<>();
        expandedComments = new ArrayList<>();
        this.type = type;
        // Needs the login JSON stored under "LOGINBEAN"; a null or empty member role list in it
        // gives a non-manager.
        String classInfo = PreferencesUtils.getString(LCApplication.getInstance(), "LOGINBEAN");
        LoginForMobileBean loginForMobileBean = new Gson().fromJson(classInfo, LoginForMobileBean.class);
        List<LoginForMobileBean.MsaMemberRoleBean> msaMemberRole = loginForMobileBean.getMsaMemberRole();
        if (msaMemberRole == null || msaMemberRole.isEmpty()){
            isManager = false;
        }else {
            isManager = true;
        }
    }

    /**
     * 加载更多 向List里面添加数据
     */
    public void appendData(List<T> list) {
        // setData must run first; until then data is null. Example: 10 rows plus 5 appended gives
        // size 15 and notifies the five positions from 15 - 5 = 10, the new rows.
        data.addAll(list);
        for (T item : list) {
            expandedContent.add(false);
            expandedComments.add(false);
        }
        notifyItemRangeInserted(data.size() - list.size(), list.size());
    }

    /**
     * 底部view是否显示
     */
    public void setFooterVisible(boolean isShow) {
        // Rebinds every position, including the footer at the last one.
        showFooter = isShow;
        notifyDataSetChanged();
    }

    /**
     * List数据初始化
     */
    public void setData(List<T> list) {
        // Keeps the caller's list itself, so removals made later by the subscribers change that
        // same list.
        data = list;
        // Each row starts collapsed for both text and comments.
        for (T item : list) {
            expandedContent.add(false);
            expandedComments.add(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer: 3 posts give 4 items, while no data gives 0, so even the
        // footer is absent before setData.
        return (data == null) ? 0 : data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer (type 1): with 3 posts, position 3 is type 1 and
        // positions 0 to 2 are type 0.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            //BBS item
            case 0:
                final IndividualBBSViewHolder viewHolder = (IndividualBBSViewHolder) holder;
                final SelectBbsListForPersonBean.BbsListBean bbsItem = (SelectBbsListForPersonBean.BbsListBean) data.get(position);
                // Stored user info is read and parsed on every bind; it must be present, since its
                // member id is read right away.
                String userInfo = PreferencesUtils.getString(context, "USERINFO");
                LoginForMobileBean.LoginInfoBean loginInfoBean = new Gson().fromJson(userInfo, LoginForMobileBean.LoginInfoBean.class);
                String myMemberId = loginInfoBean.getMemberId();
                // A missing id on either side counts as not the author.
                if (myMemberId == null || bbsItem.getMemberId() == null){
                    viewHolder.isSelf = false;
                }else {
                    viewHolder.isSelf = myMemberId.equals(bbsItem.getMemberId());
                }
                final RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.default_image_breaking).centerCrop();
                // Badges show only for the value "1"; any other value, null included, hides them,
                // so a recycled row does not keep old badges.
                if ("1".equals(bbsItem.getTop())){
                    viewHolder.tvTop.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tvTop.setVisibility(View.GONE);
                }
                if ("1".equals(bbsItem.getElite())){
                    viewHolder.tvElite.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tvElite.setVisibility(View.GONE);
                }
                // The avatar URL gets a resize query for width 160, and the placeholder shows
                // until the image loads.
                Glide.with(context)
                        .load(bbsItem.getMemberImageId() + "?x-oss-process=image/resize,w_160")
                        .apply(options)
                        .into(viewHolder.civMemberHead);
                viewHolder.tvMemberName.setText(bbsItem.getMemberName());
                // createTime must be a decimal number string; Long.parseLong throws on anything
                // else.
                viewHolder.tvBbsCreatTime.setText(TimeUtil.getMediumTime(Long.parseLong(bbsItem.getCreateTime())));
                // Content is HTML and is rendered through Html.fromHtml.
                viewHolder.tvBbsContent.setText(Html.fromHtml(bbsItem.getContent()));
                // On API levels below 16 none of the expansion handling runs, and the text keeps
                // whatever max lines the view already had.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Restores the saved state first, so a recycled holder shows this row's
                    // expansion and not the previous row's.
                    boolean isExpanded = expandedContent.get(position);
                    if (isExpanded){
                        viewHolder.tvBbsContent.setMaxLines(Integer.MAX_VALUE);
                        viewHolder.tvBbsShowContent.setText("收起");
                    }else {
                        viewHolder.tvBbsContent.setMaxLines(3);
                        viewHolder.tvBbsShowContent.setText("全文");
                    }
                        // The toggle is shown only when the text runs past three lines: counted
                        // once the text is laid out (before that the count is 0).
                        viewHolder.tvBbsContent.post(new Runnable() {
                        @Override
                        public void run() {
                        if (viewHolder.tvBbsContent.getLineCount() > 3){
                    viewHolder.tvBbsShowContent.setVisibility(View.VISIBLE);
                    // The toggle flips the stored flag and the max lines together, using the
                    // position captured at bind time.
                    viewHolder.tvBbsShowContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (expandedContent.get(position)) {
                                // 如果展开，则收起
                                viewHolder.tvBbsContent.setMaxLines(3);
                                viewHolder.tvBbsShowContent.setText("全文");
                                expandedContent.set(position,  false);
                            } else {
                                // 如果收起，则展开
                                viewHolder.tvBbsContent.setMaxLines(Integer.MAX_VALUE);
                                viewHolder.tvBbsShowContent.setText("收起");
                                expandedContent.set(position,  true);
                            }
                        }
                    });
                }else {
                    // Short text hides the toggle, which also clears it on a recycled holder.
                    viewHolder.tvBbsShowContent.setVisibility(View.GONE);
                }
                        }
                        });
                }

                // Counts are strings from the bean and are set as text directly.
                viewHolder.tvPositiveCount.setText(bbsItem.getPositiveCount());
                viewHolder.tvCommentCount.setText(bbsItem.getCommentCount());
                // bbs信息图片布局
                if (bbsItem.getBbsImageBaseList() != null && bbsItem.getBbsImageBaseList().size() == 1){
                    viewHolder.ivBbsImage.setVisibility(View.VISIBLE);
                    viewHolder.rvBbsImage.setVisibility(View.GONE);
                    final RequestOptions options1 = new RequestOptions();
                    options1.placeholder(R.drawable.default_image_breaking).centerCrop();
                    Glide.with(context)
                            .load(bbsItem.getBbsImageBaseList().get(0).getImageId() + "?x-oss-process=image/resize,w_480")
                            .apply(options1)
                            .into(viewHolder.ivBbsImage);
                    // Opens the photo viewer at index 0 with this view as the only thumbnail,
                    // passing its on-screen position and size as the source bounds.
                    viewHolder.ivBbsImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoViewDialog photoDialog = new PhotoViewDialog(context);
                            photoDialog.setCurrentPosition(0);
                            List<ImageView> list = new ArrayList<>();
                            list.add(viewHolder.ivBbsImage);
                            photoDialog.setThumbViews(list);
                            photoDialog.setPersonImages(bbsItem.getBbsImageBaseList());
                        // 设置显示位置
                        int[] location = new int[2];
                        v.getLocationOnScreen(location);
                        photoDialog.setSourceBounds(location[0], location[1], v.getWidth(), v.getHeight());
                            // 加载照片
                            photoDialog.loadPhotos();
                            photoDialog.show();
                        }
                    });
                }else if (bbsItem.getBbsImageBaseList() != null && bbsItem.getBbsImageBaseList().size() > 1){
                    viewHolder.rvBbsImage.setVisibility(View.VISIBLE);
                    viewHolder.ivBbsImage.setVisibility(View.GONE);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
                    // A new image adapter and grid manager are made on every bind; nested
                    // scrolling is turned off on the grid.
                    PersonOrClassBBSImageAdapter<SelectBbsListForPersonBean.BbsListBean.BbsImageBaseListBean> adapter = new PersonOrClassBBSImageAdapter<>(context);
                    viewHolder.rvBbsImage.setAdapter(adapter);
                    viewHolder.rvBbsImage.setLayoutManager(gridLayoutManager);
                    viewHolder.rvBbsImage.setNestedScrollingEnabled(false);
                    adapter.setItems(bbsItem.getBbsImageBaseList());
                }else {
                    viewHolder.ivBbsImage.setVisibility(View.GONE);
                    viewHolder.rvBbsImage.setVisibility(View.GONE);
                }

                LinearLayoutManager manager = new LinearLayoutManager(context);
                // Each bind creates a fresh comment adapter, told the adapter type and whether the
                // current user wrote the post.
                CommentAdapter commentAdapter = new CommentAdapter<>(context,type,viewHolder.isSelf);
                viewHolder.rvComment.setLayoutManager(manager);
                viewHolder.rvComment.setAdapter(commentAdapter);
                viewHolder.rvComment.setNestedScrollingEnabled(false);
                List<SelectBbsListForPersonBean.BbsListBean.CommentListBean> commentList = bbsItem.getCommentList();
                // The saved flag is passed to CommentAdapter with the list and decides which label
                // the toggle shows.
                boolean isExpandedComment = expandedComments.get(position);
                commentAdapter.setItems(commentList,isExpandedComment);
                // getCommentList must not be null here; an empty list hides the comment view.
                if (commentList.isEmpty()){
                    viewHolder.rvComment.setVisibility(View.GONE);
                }else {
                    viewHolder.rvComment.setVisibility(View.VISIBLE);
                }
                if (isExpandedComment){
                    viewHolder.tvCommentShowMore.setText("收起");
                }else {
                    viewHolder.tvCommentShowMore.setText("查看全部评论");
                }
                // The toggle appears only with more than three comments; with three or fewer it is
                // hidden.
                if (commentList.size() > 3){
                    viewHolder.tvCommentShowMore.setVisibility(View.VISIBLE);
                    viewHolder.tvCommentShowMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips the saved flag for the bound position and passes the same
                            // comment list back with the new flag.
                            if (expandedComments.get(position)) {
                                expandedComments.set(position, false);
                                commentAdapter.setItems(commentList, expandedComments.get(position));
                                viewHolder.tvCommentShowMore.setText("查看全部评论");
                            } else {
                                expandedComments.set(position, true);
                                commentAdapter.setItems(commentList, expandedComments.get(position));
                                viewHolder.tvCommentShowMore.setText("收起");
                            }
                        }
                    });
                }else {
                    viewHolder.tvCommentShowMore.setVisibility(View.GONE);
                }

                // A new menu listener on every bind carries this row's bean and holder.
                viewHolder.tvBbsMenu.setOnClickListener(new BbsMenuClickListener(this,bbsItem,viewHolder));

                // The like listener also gets the bind-time position, which its reply handler uses
                // to update data.
                viewHolder.llPositive.setOnClickListener(new PositiveClickListener(this,bbsItem,viewHolder,position));
                // Appraise view type "0" shows the liked background and any other value the
                // unliked one; PositiveResultSubscriber sets "0" after a successful like.
                if ("0".equals(bbsItem.getAppraiseViewType())){
                    viewHolder.tvPositive.setBackgroundResource(R.drawable.bg_item_positived);
                }else {
                    viewHolder.tvPositive.setBackgroundResource(R.drawable.bg_item_unpositive);
                }

                // Posts an AddCommentInfoEvent for this post on the bus. The bbs type is copied
                // only for "class" or "individual"; any other adapter type leaves it unset.
                viewHolder.llComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddCommentInfoEvent event = new AddCommentInfoEvent();
                        switch (type){
                            case "class":
                                event.setBbsType("class");
                                break;
                            case "individual":
                                event.setBbsType("individual");
                                break;
                        }
                        event.setObjectId(bbsItem.getBbsId());
                        event.setReplyMemberRoleId("");
                        BusProvider.getInstance().post(event);
                    }
                });
                break;
            //加载更多
            case 1:
                // When showFooter is false the footer is hidden by its size as well as by its
                // visibility.
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                if (showFooter) {
                    footViewHolder.setLoadingVisible(true);
                } else {
                    footViewHolder.setLoadingVisible(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View viewBBS = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_bbs, parent, false);
                return new IndividualBBSViewHolder(viewBBS);
            case 1:
                View viewFoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_foot, parent, false);
                return new FootViewHolder(viewFoot);
            default:
                break;
        }
        // Not reached for the types produced here, since getItemViewType returns only 0 or 1.
        return null;
    }

    //具体数据view初始化
    public static class IndividualBBSViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_member_head)
        CircleImageView civMemberHead;
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.tv_bbs_creat_time)
        TextView tvBbsCreatTime;
        @BindView(R.id.tv_bbs_menu)
        TextView tvBbsMenu;
        @BindView(R.id.tv_bbs_content)
        TextView tvBbsContent;
        @BindView(R.id.iv_bbs_image)
        ImageView ivBbsImage;
        @BindView(R.id.rv_bbs_image)
        RecyclerView rvBbsImage;
        @BindView(R.id.tv_positive)
        TextView tvPositive;
        @BindView(R.id.tv_positive_count)
        TextView tvPositiveCount;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.rv_comment)
        RecyclerView rvComment;
        @BindView(R.id.tv_bbs_show_content)
        TextView tvBbsShowContent;
        @BindView(R.id.ll_positive)
        LinearLayout llPositive;
        @BindView(R.id.ll_comment)
        LinearLayout llComment;
        @BindView(R.id.tv_comment_show_more)
        TextView tvCommentShowMore;
        @BindView(R.id.tv_top)
        TextView tvTop;
        @BindView(R.id.tv_elite)
        TextView tvElite;
        /**
         * Set on every bind; BbsMenuClickListener reads it to choose the author menu.
         */
        public  boolean isSelf;

        IndividualBBSViewHolder(View itemView) {
            super(itemView);
            // Binds all annotated fields to views in the row layout.
            ButterKnife.bind(this, itemView);
        }
    }

    //加载更多view
    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setLoadingVisible(boolean isVisible) {
            // Expects RecyclerView layout params, which the item view gets because it was inflated
            // with the list as parent.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Zero width and height as well as GONE, so the hidden footer takes no space in
                // the list.
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            // Reapplying the params makes the size change take effect.
            itemView.setLayoutParams(params);
        }
    }
}
