/*
 * Empty class with no fields or methods, so instances hold nothing.
 */
package com.fenvonia.moduleresource.bean;

public class SearchResourceSCMXBean {
}
