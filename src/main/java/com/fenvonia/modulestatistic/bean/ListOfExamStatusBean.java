/*
 * Parsed reply of listOfExamStatus: one name-and-status pair per member. Status is a string whose
 * values are not defined here, and no field has a setter.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

/**
 * <p>Description: 考核提交统计</p>
 */
public class ListOfExamStatusBean {

    private String resultCd;
    private List<MemberExamStatusListBean> memberExamStatusList;

    public String getResultCd() {
        return resultCd;
    }

    public List<MemberExamStatusListBean> getMemberExamStatusList() {
        return memberExamStatusList;
    }

    public static class MemberExamStatusListBean {

        private String memberName;
        private String status;

        public String getMemberName() {
            return memberName;
        }

        public String getStatus() {
            return status;
        }
    }
}
