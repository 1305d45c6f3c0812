package com.fenvonia.modulebbs.event;

/**
 * Posted when a top/elite request has been reviewed: the review list reloads.
 */
public class BbsRefreshEvent {
}
