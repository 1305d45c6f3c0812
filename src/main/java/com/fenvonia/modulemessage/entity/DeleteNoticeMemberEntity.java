/*
 * Request parameters carrying a list of notice ids, set as one whole list.
 */
package com.fenvonia.modulemessage.entity;

import java.util.List;

/**
 * <p>Description: 请求参数</p>
 */
public class DeleteNoticeMemberEntity {

    private List<String> noticeIdList;

    public void setNoticeIdList(List<String> noticeIdList) {
        this.noticeIdList = noticeIdList;
    }
}
