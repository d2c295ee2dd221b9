/*
 * Keeps a NavDestinationKey in a shared list while a lifecycle is started. It adds the key on
 * ON_START and removes it on ON_STOP. With addOnStart set, it also adds the key first on every
 * event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public final class LifecycleObserverRegistrar implements LifecycleEventObserver {
    public final boolean addOnStart;
    public final List observers;
    public final NavDestinationKey observer;

    public LifecycleObserverRegistrar(NavDestinationKey navDestinationKey, List list, boolean z) {
        this.addOnStart = z;
        this.observers = list;
        this.observer = navDestinationKey;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        boolean z = this.addOnStart;
        List list = this.observers;
        NavDestinationKey navDestinationKey = this.observer;
        // With addOnStart true, even ON_STOP first makes sure the key is present, and the ON_STOP
        // branch below then removes it. The contains checks stop this registrar from adding
        // duplicates.
        if (z && !list.contains(navDestinationKey)) {
            list.add(navDestinationKey);
        }
        if (event == Lifecycle.Event.ON_START && !list.contains(navDestinationKey)) {
            list.add(navDestinationKey);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            list.remove(navDestinationKey);
        }
    }
}
