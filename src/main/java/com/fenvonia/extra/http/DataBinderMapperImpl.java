package com.fenvonia.extra.http;

/**
 * The data-binding mapper of this module (a Gradle build generates it): the module has no bound
 * layouts, so it maps none, as the adapters library's mapper.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
