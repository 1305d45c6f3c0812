package com.fenvonia.modulebbs.entity;

/**
 * Page request of the top/elite requests to review (curPageNo, pageSize).
 */
public class ListBbsRequestEntity extends GetShieldInfoForClassEntity {
}
