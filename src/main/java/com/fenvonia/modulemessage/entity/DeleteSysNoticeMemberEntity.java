/*
 * Request parameters carrying a list of system notice ids; the setter stores the given list
 * reference as is.
 */
package com.fenvonia.modulemessage.entity;

import java.util.List;

/**
 * <p>Description: 请求参数</p>
 */
public class DeleteSysNoticeMemberEntity {

    private List<String> sysNoticeIdList;

    public void setSysNoticeIdList(List<String> sysNoticeIdList) {
        this.sysNoticeIdList = sysNoticeIdList;
    }
}
