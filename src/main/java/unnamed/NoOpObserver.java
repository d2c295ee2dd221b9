/*
 * An Observer whose onChanged receives each value and discards it.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class NoOpObserver implements Observer {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Updates are ignored.
    }
}
