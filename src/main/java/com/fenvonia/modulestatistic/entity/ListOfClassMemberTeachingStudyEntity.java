/*
 * Request parameters for member study statistics: the class id plus the order and sort strings,
 * each filled through its own setter; the class has no getters.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * <p>Description: 班级成员课程学习统计的参数</p>
 */
public class ListOfClassMemberTeachingStudyEntity {

    private String classId;
    private String order;
    private String sort;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
