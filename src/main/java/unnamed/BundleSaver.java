/*
 * Adapts a StateStore to the BundleCallback interface: each Bundle received goes straight to the
 * store's reducer.
 */
package unnamed;

import android.os.Bundle;

public final class BundleSaver implements BundleCallback {
    public final StateStore callback;

    public BundleSaver(StateStore stateStore) {
        this.callback = stateStore;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        this.callback.reducer.onBundle(bundle);
    }
}
