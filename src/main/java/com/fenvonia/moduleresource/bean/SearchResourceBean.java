/*
 * Holds the parsed reply of the folder-browse call: a result code and one DataBean per entry of
 * the listed folder. Only reflective parsing can set the fields, and every value stays a string,
 * including type and size, so callers must compare or convert it themselves.
 */
package com.fenvonia.moduleresource.bean;

import java.util.List;

/**
 * Answer of searchResource: the files and folders (resType "1") of one folder.
 */
public class SearchResourceBean {
    private String resultCd;
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String resourceFileName;
        /**
         * Per the class comment, "1" marks a folder; compare it with equals, since it is a string
         * and not a number.
         */
        private String resType;
        private String filesize;
        private String sendTime;
        private String peopleName;
        private String resourceFileId;
        private String orgId;
        private String orgType;
        private String resourceId;

        public String getResourceFileName() {
            return resourceFileName;
        }

        public String getResType() {
            return resType;
        }

        public String getFilesize() {
            return filesize;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getPeopleName() {
            return peopleName;
        }

        public String getResourceFileId() {
            return resourceFileId;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgType() {
            return orgType;
        }

        public String getResourceId() {
            return resourceId;
        }
    }
}
