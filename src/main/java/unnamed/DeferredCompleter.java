package unnamed;

/**
 * Runnable that cancels the held job with a null cause when run, and does nothing when no job was
 * given.
 */
public final class DeferredCompleter implements Runnable {

    public final CancellableJob deferred;

    public DeferredCompleter(CancellableJob deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void run() {
        CancellableJob deferred = this.deferred;
        if (deferred != null) {
            deferred.cancel(null);
        }
    }
}
