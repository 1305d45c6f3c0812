/*
 * Immutable message carrying one URL string, set once in the constructor.
 */
package com.fenvonia.moduleresource.event;

public class OpenFileEvent {
    public final String url;

    public OpenFileEvent(String url) {
        this.url = url;
    }
}
