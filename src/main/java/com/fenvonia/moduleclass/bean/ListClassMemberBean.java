/*
 * Read-only holder for the member list reply: every field is text, including count, so callers
 * parse numbers themselves; entries carry a member's id, name, clan id and image id.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

/**
 * Answer of listClassMember.json: a page of a class's members and their count.
 */
public class ListClassMemberBean {
    private String resultCd;
    private String count;
    /**
     * Stays null unless filled, so check it before iterating.
     */
    private List<ClassMemberListBean> classMemberList;

    public String getResultCd() {
        return resultCd;
    }

    public String getCount() {
        return count;
    }

    public List<ClassMemberListBean> getClassMemberList() {
        return classMemberList;
    }

    public static class ClassMemberListBean {
        private String memberImageId;
        private String memberName;
        private String clanId;
        private String memberId;

        public String getMemberImageId() {
            return memberImageId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getClanId() {
            return clanId;
        }

        public String getMemberId() {
            return memberId;
        }
    }
}
