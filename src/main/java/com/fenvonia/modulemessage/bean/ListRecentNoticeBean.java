/*
 * Response listing recent notice groups, one entry per group, each with the group id, organization
 * name, image id, latest notice title, creation time and unread count, all as strings. The groupId
 * here has the same field name as the one ListNoticeEntity sends when it asks for one group's
 * notices.
 */
package com.fenvonia.modulemessage.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import java.util.List;

/**
 * <p>Description: 最近的通知组</p>
 */
public class ListRecentNoticeBean extends BaseResponseBody {

    private List<NoticeVoListBean> noticeVoList;

    public List<NoticeVoListBean> getNoticeVoList() {
        return noticeVoList;
    }

    public static class NoticeVoListBean {

        private String groupId;
        private String orgName;
        private String imageId;
        private String noticeTitle;
        private String createTime;
        private String countUnread;

        public String getGroupId() {
            return groupId;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getImageId() {
            return imageId;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCountUnread() {
            return countUnread;
        }
    }
}
