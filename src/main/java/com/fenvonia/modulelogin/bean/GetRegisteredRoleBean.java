/*
 * Maps the role response: data lists the registered role codes as strings, and nowRole is the
 * current one. Both stay null if their keys are absent.
 */
package com.fenvonia.modulelogin.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import java.util.List;

/**
 * <p>Description: 已注册的身份（"1" 学生）与当前身份</p>
 */
public class GetRegisteredRoleBean extends BaseResponseBody {

    private List<String> data;
    private String nowRole;

    public List<String> getData() {
        return data;
    }

    public String getNowRole() {
        return nowRole;
    }
}
