/*
 * Tests ObjectPool in both ObjectType modes, SimpleObjectPool and ParamPool. A pool creates
 * objects up to its maximum count, calls cleanup on each object it takes back, and hands returned
 * objects out again, in the order they came back, before it creates new ones. A returned object
 * beyond the maximum is dropped. In heavyweight mode a getter blocks once the maximum has been
 * created and none is idle, and clear frees room to create again.
 */
package za.co.sb.dataaccess.utils;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.concurrent.FutureTask;

import org.junit.jupiter.api.Test;

class PoolsTest {

    static class Item implements Reusable {
        final Object param;
        /**
         * Counts cleanup calls, so a test can tell whether the pool accepted a returned object.
         */
        int cleanups;

        Item(Object param) {
            this.param = param;
        }

        @Override
        public void cleanup() {
            cleanups++;
        }
    }

    static ObjectPool<Item> objectPool(int maxCount, ObjectType type) {
        return new ObjectPool<Item>(maxCount, type) {
            @Override
            protected Item createObject() {
                return new Item(null);
            }
        };
    }

    /** Two objects fit; a third returned one is dropped uncleaned. */
    static void assertReuse(Pool<Item> pool) {
        Item a = pool.getObject();
        Item b = pool.getObject();
        assertNotSame(a, b);
        // The pool never handed this object out; it is returned as a third object to a pool of two
        // that already holds a and b.
        Item dropped = new Item(null);
        pool.returnObject(a);
        pool.returnObject(b);
        pool.returnObject(dropped);
        assertEquals(0, dropped.cleanups);
        // Returned objects come back first in, first out.
        assertSame(a, pool.getObject());
        assertSame(b, pool.getObject());
        // cleanup ran once, on return, and not again when the object was handed out.
        assertEquals(1, a.cleanups);
    }

    @Test
    void poolsCleanAcceptedObjectsOnceAndReuseThem() {
        assertReuse(objectPool(2, ObjectType.LIGHTWEIGHT));
        assertReuse(objectPool(2, ObjectType.HEAVYWEIGHT));
        assertReuse(new SimpleObjectPool<Item>(2) {
            @Override
            protected Item createObject() {
                return new Item(null);
            }
        });
    }

    @Test
    void heavyweightPoolWaitsForAReturnOnceMaxCountIsCreated() throws Exception {
        ObjectPool<Item> pool = objectPool(1, ObjectType.HEAVYWEIGHT);
        Item a = pool.getObject();
        FutureTask<Item> waiter = new FutureTask<Item>(pool::getObject);
        Thread thread = new Thread(waiter);
        thread.start();
        // Spins until the waiter thread is parked, so the return below happens after it blocked
        // rather than before it asked.
        while (thread.getState() != Thread.State.WAITING) {
            Thread.sleep(1);
        }
        pool.returnObject(a);
        // The bounded get makes the test fail, instead of hang, if the waiter never wakes.
        assertSame(a, waiter.get(5, SECONDS));
    }

    @Test
    void paramPoolCreatesFromTheParamAndReusesWhateverItWas() {
        for (ObjectType type : ObjectType.values()) {
            ParamPool<Item, String> pool = new ParamPool<Item, String>(2, type) {
                @Override
                protected Item createObject(String param) {
                    return new Item(param);
                }
            };
            Item x = pool.getObject("x");
            assertEquals("x", x.param);
            pool.returnObject(x);
            // The param matters only for creation: an idle object made for "x" is handed out for
            // "y" unchanged.
            assertSame(x, pool.getObject("y"));
            assertEquals(1, x.cleanups);
        }
    }

    @Test
    void clearingAnIdleHeavyweightPoolLetsItCreateAgain() throws Exception {
        ParamPool<Item, String> params = new ParamPool<Item, String>(1, ObjectType.HEAVYWEIGHT) {
            @Override
            protected Item createObject(String param) {
                return new Item(param);
            }
        };
        // Creates the one allowed object and returns it idle. clear then discards it and frees its
        // place, so the next get may create a new object instead of waiting forever.
        params.returnObject(params.getObject("x"));
        params.clear();
        assertEquals("y", inBackground(new FutureTask<Item>(() -> params.getObject("y"))).param);
        ObjectPool<Item> objects = objectPool(1, ObjectType.HEAVYWEIGHT);
        objects.returnObject(objects.getObject());
        objects.clear();
        // Passing only needs this to finish within the timeout; a pool that still counted the
        // cleared object would block here.
        inBackground(new FutureTask<Item>(objects::getObject));
    }

    private static Item inBackground(FutureTask<Item> task) throws Exception {
        Thread thread = new Thread(task);
        // A daemon thread, so a getter stuck in a blocked pool cannot keep the JVM alive after the
        // timeout fails the test.
        thread.setDaemon(true);
        thread.start();
        return task.get(5, SECONDS);
    }
}
