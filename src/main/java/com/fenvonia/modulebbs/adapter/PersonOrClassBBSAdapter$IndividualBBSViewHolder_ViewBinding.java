/*
 * Wires every view field of the post row holder from the row layout by id when the holder is
 * built, and sets all those fields back to null on unbind. The assignments here and the nulls in
 * unbind must list the same fields. A field added to only one side is either never given a view or
 * never released.
 */
package com.fenvonia.modulebbs.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import com.fenvonia.modulebbs.R;

public class PersonOrClassBBSAdapter$IndividualBBSViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private PersonOrClassBBSAdapter.IndividualBBSViewHolder target;

  public PersonOrClassBBSAdapter$IndividualBBSViewHolder_ViewBinding(PersonOrClassBBSAdapter.IndividualBBSViewHolder target,
      View source) {
    this.target = target;

    // Header views: avatar, name and creation time, filled by the adapter in onBindViewHolder.
    target.civMemberHead = Utils.findRequiredViewAsType(source, R.id.civ_member_head, "field 'civMemberHead'", CircleImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvBbsCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_bbs_creat_time, "field 'tvBbsCreatTime'", TextView.class);
    // Menu view whose click opens the bottom-sheet menu for the post.
    target.tvBbsMenu = Utils.findRequiredViewAsType(source, R.id.tv_bbs_menu, "field 'tvBbsMenu'", TextView.class);
    // Post text; its expand toggle is bound further down as tvBbsShowContent.
    target.tvBbsContent = Utils.findRequiredViewAsType(source, R.id.tv_bbs_content, "field 'tvBbsContent'", TextView.class);
    // Single image view and multi-image grid; the adapter shows at most one of them, depending on
    // the image count.
    target.ivBbsImage = Utils.findRequiredViewAsType(source, R.id.iv_bbs_image, "field 'ivBbsImage'", ImageView.class);
    target.rvBbsImage = Utils.findRequiredViewAsType(source, R.id.rv_bbs_image, "field 'rvBbsImage'", RecyclerView.class);
    // Like button and count; the like click listener goes on llPositive, not on this button.
    target.tvPositive = Utils.findRequiredViewAsType(source, R.id.tv_positive, "field 'tvPositive'", TextView.class);
    target.tvPositiveCount = Utils.findRequiredViewAsType(source, R.id.tv_positive_count, "field 'tvPositiveCount'", TextView.class);
    // Comment icon, comment count and the nested comment list.
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.tvBbsShowContent = Utils.findRequiredViewAsType(source, R.id.tv_bbs_show_content, "field 'tvBbsShowContent'", TextView.class);
    // Click targets for liking and for adding a comment.
    target.llPositive = Utils.findRequiredViewAsType(source, R.id.ll_positive, "field 'llPositive'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // Show-more toggle for comments, then the top and elite badges.
    target.tvCommentShowMore = Utils.findRequiredViewAsType(source, R.id.tv_comment_show_more, "field 'tvCommentShowMore'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvElite = Utils.findRequiredViewAsType(source, R.id.tv_elite, "field 'tvElite'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonOrClassBBSAdapter.IndividualBBSViewHolder target = this.target;
    // A second call throws, because the first sets target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the view references held by the holder.
    target.civMemberHead = null;
    target.tvMemberName = null;
    target.tvBbsCreatTime = null;
    target.tvBbsMenu = null;
    target.tvBbsContent = null;
    target.ivBbsImage = null;
    target.rvBbsImage = null;
    target.tvPositive = null;
    target.tvPositiveCount = null;
    target.tvComment = null;
    target.tvCommentCount = null;
    target.rvComment = null;
    target.tvBbsShowContent = null;
    target.llPositive = null;
    target.llComment = null;
    target.tvCommentShowMore = null;
    target.tvTop = null;
    target.tvElite = null;
  }
}
