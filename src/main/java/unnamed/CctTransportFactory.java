/*
 * Process-wide factory for transports that store events under the "cct" backend. initialize builds
 * an AppComponent2 once, and getInstance then takes the factory from that component's provider;
 * calling getInstance before initialize reaches StateChecks.fail. The constructor keeps the
 * clocks, config and event store, and queues a RetryRunnable on the service executor.
 * createTransport picks the encodings and packs the destination's name and extras into the request
 * bytes.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class CctTransportFactory {

    public final EventStore eventStore;
    public final SchedulerConfig config;
    public final Clock uptimeClock;
    public final Clock wallClock;

    public static volatile AppComponent2 instance = null;

    public CctTransportFactory(Clock wallClock, Clock uptimeClock, SchedulerConfig config, EventStore eventStore, ServiceDependencies serviceDependencies) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.eventStore = eventStore;
        serviceDependencies.executor.execute(new RetryRunnable(serviceDependencies));
    }

    public static CctTransportFactory getInstance() {
        AppComponent2 component = instance;
        if (component != null) {
            return component.clientProvider.get();
        }
        // There is no component yet, so initialize has not run; the failure is reported, and null
        // follows it.
        StateChecks.fail("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        // Double-checked locking: the outer check skips the lock once the component exists, and
        // the inner check stops two racing threads from each building one. volatile makes the
        // finished component visible to other threads.
        if (instance == null) {
            synchronized (CctTransportFactory.class) {
                if (instance == null) {
                    AppComponent2.Builder builder = new AppComponent2.Builder();
                    // getClass() here serves as a null check on the context.
                    context.getClass();
                    builder.context = context;
                    instance = builder.build();
                }
            }
        }
    }

    public final EventTransportFactory createTransport(CctDestination o) {
        Set set;
        if (o != null) {
            set = Collections.unmodifiableSet(CctDestination.supportedEncodings);
        } else {
            set = Collections.singleton(new Encoding("proto"));
        }

        o.getClass();

        String name = o.name;
        String extras = o.extras;
        // When both name and extras are null, no bytes are sent. Otherwise "1$", the name, a
        // backslash and the extras (empty string if null) go to concat4, and the result is UTF-8
        // encoded.
        byte[] bytes = (extras == null && name == null) ? null :
                StringConcatUtils.concat4("1$", name, "\\", extras == null ? "" : extras).getBytes(Charset.forName("UTF-8"));

        // The request carries the "cct" backend, those bytes and DEFAULT priority; the factory
        // receives the encodings and this instance.
        StoreRequest request = new StoreRequest("cct", bytes, EventPriority.DEFAULT);
        return new EventTransportFactory(set, request, this);
    }
}
