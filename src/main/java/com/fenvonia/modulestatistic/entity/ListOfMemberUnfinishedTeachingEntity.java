/*
 * Request parameters pairing a class id with a member role id, each filled through its own setter.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * <p>Description: 成员未完成课时的参数</p>
 */
public class ListOfMemberUnfinishedTeachingEntity {

    private String classId;
    private String memberRoleId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }
}
