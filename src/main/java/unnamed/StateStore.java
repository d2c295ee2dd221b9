/*
 * Holds a state callback, a listener list and a reducer callback, starting with no-op callbacks
 * and registering a handler with the source to run once a connector is available.
 */
package unnamed;

import java.util.ArrayList;

public final class StateStore {
    /**
     * volatile so a value assigned on another thread is seen by readers.
     */
    public volatile ResultCallback4 state;
    public final ArrayList listeners;
    public volatile BundleCallback reducer;

    public StateStore(DeferredValue<Connector> source) {
        NoOpResultCallback initial = new NoOpResultCallback();
        NoOpBundleCallback reducer = new NoOpBundleCallback();
        this.state = initial;
        this.listeners = new ArrayList();
        this.reducer = reducer;

        ConnectorAvailableHandler observer = new ConnectorAvailableHandler(this);
        ((OptionalValueProvider) source).whenAvailable(observer);
    }
}
