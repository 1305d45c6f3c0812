/*
 * Response body for one notice's details. It extends BaseResponseBody, so it carries the shared
 * result fields beside two nested parts. One part is the notice itself: group image id, title,
 * sender, creation time, content and a list of image entries. The other is a label part holding a
 * list of link label names. There are no setters, so nothing in this file fills the fields, and
 * any nested object or list that is never set stays null. Callers must check each level before
 * reading.
 */
package com.fenvonia.modulemessage.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import java.util.List;

/**
 * <p>Description: 通知详情</p>
 */
public class GetNoticeBean extends BaseResponseBody {

    private NoticeDetailsVoBean noticeDetailsVo;
    private LabelBean label;

    public NoticeDetailsVoBean getNoticeDetailsVo() {
        return noticeDetailsVo;
    }

    public LabelBean getLabel() {
        return label;
    }

    public static class NoticeDetailsVoBean {

        private String groupImageId;
        private String noticeTitle;
        private String sender;
        private String createTime;
        private String noticeContent;
        private List<NoticeImageListBean> noticeImageList;

        public String getGroupImageId() {
            return groupImageId;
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

        public String getNoticeContent() {
            return noticeContent;
        }

        public List<NoticeImageListBean> getNoticeImageList() {
            return noticeImageList;
        }

        /**
         * Each image entry wraps just one image id string.
         */
        public static class NoticeImageListBean {

            private String imageId;

            public String getImageId() {
                return imageId;
            }
        }
    }

    public static class LabelBean {

        private List<LinkLabelListBean> linkLabelList;

        public List<LinkLabelListBean> getLinkLabelList() {
            return linkLabelList;
        }

        /**
         * Each link label entry wraps just one label name.
         */
        public static class LinkLabelListBean {

            private String labelName;

            public String getLabelName() {
                return labelName;
            }
        }
    }
}
