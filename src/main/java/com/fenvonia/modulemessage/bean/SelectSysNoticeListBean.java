/*
 * Response holding one page of system notices under data. Each entry has its id, notice type,
 * content type, name, content, creation time and read status, all as strings. sysNoticeId has the
 * same field name that SelectSysNoticeDetailEntity sends, and DeleteSysNoticeMemberEntity sends it
 * as a list.
 */
package com.fenvonia.modulemessage.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import java.util.List;

/**
 * <p>Description: 系统消息（分页）</p>
 */
public class SelectSysNoticeListBean extends BaseResponseBody {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String sysNoticeId;
        private String noticeType;
        private String contentType;
        private String noticeName;
        private String noticeContent;
        private String createTime;
        private String readStatus;

        public String getSysNoticeId() {
            return sysNoticeId;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public String getContentType() {
            return contentType;
        }

        public String getNoticeName() {
            return noticeName;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReadStatus() {
            return readStatus;
        }
    }
}
