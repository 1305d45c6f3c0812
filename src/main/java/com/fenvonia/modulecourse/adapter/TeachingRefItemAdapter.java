/*
 * Lists the interactive questions of one teaching ref, marks each as unanswered, right or wrong,
 * and opens a PalistDialog from a row to show the answer and analysis or to submit a choice. A
 * submit sends the selection, passed through StringUtil.sortString, with the item's ids and the
 * adapter's three ids; when the server returns "00", loadLearningInfo fetches the list again,
 * replaces the items and posts an ItemsAnsweredEvent telling whether every question now has an
 * answer. Rows whose piList is non-empty also show it as a three-column grid.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.StringUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.AnswerLearningItemBean;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.constant.CourseService;
import com.fenvonia.modulecourse.dialog.PalistDialog;
import com.fenvonia.modulecourse.entity.AnswerLearningItemEntity;
import com.fenvonia.modulecourse.entity.GetTeachingRefItemLearningInfoByIdEntity;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import event.ItemsAnsweredEvent;
/**
 * T is not used for typing: rows cast each element to LearningItemListBean, so the list must hold
 * only that type.
 */
public class TeachingRefItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<T> items;

    /**
     * These three ids are fixed for the adapter's lifetime; all three go into each submitted
     * answer, and the last two also select which list the reload fetches.
     */
    private String teachingRefId;
    private String teachingContentId;
    private String teachingRefLearningId;

    /**
     * Created once in the constructor from HttpMethod and shared by both submit handlers and
     * loadLearningInfo.
     */
    private CourseService apiService;

    public TeachingRefItemAdapter(Context context, String teachingRefId, String teachingContentId, String teachingRefLearningId) {
        this.context = context;
        this.teachingRefId = teachingRefId;
        this.teachingContentId = teachingContentId;
        this.teachingRefLearningId = teachingRefLearningId;
        apiService = HttpMethod.getInstance(context).create(CourseService.class);
    }

    /**
     * Takes a raw List so loadLearningInfo can pass the server's item list straight in; redraws
     * every row.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeachingRefItemViewHolder teachingRefItemViewHolder = (TeachingRefItemViewHolder) holder;
        GetTeachingRefItemLearningInfoBean.LearningItemListBean learningItemListBean = (GetTeachingRefItemLearningInfoBean.LearningItemListBean) items.get(position);
        // Any type other than "0" to "4" is labelled as single choice by the default branch; a
        // null type throws at this switch.
        switch (learningItemListBean.getItemType()) {
            case "0":  //单选题
                teachingRefItemViewHolder.tvItemType.setText("互动题目:(单选题)");
                break;
            case "1": //多选题
                teachingRefItemViewHolder.tvItemType.setText("互动题目:(多选题)");
                break;
            case "2": //开放型单选题
                teachingRefItemViewHolder.tvItemType.setText("互动题目:(开放型单选题)");
                break;
            case "3": //开放型多选题
                teachingRefItemViewHolder.tvItemType.setText("互动题目:(开放型多选题)");
                break;
            case "4": //判断题
                teachingRefItemViewHolder.tvItemType.setText("互动题目:(判断题)");
                break;
            default: //未知
                teachingRefItemViewHolder.tvItemType.setText("互动题目:(单选题)");
                break;
        }
        // userAnswer  null即未选择; 有值则判断是否正确
        if(learningItemListBean.getUserAnswer()!= null && !"".equals(learningItemListBean.getUserAnswer())) { //用户已回答
            // An answer counts as right when userAnswer equals itemAnswer exactly, or always for
            // the open types "2" and "3". For example userAnswer "AB" with itemAnswer "AB" shows
            // ic_right, while "BA" against "AB" shows ic_wrong because the comparison is by
            // string.
            if((learningItemListBean.getUserAnswer()!= null && learningItemListBean.getItemAnswer()!=null
                    && learningItemListBean.getUserAnswer().equals(learningItemListBean.getItemAnswer())) || ("2".equals(learningItemListBean.getItemType()) || "3".equals(learningItemListBean.getItemType()))) {
                teachingRefItemViewHolder.tvHasUserAnswer.setText("回答正确");
                // The text is set but hidden; the right or wrong icon is what the user sees for an
                // answered item.
                teachingRefItemViewHolder.tvHasUserAnswer.setVisibility(View.GONE);
                teachingRefItemViewHolder.ivRightOrWrong.setVisibility(View.VISIBLE);
                teachingRefItemViewHolder.ivRightOrWrong.setImageResource(R.drawable.ic_right);
            } else {
                teachingRefItemViewHolder.tvHasUserAnswer.setText("回答错误");
                teachingRefItemViewHolder.tvHasUserAnswer.setVisibility(View.GONE);
                teachingRefItemViewHolder.ivRightOrWrong.setVisibility(View.VISIBLE);
                teachingRefItemViewHolder.ivRightOrWrong.setImageResource(R.drawable.ic_wrong);
            }
            // Answered rows label the action 查看 and unanswered rows 回答; both labels open the same
            // dialog.
            teachingRefItemViewHolder.tvShowPalist.setText("查看");
        } else {
            // Unanswered rows show the text and hide the icon, the reverse of the answered branch.
            teachingRefItemViewHolder.tvHasUserAnswer.setText("未回答");
            teachingRefItemViewHolder.tvHasUserAnswer.setVisibility(View.VISIBLE);
            teachingRefItemViewHolder.ivRightOrWrong.setVisibility(View.GONE);
            teachingRefItemViewHolder.tvShowPalist.setText("回答");
        }
        //题目内容
        teachingRefItemViewHolder.tvItemContent.setText(learningItemListBean.getItemContent());
        // 点击板块
        teachingRefItemViewHolder.rlHasUserAnswer.setOnClickListener(v -> {
            PalistDialog answerDialog = new PalistDialog(context);
            // Despite its name this variable holds the analysis text; 无 is the fallback when
            // itemAnalysis is null.
            String itemAnswer = "无";
            if (learningItemListBean.getItemAnswer() != null && !"".equals(learningItemListBean.getItemAnswer())) {
                // 判断是否有解析 有则展示
                if(learningItemListBean.getItemAnalysis() != null) {
                    itemAnswer = learningItemListBean.getItemAnalysis();
                }
                // The correct answer and analysis are shown only when itemAnswer is non-empty;
                // otherwise this branch makes no showAnswer call.
                answerDialog.showAnswer("正确答案:" + learningItemListBean.getItemAnswer(),
                        "[解析]\n\b" + itemAnswer);
            }
            // For open types "2" and "3" that the user has answered, showAnswer is called with an
            // empty first text and the analysis, or 无 if there is none; this runs after the call
            // above, so for those items it is the last showAnswer call.
            if(("2".equals(learningItemListBean.getItemType())) || ("3".equals(learningItemListBean.getItemType()))) {
                if(learningItemListBean.getUserAnswer() != null && !learningItemListBean.getUserAnswer().isEmpty()) {
                    answerDialog.showAnswer("",
                            "[解析]\n\b" + (learningItemListBean.getItemAnalysis() != null ? learningItemListBean.getItemAnalysis() : itemAnswer));
                }
            }
            answerDialog.showQuestion(learningItemListBean);
            // Dismiss and cancel both only close the dialog; nothing is sent.
            answerDialog.setDismissClickListener(v1 -> {
                answerDialog.dismiss();
            });
            answerDialog.setCancelClickListener(v1 -> {
                answerDialog.dismiss();
            });
            answerDialog.setSubmitClickListener(v12 -> {
                String selectedAnswer = answerDialog.getSelectedAnswer();
                // An empty selection stops here with a toast and no request is sent.
                if ("".equals(selectedAnswer)) {
                    ToastUtil.showShortToast("请做出选择");
                    return;
                }
                // Submit stays disabled while the request is in flight so repeated taps send no
                // duplicate answers; both onError and onNext enable it again.
                answerDialog.setSubmitEnabled(false);
                String finalSelectedAnswer = StringUtil.sortString(answerDialog.getSelectedAnswer());
                AnswerLearningItemEntity answerLearningItemEntity = new AnswerLearningItemEntity();
                answerLearningItemEntity.setItemAnswer(finalSelectedAnswer);
                answerLearningItemEntity.setItemId(learningItemListBean.getItemId());
                answerLearningItemEntity.setTeachingItemLinkId(learningItemListBean.getTeachingItemLinkid());
                answerLearningItemEntity.setTeachingRefId(teachingRefId);
                answerLearningItemEntity.setTeachingContentId(teachingContentId);
                answerLearningItemEntity.setTeachingRefLearningId(teachingRefLearningId);
                apiService.answerLearningItem(answerLearningItemEntity)
                        .subscribeOn(Schedulers.io())   // 在子线程上发送请求
                        .observeOn(AndroidSchedulers.mainThread())  // 在主线程上接受请求
                        .subscribe(new Subscriber<AnswerLearningItemBean>(){
                            @Override
                            public void onCompleted() {
                            }

                            // On failure the dialog stays open with submit re-enabled so the user
                            // can retry.
                            @Override
                            public void onError(Throwable e) {
                                answerDialog.setSubmitEnabled(true);
                                ToastUtil.showShortToast("提交失败，请重试");
                            }

                            @Override
                            public void onNext(AnswerLearningItemBean answerLearningItemBean) {
                                answerDialog.setSubmitEnabled(true);
                                // Only result code "00" reloads the list and closes the dialog;
                                // any other code leaves the dialog open with submit re-enabled and
                                // shows no message.
                                if ("00".equals(answerLearningItemBean.getResultCd())) {
                                    GetTeachingRefItemLearningInfoByIdEntity getTeachingRefItemLearningInfoEntity = new GetTeachingRefItemLearningInfoByIdEntity();
                                    getTeachingRefItemLearningInfoEntity.setTeachingContentId(teachingContentId);
                                    getTeachingRefItemLearningInfoEntity.setTeachingRefLearningId(teachingRefLearningId);
                                    // The reload request carries teachingContentId and
                                    // teachingRefLearningId but not teachingRefId.
                                    loadLearningInfo(getTeachingRefItemLearningInfoEntity);
                                    // The reload runs asynchronously, so the dialog closes before
                                    // the new list arrives.
                                    answerDialog.dismiss();
                                }
                            }
                        });
            });
            answerDialog.show();
        });
        // This handler repeats the answer-area handler step for step, so a change to one must be
        // made to the other as well.
        teachingRefItemViewHolder.tvShowPalist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PalistDialog answerDialog = new PalistDialog(context);
                String itemAnswer = "无";
                if (learningItemListBean.getItemAnswer() != null && !"".equals(learningItemListBean.getItemAnswer())) {
                    // 判断是否有解析 有则展示
                    if(learningItemListBean.getItemAnalysis() != null) {
                        itemAnswer = learningItemListBean.getItemAnalysis();
                    }
                    answerDialog.showAnswer("正确答案:" + learningItemListBean.getItemAnswer(),
                            "[解析]\n\b" + itemAnswer);
                }
                if(("2".equals(learningItemListBean.getItemType())) || ("3".equals(learningItemListBean.getItemType()))) {
                    if(learningItemListBean.getUserAnswer() != null && !learningItemListBean.getUserAnswer().isEmpty()) {
                        answerDialog.showAnswer("",
                                "[解析]\n\b" + (learningItemListBean.getItemAnalysis() != null ? learningItemListBean.getItemAnalysis() : itemAnswer));
                    }
                }
                answerDialog.showQuestion(learningItemListBean);
                answerDialog.setDismissClickListener(v1 -> {
                    answerDialog.dismiss();
                });
                answerDialog.setCancelClickListener(v1 -> {
                    answerDialog.dismiss();
                });
                answerDialog.setSubmitClickListener(v12 -> {
                    String selectedAnswer = answerDialog.getSelectedAnswer();
                    if ("".equals(selectedAnswer)) {
                        ToastUtil.showShortToast("请做出选择");
                        return;
                    }
                    answerDialog.setSubmitEnabled(false);
                    String finalSelectedAnswer = StringUtil.sortString(answerDialog.getSelectedAnswer());
                    AnswerLearningItemEntity answerLearningItemEntity = new AnswerLearningItemEntity();
                    answerLearningItemEntity.setItemAnswer(finalSelectedAnswer);
                    answerLearningItemEntity.setItemId(learningItemListBean.getItemId());
                    answerLearningItemEntity.setTeachingItemLinkId(learningItemListBean.getTeachingItemLinkid());
                    answerLearningItemEntity.setTeachingRefId(teachingRefId);
                    answerLearningItemEntity.setTeachingContentId(teachingContentId);
                    answerLearningItemEntity.setTeachingRefLearningId(teachingRefLearningId);
                    apiService.answerLearningItem(answerLearningItemEntity)
                            .subscribeOn(Schedulers.io())   // 在子线程上发送请求
                            .observeOn(AndroidSchedulers.mainThread())  // 在主线程上接受请求
                            .subscribe(new Subscriber<AnswerLearningItemBean>(){
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    answerDialog.setSubmitEnabled(true);
                                    ToastUtil.showShortToast("提交失败，请重试");
                                }

                                @Override
                                public void onNext(AnswerLearningItemBean answerLearningItemBean) {
                                    answerDialog.setSubmitEnabled(true);
                                    if ("00".equals(answerLearningItemBean.getResultCd())) {
                                        GetTeachingRefItemLearningInfoByIdEntity getTeachingRefItemLearningInfoEntity = new GetTeachingRefItemLearningInfoByIdEntity();
                                        getTeachingRefItemLearningInfoEntity.setTeachingContentId(teachingContentId);
                                        getTeachingRefItemLearningInfoEntity.setTeachingRefLearningId(teachingRefLearningId);
                                        loadLearningInfo(getTeachingRefItemLearningInfoEntity);
                                        answerDialog.dismiss();
                                    }
                                }
                            });
                });
                answerDialog.show();
            }
        });
        // The nested grid (three columns) is attached only when piList is non-empty. Otherwise
        // rvPilist has its adapter cleared.
        if (learningItemListBean.getPiList() != null && !learningItemListBean.getPiList().isEmpty()) {
            // A new adapter and layout manager are created on every bind of a row that has piList
            // items.
            PiListAdapter piListAdapter = new PiListAdapter<>(context);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            teachingRefItemViewHolder.rvPilist.setAdapter(piListAdapter);
            teachingRefItemViewHolder.rvPilist.setLayoutManager(gridLayoutManager);
            piListAdapter.setItems(learningItemListBean.getPiList());
        } else {
            // Clearing the adapter stops a recycled holder from still showing the previous item's
            // grid.
            teachingRefItemViewHolder.rvPilist.setAdapter(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_teaching_ref_item, parent, false);
        return new TeachingRefItemViewHolder(view);
    }

    public static class TeachingRefItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_pilist)
        RecyclerView rvPilist;          //      piList
        @BindView(R.id.tv_itemType)
        TextView tvItemType;            //      題目類型
        @BindView(R.id.rl_has_user_answer)
        RelativeLayout rlHasUserAnswer; //      作答提示
        @BindView(R.id.tv_hasUserAnswer)
        TextView tvHasUserAnswer;       //      作答提示
        @BindView(R.id.iv_rightOrWrong)
        ImageView ivRightOrWrong;       //      是否作答正確
        @BindView(R.id.tv_itemContent)
        TextView tvItemContent;         //      題目内容
        @BindView(R.id.tv_showPalist)
        TextView tvShowPalist;          //      查看作答
        public TeachingRefItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * 请求学习数据
     */
    private void loadLearningInfo(GetTeachingRefItemLearningInfoByIdEntity getTeachingRefItemLearningInfoEntity) {
        // Fetches the learning info for the given ids, replaces the whole list with it and reports
        // whether every item is answered.
        apiService.getTeachingRefItemLearningInfo(getTeachingRefItemLearningInfoEntity)
                .subscribeOn(Schedulers.io())   // 在子线程上发送请求
                .observeOn(AndroidSchedulers.mainThread())  // 在主线程上接受请求
                .subscribe(new Subscriber<GetTeachingRefItemLearningInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed reload leaves the current list unchanged and posts no event.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetTeachingRefItemLearningInfoBean getTeachingRefItemLearningInfoBean) {
                        setItems(getTeachingRefItemLearningInfoBean.getLearningItemList());
                        // Starts true and flips to false on the first unanswered item; an empty
                        // list leaves it true, so an event with true is posted for zero items.
                        boolean itemsAnswered = true;
                        for(GetTeachingRefItemLearningInfoBean.LearningItemListBean itemListBean : getTeachingRefItemLearningInfoBean.getLearningItemList()) {
                            // Null or an empty userAnswer counts as unanswered, as in
                            // onBindViewHolder.
                            if(itemListBean.getUserAnswer() == null || "".equals(itemListBean.getUserAnswer())) {
                                itemsAnswered = false;
                            }
                        }
                        // Posted on the main thread, since onNext is delivered there, to the
                        // subscribers registered with the shared BusProvider bus.
                        BusProvider.getInstance().post(new ItemsAnsweredEvent(itemsAnswered));
                    }
                });
    }
}
