/*
 * Removes one listener from the list a ListenerStore keeps under key, holding the store's lock
 * while doing so. The list is copied, the listener is dropped from the copy and the copy is stored
 * back, so a list read from the map earlier is left unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class ListenerRemover {
    public final ListenerStore store;
    public final TypeTokenHolder2 listener;
    public final String key;

    public ListenerRemover(ListenerStore store, TypeTokenHolder2 listener, String key) {
        this.store = store;
        this.listener = listener;
        this.key = key;
    }

    public final void remove() {
        String key = this.key;
        TypeTokenHolder2 listener = this.listener;
        ListenerStore store = this.store;
        HashMap listeners = (HashMap) store.listeners;
        ReentrantLock lock = (ReentrantLock) store.lock;
        try {
            lock.lock();
            List list = (List) listeners.get(key);
            // A key with no list is left alone. ArrayList.remove matches with equals and drops
            // only the first occurrence, so a listener added twice stays once.
            if (list != null) {
                ArrayList copy = new ArrayList<>(list);
                copy.remove(listener);
                listeners.remove(key);
                listeners.put(key, copy);
            }
        } finally {
            lock.unlock();
        }
    }
}
