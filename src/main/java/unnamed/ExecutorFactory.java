/*
 * Builds the background executor pair. It is a four-thread pool whose threads carry a StrictMode
 * policy detecting network access, resource mismatches and unbuffered I/O, paired with the
 * registrar's shared scheduled executor.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory implements ComponentProvider {
    @Override
    public final Object get() {
        LazyValue<ScheduledExecutorService> registrarValue = ExecutorsRegistrar.a;
        StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder().detectNetwork();
        builder.detectResourceMismatches();
        builder.detectUnbufferedIo();
        // penaltyLog only logs violations; offending threads keep running.
        StrictMode.ThreadPolicy build = builder.penaltyLog().build();
        ExecutorService fixedPool = Executors.newFixedThreadPool(4, new PolicyThreadFactory("Firebase Background", 10, build));
        ScheduledExecutorService scheduler = ExecutorsRegistrar.d.get();
        return new ExecutorHolder(fixedPool, scheduler);
    }
}
