/*
 * Immutable message carrying one folder id, set once in the constructor.
 */
package com.fenvonia.moduleresource.event;

public class FolderClickEvent {
    public final String folderId;

    public FolderClickEvent(String folderId) {
        this.folderId = folderId;
    }
}
