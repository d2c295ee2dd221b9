/*
 * Hands a stored result to the result registry for one request code. The request code is first
 * mapped to its key. If no callback is registered for that key, the result is parked in
 * parsedResults and the pending entry is removed. If a callback exists, it fires only when the key
 * is still marked as launched.
 */
package unnamed;

import java.io.Serializable;

public final class ActivityResultRunnable implements Runnable {
    public final ComponentHostActivity.ResultRegistryImpl activity;
    public final int requestCode;
    public final IntentResultContract.SerializableHolder result;

    public ActivityResultRunnable(ComponentHostActivity.ResultRegistryImpl activity, int i, IntentResultContract.SerializableHolder serializableHolder) {
        this.activity = activity;
        this.requestCode = i;
        this.result = serializableHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IntentResultContract.SerializableHolder serializableHolder = this.result;
        Serializable serializable = serializableHolder.value;
        ResultRegistry registry = this.activity;
        // An unknown request code gives no key, so the result is dropped without any effect.
        String key = (String) registry.requestCodeToKey.get(this.requestCode);
        if (key != null) {
            ResultRegistry.CallbackEntry entry = (ResultRegistry.CallbackEntry) registry.keyToCallback.get(key);
            if ((entry != null ? entry.callback : null) == null) {
                registry.pendingResults.remove(key);
                registry.parsedResults.put(key, serializable);
                return;
            }
            ResultCallback callback = entry.callback;
            // remove returns false when the key was not in launchedKeys, so each launch gets its
            // result at most once.
            if (registry.launchedKeys.remove(key)) {
                callback.onActivityResult(serializable);
            }
        }
    }
}
