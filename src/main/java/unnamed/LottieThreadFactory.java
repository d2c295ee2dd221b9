/*
 * Thread factory in which each instance takes a pool number from a static counter and names its
 * threads from a fixed prefix, that pool number and a per-factory thread number counting from 1.
 * Threads join the security manager's thread group when a security manager exists, otherwise the
 * creating thread's group.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public final ThreadGroup group;
    public final String namePrefix;
    public final AtomicInteger threadCount = new AtomicInteger(1);
    public static final AtomicInteger poolId = new AtomicInteger(1);

    public LottieThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        this.group = securityManager == null ? Thread.currentThread().getThreadGroup() : securityManager.getThreadGroup();
        this.namePrefix = "lottie-" + poolId.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = this.namePrefix + this.threadCount.getAndIncrement();
        // Passing a stack size of 0 leaves the choice to the JVM. For example, the second thread
        // from the first factory ends in "-1-thread-2".
        Thread thread = new Thread(this.group, runnable, str, 0L);
        thread.setDaemon(false);
        // Threads are non-daemon and get maximum priority (10), so they keep the JVM alive until
        // they finish.
        thread.setPriority(10);
        return thread;
    }
}
