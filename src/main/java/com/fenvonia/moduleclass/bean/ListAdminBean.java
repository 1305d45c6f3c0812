package com.fenvonia.moduleclass.bean;

import java.util.List;

/**
 * Answer of listAdmin.json: the managing organisations asked for by id.
 */
public class ListAdminBean {
    private String resultCd;
    private List<AdminListBean> adminList;

    public String getResultCd() {
        return resultCd;
    }

    public List<AdminListBean> getAdminList() {
        return adminList;
    }

    public static class AdminListBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
