package com.fenvonia.modulechat.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import java.util.List;

/**
 * <p>Description: 一个会话的消息（分页），memberId 为当前用户</p>
 */
public class ListDialogReceiverByDialogIdBean extends BaseResponseBody {

    private String memberId;
    private List<DialogReceiverVoListBean> dialogReceiverVoList;

    public String getMemberId() {
        return memberId;
    }

    public List<DialogReceiverVoListBean> getDialogReceiverVoList() {
        return dialogReceiverVoList;
    }

    public static class DialogReceiverVoListBean {

        private String receiverMemberId;
        private String memberImageId;
        private String createTime;
        private String content;

        public String getReceiverMemberId() {
            return receiverMemberId;
        }

        public String getMemberImageId() {
            return memberImageId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
