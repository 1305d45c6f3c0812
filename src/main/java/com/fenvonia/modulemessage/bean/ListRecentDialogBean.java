/*
 * Response listing recent conversations. Each entry carries the dialog id, the receiving member's
 * id and role id, that member's name and image id, the latest content, the update time and an
 * unread count.
 */
package com.fenvonia.modulemessage.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import java.util.List;

/**
 * <p>Description: 最近的会话</p>
 */
public class ListRecentDialogBean extends BaseResponseBody {

    private List<DialogVoListBean> dialogVoList;

    public List<DialogVoListBean> getDialogVoList() {
        return dialogVoList;
    }

    public static class DialogVoListBean {

        private String dialogId;
        private String receiverMemberId;
        private String receiverMemberRoleId;
        private String memberName;
        private String memberImageId;
        private String content;
        private String updateTime;
        /**
         * The unread count and update time are text, so whoever converts them must handle null,
         * empty or non-numeric values before arithmetic or ordering.
         */
        private String countUnread;

        public String getDialogId() {
            return dialogId;
        }

        public String getReceiverMemberId() {
            return receiverMemberId;
        }

        public String getReceiverMemberRoleId() {
            return receiverMemberRoleId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberImageId() {
            return memberImageId;
        }

        public String getContent() {
            return content;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getCountUnread() {
            return countUnread;
        }
    }
}
