package unnamed;

/**
 * Task body that stores a request with its callback in the host's event store and then schedules
 * work for it.
 */
public final class StoreTask implements SafeRunner.TaskBody {
    public final PersistenceHost host;
    public final StoreRequest request;
    public final Callback2 callback;

    public StoreTask(PersistenceHost host, StoreRequest request, Callback2 callback) {
        this.host = host;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final Object execute() {
        Callback2 cb = this.callback;
        PersistenceHost host = this.host;
        // Persisting runs before scheduling, so the request is in the store by the time work for
        // it is scheduled.
        host.eventStore.persist(this.request, cb);
        host.workScheduler.schedule(this.request, 1);
        // The result carries no value; callers learn the outcome only through the callback.
        return null;
    }
}
