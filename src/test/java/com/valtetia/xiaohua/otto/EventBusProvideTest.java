/*
 * Checks that EventBusProvide hands out one bus that delivers on the main thread and throws when
 * posted to from another thread.
 */
package com.valtetia.xiaohua.otto;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.squareup.otto.Subscribe;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One app-wide bus, used from the main thread only.
 */
@RunWith(RobolectricTestRunner.class)
public class EventBusProvideTest {
    RingPlayCompleteEvent received;

    @Subscribe
    public void onComplete(RingPlayCompleteEvent event) {
        received = event;
    }

    @Test
    public void busDeliversOnTheMainThreadAndRefusesOthers() throws Exception {
        EventBusProvide.getInstance().register(this);
        RingPlayCompleteEvent event = new RingPlayCompleteEvent();
        EventBusProvide.getInstance().post(event);
        // Delivery is synchronous, so the subscriber has the event before post returns.
        assertSame(event, received);
        try {
            Executors.newSingleThreadExecutor()
                    .submit(() -> EventBusProvide.getInstance().post(new RingPlayCompleteEvent())).get();
            // fail throws an AssertionError, not an ExecutionException, so it escapes the catch
            // below.
            fail("posted from a background thread");
        } catch (ExecutionException e) {
            // Future.get wraps what the worker threw, and the cause must be exactly
            // IllegalStateException.
            assertSame(IllegalStateException.class, e.getCause().getClass());
        } finally {
            EventBusProvide.getInstance().unregister(this);
        }
        // The refused post delivered nothing, so the first event is still the last one received.
        assertSame(event, received);
    }
}
