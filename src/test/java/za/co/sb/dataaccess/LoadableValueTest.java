/*
 * Tests lazily loaded values: LoadableSoftValue with concurrent readers, on-demand reloads, failed
 * loads and loaded nulls, and TimeBasedLoadableValue after its time to live passes. Each subclass
 * counts its loadValue calls so the tests can tell cached reads from new loads.
 */
package za.co.sb.dataaccess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class LoadableValueTest {

    @Test
    void softValueLoadsOnceForConcurrentGetsAndReloadsOnDemand() throws Exception {
        AtomicInteger loads = new AtomicInteger();
        // Holds every load open until released, so the four gets overlap while the first load is
        // still running.
        CountDownLatch release = new CountDownLatch(1);
        LoadableSoftValue<String> value = new LoadableSoftValue<String>() {
            @Override
            protected String loadValue() {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return "v" + loads.incrementAndGet();
            }
        };
        ExecutorService threads = Executors.newFixedThreadPool(4);
        List<Future<String>> gets = new ArrayList<Future<String>>();
        for (int i = 0; i < 4; i++) {
            gets.add(threads.submit(value::get));
        }
        // Gives the pool threads time to reach get before the load is allowed to finish.
        Thread.sleep(50);
        release.countDown();
        for (Future<String> get : gets) {
            assertEquals("v1", get.get());
        }
        threads.shutdown();
        // reload loads again at once, and the next get returns that new value without a third
        // load.
        assertEquals("v2", value.reload());
        assertEquals("v2", value.get());
        assertEquals(2, loads.get());
    }

    @Test
    void aFailedLoadIsRetriedAndALoadedNullIsKept() {
        AtomicInteger loads = new AtomicInteger();
        LoadableSoftValue<String> value = new LoadableSoftValue<String>() {
            @Override
            protected String loadValue() {
                if (loads.incrementAndGet() == 1) {
                    throw new IllegalArgumentException("source down");
                }
                return null;
            }
        };
        // The first load's IllegalArgumentException reaches the caller as an
        // IllegalStateException, and nothing is cached.
        assertThrows(IllegalStateException.class, value::get);
        assertNull(value.get());
        // The null from the second load is kept, so this read does not load again and the count
        // stays at 2.
        assertNull(value.get());
        assertEquals(2, loads.get());
    }

    @Test
    void timeBasedValueReloadsOnceItsTimeToLiveHasPassed() throws Exception {
        AtomicInteger loads = new AtomicInteger();
        TimeBasedLoadableValue<Integer> value = new TimeBasedLoadableValue<Integer>(200) {
            @Override
            protected Integer loadValue() {
                return loads.incrementAndGet();
            }
        };
        assertEquals(1, value.get());
        assertEquals(1, value.get());
        // Sleeping 250 against a time to live of 200 lets the first value expire, so the next get
        // loads 2.
        Thread.sleep(250);
        assertEquals(2, value.get());
    }
}
