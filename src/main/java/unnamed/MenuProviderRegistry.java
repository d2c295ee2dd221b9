/*
 * Keeps the registered menu providers and, for each provider, an entry that owns its lifecycle
 * observer. Removing a provider drops it from the list, detaches and clears its observer, and then
 * runs the onEmptyCallback.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuProviderRegistry {

    /**
     * CopyOnWriteArrayList allows removal while another caller is iterating over the providers.
     */
    public final CopyOnWriteArrayList<MenuCallbacks> providers;
    public final HashMap observers;

    public final Runnable onEmptyCallback;

    public MenuProviderRegistry(Runnable onEmptyCallback) {
        providers = new CopyOnWriteArrayList<>();
        observers = new HashMap();

        this.onEmptyCallback = onEmptyCallback;
    }

    public final void removeMenuProvider(MenuCallbacks provider) {
        providers.remove(provider);

        // The observer entry is looked up by the provider itself, so the same object must be used
        // as the key when the entry is stored.
        LifecycleObserverEntry entry = (LifecycleObserverEntry)this.observers.remove(provider);

        if (entry != null) {
            entry.lifecycle.removeObserver(entry.observer);
            entry.observer = null;
        }

        // The callback runs on every removal, including when the provider was never registered.
        onEmptyCallback.run();
    }

    public static final class LifecycleObserverEntry {

        public final Lifecycle lifecycle;
        public LifecycleEventObserver observer;

        /**
         * Creating an entry attaches the observer right away, so an entry always starts out
         * registered with its lifecycle.
         */
        public LifecycleObserverEntry(Lifecycle lifecycle, LifecycleEventObserver observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            lifecycle.addObserver(observer);
        }
    }
}
