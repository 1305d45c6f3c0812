/*
 * Field-less event posted on the shared bus by PhotoViewPagerAdapter whenever a preview photo is
 * tapped.
 */
package com.fenvonia.modulebbs.event;

public class BackPressedEvent {
}
