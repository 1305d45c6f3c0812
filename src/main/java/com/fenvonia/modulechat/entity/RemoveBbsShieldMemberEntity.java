package com.fenvonia.modulechat.entity;

/**
 * <p>Description: 请求参数（同屏蔽的参数）</p>
 */
public class RemoveBbsShieldMemberEntity extends UpdateBbsShieldMemberEntity {
}
