/*
 * Holds the result of a file upload: a result code and message plus the stored file's name, size
 * and URL, each a String with plain accessors and no checks.
 */
package com.fenvonia.modulebbs.bean;

public class UploadFileLocalBean {

    private String fileName;
    /**
     * The size is text, so numeric use requires parsing and handling of null or non-numeric
     * values.
     */
    private String fileSize;
    private String resultCd;
    private String resultMsg;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
