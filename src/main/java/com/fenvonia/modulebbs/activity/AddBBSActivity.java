/*
 * Screen for writing a class post with images, choosing the target class and ticking top and
 * essence flags, then publishing it. Images arrive through bus events (camera, picker, delete) and
 * through onActivityResult. selectedPaths and bitmaps grow and shrink together, and photoAdapter
 * shows selectedPaths. Publishing first validates the text and the class, then either submits the
 * post directly or compresses the images with Luban on an AsyncTask, uploads them as multipart
 * form data and submits the post with the returned file URLs. submitEnabled blocks a second
 * publish until a network callback resets it.
 */
package com.fenvonia.modulebbs.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.adapter.AddBBSPhotoAdapter;
import com.fenvonia.modulebbs.bean.UploadFileListLocalBean;
import com.fenvonia.modulebbs.dialog.BBSEssenceLimitHintDialog;
import com.fenvonia.modulebbs.entity.AddBBSEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscriber;
import rx.Subscription;

import com.afollestad.materialdialogs.MaterialDialog;

import com.fenvonia.librarycommon.otto.BusProvider;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import top.zibin.luban.Luban;
import com.fenvonia.modulebbs.constant.BBSService;
import com.fenvonia.modulebbs.event.RefreshClassBBSEvent;
import com.fenvonia.modulebbs.event.AddBBSByCameraEvent;
import com.fenvonia.modulebbs.event.AddBBSDeletePhotoEvent;
import com.fenvonia.modulebbs.event.AddBBSByPickPhotoEvent;
import com.squareup.otto.Subscribe;

/**
 * 发布班级圈
 */

public class AddBBSActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.et_add_bbs_content)
    EditText etAddBbsContent;
    @BindView(R.id.rv_add_bbs_photo)
    RecyclerView rvAddBbsPhoto;
    @BindView(R.id.tv_cancel_add_bbs)
    TextView tvCancelAddBbs;
    @BindView(R.id.tv_add_bbs_publish)
    TextView tvAddBbsPublish;
    @BindView(R.id.abl_bbs_publish)
    AppBarLayout ablBbsPublish;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.v_divider2)
    View vDivider2;
    @BindView(R.id.cb_apply_essence)
    CheckBox cbApplyEssence;
    @BindView(R.id.cb_apply_top)
    CheckBox cbApplyTop;
    @BindView(R.id.v_divider3)
    View vDivider3;
    private GridLayoutManager gridLayoutManager;
    private AddBBSPhotoAdapter photoAdapter;

    private BBSService bbsApi;

    /**
     * The camera writes its capture to this path. It is fixed when the activity is constructed, so
     * every capture in one instance overwrites the same file before cropping copies it under a new
     * name.
     */
    private String cameraImagePath = FileUtil.getCacheDirectory() + "/" + System.currentTimeMillis() + ".jpg";
    /**
     * Local file paths in display order. Index i here matches index i in bitmaps and, after
     * compression, index i in compressedFiles.
     */
    private List<String> selectedPaths = new ArrayList<String>();
    /**
     * Passed to the picker as its preselection and never filled in this class, so the picker
     * always starts with nothing ticked.
     */
    private List<String> defaultPaths = new ArrayList<String>();//默认为空
    private MaterialDialog loadingDialog;
    /**
     * Thumbnails decoded from selectedPaths; an entry is null when decoding failed.
     */
    private List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    /**
     * Result of the latest Luban run. It is cleared whenever the selection changes so that the
     * upload step compresses again.
     */
    private List<File> compressedFiles = new ArrayList<File>();
    /**
     * Set to false when a publish starts. It goes back to true on every failure path and when
     * addBbs answers.
     */
    private boolean submitEnabled = true;
    /**
     * classId and className stay null until AddBBSSelectClassActivity returns a class, and
     * publishing is refused while className is null.
     */
    private String classId;
    private String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bbsdynamic);
        ButterKnife.bind(this);

        // One service instance serves both the image upload and the post submission.
        bbsApi = HttpMethod.getInstance(this).create(BBSService.class);

        // Shows four thumbnails per row.
        gridLayoutManager = new GridLayoutManager(this, 4);
        rvAddBbsPhoto.setLayoutManager(gridLayoutManager);
        photoAdapter = new AddBBSPhotoAdapter(this);
        rvAddBbsPhoto.setAdapter(photoAdapter);

        tvCancelAddBbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard attached to the content field before the screen closes.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etAddBbsContent.getWindowToken(), 0);
                finish();
            }
        });
        tvAddBbsPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etAddBbsContent.getWindowToken(), 0);
                // The checks run in this order: empty after trimming, then more than 500
                // characters, then no class chosen. Each check shows a toast and leaves
                // submitEnabled as it was. The length check counts the untrimmed text, so 498
                // characters followed by 3 spaces (501) is rejected.
                if (etAddBbsContent.getText().toString().trim().isEmpty()) {
                    ToastUtil.showShortToast("请输入板报内容");
                    return;
                }
                if (etAddBbsContent.getText().toString().length() > 500) {
                    ToastUtil.showShortToast("最多输入500字");
                    return;
                }
                if (className == null) {
                    ToastUtil.showShortToast("请选择发布班级");
                    return;
                }
                if (submitEnabled) {
                    // The flag flips before any asynchronous work starts, so a second tap while a
                    // publish is in flight does nothing.
                    submitEnabled = false;
                    if (selectedPaths.isEmpty()) {//用户什么图片都没选，不进行上传动作
                        submitBbs(buildBbsEntity(new ArrayList<String>()));
                    } else {
                        startUpload();
                    }
                }
            }
        });

        // Paired with the unregister call in onDestroy. The @Subscribe methods only receive events
        // between these two calls.
        BusProvider.getInstance().register(this);
    }

    /**
     * Reads the text and both checkboxes at call time. After an upload, the entity therefore
     * reflects the screen as it is when the upload finishes. Each flag is sent as "1" when checked
     * and "0" otherwise.
     */
    private AddBBSEntity buildBbsEntity(List<String> imageUploadInfos) {
        AddBBSEntity bbsEntity = new AddBBSEntity();
        bbsEntity.setBbsImageInfoList(imageUploadInfos);
        bbsEntity.setContent(etAddBbsContent.getText().toString().trim());
        bbsEntity.setClassId(classId);
        if (cbApplyTop.isChecked()) {
            bbsEntity.setTop("1");
        } else {
            bbsEntity.setTop("0");
        }
        if (cbApplyEssence.isChecked()) {
            bbsEntity.setElite("1");
        } else
            bbsEntity.setElite("0");
        return bbsEntity;
    }


    private void submitBbs(AddBBSEntity bbsEntity) {
        // The answer is handled on the main thread. "00" shows a toast, posts RefreshClassBBSEvent
        // and closes the screen. "91" calls ReLoginUtils.reLogin. Any other code shows resultMsg
        // in a BBSEssenceLimitHintDialog and keeps the screen open. onError only re-enables
        // publishing and shows nothing.
        Subscription subscription = bbsApi.addBbs(bbsEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        submitEnabled = true;
                    }

                    @Override
                    public void onNext(BaseResponseBody resultBean) {
                        submitEnabled = true;
                        if ("00".equals(resultBean.getResultCd())) {
                            ToastUtil.showShortToast("发布成功");
                            BusProvider.getInstance().post(new RefreshClassBBSEvent());
                            AddBBSActivity.this.finish();
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            BBSEssenceLimitHintDialog dialog = new BBSEssenceLimitHintDialog(AddBBSActivity.this);
                            dialog.setHintContent(resultBean.getResultMsg());
                            dialog.show();
                        }
                    }
                });
        // compositeSubscription is inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

    @Subscribe
    public void cameraTask(AddBBSByCameraEvent cameraEvent) {
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Needs both the camera and the storage permission. If either is missing, both are
        // requested with request code 100. Because onPermissionsGranted does nothing, the user has
        // to tap again after granting them.
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(LCApplication.getContext(),
                        "com.fenvonia.learningclancocacola.fileProvider", new File(cameraImagePath));
            } else {
                uri = Uri.fromFile(new File(cameraImagePath));
            }
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Request code 51 routes the result to the crop step in onActivityResult.
            startActivityForResult(intentCamera, 51);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "请允许调用相机，写入SD卡权限",
                    100, perms);
        }
    }


    @Subscribe
    public void pickPhotoTask(AddBBSByPickPhotoEvent pickPhotoEvent) {
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent intent = new Intent(this, MultiImageSelectorActivity.class);
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
            // Limits the pick to the slots left out of nine. With 3 images already chosen, the
            // picker allows 6 more. Request code 50 returns the result to the picker branch.
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 9 - selectedPaths.size());
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
            intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, (ArrayList<String>) defaultPaths);
            startActivityForResult(intent, 50);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "请允许调用相机，写入SD卡权限",
                    100, perms);
        }
    }

    /**
     * Positions refer to selectedPaths and bitmaps as they were when the event was sent. Paths are
     * collected first and removed by value afterwards, because removing by index inside the loop
     * would shift later positions. removeAll also drops any other entry equal to a removed path.
     */
    @Subscribe
    public void deletePhotoTask(AddBBSDeletePhotoEvent deletePhotoEvent) {
        List<String> toBeRemoved = new ArrayList<String>();
        for (Integer position :
                deletePhotoEvent.getPositionList()) {
            // Every position has to be a valid index into selectedPaths, or get throws.
            toBeRemoved.add(selectedPaths.get(position));
        }
        selectedPaths.removeAll(toBeRemoved);
        // bitmaps keeps one entry a path (null where the decode failed), removed by index
        for (int i = bitmaps.size() - 1; i >= 0; i--) {
            if (deletePhotoEvent.getPositionList().contains(i)) bitmaps.remove(i);
        }
        photoAdapter.setPhotos(selectedPaths);//刷新页面UI
        compressedFiles.clear();//删除被选中的图片后，将压缩文件列表清零
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The crop target lives in the app cache directory, and its name joins the current time in
        // milliseconds with the current image count, for example time + "3" + ".jpg". Only the
        // camera branch uses it.
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() +
                String.valueOf(selectedPaths.size()) + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(false);
        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        options.setActiveWidgetColor(getResources().getColor(R.color.colorPrimary));
        // Cropped output is kept at full quality; shrinking happens later through Luban when the
        // post is published.
        options.setCompressionQuality(100);
        if (requestCode == 50 && resultCode == RESULT_OK) {
            ArrayList<String> ImgUrl = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            //对选中的图片进行分辨率缩编
            for (String path :
                    ImgUrl) {
                Bitmap bitmap = decodeSampledBitmap(Uri.fromFile(new File(path)));
                bitmaps.add(bitmap);
            }
            selectedPaths.addAll(ImgUrl);
        } else if (requestCode == 51 && resultCode == RESULT_OK) {
            // Sends the captured file to UCrop. Its result comes back here with requestCode
            // UCrop.REQUEST_CROP.
            UCrop.of(Uri.parse("file://" + cameraImagePath), destinationUri)
                    .withOptions(options)
                    .start(this);
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            final Uri resultUri = UCrop.getOutput(data);
            Bitmap bitmap = decodeSampledBitmap(resultUri);
            bitmaps.add(bitmap);
            // The cropped file in the cache directory becomes a selected path, exactly like a
            // picked image.
            selectedPaths.add(resultUri.getPath());
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        } else if (requestCode == 200 && resultCode == 200) {
            // Both codes have to be 200, which only AddBBSSelectClassActivity sets. Backing out of
            // that screen leaves the chosen class unchanged.
            classId = data.getStringExtra("classId");
            className = data.getStringExtra("className");
            tvClassName.setVisibility(View.VISIBLE);
            tvClassName.setText("发布到：" + className);
        }
        // Runs after every result, including cancelled ones, so the grid always mirrors
        // selectedPaths.
        photoAdapter.setPhotos(selectedPaths);
        compressedFiles.clear();//重置压缩列表，在提交班报时执行压缩动作
    }

    /**
     * 以最省内存的方式读取本地资源的图片 并压缩
     *
     * @param uri 图片地址
     * @return bitmap
     */
    private Bitmap decodeSampledBitmap(Uri uri) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = null;
        try {
            // 首先,inJustDecodeBounds=true来获取图片尺寸
            options = new BitmapFactory.Options();
            // The first pass reads only the image dimensions and allocates no pixels.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            // 计算inSampleSize的值
            int width = options.outWidth;
            int height = options.outHeight;
            // The sample size is the smaller of width and height divided by 70dp in pixels. If
            // 70dp is 210px, a 3000×4000 image gives min(14, 19) = 14, which BitmapFactory rounds
            // down to 8 and so decodes at 375×500. An image smaller than 70dp gives 0, which
            // BitmapFactory treats as 1.
            int size = Math.min((width / SizeUtil.dp2px(70)), (height / SizeUtil.dp2px(70)));
            options.inJustDecodeBounds = false;
            options.inSampleSize = size;
            options.inPurgeable = true;
            in = getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void startUpload() {
        // The dialog cannot be cancelled, so it stays on screen until one of the outcomes in
        // UploadImagesTask dismisses it; each of them does.
        loadingDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .title("正在处理图片上传")
                .content("请稍后...")
                .progress(true, 0)
                .build();
        loadingDialog.show();
        new UploadImagesTask().execute();
    }

    private class UploadImagesTask extends AsyncTask<Void, Integer, List> {

        @Override
        protected List doInBackground(Void... params) {
            try {
                // Compresses every selected path. If an IOException is thrown, the field keeps its
                // earlier value, and onPostExecute decides by its size.
                compressedFiles = Luban.with(AddBBSActivity.this)
                        .load(selectedPaths)
                        .get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return compressedFiles;
        }

        @Override
        protected void onPostExecute(List compressed) {
            // Fewer compressed files than selected paths counts as a failure, for example 0 files
            // for 3 selected images. Publishing is then re-enabled and no upload is sent.
            if (compressed.size() < selectedPaths.size()) {
                submitEnabled = true;
                loadingDialog.dismiss();
                ToastUtil.showShortToast("上传图片失败");
                return;
            }
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("objectName", "31");//上传对象类型
            // Pairs compressed file i with selected path i. Each part is named "upload", and its
            // filename is the last path segment, so "/sdcard/DCIM/a.jpg" is sent as "a.jpg".
            for (int i = 0; i < selectedPaths.size(); i++) {
                File file = (File) compressed.get(i);
                builder.addFormDataPart("upload", selectedPaths.get(i).substring(
                        selectedPaths.get(i).lastIndexOf("/") + 1),//设置上传图片的文件名
                        RequestBody.create(MediaType.parse("image/jpeg"), file));
            }
            final MultipartBody requestBody = builder.build();

            Subscription subscription = bbsApi.uploadFileListLocal(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<UploadFileListLocalBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            submitEnabled = true;
                            loadingDialog.dismiss();
                            ToastUtil.showShortToast("上传图片失败");
                        }

                        @Override
                        public void onNext(UploadFileListLocalBean uploadFileListLocalBean) {
                            loadingDialog.dismiss();
                            // "00" with a file list puts the returned URLs, in the server's order,
                            // into the post. "00" without a list re-enables publishing without
                            // posting. "91" re-enables publishing and logs in again. Any other
                            // code still publishes the post, but without images.
                            if ("00".equals(uploadFileListLocalBean.getResultCd())) {
                                if (uploadFileListLocalBean.getUploadFileInfoList() != null) {
                                    List<String> imageUrls = new ArrayList<String>();
                                    for (UploadFileListLocalBean.UploadFileInfoListBean uploadFileInfoListBean :
                                            uploadFileListLocalBean.getUploadFileInfoList()) {
                                        imageUrls.add(uploadFileInfoListBean.getFileFullPath());
                                    }
                                    // submitEnabled stays false here until the callback of
                                    // submitBbs resets it.
                                    submitBbs(buildBbsEntity(imageUrls));
                                } else {
                                    submitEnabled = true;
                                }
                            } else if ("91".equals(uploadFileListLocalBean.getResultCd())) {
                                submitEnabled = true;
                                ReLoginUtils.reLogin();
                            } else {//上传失败，发送不带图片的班报
                                submitBbs(buildBbsEntity(new ArrayList<String>()));
                            }
                        }
                    });
            compositeSubscription.add(subscription);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied on this
        // activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanently denied permission opens the settings dialog; an ordinary denial does
        // nothing further.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("权限申请").setRationale("在设置-应用-示例应用-权限管理中开启存储、相机权限，以正常使用各项功能").setPositiveButton("去设置").build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @OnClick(R.id.tv_class_name)
    public void onTvClassNameClicked() {
        Intent intent = new Intent(this, AddBBSSelectClassActivity.class);
        // Request code 200 is matched in onActivityResult, together with result code 200.
        startActivityForResult(intent, 200);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is torn down, so that no bus event reaches a destroyed
        // screen.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }
}
