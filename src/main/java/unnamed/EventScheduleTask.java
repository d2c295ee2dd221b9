/*
 * Runnable that stores one event through the transport backend named in the request and reports
 * the outcome to the callback. It looks the backend up in the host's registry and lets the backend
 * decorate the event. It then writes the event inside the host guard's critical section. The
 * callback receives null on success or the exception on failure.
 */
package unnamed;

import java.util.logging.Logger;

public final class EventScheduleTask implements Runnable {
    public final PersistenceHost runtime;
    public final StoreRequest request;
    public final ErrorCallback callback;
    public final InternalEvent internalEvent;

    public EventScheduleTask(PersistenceHost persistenceHost, StoreRequest storeRequest, ErrorCallback errorCallback, InternalEvent internalEvent) {
        this.runtime = persistenceHost;
        this.request = storeRequest;
        this.callback = errorCallback;
        this.internalEvent = internalEvent;
    }

    @Override
    public final void run() {
        PersistenceHost runtime = this.runtime;
        StoreRequest request = this.request;
        String backendName = request.backendName;
        ErrorCallback callback = this.callback;
        InternalEvent internalEvent = this.internalEvent;
        Logger logger = PersistenceHost.LOGGER;
        try {
            EventBackend backend = runtime.backends.get(backendName);
            // An unregistered backend name is logged and reported as IllegalArgumentException
            // before any storage work is attempted.
            if (backend == null) {
                String message = "Transport backend '" + backendName + "' is not registered";
                logger.warning(message);
                callback.onComplete(new IllegalArgumentException(message));
                return;
            }
            InternalEvent decorated = backend.decorate(internalEvent);
            runtime.guard.runCriticalSection(new StoreEventSection(runtime, request, decorated));
            callback.onComplete(null);
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            callback.onComplete(e);
        }
    }
}
