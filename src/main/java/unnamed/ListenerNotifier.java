/*
 * Runnable that tells each result listener registered on the owner about one work id, passing
 * false as the second argument.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerNotifier implements Runnable {
    public final WorkDatabase2 owner;
    public final GenerationalWorkId listener;

    public ListenerNotifier(WorkDatabase2 owner, GenerationalWorkId listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Iteration runs while holding owner.lock, so code that changes the listener list under
        // the same lock cannot interleave with it.
        synchronized (owner.lock) {
            for (ResultListener item : (ArrayList<ResultListener>) owner.listeners) {
                item.onUpdate(listener, false);
            }
        }
    }
}
