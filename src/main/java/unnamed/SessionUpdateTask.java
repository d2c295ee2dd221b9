/*
 * Callable that, while holding the SessionTracker's monitor, resolves the tracker's storage and
 * user-agent providers and saves the current wall-clock milliseconds with that user agent, then
 * returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SessionUpdateTask implements Callable {
    public final SessionTracker owner;

    public SessionUpdateTask(SessionTracker sessionTracker) {
        this.owner = sessionTracker;
    }

    @Override
    public final Object call() {
        synchronized (this.owner) {
            this.owner.storageProvider.get().saveSession(System.currentTimeMillis(), this.owner.userAgentProvider.get().getUserAgent());
        }
        return null;
    }
}
