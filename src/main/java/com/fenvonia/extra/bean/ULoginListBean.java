/*
 * Data holder for the accounts saved on the device: a list of entries, each with a user name and a
 * password, exposed through plain getters and setters.
 */
package com.fenvonia.extra.bean;

import java.util.List;

/**
 * <p>Description: 本机保存的登录过的账号</p>
 */
public class ULoginListBean {

    /**
     * Null until set, so callers check before iterating; the setter stores the list as given,
     * without copying it.
     */
    private List<ULoginBean> uLoginBeanList;

    public List<ULoginBean> getuLoginBeanList() {
        return uLoginBeanList;
    }

    public void setuLoginBeanList(List<ULoginBean> uLoginBeanList) {
        this.uLoginBeanList = uLoginBeanList;
    }

    public static class ULoginBean {
        private String uUserName;
        private String uPassword;

        public String getuUserName() {
            return uUserName;
        }

        public void setuUserName(String uUserName) {
            this.uUserName = uUserName;
        }

        public String getuPassword() {
            return uPassword;
        }

        public void setuPassword(String uPassword) {
            this.uPassword = uPassword;
        }
    }
}
