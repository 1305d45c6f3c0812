/*
 * Response for one system notice's detail, wrapped in a data object. That object pairs the
 * notice's base fields (content type, sender, creation time, content and read status) with a list
 * of image strings. Reading the content passes through data and then sysNoticeBase, and either can
 * be null, so both must be checked first.
 */
package com.fenvonia.modulemessage.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import java.util.List;

/**
 * <p>Description: 系统消息详情</p>
 */
public class SelectSysNoticeDetailBean extends BaseResponseBody {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private SysNoticeBaseBean sysNoticeBase;
        /**
         * Images are plain strings here, unlike GetNoticeBean, whose images are objects that each
         * wrap an id.
         */
        private List<String> sysNoticeImageList;

        public SysNoticeBaseBean getSysNoticeBase() {
            return sysNoticeBase;
        }

        public List<String> getSysNoticeImageList() {
            return sysNoticeImageList;
        }

        public static class SysNoticeBaseBean {

            private String contentType;
            private String sender;
            private String createTime;
            private String noticeContent;
            private String readStatus;

            public String getContentType() {
                return contentType;
            }

            public String getSender() {
                return sender;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getNoticeContent() {
                return noticeContent;
            }

            public String getReadStatus() {
                return readStatus;
            }
        }
    }
}
