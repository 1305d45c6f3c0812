/*
 * Wraps one member's download statistics with a result code; the nested record holds the member's
 * name, role id, file count and file size, all as strings that must be parsed before any
 * arithmetic.
 */
package com.fenvonia.modulestatistic.bean;

public class GetClassMemberDownloadInfoBean {

    /**
     * A single record rather than a list; it stays null until setClassMemberDownloadInfo is
     * called, so check it before reading nested fields.
     */
    private ClassMemberDownloadInfoBean classMemberDownloadInfo;
    private String resultCd;

    public ClassMemberDownloadInfoBean getClassMemberDownloadInfo() {
        return classMemberDownloadInfo;
    }

    public void setClassMemberDownloadInfo(ClassMemberDownloadInfoBean classMemberDownloadInfo) {
        this.classMemberDownloadInfo = classMemberDownloadInfo;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public static class ClassMemberDownloadInfoBean {

        /**
         * Count and size are text: for example "12" must be parsed to 12 before it can be summed,
         * and the size carries no unit here.
         */
        private String downloadfilecount;
        private String downloadfilesize;
        private String memberName;
        private String memberRoleId;

        public String getDownloadfilecount() {
            return downloadfilecount;
        }

        public void setDownloadfilecount(String downloadfilecount) {
            this.downloadfilecount = downloadfilecount;
        }

        public String getDownloadfilesize() {
            return downloadfilesize;
        }

        public void setDownloadfilesize(String downloadfilesize) {
            this.downloadfilesize = downloadfilesize;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public void setMemberRoleId(String memberRoleId) {
            this.memberRoleId = memberRoleId;
        }
    }
}
