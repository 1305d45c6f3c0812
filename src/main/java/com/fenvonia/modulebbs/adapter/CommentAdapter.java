/*
 * Shows the comments of one post in a RecyclerView, with at most three rows until the list is
 * marked expanded. Each bound row renders the author name, and the reply target if there is one,
 * as colored HTML ahead of the comment text. Binding also compares the comment's member id with
 * the stored login info to set isMine, posts an AddCommentInfoEvent on tap and hands long presses
 * to CommentLongClickListener. That listener, DeleteCommentClickListener and
 * DeleteCommentSubscriber reach back into this adapter's context, canManage, apiService and items,
 * which is why those fields are package-visible.
 */
package com.fenvonia.modulebbs.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulebbs.bean.LoginForMobileBean;
import com.fenvonia.modulebbs.bean.SelectBbsListForPersonBean;
import com.google.gson.Gson;

import java.util.List;

import com.fenvonia.modulebbs.constant.BBSService;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulebbs.event.AddCommentInfoEvent;
import com.fenvonia.modulebbs.R;

public class CommentAdapter<T> extends RecyclerView.Adapter{

    List<T> items;
    Context context;

    private String sourceType;//个人或班级
    boolean canManage;//是否可以管理

    /**
     * When false and there are more than three items, only the first three are counted and shown.
     */
    private boolean expanded;
    /**
     * Created once in the constructor; DeleteCommentClickListener uses it to send the delete
     * request.
     */
    BBSService apiService;

    public CommentAdapter(Context context,String sourceType,boolean canManage) {
        this.context = context;
        this.sourceType = sourceType;
        this.canManage = canManage;

        apiService = HttpMethod.getInstance(context).create(BBSService.class);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so DeleteCommentSubscriber's removals
     * change the caller's list too.
     */
    public void setItems(List<T> items,boolean expanded) {
        this.items = items;
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_comment_item)
        LinearLayout llCommentItem;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;

        /**
         * Set on every bind from the current user and the comment's author;
         * CommentLongClickListener reads it to decide whether deletion is offered.
         */
        public boolean isMine;

        CommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }




    /**
     * Example: 5 items give 3 rows when collapsed and 5 when expanded, 2 items give 2 either way,
     * and a null list gives 0.
     */
    @Override
    public int getItemCount() {
        if(items == null) {
            return 0;
        } else {
            if(items.size() > 3) {
                if(expanded) {
                    return items.size();
                } else {
                    return 3;
                }
            } else {
                return items.size();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CommentViewHolder commentHolder = (CommentViewHolder) holder;
        final SelectBbsListForPersonBean.BbsListBean.CommentListBean comment = (SelectBbsListForPersonBean.BbsListBean.CommentListBean) items.get(position);

        // Reads the saved login JSON under the key USERINFO and parses it again on each bind to
        // get the current member id.
        String userInfoJson = PreferencesUtils.getString(context,"USERINFO");
        LoginForMobileBean.LoginInfoBean loginInfoBean = new Gson().fromJson(userInfoJson, LoginForMobileBean.LoginInfoBean.class);
        String currentUserId = loginInfoBean.getMemberId();

        // A missing id on either side counts as not mine, so equals is never called on null.
        if(currentUserId != null && comment.getMemberId() != null) {
            commentHolder.isMine = currentUserId.equals(comment.getMemberId());
        } else {
            commentHolder.isMine = false;
        }

        // The reply form is used only when the reply role id is non-empty; for example author A
        // replying to B renders as "A 回复B：" followed by the content.
        if(comment.getAuthorMemberRoleName()!=null){
            if(comment.getReplyMemberRoleId()!=null&&!comment.getReplyMemberRoleId().isEmpty()){
                commentHolder.tvCommentContent.setText(Html.fromHtml("<font color='"+context.getResources().getColor(R.color.color_text_blue)+"'>"+comment.getAuthorMemberRoleName()+"</font> 回复"+"<font color='#4A90E2'>"+comment.getReplyMemberRoleName()+"：</font>"+comment.getContent()));
            } else {
                commentHolder.tvCommentContent.setText(Html.fromHtml("<font color='"+context.getResources().getColor(R.color.color_text_blue)+"'>"+comment.getAuthorMemberRoleName()+"：</font>"+comment.getContent()));
            }
        }

        commentHolder.llCommentItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCommentInfoEvent commentDetailEvent = new AddCommentInfoEvent();
                // Any sourceType other than these two leaves the event's bbs type unset.
                switch (sourceType) {
                    case "individual":
                        commentDetailEvent.setBbsType("individual");
                        break;
                    case "class":
                        commentDetailEvent.setBbsType("class");
                        break;
                }
                commentDetailEvent.setObjectId(comment.getObjectId());
                // The tapped comment's author becomes the reply target of the next comment.
                commentDetailEvent.setReplyMemberRoleId(comment.getAuthorMemberRoleId());
                commentDetailEvent.setReplyMemberRoleName(comment.getAuthorMemberRoleName());

                BusProvider.getInstance().post(commentDetailEvent);
            }
        });

        // A new listener is made on each bind, capturing this holder and comment, so a long press
        // acts on the row currently shown.
        commentHolder.llCommentItem.setOnLongClickListener(new CommentLongClickListener(this, commentHolder, comment));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.hs_comment_item, parent, false);
        return new CommentViewHolder(v);
    }
}
