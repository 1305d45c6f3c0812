/*
 * Response holding one page of notices under the field data. Each entry has a notice id,
 * notice-member id, title, organization name, notice type and creation time as strings. Unlike
 * ListNoticeBean, it has no total count, so the response alone does not tell how many pages
 * remain.
 */
package com.fenvonia.modulemessage.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import java.util.List;

/**
 * <p>Description: 一个班级的通知（分页）</p>
 */
public class SelectNoticeListBean extends BaseResponseBody {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String noticeId;
        private String noticeMemberId;
        private String noticeTitle;
        private String orgName;
        private String noticeType;
        private String createTime;

        public String getNoticeId() {
            return noticeId;
        }

        public String getNoticeMemberId() {
            return noticeMemberId;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
