/*
 * Browses a class's resource folders and downloads files from them. The visible folder is the last
 * id in folderPath. Opening a folder through FolderClickEvent pushes its id, the back text loads
 * the parent and pops, and pull-to-refresh and finished single downloads reload the top entry
 * through loadResources. Downloads arrive as Otto events: downloadFile handles a single file and
 * refuses a second one while the progress bar is visible, and downloadDirectory lists a folder and
 * passes each file to downloadFileByUrl, counting them in pendingDownloads. onCreate registers
 * with the bus and onDestroy unregisters.
 */
package com.fenvonia.moduleresource.activity;

import com.squareup.otto.Subscribe;
import com.fenvonia.librarycommon.otto.BusProvider;
import rx.android.schedulers.AndroidSchedulers;
import androidx.appcompat.app.AlertDialog;
import rx.schedulers.Schedulers;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.adapter.ResourceAdapter;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;
import com.fenvonia.moduleresource.entity.SearchResourceEntity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import com.fenvonia.moduleresource.event.DownloadDirectoryEvent;
import com.fenvonia.moduleresource.event.DownloadFileEvent;
import com.fenvonia.moduleresource.event.FolderClickEvent;
import com.fenvonia.moduleresource.event.OpenFileEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import rx.Subscription;
import rx.Subscriber;

import com.fenvonia.moduleresource.constant.ResourceService;

public class ClassResourceActivity extends BaseActivity {

    @BindView(R.id.tb_class_resource)
    Toolbar tbClassResource;
    @BindView(R.id.pb_fragment_resource)
    ProgressBar pbFragmentResource;
    @BindView(R.id.tv_fragment_go_back)
    TextView tvFragmentGoBack;
    @BindView(R.id.rv_fragment_resource)
    RecyclerView rvFragmentResourceResource;
    @BindView(R.id.ll_fragment_resource_no_data)
    LinearLayout llFragmentResourceNoData;
    @BindView(R.id.srl_fragment_resource)
    SwipeRefreshLayout srlFragmentResource;

    private LinearLayoutManager layoutManager;
    private ResourceAdapter adapter;
    private ResourceService api;

    private String classId;
    /**
     * The id of the folder last opened by a click. The current folder itself is read from
     * folderPath.
     */
    private String folderId;

    // ids of the opened folders, "0" is the root
    private List<String> folderPath = new ArrayList<>();

    /**
     * Only ever set to false in this class, and then passed to setRefreshing to stop the refresh
     * spinner.
     */
    private boolean loading;
    // files of a folder download that have not finished yet
    private int pendingDownloads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The root id is pushed before anything loads, so at the root the refresh handler's
        // get(size - 1) finds "0".
        folderPath.add("0");
        classId = getIntent().getStringExtra("classId");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_resource);
        ButterKnife.bind(this);

        tbClassResource.setTitle("班级资源");
        setSupportActionBar(tbClassResource);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Places the refresh spinner 24dp from the top, converted to pixels for this screen's
        // density.
        srlFragmentResource.setColorSchemeResources(R.color.swipe_refresh);
        srlFragmentResource.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        initRecyclerView();

        api = HttpMethod.getInstance(LCApplication.getInstance()).create(ResourceService.class);
        // The first load uses buildSearchEntity, which builds the same query as a folder search
        // with parent "0".
        loadResources(buildSearchEntity(classId));
        srlFragmentResource.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted to a later pass of the main loop rather than run inside the
                // refresh callback. It reloads whichever folder is on top of folderPath at that
                // moment.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        loadResources(buildFolderSearchEntity(classId, folderPath.get(folderPath.size() - 1)));
                    }
                });
            }
        });

        // Paired with BusProvider.getInstance().unregister(this) in onDestroy; keep the two calls matched.
        BusProvider.getInstance().register(this);
    }

    /**
     * Downloads every file listed in a folder. pendingDownloads is raised by the file count, and each
     * file lowers it by one whether it already existed, finished or failed.
     */
    @Subscribe
    public void downloadDirectory(DownloadDirectoryEvent downloadDirectoryEvent) {
        final ListResourceEntity entity = downloadDirectoryEvent.listResourceEntity;
        // Lists the folder named by the event's entity. The listing runs on io, and the per-file
        // downloads start from the main thread in onNext.
        Subscription subscription = api.listResource(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListResourceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        SnackBarUtil.show(pbFragmentResource, "下载文件出错！", R.color.snackbar_error);
                    }

                    @Override
                    public void onNext(ListResourceBean listResourceBean) {
                        if ("00".equals(listResourceBean.getResultCd())) {
                            // An empty or missing list shows a toast and leaves pendingDownloads
                            // unchanged.
                            if (listResourceBean.getResourceVoList() == null || listResourceBean.getResourceVoList().isEmpty()) {
                                ToastUtil.showShortToast("此文件夹是空文件夹");
                                return;
                            }
                            // The counter goes up by the full count before any download starts, so
                            // a file already on disk cannot bring it to zero early. Example with 3
                            // files, one already on disk: the counter goes 3 → 2 at once, then 1
                            // and 0 as the other two finish, and the completion toast fires at 0.
                            pendingDownloads += listResourceBean.getResourceVoList().size();
                            for (ListResourceBean.ResourceVoListBean bean : listResourceBean.getResourceVoList()) {
                                downloadFileByUrl(bean.getResourceFileId());
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @OnClick(R.id.tv_fragment_go_back)
    public void tvFragmentGoBackOnclick() {
        // With a path of ["0", "12"], going back returns to the root, so the back text is hidden;
        // deeper paths keep it visible.
        if (folderPath.size() == 2) {
            tvFragmentGoBack.setVisibility(View.GONE);
        }
        // Loads the second-to-last id before popping the last one. For example, ["0", "12", "40"]
        // loads "12" and leaves ["0", "12"].
        loadResources(buildFolderSearchEntity(classId, folderPath.get(folderPath.size() - 2)));
        folderPath.remove(folderPath.size() - 1);
    }

    @Subscribe
    public void downloadFile(DownloadFileEvent downloadFileEvent) {
        final DownloadResourceEntity entity = downloadFileEvent.downloadResourceEntity;
        // The resource file id is used directly as the download URL and also gives the local file
        // name.
        String url = entity.getResourceFileId();
        // A visible progress bar marks a single-file download in progress. onBefore shows the bar
        // and onResponse or onError hides it, so only one of these downloads runs at a time.
        if (pbFragmentResource.getVisibility() == View.GONE) {
            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(new FileCallBack(FileUtil.getDownloadDir(),
                            FileUtil.getDestFileName(url)) {
                        @Override
                        public void onResponse(final File file, int id) {
                            // After the file is saved, reloads the current folder, or the root
                            // when folderPath is empty.
                            if (folderPath.isEmpty()) {
                                loadResources(buildFolderSearchEntity(classId, "0"));
                            } else {
                                loadResources(buildFolderSearchEntity(classId, folderPath.get(folderPath.size() - 1)));
                            }
                            // Reports the download to the server. Only a "91" result has an
                            // effect, which is to start a re-login; errors are ignored.
                            Subscription subscription = api.downloadResource(entity)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<BaseResponseBody>() {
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
                                    });
                            compositeSubscription.add(subscription);
                            pbFragmentResource.setVisibility(View.GONE);
                            // Skips the dialog when the activity is closing.
                            if (isFinishing()) {
                                return;
                            }
                            new AlertDialog.Builder(ClassResourceActivity.this)
                                    .setIcon(R.drawable.ic_download_dialog)
                                    .setCancelable(true)
                                    .setTitle("下载成功")
                                    .setMessage("是否立即打开？")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // file is the copy that onResponse received, so the
                                            // dialog opens exactly what was just downloaded.
                                            FileUtil.openFile(file.getAbsolutePath());
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }

                        @Override
                        public void inProgress(float progress, long total, int id) {
                            super.inProgress(progress, total, id);
                            // progress is scaled by 100 and truncated, so 0.427 becomes 42.
                            pbFragmentResource.setProgress((int) (progress * 100));
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            pbFragmentResource.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            SnackBarUtil.show(pbFragmentResource, "下载文件出错！", R.color.snackbar_error);
                            // Hiding the bar on failure lets the next single-file download start.
                            pbFragmentResource.setVisibility(View.GONE);
                        }
                    });
        } else {
            ToastUtil.showShortToast("请等待前一个文件下载完成");
        }
    }

    @Subscribe
    public void openFile(OpenFileEvent openFileEvent) {
        String url = openFileEvent.url;
        // Rebuilds the local path the same way FileCallBack saved it, as the download dir plus
        // getDestFileName(url), so it points at a file previously downloaded from this URL.
        FileUtil.openFile(FileUtil.getDownloadDir() + "/" + FileUtil.getDestFileName(url));
    }

    @Subscribe
    public void refreshOnFolderOnclick(FolderClickEvent folderClickEvent) {
        // The path now holds at least two entries, so the back text is shown before the clicked
        // folder is pushed and loaded.
        tvFragmentGoBack.setVisibility(View.VISIBLE);
        folderId = folderClickEvent.folderId;
        folderPath.add(folderId);
        loadResources(buildFolderSearchEntity(classId, folderId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops bus events from reaching this activity after it is destroyed.
        BusProvider.getInstance().unregister(this);
    }

    private void downloadFileByUrl(String url) {
        // A file already on disk counts as done without a request.
        if (FileUtil.isExist(url)) {
            pendingDownloads--;
            if (pendingDownloads == 0) {
                ToastUtil.showShortToast("文件夹下所有文件下载完成");
            }
            return;
        }
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(FileUtil.getDownloadDir(),
                        FileUtil.getDestFileName(url)) {
                    @Override
                    public void onResponse(File file, int id) {
                        pendingDownloads--;
                        if (pendingDownloads == 0) {
                            ToastUtil.showShortToast("文件夹下所有文件下载完成");
                        }
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure lowers the counter but does not check for zero. Only the
                        // success and already-on-disk paths can show the completion toast.
                        pendingDownloads--;
                        SnackBarUtil.show(pbFragmentResource, "下载文件出错！", R.color.snackbar_error);
                    }
                });
    }

    /**
     * Replaces the whole list with the contents of one folder. On "00" the no-data view shows only
     * for an empty or missing list, "91" starts a re-login, and any other code only stops the
     * spinner. A network error stops the spinner and shows the no-data view but keeps the old
     * items.
     */
    private void loadResources(SearchResourceEntity entity) {
        Subscription subscription = api.searchResource(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchResourceBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        srlFragmentResource.setRefreshing(loading);
                        llFragmentResourceNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(SearchResourceBean searchResourceBean) {
                        loading = false;
                        srlFragmentResource.setRefreshing(loading);
                        if ("00".equals(searchResourceBean.getResultCd())) {
                            llFragmentResourceNoData.setVisibility(View.GONE);
                            if (searchResourceBean.getData() == null || searchResourceBean.getData().isEmpty()) {
                                adapter.setItems(new ArrayList<>());
                                llFragmentResourceNoData.setVisibility(View.VISIBLE);
                            } else {
                                adapter.setItems(searchResourceBean.getData());
                            }
                        } else if ("91".equals(searchResourceBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Searches one folder of a class: parentResId is the folder id, results are sorted newest
     * first by create_time, and the date and name filters are empty.
     */
    private SearchResourceEntity buildFolderSearchEntity(String orgId, String folderId) {
        SearchResourceEntity entity = new SearchResourceEntity();
        entity.setDate("");
        entity.setSearchName("");
        entity.setOrgType("0");
        entity.setParentResId(folderId);
        entity.setOrgId(orgId);
        entity.setOrder("desc");
        entity.setSort("create_time");
        return entity;
    }

    /**
     * Builds the same query as buildFolderSearchEntity with the parent fixed at the root "0".
     */
    private SearchResourceEntity buildSearchEntity(String classId) {
        SearchResourceEntity entity = new SearchResourceEntity();
        entity.setDate("");
        entity.setSearchName("");
        entity.setOrgType("0");
        entity.setParentResId("0");
        entity.setOrgId(classId);
        entity.setOrder("desc");
        entity.setSort("create_time");
        return entity;
    }

    private void initRecyclerView() {
        adapter = new ResourceAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvFragmentResourceResource.setAdapter(adapter);
        rvFragmentResourceResource.setLayoutManager(layoutManager);
    }
}
