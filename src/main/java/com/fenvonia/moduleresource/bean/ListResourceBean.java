/*
 * Holds the parsed reply of the resource-list calls: a result code plus a list of resource
 * entries. The class has no setters or constructors, so its fields can be set only by reflective
 * parsing of a response, and callers read them through the getters.
 */
package com.fenvonia.moduleresource.bean;

import java.util.List;

/**
 * Answer of listResourceSCMX, queryResources and listResource: a list of resources.
 */
public class ListResourceBean {
    private String resultCd;
    private List<ResourceVoListBean> resourceVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<ResourceVoListBean> getResourceVoList() {
        return resourceVoList;
    }

    public static class ResourceVoListBean {
        private String resourceFileId;
        private String resourceFileName;
        private String memberName;
        /**
         * Size is kept as a string, and no unit or format is fixed here.
         */
        private String filesize;
        private String resourceId;
        private String result;

        public String getResourceFileId() {
            return resourceFileId;
        }

        public String getResourceFileName() {
            return resourceFileName;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getFilesize() {
            return filesize;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getResult() {
            return result;
        }
    }
}
