/*
 * Holds a count, a resultCd string and a list of per-member entries. Each entry carries
 * downloadfilecount, downloadfilesize, memberName and memberRoleId, all as strings. The outer and
 * nested classes are plain mutable holders: each setter stores its argument and each getter hands
 * it back, with no checks or conversion in between.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ListOfClassMemberDownloadBean {

    /**
     * Kept as a String, so callers that need a number must parse it. Nothing here ties it to the
     * size of resourceDownloadVoLis.
     */
    private String count;
    private String resultCd;
    private List<ResourceDownloadVoLisBean> resourceDownloadVoLis;

    public String getCount() {
        return count;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object. It
     * is null until setResourceDownloadVoLis is called.
     */
    public List<ResourceDownloadVoLisBean> getResourceDownloadVoLis() {
        return resourceDownloadVoLis;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setResourceDownloadVoLis(List<ResourceDownloadVoLisBean> resourceDownloadVoLis) {
        this.resourceDownloadVoLis = resourceDownloadVoLis;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public static class ResourceDownloadVoLisBean {

        private String downloadfilecount;
        private String downloadfilesize;
        private String memberName;
        private String memberRoleId;

        public String getDownloadfilecount() {
            return downloadfilecount;
        }

        public String getDownloadfilesize() {
            return downloadfilesize;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public void setDownloadfilecount(String downloadfilecount) {
            this.downloadfilecount = downloadfilecount;
        }

        public void setDownloadfilesize(String downloadfilesize) {
            this.downloadfilesize = downloadfilesize;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMemberRoleId(String memberRoleId) {
            this.memberRoleId = memberRoleId;
        }
    }

}
