/*
 * Browses a class's resources in two lists: a horizontal list of classes fetched with listClass,
 * and a list of the selected class's files and folders fetched with searchResource. Both requests
 * run on the io scheduler, deliver on the main thread and are added to the host BaseActivity's
 * compositeSubscription. Folder navigation, single-file downloads, whole-folder downloads and
 * opening files arrive as events on the BusProvider bus, which the fragment joins in onCreateView
 * and leaves in onDestroyView. classId and folderStack together decide what a reload shows: the
 * class's top level when the stack is empty, otherwise the folder on top of it.
 */
package com.fenvonia.moduleresource.fragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.squareup.otto.Subscribe;
import com.fenvonia.moduleresource.R;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.recycler.RecyclerLongClickListener;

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
import com.fenvonia.moduleresource.adapter.ResourceAdapter;
import com.fenvonia.moduleresource.adapter.ResourceClassAdapter;
import com.fenvonia.modulestatistic.bean.ClassBean;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.modulelogin.entity.ListClassEntity;
import com.fenvonia.moduleresource.entity.SearchResourceEntity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import com.fenvonia.librarycommon.otto.BusProvider;


import java.io.File;
import java.util.ArrayList;
import java.util.List;


import com.fenvonia.moduleresource.constant.ResourceService;

import okhttp3.Call;
import okhttp3.Request;

import com.fenvonia.moduleresource.event.DownloadDirectoryEvent;
import com.fenvonia.moduleresource.event.DownloadFileEvent;
import com.fenvonia.moduleresource.event.FolderClickEvent;
import com.fenvonia.moduleresource.event.OpenFileEvent;

import rx.Subscriber;
import rx.Subscription;

import androidx.appcompat.app.AlertDialog;

public class ResourceFragment extends Fragment {
    @BindView(R.id.rv_fragment_resource_class)
    RecyclerView rvFragmentResourceClass;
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


    private ResourceClassAdapter classAdapter;
    /**
     * Id of the selected class; set from the first class on the first load or from a tapped class,
     * and sent as the org id of every resource search.
     */
    private String classId;
    private LinearLayoutManager classLayoutManager;

    private ResourceAdapter resourceAdapter;
    /**
     * 资源列表
     */
    private LinearLayoutManager resourceLayoutManager;
    /**
     * 是否正在加载数据中
     */
    private boolean loading;

    private ResourceService apiService;
    /**
     * Number of folder-download files not yet ended, summed over every folder download in
     * progress; it reaches zero only when all of them have ended.
     */
    private int pendingDownloads;

    /**
     * Id of the folder most recently opened through a FolderClickEvent; going back does not change
     * it, so folderStack, not this field, tells which folder is shown.
     */
    private String currentFolderId;
    /**
     * Ids of the opened folders from the class's top level down; the last entry is the folder
     * being shown and an empty list means the top level. Example: opening A then B gives [A, B];
     * going back once shows A and leaves [A].
     */
    private List<String> folderStack = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resource, container, false);
        ButterKnife.bind(this, view);

        srlFragmentResource.setColorSchemeResources(R.color.swipe_refresh);
        // 24 dp converted to pixels for this screen; as the end offset it sets how far down the
        // refresh spinner travels.
        int progressViewEndTarget = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        srlFragmentResource.setProgressViewOffset(false, 0, progressViewEndTarget);

        initAdapters();
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(ResourceService.class);

        // true lets loadClasses pick the first returned class as the selection.
        loadClasses(buildClassQuery(), true);
        srlFragmentResource.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posted to the main looper so the reset runs after the refresh callback returns;
                // it goes back to the selected class's top level and drops any folder path.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        tvFragmentGoBack.setVisibility(View.GONE);
                        folderStack.clear();
                        classAdapter.setSelectedClassId(classId);
                        loadResources(buildSearchEntity(classId));
                    }
                });
            }
        });

        rvFragmentResourceClass.addOnItemTouchListener(new RecyclerLongClickListener(rvFragmentResourceClass) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only class view holders carry a classId, so the cast is guarded and other
                // holders are ignored.
                if (vh instanceof ResourceClassAdapter.ResourceClassViewHolder) {
                    ResourceClassAdapter.ResourceClassViewHolder resourceClassViewHolder =
                            (ResourceClassAdapter.ResourceClassViewHolder) vh;
                    // The spinner is shown by hand because this load is not started by a swipe;
                    // loadResources hides it when the reply or an error arrives.
                    srlFragmentResource.setRefreshing(true);
                    classId = resourceClassViewHolder.classId;
                    tvFragmentGoBack.setVisibility(View.GONE);
                    folderStack.clear();
                    classAdapter.setSelectedClassId(classId);
                    loadResources(buildSearchEntity(classId));
                }
            }
        });

        // Registration comes last so bus events are delivered only once the views and apiService
        // they use are set up.
        BusProvider.getInstance().register(this);
        return view;
    }

    private ListClassEntity buildClassQuery() {
        ListClassEntity entity = new ListClassEntity();
        entity.setSearchText("");
        return entity;
    }

    /**
     * Query for a class's top level: parentResId "0" is the same value go-back uses to return
     * there, and results are sorted by create_time, newest first.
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

    /**
     * Same query as buildSearchEntity with the parent id passed in, so
     * buildFolderSearchEntity(classId, "0") equals buildSearchEntity(classId).
     */
    private SearchResourceEntity buildFolderSearchEntity(String classId, String parentResId) {
        SearchResourceEntity entity = new SearchResourceEntity();
        entity.setDate("");
        entity.setSearchName("");
        entity.setOrgType("0");
        entity.setParentResId(parentResId);
        entity.setOrgId(classId);
        entity.setOrder("desc");
        entity.setSort("create_time");
        return entity;
    }

    private void loadClasses(ListClassEntity entity, final boolean firstLoad) {
        // Set here and cleared by the reply paths; a successful class load leaves it true until
        // the chained loadResources reply clears it.
        loading = true;
        Subscription subscription = apiService.listClass(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClassBean>() {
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
                    public void onNext(ClassBean classBean) {
                        // Only result code "00" fills the lists and "91" calls
                        // ReLoginUtils.reLogin(); any other code changes nothing, leaving the
                        // spinner as it was.
                        if ("00".equals(classBean.getResultCd())) {
                            llFragmentResourceNoData.setVisibility(View.GONE);

                            // An empty or null class list clears the class row with no selection
                            // and returns before any resource search, since there is no classId to
                            // search by.
                            if (classBean.getData() == null || classBean.getData().isEmpty()) {
                                loading = false;
                                srlFragmentResource.setRefreshing(loading);
                                classAdapter.setData(new ArrayList<ClassBean.DataBean>(), null);
                                llFragmentResourceNoData.setVisibility(View.VISIBLE);
                                return;
                            }

                            // When firstLoad is false the existing classId is kept and passed to
                            // setData as the selected class.
                            if (firstLoad) {
                                classId = classBean.getData().get(0).getClassId();
                            }
                            classAdapter.setData(classBean.getData(), classId);
                            loadResources(buildSearchEntity(classId));
                        } else if ("91".equals(classBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });

        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Fetches one listing for the given query into resourceAdapter; every reply path, success or
     * error, clears loading and stops the refresh spinner, and an empty result shows the no-data
     * view over an emptied list.
     */
    private void loadResources(SearchResourceEntity entity) {
        Subscription subscription = apiService.searchResource(entity)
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
                        // Cleared before the result code is checked, so the spinner also stops on
                        // "91" or any other code.
                        loading = false;
                        srlFragmentResource.setRefreshing(loading);
                        if ("00".equals(searchResourceBean.getResultCd())) {
                            llFragmentResourceNoData.setVisibility(View.GONE);

                            if (searchResourceBean.getData() == null || searchResourceBean.getData().isEmpty()) {
                                resourceAdapter.setItems(new ArrayList<SearchResourceBean.DataBean>());
                                llFragmentResourceNoData.setVisibility(View.VISIBLE);
                            } else {
                                resourceAdapter.setItems(searchResourceBean.getData());
                            }
                        } else if ("91".equals(searchResourceBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });

        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void initAdapters() {
        classAdapter = new ResourceClassAdapter<>(getActivity());
        resourceAdapter = new ResourceAdapter<>(getActivity());

        classLayoutManager = new LinearLayoutManager(getActivity());
        // Classes scroll sideways; the resource list keeps the default vertical orientation.
        classLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        resourceLayoutManager = new LinearLayoutManager(getActivity());

        rvFragmentResourceClass.setAdapter(classAdapter);
        rvFragmentResourceResource.setAdapter(resourceAdapter);
        rvFragmentResourceClass.setLayoutManager(classLayoutManager);
        rvFragmentResourceResource.setLayoutManager(resourceLayoutManager);
    }

    @OnClick(R.id.tv_fragment_go_back)
    public void tvFragmentGoBackOnclick() {
        // With one folder open, going back means the class's top level ("0") and the button hides.
        // Otherwise the parent is the second-to-last entry: for [A, B, C] it loads B's contents,
        // then pops C, leaving [A, B].
        if (folderStack.size() == 1) {
            folderStack.clear();
            tvFragmentGoBack.setVisibility(View.GONE);
            loadResources(buildFolderSearchEntity(classId, "0"));
        } else {
            loadResources(buildFolderSearchEntity(classId, folderStack.get(folderStack.size() - 2)));
            folderStack.remove(folderStack.size() - 1);
        }
    }

    /**
     * Downloads one resource whose resourceFileId serves both as the request URL and as the source
     * of the saved file name under FileUtil.getDownloadDir().
     */
    @Subscribe
    public void downloadFile(DownloadFileEvent event) {
        final DownloadResourceEntity resourceEntity = event.downloadResourceEntity;
        String resourceFileId = resourceEntity.getResourceFileId();
        // The progress bar doubles as the busy flag: onBefore shows it and both onError and
        // onResponse hide it, so an event arriving while it is visible only gets a toast.
        if (pbFragmentResource.getVisibility() == View.GONE) {
            OkHttpUtils.get()
                    .url(resourceFileId)
                    .build()
                    .execute(new FileCallBack(FileUtil.getDownloadDir(),
                            FileUtil.getDestFileName(resourceFileId)) {
                        @Override
                        public void inProgress(float progress, long total, int id) {
                            super.inProgress(progress, total, id);
                            // The progress value is scaled by 100 and truncated, so 0.376 becomes
                            // 37.
                            pbFragmentResource.setProgress((int) (progress * 100));
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            SnackBarUtil.show(pbFragmentResource, "下载文件出错！", R.color.snackbar_error);
                            pbFragmentResource.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(final File file, int id) {
                            // Fetches the shown listing again: the top level when no folder is
                            // open, otherwise the folder on top of folderStack.
                            if (folderStack.isEmpty()) {
                                loadResources(buildFolderSearchEntity(classId, "0"));
                            } else {
                                loadResources(buildFolderSearchEntity(classId,
                                        folderStack.get(folderStack.size() - 1)));
                            }
                            // Then reports the download to the server with the event's entity;
                            // only a "91" reply is acted on, and errors are ignored.
                            Subscription subscription = apiService.downloadResource(resourceEntity)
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

                            ((BaseActivity) getActivity()).compositeSubscription.add(subscription);

                            pbFragmentResource.setVisibility(View.GONE);

                            // The dialog offers to open the saved file at once through
                            // FileUtil.openFile with its absolute path; cancelling just dismisses
                            // it.
                            new AlertDialog.Builder(getActivity())
                                    .setIcon(R.drawable.ic_download_dialog)
                                    .setCancelable(true)
                                    .setTitle("下载成功")
                                    .setMessage("是否立即打开？")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            FileUtil.openFile(file.getAbsolutePath());
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            pbFragmentResource.setVisibility(View.VISIBLE);
                        }
                    });

        } else {
            ToastUtil.showShortToast("请等待前一个文件下载完成");
        }
    }

    /**
     * A folder's "下载": every file in it that is not there yet; the last one to end tells that the
     * folder is in, as the class resources screen does.
     */
    @Subscribe
    public void downloadDirectory(DownloadDirectoryEvent event) {
        // Lists the folder's files with the event's listResourceEntity, then starts one download
        // per listed file.
        Subscription subscription = apiService.listResource(event.listResourceEntity)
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
                    public void onNext(ListResourceBean bean) {
                        if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else if ("00".equals(bean.getResultCd()) && (bean.getResourceVoList() == null || bean.getResourceVoList().isEmpty())) {
                            ToastUtil.showShortToast("此文件夹是空文件夹");
                        } else if ("00".equals(bean.getResultCd())) {
                            // The counter is raised by the whole count before any download starts,
                            // so a file already on disk, which counts down at once, cannot bring
                            // it to zero early. Example: 3 files, one present: 3, then 2 at once,
                            // then 0 after the other two end.
                            pendingDownloads += bean.getResourceVoList().size();
                            for (ListResourceBean.ResourceVoListBean file : bean.getResourceVoList()) {
                                downloadFolderFile(file.getResourceFileId());
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Each path, file already on disk, arrived or failed, ends in one folderFileEnded call, which
     * keeps pendingDownloads balanced. These downloads neither check nor show the progress bar, so
     * they can run beside a single-file download.
     */
    private void downloadFolderFile(String url) {
        if (FileUtil.isExist(url)) {
            folderFileEnded();
            return;
        }
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(FileUtil.getDownloadDir(), FileUtil.getDestFileName(url)) {
            @Override
            public void onResponse(File file, int id) {
                folderFileEnded();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                SnackBarUtil.show(pbFragmentResource, "下载文件出错！", R.color.snackbar_error);
                folderFileEnded();
            }
        });
    }

    private void folderFileEnded() {
        // Pre-decrement: the toast fires on the call that takes the count from 1 to 0.
        if (--pendingDownloads == 0) {
            ToastUtil.showShortToast("文件夹下所有文件下载完成");
        }
    }

    @Subscribe
    public void openFile(OpenFileEvent event) {
        // The path is rebuilt from the event's url with the same getDownloadDir and
        // getDestFileName used when downloading, so it points at the file those downloads wrote.
        String fileId = event.url;
        FileUtil.openFile(FileUtil.getDownloadDir() + "/" + FileUtil.getDestFileName(fileId));
    }

    @Subscribe
    public void refreshOnFolderOnclick(FolderClickEvent event) {
        // Entering a folder pushes its id, so the stack's last entry matches the listing being
        // loaded; the back button shows because there is now a level to return to.
        tvFragmentGoBack.setVisibility(View.VISIBLE);
        currentFolderId = event.folderId;
        folderStack.add(currentFolderId);
        loadResources(buildFolderSearchEntity(classId, currentFolderId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops bus events from reaching this fragment once its views are gone.
        BusProvider.getInstance().unregister(this);
    }
}
