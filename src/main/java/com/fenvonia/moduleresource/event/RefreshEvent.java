/*
 * Marker message with no data, so its type alone is the signal.
 */
package com.fenvonia.moduleresource.event;

public class RefreshEvent {
}
