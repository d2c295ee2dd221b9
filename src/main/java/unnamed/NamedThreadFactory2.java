/*
 * Thread factory that names threads prefix-1, prefix-2 and so on, using the AtomicLong it extends
 * as the counter, so threads created at the same moment still get distinct names. Each thread gets
 * the configured priority and is a daemon, so it does not keep the JVM running. A flag chooses
 * between a plain Thread and the CustomThread subclass.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 extends AtomicLong implements ThreadFactory {
    public final String namePrefix;
    public final int priority;
    public final boolean useCustomThread;

    /**
     * Adds no behavior; only its type differs from Thread.
     */
    public static final class CustomThread extends Thread {
        public CustomThread(Runnable runnable, String str) {
            super(runnable, str);
        }
    }

    public NamedThreadFactory2(String str) {
        // 5 equals Thread.NORM_PRIORITY.
        this(str, 5, false);
    }

    public NamedThreadFactory2(String str, int i, boolean z) {
        this.namePrefix = str;
        this.priority = i;
        this.useCustomThread = z;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        StringBuilder sb = new StringBuilder(this.namePrefix);
        sb.append('-');
        // incrementAndGet returns 1 on the first call, so the first thread from prefix "io" is
        // named "io-1".
        sb.append(incrementAndGet());
        String name = sb.toString();
        Thread thread = this.useCustomThread ? new CustomThread(runnable, name) : new Thread(runnable, name);
        // setPriority throws IllegalArgumentException for values outside 1 to 10, so a bad
        // priority surfaces on the first thread rather than at construction.
        thread.setPriority(this.priority);
        thread.setDaemon(true);
        return thread;
    }

    public final String toString() {
        return StringBuilderJoiner.append(new StringBuilder("RxThreadFactory["), this.namePrefix, "]");
    }
}
