/*
 * Folder browser driven by a stack of folder ids and bus events. The event handlers push or pop
 * folderPath, mark a move, or start downloads, and loadResources lists whichever folder is on top.
 * Requests go through call, which runs them on io and delivers on the main thread. Single-file
 * downloads are serialized by the progress bar's visibility, while folder downloads run in
 * parallel and count down pendingDownloads.
 */
package com.fenvonia.moduleresource.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.adapter.SharedResourceAdapter;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.constant.ResourceService;
import com.fenvonia.moduleresource.entity.MoveResourceSCMXEvent;
import com.fenvonia.moduleresource.entity.SearchResourceEntity;
import com.fenvonia.moduleresource.event.DownloadDirectoryEvent;
import com.fenvonia.moduleresource.event.DownloadFileEvent;
import com.fenvonia.moduleresource.event.FolderClickEvent;
import com.fenvonia.moduleresource.event.RefreshEvent;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 共享资源: a class's shared folders (orgType "1"), browsed as in ClassResourceActivity. The rows'
 * sheets (SharedResourceAdapter) download, rename, delete and move; a move marks the resource,
 * the user opens the target folder and confirms there with tv_move_confirm.
 */
public class SharedResourceActivity extends BaseActivity {

    @BindView(R.id.tb_class_resource)
    Toolbar tbClassResource;
    @BindView(R.id.pb_fragment_resource)
    ProgressBar pbFragmentResource;
    @BindView(R.id.tv_fragment_go_back)
    TextView tvFragmentGoBack;
    @BindView(R.id.rv_fragment_resource_resource)
    RecyclerView rvFragmentResourceResource;
    @BindView(R.id.ll_fragment_resource_no_data)
    LinearLayout llFragmentResourceNoData;
    @BindView(R.id.srl_fragment_resource)
    SwipeRefreshLayout srlFragmentResource;
    @BindView(R.id.tv_move_confirm)
    TextView tvMoveConfirm;

    private SharedResourceAdapter adapter;
    private ResourceService api;
    /**
     * Class id from the classId intent extra, sent as orgId on every listing; it is null if the
     * extra is absent.
     */
    private String classId;
    // ids of the opened folders, "0" is the root
    private final List<String> folderPath = new ArrayList<>();
    // the resource picked for a move, until it is confirmed
    private String moveResourceId;
    // files of a folder download that have not finished yet
    private int pendingDownloads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The root is pushed before the first loadResources, so that call has a top entry to read.
        folderPath.add("0");
        classId = getIntent().getStringExtra("classId");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_resource);
        ButterKnife.bind(this);

        tbClassResource.setTitle("共享资源");
        setSupportActionBar(tbClassResource);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        srlFragmentResource.setColorSchemeResources(R.color.swipe_refresh);

        adapter = new SharedResourceAdapter<>(this);
        rvFragmentResourceResource.setAdapter(adapter);
        rvFragmentResourceResource.setLayoutManager(new LinearLayoutManager(this));
        api = HttpMethod.getInstance(this).create(ResourceService.class);
        loadResources();
        srlFragmentResource.setOnRefreshListener(this::loadResources);
        // Registered after the adapter and api are set up, so any handler the bus calls finds them
        // ready; onDestroy unregisters.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /** Lists the folder on top of folderPath. */
    private void loadResources() {
        // Date and search name are sent empty, and results are sorted by create_time descending.
        // parentResId is the top of folderPath: for ["0", "a"], folder a is listed.
        SearchResourceEntity entity = new SearchResourceEntity();
        entity.setDate("");
        entity.setSearchName("");
        entity.setOrgType("1");
        entity.setParentResId(folderPath.get(folderPath.size() - 1));
        entity.setOrgId(classId);
        entity.setOrder("desc");
        entity.setSort("create_time");
        call(api.searchResource(entity), new Subscriber<SearchResourceBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // An error stops the spinner and shows the no-data view, but leaves the old rows
                // in the adapter.
                srlFragmentResource.setRefreshing(false);
                llFragmentResourceNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(SearchResourceBean bean) {
                srlFragmentResource.setRefreshing(false);
                if ("00".equals(bean.getResultCd())) {
                    // Null data and empty data both become an empty list plus the no-data view.
                    // Any code other than "00" or "91" only stops the spinner.
                    boolean empty = bean.getData() == null || bean.getData().isEmpty();
                    adapter.setItems(empty ? new ArrayList<>() : bean.getData());
                    llFragmentResourceNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                } else if ("91".equals(bean.getResultCd())) {
                    ReLoginUtils.reLogin();
                }
            }
        });
    }

    private <T> void call(Observable<T> observable, Subscriber<T> subscriber) {
        compositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /** Goes up one level; at the root the back button hides. */
    @OnClick(R.id.tv_fragment_go_back)
    public void tvFragmentGoBackOnclick() {
        // Pops the top id and reloads its parent. ["0", "a", "b"] becomes ["0", "a"] with the
        // button still shown, and ["0", "a"] becomes ["0"] with the button hidden. The button has
        // to stay hidden at the root, because popping "0" would leave loadResources nothing to
        // read.
        folderPath.remove(folderPath.size() - 1);
        tvFragmentGoBack.setVisibility(folderPath.size() == 1 ? View.GONE : View.VISIBLE);
        loadResources();
    }

    @Subscribe
    public void refreshOnFolderOnclick(FolderClickEvent folderClickEvent) {
        // Pushes the opened folder so that back can return to the current one.
        tvFragmentGoBack.setVisibility(View.VISIBLE);
        folderPath.add(folderClickEvent.folderId);
        loadResources();
    }

    @Subscribe
    public void refresh(RefreshEvent refreshEvent) {
        loadResources();
    }

    /** A move starts here: the confirmation shows until the user confirms in the target folder. */
    @Subscribe
    public void moveResource(MoveResourceSCMXEvent moveResourceSCMXEvent) {
        // A second move event before confirming replaces the picked id. Browsing still works while
        // the confirmation is visible, so the user can walk to the destination.
        moveResourceId = moveResourceSCMXEvent.getResourceId();
        tvMoveConfirm.setVisibility(View.VISIBLE);
    }

    /** Moves the picked resource into the folder shown now. */
    @OnClick(R.id.tv_move_confirm)
    public void onTvMoveConfirmClicked() {
        // The destination is whichever folder is on top when the button is pressed. Only "00"
        // clears the pick and hides the button; any other code leaves both as they are.
        call(api.moveResourceSCMX(moveResourceId, folderPath.get(folderPath.size() - 1)), new ResultSubscriber() {
            @Override
            public void onNext(BaseResponseBody resultBean) {
                if ("00".equals(resultBean.getResultCd())) {
                    ToastUtil.showShortToast("移动成功");
                    moveResourceId = null;
                    tvMoveConfirm.setVisibility(View.GONE);
                    loadResources();
                }
            }
        });
    }

    /** One file at a time (the bar's visibility is the busy flag); then it reports the download and offers to open it. */
    @Subscribe
    public void downloadFile(final DownloadFileEvent downloadFileEvent) {
        // Only single-file downloads show the bar, so folder downloads neither block this nor get
        // blocked by it.
        if (pbFragmentResource.getVisibility() == View.VISIBLE) {
            ToastUtil.showShortToast("请等待前一个文件下载完成");
            return;
        }
        pbFragmentResource.setVisibility(View.VISIBLE);
        download(downloadFileEvent.downloadResourceEntity.getResourceFileId(), new FileDone() {
            @Override
            public void onDone(final File file) {
                pbFragmentResource.setVisibility(View.GONE);
                // A failed download already showed a snackbar in download, so this skips the
                // downloadResource call and the dialog.
                if (file == null) {
                    return;
                }
                // Reported only after the file is saved; the reply is ignored apart from "91".
                call(api.downloadResource(downloadFileEvent.downloadResourceEntity), new ResultSubscriber());
                new AlertDialog.Builder(SharedResourceActivity.this)
                        .setIcon(R.drawable.ic_download_dialog)
                        .setCancelable(true)
                        .setTitle("下载成功")
                        .setMessage("是否立即打开？")
                        .setPositiveButton("确定", (dialog, which) -> FileUtil.openFile(file.getAbsolutePath()))
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .show();
            }
        });
    }

    /** Every file of the folder not yet in the download folder; a toast when all are done. */
    @Subscribe
    public void downloadDirectory(DownloadDirectoryEvent downloadDirectoryEvent) {
        call(api.listResource(downloadDirectoryEvent.listResourceEntity), new Subscriber<ListResourceBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                SnackBarUtil.show(pbFragmentResource, "下载文件出错！", R.color.snackbar_error);
            }

            @Override
            public void onNext(ListResourceBean listResourceBean) {
                // Non-"00" replies end here with no message, and this subscriber does not look for
                // "91".
                if (!"00".equals(listResourceBean.getResultCd())) {
                    return;
                }
                if (listResourceBean.getResourceVoList() == null || listResourceBean.getResourceVoList().isEmpty()) {
                    ToastUtil.showShortToast("此文件夹是空文件夹");
                    return;
                }
                // The whole count is added before any download starts. A file skipped because it
                // already exists calls done at once, so it cannot bring the counter to zero early.
                // Three files add 3, and the toast comes when the third done runs. Two folders
                // downloading together share the counter, so a single toast appears once both are
                // done.
                pendingDownloads += listResourceBean.getResourceVoList().size();
                for (ListResourceBean.ResourceVoListBean bean : listResourceBean.getResourceVoList()) {
                    // Runs for each file, whether it was saved, skipped or failed, so failures
                    // also count toward completion.
                    FileDone done = file -> {
                        if (--pendingDownloads == 0) {
                            ToastUtil.showShortToast("文件夹下所有文件下载完成");
                        }
                    };
                    // The resource file id serves as the download URL and also as the key for the
                    // existence check.
                    if (FileUtil.isExist(bean.getResourceFileId())) {
                        done.onDone(null);
                    } else {
                        download(bean.getResourceFileId(), done);
                    }
                }
            }
        });
    }

    private interface FileDone {
        /** @param file the saved file, null when the download failed */
        void onDone(File file);
    }

    private void download(String url, final FileDone done) {
        // Saves into FileUtil's download folder, under a name derived from the URL. Both the
        // success and error callbacks call done, so the busy bar and pendingDownloads settle
        // either way.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(FileUtil.getDownloadDir(), FileUtil.getDestFileName(url)) {
            @Override
            public void onResponse(File file, int id) {
                done.onDone(file);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                SnackBarUtil.show(pbFragmentResource, "下载文件出错！", R.color.snackbar_error);
                done.onDone(null);
            }
        });
    }

    /**
     * Default handling for replies whose content is not needed: errors are ignored, and only "91"
     * acts, prompting a new login.
     */
    private static class ResultSubscriber extends Subscriber<BaseResponseBody> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(BaseResponseBody resultBean) {
            if ("91".equals(resultBean.getResultCd())) {
                ReLoginUtils.reLogin();
            }
        }
    }
}
