/*
 * Builds the end-of-lesson result dialog: a clock with elapsed time, an optional correct-rate
 * block, and a level-dependent star, banner, message and finish image around the learner's avatar.
 * Callers fill it through three independent methods, showTime, showRightPercent and showResult,
 * each touching its own set of views, so they may be called in any order after construction. The
 * finish image is the only view given a click listener here, and the dialog never dismisses
 * itself.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.view.ClockView;
import com.fenvonia.modulecourse.view.GradeView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 完成弹窗
 */
public class FinishDialog extends Dialog {
    @BindView(R.id.clockview)
    ClockView clockview;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.iv_congratulation)
    ImageView ivCongratulation;
    @BindView(R.id.tv_congratulation)
    TextView tvCongratulation;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.gradeview)
    GradeView gradeview;
    @BindView(R.id.tv_right_percent)
    TextView tvRightPercent;
    @BindView(R.id.tv_right_percent_title)
    TextView tvRightPercentTitle;
    @BindView(R.id.ll_right_percent)
    LinearLayout llRightPercent;

    public FinishDialog(Context context) {
        super(context, R.style.custom_dialog);
        setUpViews();
    }

    private void setUpViews() {
        setContentView(R.layout.dialog_finish);
        ButterKnife.bind(this);
    }

    /**
     * textColor itemLevel hours  00:00
     */
    public void showTime(int textColor, int itemLevel, int hours, String time) {
        // The clock and the time label share textColor so both read in the same colour; time is
        // shown exactly as passed, with no formatting here.
        clockview.setClock(textColor, itemLevel, hours);
        tvTime.setTextColor(textColor);
        tvTime.setText(time);
    }

    /**
     * 显示正确率
     */
    public void showRightPercent(int itemLevelColor, int textColor, int correctRate) {
        // The block is made visible only here, so it keeps its layout visibility until this method
        // runs.
        llRightPercent.setVisibility(View.VISIBLE);
        gradeview.setGrade(itemLevelColor, textColor);
        tvRightPercent.setTextColor(textColor);
        // correctRate is printed as is with a percent sign, so 85 becomes "85%"; no range check is
        // done.
        tvRightPercent.setText(correctRate + "%");
        tvRightPercentTitle.setTextColor(textColor);
    }

    /**
     * 根据等级（1-4）显示头像和结果
     */
    public void showResult(int itemLevel, String headUrl) {
        // 设置头像
        RequestOptions options = new RequestOptions();
        // The default head image is shown until the loaded avatar arrives.
        options.placeholder(R.drawable.default_head);
        // A resize query asking for width 480 is appended to headUrl before Glide loads the result
        // into civHead.
        Glide.with(this.getContext()).load(headUrl + "?x-oss-process=image/resize,w_480").apply(options).into(civHead);
        // Each level sets the star, the border and message colour, the banner, the message and the
        // finish image together. A level outside 1 to 4 matches no case, so only the avatar
        // changes and those views keep what they showed before.
        switch (itemLevel) {
            case 1:
                ivStar.setImageResource(R.drawable.star_level_1);
                // Within each level the avatar border and the message text share one opaque ARGB
                // colour.
                civHead.setBorderColor(0xFFF7CC56);
                ivCongratulation.setImageResource(R.drawable.congratulation_level_1);
                tvCongratulation.setText("太棒了!学得不错，你已经完成了本课时的学习。");
                tvCongratulation.setTextColor(0xFFF7CC56);
                ivFinish.setImageResource(R.drawable.finish_level_1);
                break;
            case 2:
                ivStar.setImageResource(R.drawable.star_level_2);
                civHead.setBorderColor(0xFF90E174);
                ivCongratulation.setImageResource(R.drawable.congratulation_level_2);
                tvCongratulation.setText("您已经完成本课时的学习，认真审题会答的更好哦！");
                tvCongratulation.setTextColor(0xFF90E174);
                ivFinish.setImageResource(R.drawable.finish_level_2);
                break;
            case 3:
                ivStar.setImageResource(R.drawable.star_level_3);
                civHead.setBorderColor(0xFFA8EE90);
                ivCongratulation.setImageResource(R.drawable.congratulation_level_3);
                tvCongratulation.setText("您已经完成本课时的学习，再努力一下，期待下次有所进步！");
                tvCongratulation.setTextColor(0xFFA8EE90);
                ivFinish.setImageResource(R.drawable.finish_level_3);
                break;
            case 4:
                ivStar.setImageResource(R.drawable.star_level_4);
                civHead.setBorderColor(0xFFF2AD92);
                ivCongratulation.setImageResource(R.drawable.congratulation_level_4);
                tvCongratulation.setText("您已经完成本课时的学习，但学习结果还有些欠缺，建议再学一次哦！");
                tvCongratulation.setTextColor(0xFFF2AD92);
                ivFinish.setImageResource(R.drawable.finish_level_4);
                break;
        }
    }

    public void setFinishListener(View.OnClickListener listener) {
        // Only ivFinish reacts to clicks; dismissing is up to the listener.
        ivFinish.setOnClickListener(listener);
    }

}
