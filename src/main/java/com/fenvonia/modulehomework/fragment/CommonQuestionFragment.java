/*
 * Shows one homework question with a free-text and single-image answer, and saves or submits that
 * answer to the homework service. onCreateView reads the ids from its arguments and the host
 * intent, then loadItemPool fetches the question and bindItemDetail fills the views. Submitting,
 * or the page becoming invisible, uploads any pending local image first through uploadImage, whose
 * returned URL goes to submitAnswer or saveAnswer; text or an already uploaded image is sent
 * directly. Each successful save or submit reloads the detail and posts a bus event. Editing
 * requires status "0", "1" or "2" and confirmTime null or earlier than finishTime; several methods
 * repeat this check.
 */
package com.fenvonia.modulehomework.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.recycler.RecyclerLongClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ImageUtil;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.adapter.CommonQuestionImgAdapter;
import com.fenvonia.modulehomework.bean.AnswerHomeworkItemV2Bean;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulebbs.bean.UploadFileLocalBean;
import com.fenvonia.modulecourse.dialog.PhotoViewDialog;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;
import com.fenvonia.modulehomework.view.MyEditText;
import com.fenvonia.modulehomework.view.MyTextView;
import com.fenvonia.modulehomework.view.SlidingUpLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;
import rx.Subscription;

import com.fenvonia.modulehomework.constant.HomeworkService;

import com.fenvonia.librarycommon.otto.BusProvider;

import event.AnswerSubmitEvent;
import event.AnswerSubmitEvent2;
import event.NavigateNextEvent;
import event.SubmitItemEvent;

public class CommonQuestionFragment extends Fragment implements EasyPermissions.PermissionCallbacks {
    /**
     * Created in onCreateView; every request method calls it, so none of them can run before the
     * view has been created.
     */
    private HomeworkService homeworkApi;
    @BindView(R.id.rl_answer)
    RelativeLayout rlAnswer;

    @BindView(R.id.rl_common_question_head)
    RelativeLayout rlCommonQuestionHead;
    @BindView(R.id.iv_common_question_submit_take_picture)
    CircleImageView ivCommonQuestionSubmitTakePicture;
    @BindView(R.id.tv_common_question_count)
    TextView tvCommonQuestionCount;
    @BindView(R.id.tv_common_question_name)
    TextView tvCommonQuestionName;
    @BindView(R.id.iv_common_question_submit_img)
    ImageView ivCommonQuestionSubmitImg;
    @BindView(R.id.tv_common_question_type)
    TextView tvCommonQuestionType;
    /**
     * Zero-based index from the fragment arguments; it is sent as the item number, shown as one
     * more in the counter and copied onto every posted event.
     */
    private int currentPage;//当前题目位置
    /**
     * Used only for the counter text.
     */
    private int totalQuestionCount;//所有练习的总数
    private String homeworkId; //作业ID
    private String homeworkClassId; //作业班级ID
    /**
     * Only copied into the answer entity.
     */
    private String classId;
    /**
     * Set by bindItemDetail from the loaded detail, so an answer entity built before the first
     * successful load carries null here.
     */
    private String itemId; //题目ID
    private String homeworkResultId;//作业结果ID
    private String studentRoleId;//用户角色Id
    /**
     * Compared only against the literals "0" to "4", which gate editing and the analysis section.
     */
    private String status;//状态
    /**
     * Parsed with Long.parseLong and compared with confirmTime and with
     * TimeUtil.getCurrentTimeInLong(), so all three must use the same unit.
     */
    private String finishTime;//截止时间
    /**
     * Null counts as open for editing; otherwise editing needs this value to be strictly less than
     * finishTime.
     */
    private String confirmTime;
    /**
     * Last detail whose result code was "00"; onCreateView rebinds it instead of reloading when
     * the view is recreated, and the save menu and auto-save compare against its stored answer.
     */
    private SelectItemPoolDetailByHomeworkIdBean itemPoolDetailBean;
    /**
     * Local paths of images not yet uploaded; only the first entry is ever uploaded. An album
     * result replaces the list object, and a crop result leaves exactly one path, the cropped
     * file.
     */
    private List<String> selectedImagePaths = new ArrayList<>();
    /**
     * Null means no uploaded image. It is set by bindItemDetail from the stored result, and it is
     * nulled only by the clear action in the image bottom sheet.
     */
    private String uploadedAnswerImage; //之前上传图片的url（一般只记录了一张图片）
    /**
     * Computed once when the fragment instance is created, so every capture made by the same
     * instance writes to this one file.
     */
    private String cameraImagePath = FileUtil.getCacheDirectory() + "/" + System.currentTimeMillis() + ".jpg"; //拍照保存路径
    private CommonQuestionImgAdapter imgAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * True only from the end of onCreateView until onDestroyView; setUserVisibleHint can run while
     * no views are bound, so auto-save checks this first.
     */
    private boolean viewReady = false;
    /**
     * Needed because the text-only auto-save branch otherwise skips a save when the text equals
     * the stored answer; it is reset as soon as that save is issued.
     */
    private boolean imageCleared = false; //标记图片是否被清除，清除后即使文字未变也需保存
    @BindView(R.id.rv_common_question_img)
    RecyclerView rvCommonQuestionImg;
    @BindView(R.id.tv_common_question_analysis)
    MyTextView tvCommonQuestionAnalysis;
    @BindView(R.id.tv_common_question_right_answer)
    MyTextView tvCommonQuestionRightAnswer;
    @BindView(R.id.tv_common_question_your_answer_title)
    TextView tvCommonQuestionYourAnswerTitle;
    @BindView(R.id.tv_common_question_your_answer)
    MyTextView tvCommonQuestionYourAnswer;
    @BindView(R.id.ll_common_question_analysis_area)
    LinearLayout llCommonQuestionAnalysisArea;
    @BindView(R.id.supl_common_question)
    SlidingUpLayout suplCommonQuestion;
    @BindView(R.id.tv_common_question_submit)
    TextView tvCommonQuestionSubmit;
    @BindView(R.id.et_common_question_submit_content)
    MyEditText etCommonQuestionSubmitContent;
    @BindView(R.id.tv_common_question_take_picture_tip)
    TextView tvCommonQuestionTakePictureTip;

    /**
     * Copies the identifier fields into a new request and always leaves the option number null;
     * callers pass null for whichever of text or image is absent.
     */
    private AnswerHomeworkItemV2Entity buildAnswerEntity(String answerContent, String answerImage) {
        AnswerHomeworkItemV2Entity entity = new AnswerHomeworkItemV2Entity();
        entity.setItemId(itemId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setHomeworkId(homeworkId);
        entity.setClassId(classId);
        entity.setHomeworkResultId(homeworkResultId);
        entity.setOptionNo(null);
        entity.setAnswerContent(answerContent);
        entity.setAnswerImage(answerImage);
        return entity;
    }

    /**
     * 加载题目详情
     */
    private void loadItemPool(SelectItemPoolDetailByHomeworkIdEntity entity) {
        // Only result code "00" stores and binds the detail; "91" starts a re-login, any other
        // code is ignored without a message, and transport errors show a snackbar. The cast means
        // the host activity must be a BaseActivity, whose compositeSubscription holds the request.
        Subscription subscription = homeworkApi
                .selectItemPoolDetailByHomeworkId(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvCommonQuestionImg);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            itemPoolDetailBean = bean;
                            bindItemDetail(itemPoolDetailBean);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Same as loadItemPool, but the submit event is posted only after the fresh detail is bound.
     * The submit button is re-enabled here whether or not the reload succeeds.
     */
    private void loadItemPoolAndPost(SelectItemPoolDetailByHomeworkIdEntity entity, final SubmitItemEvent event) {
        Subscription subscription = homeworkApi
                .selectItemPoolDetailByHomeworkId(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvCommonQuestionImg);
                        tvCommonQuestionSubmit.setEnabled(true);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            itemPoolDetailBean = bean;
                            bindItemDetail(itemPoolDetailBean);
                            // The event reaches the bus only on this branch; after "91" or any
                            // other code the answer was already accepted by submitAnswer, but
                            // nothing is posted.
                            BusProvider.getInstance().post(event);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                        tvCommonQuestionSubmit.setEnabled(true);
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Builds the detail request from fields set in onCreateView, so it gives the wanted item only
     * after that has run; for example currentPage 0 sends item number "0".
     */
    private SelectItemPoolDetailByHomeworkIdEntity buildItemPoolRequest() {
        SelectItemPoolDetailByHomeworkIdEntity entity = new SelectItemPoolDetailByHomeworkIdEntity();
        //题目编号：题目编号从0~N 0代表显示第1题，以此类推
        entity.setItemNo(currentPage + "");
        //作业id
        entity.setHomeworkId(homeworkId);
        //作业班级ID
        entity.setHomeworkClassId(homeworkClassId);
        //角色Id
        entity.setMemberRoleId(studentRoleId);
        return entity;
    }


    /**
     * Fills the header, question images, editing controls, stored answer and analysis, in that
     * order. The editing gate here only makes controls visible; hiding them for a closed homework
     * happens in onCreateView, and a stored image hides the take-picture controls again further
     * down.
     */
    private void bindItemDetail(SelectItemPoolDetailByHomeworkIdBean bean) {
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean itemPoolDetail = bean.getItemPoolDetail();
        tvCommonQuestionType.setText(itemPoolDetail.getItemTypeName());
        // Integer addition happens before string concatenation, so currentPage 2 with
        // totalQuestionCount 5 shows "3/5", not "21/5".
        tvCommonQuestionCount.setText(currentPage + 1 + "/" + totalQuestionCount);
        tvCommonQuestionName.setText(itemPoolDetail.getItemContent()); //题目描述
        imgAdapter.setItems(itemPoolDetail.getPoolImageList());
        itemId = itemPoolDetail.getItemId();
        //添加照片
        if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
            // For example confirmTime "1000" with finishTime "2000" shows the controls; equal
            // values do not.
            if (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) {
                tvCommonQuestionTakePictureTip.setVisibility(View.VISIBLE);
                tvCommonQuestionSubmit.setVisibility(View.VISIBLE);
                ivCommonQuestionSubmitTakePicture.setVisibility(View.VISIBLE);
            }
        }
        //先渲染答案
        if (itemPoolDetail.getHomeworkItemResult() != null) {
            // Both branches show the editor; only non-empty stored text is written, so an empty
            // stored answer leaves whatever text the editor already holds.
            if (TextUtils.isEmpty(itemPoolDetail.getHomeworkItemResult().getAnswerContent())) {
                etCommonQuestionSubmitContent.setVisibility(View.VISIBLE);
            } else {
                etCommonQuestionSubmitContent.setVisibility(View.VISIBLE);
                etCommonQuestionSubmitContent.setText(itemPoolDetail.getHomeworkItemResult().getAnswerContent());
            }

            if (!TextUtils.isEmpty(itemPoolDetail.getHomeworkItemResult().getAnswerImage())) {
                ivCommonQuestionSubmitImg.setVisibility(View.VISIBLE);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.holder).centerCrop();
                // The resize query is appended only for display; uploadedAnswerImage keeps the
                // plain URL, which later saves send back.
                Glide.with(LCApplication.getInstance()).load(itemPoolDetail.getHomeworkItemResult().getAnswerImage() + "?x-oss-process=image/resize,w_640").apply(requestOptions).into(ivCommonQuestionSubmitImg);
                uploadedAnswerImage = itemPoolDetail.getHomeworkItemResult().getAnswerImage();
                ivCommonQuestionSubmitTakePicture.setVisibility(View.GONE);
                tvCommonQuestionTakePictureTip.setVisibility(View.GONE);
            } else {
                // uploadedAnswerImage is left as it was, so a URL bound from an earlier load stays
                // in effect.
                ivCommonQuestionSubmitImg.setVisibility(View.GONE);
            }
        } else {
            // With no stored result the editor is emptied and the image hidden, while
            // uploadedAnswerImage and any pending local paths are kept.
            etCommonQuestionSubmitContent.setText("");
            ivCommonQuestionSubmitImg.setVisibility(View.GONE);
        }
        //再渲染分析
        //若当前时间 > 结束时间，则显示做题结果解析
        if ("2".equals(status) || "3".equals(status) || "4".equals(status)) {
            // Analysis needs both a matching status and the current time past finishTime; before
            // that the analysis block stays hidden and the editor keeps its state.
            if (TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
                tvCommonQuestionYourAnswerTitle.setVisibility(View.VISIBLE);
                // The answer title and view are shown even when no stored text exists; the text is
                // then left unset.
                tvCommonQuestionYourAnswer.setVisibility(View.VISIBLE);
                //你的答案内容
                if (itemPoolDetail.getHomeworkItemResult() != null && !TextUtils.isEmpty(itemPoolDetail.getHomeworkItemResult().getAnswerContent())) {
                    tvCommonQuestionYourAnswer.setText(itemPoolDetail.getHomeworkItemResult().getAnswerContent()); //你的答案
                }
                // Hides the editor so that, past the deadline, the answer appears only as
                // read-only text.
                etCommonQuestionSubmitContent.setVisibility(View.GONE);

                if (TextUtils.isEmpty(itemPoolDetail.getItemAnalysis())) { //解析
                    llCommonQuestionAnalysisArea.setVisibility(View.GONE);
                } else {
                    llCommonQuestionAnalysisArea.setVisibility(View.VISIBLE);

                    String answer = itemPoolDetail.getItemAnswer();
                    // An empty reference answer shows a fixed placeholder instead of a blank
                    // field.
                    tvCommonQuestionRightAnswer.setText((TextUtils.isEmpty(answer)) ? "无" : answer); //参考答案
                    tvCommonQuestionAnalysis.setText(itemPoolDetail.getItemAnalysis()); //试题解析
                }
            } else {
                llCommonQuestionAnalysisArea.setVisibility(View.GONE);
            }

        } else {
            llCommonQuestionAnalysisArea.setVisibility(View.GONE);
        }
    }

    /**
     * Used by auto-save. On "00" it posts the event first and then reloads the detail, so
     * listeners get the event before the view reflects the saved answer; "91" starts a re-login
     * and any other code shows the server's error message.
     */
    private void saveAnswer(AnswerHomeworkItemV2Entity entity, final AnswerSubmitEvent event) {
        Subscription subscription = homeworkApi
                .answerHomeworkItemV2(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnswerHomeworkItemV2Bean>() {
                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvCommonQuestionName);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(AnswerHomeworkItemV2Bean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            BusProvider.getInstance().post(event);
                            loadItemPool(buildItemPoolRequest());
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            SnackBarUtil.show(tvCommonQuestionName, bean.getError_msg(), R.color.snackbar_warning);
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 提交答案，并且再次加载题目
     */
    private void submitAnswer(final SubmitItemEvent event) {
        // Every path ends by re-enabling the submit button exactly once: errors, "91" and other
        // codes do it here, and a "00" reply hands it to loadItemPoolAndPost, which re-enables it
        // after the reload.
        AnswerHomeworkItemV2Entity entity = event.getEntity();
        Subscription subscription = homeworkApi
                .answerHomeworkItemV2(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnswerHomeworkItemV2Bean>() {
                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvCommonQuestionName);
                        tvCommonQuestionSubmit.setEnabled(true);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(AnswerHomeworkItemV2Bean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            loadItemPoolAndPost(buildItemPoolRequest(), event);
                        } else if ("91".equals(bean.getResultCd())) {
                            tvCommonQuestionSubmit.setEnabled(true);
                            ReLoginUtils.reLogin();
                        } else {
                            tvCommonQuestionSubmit.setEnabled(true);
                            SnackBarUtil.show(tvCommonQuestionName, bean.getError_msg(), R.color.snackbar_warning);
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Compresses the image on a new thread, then sends a multipart form with a fixed "objectName"
     * part and the file as "upload". On a usable URL it removes the path and saves or submits,
     * reading the editor text when the reply arrives. The URL itself is not stored in
     * uploadedAnswerImage; it returns through the detail reload that follows a successful save or
     * submit.
     */
    private void uploadImage(final String imagePath, final boolean afterSubmit) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = ImageUtil.compressImage(imagePath, 200); //压缩文件,并得到新文件
                MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("objectName", "30");
                RequestBody filePart = RequestBody.create(MediaType.parse("image/jpeg"), file);
                // The part's file name comes from the original path, not the compressed file; for
                // example "/cache/123.jpg" gives "123.jpg".
                requestBodyBuilder.addFormDataPart("upload", imagePath.substring(imagePath.lastIndexOf("/") + 1), filePart);
                MultipartBody requestBody = requestBodyBuilder.build();
                Subscription subscription = homeworkApi.uploadFile(requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<UploadFileLocalBean>() {
                            @Override
                            public void onError(Throwable e) {
                                SnackBarUtil.show(tvCommonQuestionType, "提交出错啦，请稍后重试！", R.color.snackbar_error);
                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onNext(UploadFileLocalBean bean) {
                                if ("00".equals(bean.getResultCd())) {
                                    // A "00" reply with an empty URL is reported like an upload
                                    // error, with no save or submit.
                                    if (!TextUtils.isEmpty(bean.getUrl())) {
                                        // Removing the path marks the image as no longer pending,
                                        // so the next save or submit does not upload it again.
                                        selectedImagePaths.remove(imagePath);
                                        if (afterSubmit) {
                                            SubmitItemEvent event = new SubmitItemEvent();
                                            event.setEntity(buildAnswerEntity(etCommonQuestionSubmitContent.getText().toString(), bean.getUrl()));
                                            event.setCurrentItem(currentPage);
                                            submitAnswer(event);
                                        } else {
                                            AnswerSubmitEvent event = new AnswerSubmitEvent();
                                            event.setCurrentItem(currentPage);
                                            saveAnswer(buildAnswerEntity(etCommonQuestionSubmitContent.getText().toString(), bean.getUrl()), event);
                                        }
                                    } else {
                                        SnackBarUtil.show(tvCommonQuestionType, "提交出错啦，请稍后重试！", R.color.snackbar_error);
                                    }
                                } else if ("91".equals(bean.getResultCd())) {
                                    ReLoginUtils.reLogin();
                                } else {
                                    SnackBarUtil.show(tvCommonQuestionType, "提交出错啦，请稍后重试！", R.color.snackbar_error);
                                }
                            }
                        });
                ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
            }
        }).start();
    }

    /**
     * Next only posts NavigateNextEvent; save sends nothing to the server itself, it posts
     * AnswerSubmitEvent2 and reloads the detail. Both items fall through to the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {
            BusProvider.getInstance().post(new NavigateNextEvent());
        } else if (item.getItemId() == R.id.action_save) {
            // Only the stored text field is checked; a non-null empty string passes, while a
            // stored result whose text is null shows the toast even if it holds an image.
            if (itemPoolDetailBean != null
                    && itemPoolDetailBean.getItemPoolDetail() != null
                    && itemPoolDetailBean.getItemPoolDetail().getHomeworkItemResult() != null
                    && itemPoolDetailBean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent() != null
                    ) {
                AnswerSubmitEvent2 event = new AnswerSubmitEvent2();
                event.setCurrentItem(currentPage);
                BusProvider.getInstance().post(event);
                loadItemPool(buildItemPoolRequest());
            } else {
                ToastUtil.showShortToast("请先提交本题答案");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 页面不可见时自动保存答案
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Runs only on the change to invisible while the views are bound, and only when editing is
        // allowed. Exactly one branch is taken, in the same priority order as the submit button.
        if (!isVisibleToUser && viewReady) {
            if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
                if (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) {
                    String answerContent = etCommonQuestionSubmitContent.getText().toString().trim();
                    // A pending local image takes precedence. The path is removed from the list
                    // once its upload succeeds, so a failed upload is tried again later. The text
                    // sent with it is read only when the upload answers.
                    if (!selectedImagePaths.isEmpty()) {//有未上传的图片
                        uploadImage(selectedImagePaths.get(0), false);
                    } else if (uploadedAnswerImage != null && !TextUtils.isEmpty(answerContent)) { //图片+文字
                        //若新的答案与已经记录的答案不一致，则请求保存
                        if (itemPoolDetailBean == null || itemPoolDetailBean.getItemPoolDetail() == null
                                || itemPoolDetailBean.getItemPoolDetail().getHomeworkItemResult() == null
                                || itemPoolDetailBean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent() == null
                                || !answerContent.equals(itemPoolDetailBean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent())) {
                            AnswerSubmitEvent event = new AnswerSubmitEvent();
                            event.setCurrentItem(currentPage);
                            saveAnswer(buildAnswerEntity(answerContent, uploadedAnswerImage), event);
                        }
                    } else if (uploadedAnswerImage != null && TextUtils.isEmpty(answerContent)) { //只有图片
                        if (itemPoolDetailBean == null || itemPoolDetailBean.getItemPoolDetail() == null
                                || itemPoolDetailBean.getItemPoolDetail().getHomeworkItemResult() == null
                                || itemPoolDetailBean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent() == null
                                || !answerContent.equals(itemPoolDetailBean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent())) {
                            AnswerSubmitEvent event = new AnswerSubmitEvent();
                            event.setCurrentItem(currentPage);
                            saveAnswer(buildAnswerEntity(null, uploadedAnswerImage), event);
                        }
                    } else if (!TextUtils.isEmpty(answerContent)) { //只有文字
                        if (itemPoolDetailBean == null || itemPoolDetailBean.getItemPoolDetail() == null
                                || itemPoolDetailBean.getItemPoolDetail().getHomeworkItemResult() == null
                                || itemPoolDetailBean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent() == null
                                || !answerContent.equals(itemPoolDetailBean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent())
                                || imageCleared
                                ) {
                            imageCleared = false; //图片被清除，标记重置
                            AnswerSubmitEvent event = new AnswerSubmitEvent();
                            event.setCurrentItem(currentPage);
                            saveAnswer(buildAnswerEntity(answerContent, null), event);
                        }
                    }
                }
            }
        }
    }

    /**
     * Request code 100 ties this method to EasyPermissions, which calls it again once both
     * permissions are granted; the capture result returns to onActivityResult as code 51.
     */
    @AfterPermissionGranted(100)
    public void cameraTask() {
        String[] permissionsList = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(LCApplication.getInstance(), permissionsList)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 启动拍照，并保存到临时文件
            // From Android N on the camera gets a content URI from FileProvider, whose authority
            // must match a provider declared for this app; older versions get a plain file URI.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(LCApplication.getInstance(), "com.fenvonia.learningclancocacola.fileProvider", new File(cameraImagePath)) : Uri.fromFile(new File(cameraImagePath)));
            startActivityForResult(intent, 51);
        } else {
            EasyPermissions.requestPermissions(this, "请允许调用相机，写入SD卡权限", 100, permissionsList);
        }
    }

    /**
     * 从图库选择拍照
     */
    @AfterPermissionGranted(101)
    public void albumTask() {
        String[] permissionsList = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(LCApplication.getInstance(), permissionsList)) {
            Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
            // 是否显示拍摄图片
            intent.putExtra("show_camera", false);
            // 最大可选择图片数量
            intent.putExtra("max_select_count", 1);
            // 选择模式
            intent.putExtra("select_count_mode", 0);
            // 默认选择
            intent.putStringArrayListExtra("default_list", (ArrayList<String>) selectedImagePaths);
            startActivityForResult(intent, 121);
        } else {
            EasyPermissions.requestPermissions(this, "请允许调用相机，写入SD卡权限", 101, permissionsList);
        }
    }


    /**
     * When editing is allowed a bottom sheet offers view, capture, pick and clear; otherwise the
     * tap only opens the photo viewer on the current image.
     */
    @OnClick(R.id.iv_common_question_submit_img)
    void ivCommonQuestionSubmitImgOnclick() {
        if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
            if (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) {
                final BottomSheetDialog bottomSheet = new BottomSheetDialog(getActivity());
                View view = View.inflate(getActivity(), R.layout.bottom_sheet_common_question, null);
                bottomSheet.setContentView(view);
                TextView viewPhoto = view.findViewById(R.id.item_common_question_view_bigger_picture);
                TextView takePhoto = view.findViewById(R.id.item_common_question_take_a_photo);
                TextView choosePhoto = view.findViewById(R.id.item_common_question_choose_from_album);
                TextView clearPhoto = view.findViewById(R.id.item_common_question_clear_photo);
                viewPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhotoViewDialog dialog = new PhotoViewDialog(getActivity());
                        dialog.setImageView(ivCommonQuestionSubmitImg);
                        dialog.showPhoto();
                        dialog.show();
                        bottomSheet.dismiss();
                    }
                });
                takePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cameraTask();
                        bottomSheet.dismiss();
                    }
                });
                choosePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        albumTask();
                        bottomSheet.dismiss();
                    }
                });
                clearPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears both the pending and the uploaded image and sets imageCleared, so
                        // the next text-only auto-save sends no image; submitting with empty text
                        // afterwards shows the warning.
                        selectedImagePaths.clear();
                        uploadedAnswerImage = null;
                        imageCleared = true;
                        ivCommonQuestionSubmitImg.setVisibility(View.GONE);
                        tvCommonQuestionTakePictureTip.setVisibility(View.VISIBLE);
                        ivCommonQuestionSubmitTakePicture.setVisibility(View.VISIBLE);
                        bottomSheet.dismiss();
                    }
                });
                bottomSheet.show();
            } else {
                PhotoViewDialog dialog = new PhotoViewDialog(getActivity());
                dialog.setImageView(ivCommonQuestionSubmitImg);
                dialog.showPhoto();
                dialog.show();
            }
        } else {
            PhotoViewDialog dialog = new PhotoViewDialog(getActivity());
            dialog.setImageView(ivCommonQuestionSubmitImg);
            dialog.showPhoto();
            dialog.show();
        }
    }

    /**
     * No editing check here; the code makes this button visible only when the gate passes, and
     * onCreateView hides it otherwise.
     */
    @OnClick(R.id.iv_common_question_submit_take_picture)
    void ivCommonQuestionSubmitTakePictureOnclick() {
        final BottomSheetDialog bottomSheet = new BottomSheetDialog(getActivity());
        View view = View.inflate(getActivity(), R.layout.bottom_sheet_common_question_bottom, null);
        bottomSheet.setContentView(view);
        TextView takePhoto = view.findViewById(R.id.item_common_question_take_a_photo);
        TextView choosePhoto = view.findViewById(R.id.item_common_question_choose_from_album);
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraTask();
                bottomSheet.dismiss();
            }
        });
        choosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                albumTask();
                bottomSheet.dismiss();
            }
        });
        bottomSheet.show();
    }

    /**
     * Handles three stages: an album pick (121) replaces the pending list and starts a crop of its
     * first path, a capture (51) appends the camera path and crops it, and the crop result
     * replaces the list with the cropped file and previews it. Results that are not RESULT_OK
     * change nothing, so a cancelled crop leaves the uncropped path pending and the image view
     * visible.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        //裁剪
        Uri destination = Uri.fromFile(new File(LCApplication.getInstance().getCacheDir(), String.valueOf(System.currentTimeMillis()) + ".jpg")); // 临时文件
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(false); //正方形
        options.setToolbarColor(LCApplication.getInstance().getResources().getColor(R.color.colorPrimary));
        options.setStatusBarColor(LCApplication.getInstance().getResources().getColor(R.color.colorPrimaryDark));
        options.setActiveWidgetColor(LCApplication.getInstance().getResources().getColor(R.color.colorPrimary));
        options.setCompressionQuality(100);

        if (requestCode == 121 && resultCode == Activity.RESULT_OK) {
            ivCommonQuestionSubmitImg.setVisibility(View.VISIBLE);
            selectedImagePaths = intent.getStringArrayListExtra("select_result");//得到选择的照片
            //裁剪
            UCrop.of(Uri.parse("file://" + selectedImagePaths.get(0)), destination)
                    .withOptions(options)
                    .start(this.getActivity(), this);
        } else if (requestCode == 51 && resultCode == Activity.RESULT_OK) { //拍照
            ivCommonQuestionSubmitImg.setVisibility(View.VISIBLE);
            selectedImagePaths.add(cameraImagePath);
            //裁剪
            UCrop.of(Uri.parse("file://" + cameraImagePath), destination)
                    .withOptions(options)
                    .start(this.getActivity(), this);
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri output = UCrop.getOutput(intent);
            //截图放入集合
            selectedImagePaths.clear();
            selectedImagePaths.add(output.getPath());
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.holder).centerCrop();
            Glide.with(LCApplication.getInstance()).load(new File(output.getPath())).apply(requestOptions).into(ivCommonQuestionSubmitImg);
            ivCommonQuestionSubmitTakePicture.setVisibility(View.GONE);
            tvCommonQuestionTakePictureTip.setVisibility(View.GONE);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // The error is fetched but not shown, so a failed crop leaves the state set by the
            // previous stage.
            UCrop.getError(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here lets EasyPermissions re-run cameraTask or albumTask after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * A denial needs no action because the task methods simply do not run again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /**
     * Binds views, creates the service, reads arguments and host intent ids, then loads or rebinds
     * the detail; the load is asynchronous, so the editing layout below is applied before
     * bindItemDetail runs. viewReady is set last, after the listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_question, container,
                false);
        ButterKnife.bind(this, view);
        tvCommonQuestionRightAnswer.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvCommonQuestionAnalysis.setMovementMethod(ScrollingMovementMethod.getInstance());
        homeworkApi = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key yields 0, which shows the first question.
            currentPage = bundle.getInt("currentPage");
            totalQuestionCount = bundle.getInt("sizeAllQuestion");
        }
        homeworkId = getActivity().getIntent().getStringExtra("homeworkId");
        homeworkClassId = getActivity().getIntent().getStringExtra("homeworkClassId");
        classId = getActivity().getIntent().getStringExtra("classId");
        homeworkResultId = getActivity().getIntent().getStringExtra("homeworkResultId");
        studentRoleId = getActivity().getIntent().getStringExtra("studentRoleId");
        status = getActivity().getIntent().getStringExtra("status");
        finishTime = getActivity().getIntent().getStringExtra("finishTime");
        confirmTime = getActivity().getIntent().getStringExtra("confirmTime");
        imgAdapter = new CommonQuestionImgAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCommonQuestionImg.setAdapter(imgAdapter);
        rvCommonQuestionImg.setLayoutManager(layoutManager);
        // Fragment fields outlive the view, so a recreated view rebinds the kept detail instead of
        // sending another request.
        if (itemPoolDetailBean == null) {
            loadItemPool(buildItemPoolRequest());
        } else {
            bindItemDetail(itemPoolDetailBean);
        }
        // Every branch anchors the sliding panel at 0.6; the two closed branches also hide the
        // answer controls and make the editor unfocusable so it cannot be typed into.
        if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
            if (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) {
                suplCommonQuestion.setState(SlidingUpLayout.State.ANCHORED);
                suplCommonQuestion.setAnchorPointer(0.6f);
            }
            else {
                tvCommonQuestionTakePictureTip.setVisibility(View.GONE);
                tvCommonQuestionSubmit.setVisibility(View.GONE);
                ivCommonQuestionSubmitTakePicture.setVisibility(View.GONE);

                suplCommonQuestion.setState(SlidingUpLayout.State.ANCHORED);
                suplCommonQuestion.setAnchorPointer(0.6f);
                etCommonQuestionSubmitContent.setFocusable(false);
                etCommonQuestionSubmitContent.setFocusableInTouchMode(false);
            }
        }
        else {
            tvCommonQuestionTakePictureTip.setVisibility(View.GONE);
            tvCommonQuestionSubmit.setVisibility(View.GONE);
            ivCommonQuestionSubmitTakePicture.setVisibility(View.GONE);

            suplCommonQuestion.setState(SlidingUpLayout.State.ANCHORED);
            suplCommonQuestion.setAnchorPointer(0.6f);
            etCommonQuestionSubmitContent.setFocusable(false);
            etCommonQuestionSubmitContent.setFocusableInTouchMode(false);
        }
        // Tapping a question image opens it in the photo viewer; long presses do nothing.
        rvCommonQuestionImg.addOnItemTouchListener(new RecyclerLongClickListener(rvCommonQuestionImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof CommonQuestionImgAdapter.CommonQuestionImgViewHolder) {
                    CommonQuestionImgAdapter.CommonQuestionImgViewHolder viewHolder = (CommonQuestionImgAdapter.CommonQuestionImgViewHolder) vh;
                    PhotoViewDialog dialog = new PhotoViewDialog(getActivity());
                    dialog.setImageView(viewHolder.ivCommonQuestionImg);
                    dialog.showPhoto();
                    dialog.show();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        // Set only after all views and fields are ready, so auto-save in setUserVisibleHint never
        // reads unbound views.
        viewReady = true;
        // Enables the menu whose next and save items onOptionsItemSelected handles.
        setHasOptionsMenu(true);
        return view;
    }

    @OnClick(R.id.tv_common_question_submit)
    void tvCommonQuestionSubmitOnclick() {
        // Trimmed, so an answer of only spaces counts as empty.
        String answerContent = etCommonQuestionSubmitContent.getText().toString().trim();
        // At least one of a pending image, an uploaded image or non-empty text is required. Unlike
        // auto-save there is no unchanged check, so each tap sends a request.
        if (selectedImagePaths.isEmpty() && uploadedAnswerImage == null && TextUtils.isEmpty(answerContent)) {
            SnackBarUtil.show(tvCommonQuestionType, "至少说点什么吧！", R.color.snackbar_warning);
        } else {
            if (!selectedImagePaths.isEmpty()) {//有未上传的图片
                // The upload reply passes its URL to submitAnswer; this path leaves the button
                // enabled until then.
                uploadImage(selectedImagePaths.get(0), true);
            } else if (uploadedAnswerImage != null && !TextUtils.isEmpty(answerContent)) { //图片+文字
                SubmitItemEvent event = new SubmitItemEvent();
                event.setEntity(buildAnswerEntity(answerContent, uploadedAnswerImage));
                event.setCurrentItem(currentPage);
                submitAnswer(event);
            } else if (uploadedAnswerImage != null && TextUtils.isEmpty(answerContent)) { //只有图片
                SubmitItemEvent event = new SubmitItemEvent();
                event.setEntity(buildAnswerEntity(null, uploadedAnswerImage));
                event.setCurrentItem(currentPage);
                submitAnswer(event);
            } else if (!TextUtils.isEmpty(answerContent)) { //只有文字
                // Only the text-only path disables the button. It is re-enabled once the submit
                // and its reload finish, whether or not they succeed.
                tvCommonQuestionSubmit.setEnabled(false);
                SubmitItemEvent event = new SubmitItemEvent();
                event.setEntity(buildAnswerEntity(answerContent, null));
                event.setCurrentItem(currentPage);
                submitAnswer(event);

            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops auto-save from touching views after they are unbound; onCreateView sets it again.
        viewReady = false;
    }
}
