/*
 * Builds and shows the bottom-sheet menu for one post when its menu view is clicked. It picks one
 * of three layouts: a manager gets elite and top toggles plus delete, the post's author gets elite
 * and top requests plus delete, and anyone else gets only shield-member. Each option gets a
 * listener from this package that keeps a reference back to this object. Those listeners read its
 * adapter, bean and holder fields, so these fields are the state shared along the chain.
 */
package com.fenvonia.modulebbs.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fenvonia.modulebbs.bean.SelectBbsListForPersonBean;
import com.fenvonia.modulebbs.entity.UpdateBbsEntity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;

class BbsMenuClickListener implements View.OnClickListener {
  /**
   * Owning adapter; supplies the context for the dialogs and the api that the option listeners
   * call.
   */
  final PersonOrClassBBSAdapter adapter;
  final SelectBbsListForPersonBean.BbsListBean bean;
  /**
   * Holder of the row. Its isSelf flag, set at bind time, selects the author branch, and the
   * delete subscribers read its current adapter position.
   */
  final PersonOrClassBBSAdapter.IndividualBBSViewHolder holder;

  BbsMenuClickListener(PersonOrClassBBSAdapter adapter, SelectBbsListForPersonBean.BbsListBean bean,
      PersonOrClassBBSAdapter.IndividualBBSViewHolder holder) {
    this.adapter = adapter;
    this.bean = bean;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // isManager is fixed once in the adapter constructor from the stored login data, so the
    // manager menu is shown even on the manager's own posts.
    if (adapter.isManager){
      final BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
      View rootView = View.inflate(adapter.context, R.layout.dialog_individual_bbs_menu, null);
      //初始化控件
      dialog.setContentView(rootView);
      ((View) rootView.getParent()).setBackgroundColor(Color.TRANSPARENT);
      TextView tvEliteCancel = (TextView) rootView.findViewById(R.id.tv_elite_cancel);
      TextView tvTopCancel = (TextView) rootView.findViewById(R.id.tv_top_cancel);
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      TextView tvDelete = (TextView) rootView.findViewById(R.id.tv_delete);
      // Both update entities are filled before any click so the label and the value sent agree: a
      // top value of "1" shows the cancel label and sends "2", and any other value, null included,
      // shows the set label and sends "1".
      final UpdateBbsEntity updateBbsEntityTop = new UpdateBbsEntity();
      if ("1".equals(bean.getTop())) {
        tvTopCancel.setText("取消置顶");
        updateBbsEntityTop.setBbsId(bean.getBbsId());
        updateBbsEntityTop.setTop("2");
      } else {
        tvTopCancel.setText("设为置顶");
        updateBbsEntityTop.setBbsId(bean.getBbsId());
        updateBbsEntityTop.setTop("1");
      }
      //判断是否精华
      final UpdateBbsEntity updateBbsEntityElite = new UpdateBbsEntity();
      // Same toggle for elite: "1" sends "2", anything else sends "1".
      if ("1".equals(bean.getElite())) {
        tvEliteCancel.setText("取消精华");
        updateBbsEntityElite.setBbsId(bean.getBbsId());
        updateBbsEntityElite.setElite("2");
      } else {
        tvEliteCancel.setText("设为精华");
        updateBbsEntityElite.setBbsId(bean.getBbsId());
        updateBbsEntityElite.setElite("1");
      }
      tvEliteCancel.setOnClickListener(new EliteClickListener(this,updateBbsEntityElite,dialog));

      tvTopCancel.setOnClickListener(new TopClickListener(this,updateBbsEntityTop,dialog));

      // Manager deletion goes through deleteBbs; the author branch below uses deleteBbsInfo
      // instead.
      tvDelete.setOnClickListener(new DeleteClickListener(this,dialog));
      //添加取消按钮的监听
      tvCancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          //隐藏dialog
          dialog.dismiss();
        }
      });

      //显示dialog
      dialog.show();
    }else {
      // isSelf is true only when the stored member id and the post's member id are both non-null
      // and equal.
      if (holder.isSelf) {
        final BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
        View rootView = View.inflate(adapter.context, R.layout.dialog_cancel_bbs_operate, null);
        //初始化控件
        dialog.setContentView(rootView);
        ((View) rootView.getParent()).setBackgroundColor(Color.TRANSPARENT);
        TextView tvCancelInfo = (TextView) rootView.findViewById(R.id.tv_cancel_info);
        TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        TextView tvSetElite = (TextView) rootView.findViewById(R.id.tv_set_elite);
        TextView tvSetTop = (TextView) rootView.findViewById(R.id.tv_set_top);
        //申请精华
        tvSetElite.setOnClickListener(new EliteApplyClickListener(this,dialog));
        //申请置顶
        tvSetTop.setOnClickListener(new TopApplyClickListener(this,dialog));
        //删除
        tvCancelInfo.setOnClickListener(new DeleteInfoClickListener(this,dialog));
        tvCancel.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            //隐藏dialog
            dialog.dismiss();
          }
        });

        //显示dialog
        dialog.show();
      } else {
        final BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
        View rootView = View.inflate(adapter.context, R.layout.dialog_other_bbs_operate, null);
        //初始化控件
        dialog.setContentView(rootView);
        ((View) rootView.getParent()).setBackgroundColor(Color.TRANSPARENT);
        TextView tvShieldMember = (TextView) rootView.findViewById(R.id.tv_shield_member);
        TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        //屏蔽成员
        tvShieldMember.setOnClickListener(new ShieldMemberClickListener(this,dialog));
        tvCancel.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            //隐藏dialog
            dialog.dismiss();
          }
        });

        //显示dialog
        dialog.show();
      }
    }
  }
}
