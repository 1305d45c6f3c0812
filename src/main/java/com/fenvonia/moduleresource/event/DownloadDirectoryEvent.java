/*
 * Immutable message carrying a listResource request; the field is final, but the wrapped entity
 * can still be changed through its setters.
 */
package com.fenvonia.moduleresource.event;

import com.fenvonia.moduleresource.entity.ListResourceEntity;

public class DownloadDirectoryEvent {
    public final ListResourceEntity listResourceEntity;

    public DownloadDirectoryEvent(ListResourceEntity listResourceEntity) {
        this.listResourceEntity = listResourceEntity;
    }
}
