/*
 * Holds a result code, a result message and a list of uploaded file entries. Each entry is a
 * fileFullPath and fileName string pair. Only getters and setters are defined.
 */
package com.fenvonia.modulebbs.bean;

import java.util.List;

public class UploadFileListLocalBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Null until setUploadFileInfoList runs, and stored by reference, so the caller's list and
     * this bean's list are the same object.
     */
    private List<UploadFileInfoListBean> uploadFileInfoList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<UploadFileInfoListBean> getUploadFileInfoList() {
        return uploadFileInfoList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setUploadFileInfoList(List<UploadFileInfoListBean> uploadFileInfoList) {
        this.uploadFileInfoList = uploadFileInfoList;
    }

    public static class UploadFileInfoListBean {

        private String fileFullPath;
        /**
         * Set independently of fileFullPath, and nothing checks that the path ends with this name,
         * so changing one requires updating the other by hand.
         */
        private String fileName;

        public String getFileFullPath() {
            return fileFullPath;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileFullPath(String fileFullPath) {
            this.fileFullPath = fileFullPath;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
