package com.fenvonia.moduleresource.constant;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import com.fenvonia.modulelogin.entity.ListClassEntity;
import com.fenvonia.modulestatistic.bean.ClassBean;
import com.fenvonia.moduleresource.bean.ListClassForResourceBean;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.entity.DeleteResourceDomSCMXEntity;
import com.fenvonia.moduleresource.entity.DeleteResourceSCMXEntity;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleresource.entity.ListClassForResourceEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;
import com.fenvonia.moduleresource.entity.ListResourceSCMXEntity;
import com.fenvonia.moduleresource.entity.RenameResourceSCMXEntity;
import com.fenvonia.moduleresource.entity.SearchResourceEntity;
import com.fenvonia.moduleresource.entity.UpdateResourceResultSCMXEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 资源
 */
public interface ResourceService {
    /*班级资源 浏览文件夹*/
    @POST("searchResource.json")
    Observable<SearchResourceBean> searchResource(@Body SearchResourceEntity entity);

    /*文件夹下所有文件*/
    @POST("listResource.json")
    Observable<ListResourceBean> listResource(@Body ListResourceEntity entity);

    /*下载记录*/
    @POST("downloadResource.json")
    Observable<BaseResponseBody> downloadResource(@Body DownloadResourceEntity entity);

    /*我的班级*/
    @POST("listClass.json")
    Observable<ClassBean> listClass(@Body ListClassEntity entity);

    /*资源的班级*/
    @POST("listClassForResource.json")
    Observable<ListClassForResourceBean> listClassForResource(@Body ListClassForResourceEntity entity);

    /*审核的班级*/
    @POST("listClassForCheck.json")
    Observable<ListClassForResourceBean> listClassForCheck(@Body ListClassForResourceEntity entity);

    /*待审核的资源*/
    @POST("listResourceSCMX.json")
    Observable<ListResourceBean> listResourceSCMX(@Body ListResourceSCMXEntity entity);

    /*审核 通过3 驳回2*/
    @POST("updateResourceResult.json")
    Observable<BaseResponseBody> updateResourceResult(@Body UpdateResourceResultSCMXEntity entity);

    /*我的上传*/
    @POST("queryResources.json")
    Observable<ListResourceBean> queryResources(@Body ListResourceSCMXEntity entity);

    /*删除我的上传*/
    @POST("deleteResource.json")
    Observable<BaseResponseBody> deleteResource(@Body DeleteResourceSCMXEntity entity);

    /*共享资源 删除文件*/
    @POST("deleteResourceSCMX.json")
    Observable<BaseResponseBody> deleteResourceSCMX(@Body DeleteResourceSCMXEntity entity);

    /*共享资源 删除文件夹*/
    @POST("deleteResourceDomSCMX.json")
    Observable<BaseResponseBody> deleteResourceDomSCMX(@Body DeleteResourceDomSCMXEntity entity);

    /*共享资源 重命名*/
    @POST("renameResourceSCMX.json")
    Observable<BaseResponseBody> renameResourceSCMX(@Body RenameResourceSCMXEntity entity);

    /*共享资源 移动到文件夹*/
    @POST("moveResourceSCMX.json")
    Observable<BaseResponseBody> moveResourceSCMX(@Query("resourceId") String resourceId, @Query("parentResId") String parentResId);
}
