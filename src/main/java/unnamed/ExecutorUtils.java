package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds named single-thread executors for background work, each with a JVM shutdown hook
 * registered under that name.
 */
public final class ExecutorUtils {

    public static ExecutorService createBackgroundExecutor(final String name) {
        // The AtomicLong starting at 1 is handed to the factory as a counter for the threads it
        // creates.
        ThreadFactoryImpl factory = new ThreadFactoryImpl(name, new AtomicLong(1));
        final ExecutorService executor = Executors.unconfigurableExecutorService(
                new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), factory, new ThreadPoolExecutor.DiscardPolicy()));
        // Each call adds another hook, so creating many executors adds many hooks.
        Runtime.getRuntime().addShutdownHook(new Thread(
                new ShutdownHook(name, executor),
                "Crashlytics Shutdown Hook for ".concat(name)));
        return executor;
    }
}
