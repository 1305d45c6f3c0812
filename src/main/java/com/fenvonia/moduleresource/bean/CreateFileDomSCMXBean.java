package com.fenvonia.moduleresource.bean;

/**
 * 创建文件夹返回信息DoMscmx
 */

public class CreateFileDomSCMXBean {
}
