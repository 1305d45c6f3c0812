/*
 * Immutable message carrying a download request; a receiver can read only its file id, because
 * that is the one getter on the entity.
 */
package com.fenvonia.moduleresource.event;

import com.fenvonia.moduleresource.entity.DownloadResourceEntity;

public class DownloadFileEvent {
    public final DownloadResourceEntity downloadResourceEntity;

    public DownloadFileEvent(DownloadResourceEntity downloadResourceEntity) {
        this.downloadResourceEntity = downloadResourceEntity;
    }
}
