/*
 * Hands out one shared Otto Bus; ThreadEnforcer.MAIN rejects calls made off the main thread.
 */
package com.valtetia.xiaohua.otto;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class EventBusProvide {

    private static final Bus BUS = new Bus(ThreadEnforcer.MAIN);

    public static Bus getInstance() {
      return BUS;
    }
}
