/*
 * Marker event with no fields; subscribers react to its type alone.
 */
package com.fenvonia.modulebbs.event;

public class AddBBSByCameraEvent {
}
