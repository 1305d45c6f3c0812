/*
 * Shows one question in a dialog and collects the user's answer. showQuestion writes the stem with
 * a type label, fills a two-column option grid and attaches a tap listener that builds the answer
 * string returned by getSelectedAnswer. showAnswer switches the same dialog to review mode: it
 * shows the answer and analysis plus the dismiss row, and hides the cancel/submit row. Views are
 * bound in the constructor, so every public method may be called right after construction. The
 * caller supplies each button's action through the listener setters and can gate submitting with
 * setSubmitEnabled.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.adapter.PalistAdapter;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;

import app.recycler.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 题目视图-答案列表
 */
public class PalistDialog extends Dialog {
    @BindView(R.id.tv_item_content)
    TextView tvItemContent;
    @BindView(R.id.rv_palist)
    RecyclerView rvPalist;
    @BindView(R.id.tv_item_answer)
    TextView tvItemAnswer;
    @BindView(R.id.tv_item_analysis)
    TextView tvItemAnalysis;
    @BindView(R.id.ll_analysis)

    LinearLayout llAnalysis;
    @BindView(R.id.btn_cancel)

    Button btnCancel;
    @BindView(R.id.btn_submit)

    Button btnSubmit;
    @BindView(R.id.ll_btn)

    LinearLayout llBtn;
    @BindView(R.id.btn_dismiss)

    Button btnDismiss;
    @BindView(R.id.ll_dismiss)

    LinearLayout llDismiss;
    @BindView(R.id.ll_item_answer)

    LinearLayout llItemAnswer;

    /**
     * Answer built from option taps: one option number for single-answer types, or concatenated
     * option numbers for types "1" and "3". It starts empty and is not reset by showQuestion.
     */
    private String selectedAnswer = "";

    public PalistDialog(Context context) {
        super(context, R.style.DialogTheme);
        initView();
    }

    private void initView() {
        // The layout must be set before ButterKnife.bind, because binding looks each annotated
        // view up in it and fails on a missing required view.
        setContentView(R.layout.dialog_palist);
        ButterKnife.bind(this);
    }

    public String getSelectedAnswer() {
        return selectedAnswer;
    }

    /**
     * @param answer   答案
     * @param analysis 解析
     */
    public void showAnswer(String answer, String analysis) {
        // Shows the analysis and dismiss rows and hides the cancel/submit row.
        llAnalysis.setVisibility(View.VISIBLE);
        llDismiss.setVisibility(View.VISIBLE);
        llBtn.setVisibility(View.GONE);

        tvItemAnswer.setText(answer);
        tvItemAnalysis.setText(analysis);

        // answer must not be null, since isEmpty is called on it. An empty answer hides the answer
        // row, and this method never makes that row visible again.
        if (answer.isEmpty()) {
            llItemAnswer.setVisibility(View.GONE);
        }
    }

    public void showQuestion(GetTeachingRefItemLearningInfoBean.LearningItemListBean bean) {
        // Item type codes "0" to "4" pick the bracketed label put before the stem. Any other code
        // gets the single-choice label, so type "7" with stem "2+2=?" shows "[单选题]2+2=?".
        switch (bean.getItemType()) {
            case "0":
                tvItemContent.setText("[单选题]" + bean.getItemContent());
                break;
            case "1":
                tvItemContent.setText("[多选题]" + bean.getItemContent());
                break;
            case "2":
                tvItemContent.setText("[开放型单选题]" + bean.getItemContent());
                break;
            case "3":
                tvItemContent.setText("[开放型多选题]" + bean.getItemContent());
                break;
            case "4":
                tvItemContent.setText("[判断题]" + bean.getItemContent());
                break;
            default:
                tvItemContent.setText("[单选题]" + bean.getItemContent());
        }

        // A null saved answer becomes "" so the adapter always receives a string.
        String oldAnswer = "";
        if (bean.getUserAnswer() != null) {
            oldAnswer = bean.getUserAnswer();
        }

        String optionType = bean.getItemType();
        PalistAdapter adapter = new PalistAdapter(getContext(), oldAnswer, optionType);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rvPalist.setAdapter(adapter);
        rvPalist.setLayoutManager(layoutManager);
        // True/false items (type "4") ignore the bean's option list and show exactly two options,
        // numbered "T" and "F".
        if ("4".equals(bean.getItemType())) {
            GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean trueOption = new GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean();
            trueOption.setOptionNo("T");
            GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean falseOption = new GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean();
            falseOption.setOptionNo("F");
            List<GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean> paListBeanList = new ArrayList<>();
            paListBeanList.add(trueOption);
            paListBeanList.add(falseOption);

            adapter.setItems(paListBeanList);
        } else {
            adapter.setItems(bean.getPaList());
        }

        rvPalist.addOnItemTouchListener(new RecyclerTouchListener(rvPalist) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                PalistAdapter.PalistViewHolder holder = (PalistAdapter.PalistViewHolder) viewHolder;
                // Multiple-choice types toggle the option in the answer; all others replace it
                switch (optionType) {
                    case "1":
                    case "3":
                        // The tapped option's number text colour is read at tap time. Any colour
                        // other than -1 appends the number and -1 removes it, so numbers stay in
                        // tap order: from "AC", tapping B gives "ACB", while tapping C when its
                        // colour is -1 gives "A". String.replace removes every occurrence of the
                        // number.
                        if (-1 != holder.tvMultipleOptionNo.getCurrentTextColor()) {
                            selectedAnswer += holder.tvMultipleOptionNo.getText().toString();
                        } else {
                            selectedAnswer = selectedAnswer.replace(holder.tvMultipleOptionNo.getText().toString(), "");
                        }
                        break;
                    default:
                        // Single-answer types read the number from tvSingleOptionNo, while the
                        // multiple branch uses tvMultipleOptionNo.
                        selectedAnswer = holder.tvSingleOptionNo.getText().toString();
                }
                // The adapter receives the whole updated answer string after each tap.
                adapter.setSelectedOptions(selectedAnswer);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
    }

    public void setCancelClickListener(View.OnClickListener onClickListener) {
        btnCancel.setOnClickListener(onClickListener);
    }

    public void setDismissClickListener(View.OnClickListener onClickListener) {
        btnDismiss.setOnClickListener(onClickListener);
    }

    public void setSubmitClickListener(View.OnClickListener onClickListener) {
        btnSubmit.setOnClickListener(onClickListener);
    }

    /**
     * Enabled and clickable are always set together, to the same value.
     */
    public void setSubmitEnabled(boolean enabled) {
        btnSubmit.setEnabled(enabled);
        btnSubmit.setClickable(enabled);
    }
}
