/*
 * Request body for selectItemPoolDetailByHomeworkId. The homework ids come from a ListHomeworkBean
 * row, and itemNo picks which question to fetch.
 */
package com.fenvonia.modulehomework.entity;

/**
 * <p>Description: 作业一题的参数（第几题）</p>
 */
public class SelectItemPoolDetailByHomeworkIdEntity {
    /**
     * Text, so a numeric index must be converted before setting it.
     */
    private String itemNo;
    private String homeworkId;
    private String homeworkClassId;
    private String memberRoleId;

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setHomeworkClassId(String homeworkClassId) {
        this.homeworkClassId = homeworkClassId;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }
}
