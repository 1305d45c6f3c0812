/*
 * Paged list of notices within one group. It holds a total count and the current page's notices,
 * each with notice id, notice-member id, title, sender, creation time and read status. The total
 * count is a string, so it must be parsed before comparing it with a page size; unset fields stay
 * null.
 */
package com.fenvonia.modulemessage.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import java.util.List;

/**
 * <p>Description: 一个通知组的通知（分页）</p>
 */
public class ListNoticeBean extends BaseResponseBody {

    private String totalCount;
    private List<NoticeVoListBean> noticeVoList;

    public String getTotalCount() {
        return totalCount;
    }

    public List<NoticeVoListBean> getNoticeVoList() {
        return noticeVoList;
    }

    public static class NoticeVoListBean {

        private String noticeId;
        /**
         * Same field name as the one GetNoticeEntity takes as its request parameter.
         */
        private String noticeMemberId;
        private String noticeTitle;
        private String sender;
        private String createTime;
        private String readStatus;

        public String getNoticeId() {
            return noticeId;
        }

        public String getNoticeMemberId() {
            return noticeMemberId;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getSender() {
            return sender;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReadStatus() {
            return readStatus;
        }
    }
}
