/*
 * Holds one Otto bus for the app; ThreadEnforcer.ANY lets events be posted and handlers registered
 * from any thread.
 */
package com.fenvonia.librarycommon.otto;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * <p>Description: 应用唯一的事件总线</p>
 */
public final class BusProvider {

    private static final Bus BUS = new Bus(ThreadEnforcer.ANY);

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
