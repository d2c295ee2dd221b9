/*
 * Runnable that stores the default enum set for ThreadKind.MainThread in the storage's concurrent
 * map and then counts down the latch. Counting down last means a waiter on the latch proceeds only
 * after the entry exists.
 */
package unnamed;

import java.util.EnumSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public final class ThreadSetRegistration implements Runnable {
    public final SessionStorage storage;
    public final CountDownLatch latch;

    public ThreadSetRegistration(SessionStorage storage, CountDownLatch latch) {
        this.storage = storage;
        this.latch = latch;
    }

    @Override
    public final void run() {
        ConcurrentHashMap threadSets = this.storage.threadSets;
        EnumSet set = SessionStorage.defaultSet();
        threadSets.put(ThreadKind.MainThread, set);
        this.latch.countDown();
    }
}
