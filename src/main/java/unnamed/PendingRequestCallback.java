/*
 * On a result, removes its key from the decoder's shared pending map, marks its own flag done, and
 * sets the decoder idle once the map is empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingRequestCallback implements ResultCallback {
    public final String key;
    public final AtomicBoolean done;

    public PendingRequestCallback(String str, AtomicBoolean done) {
        this.key = str;
        this.done = done;
    }

    @Override
    public final void onResult(Object result) {
        Throwable throwable = (Throwable) result;
        HashMap pending = ImageDecoder2.pending;
        pending.remove(this.key);
        this.done.set(true);
        // Idle is set only when this removal left no pending keys, so other outstanding requests
        // keep the decoder busy.
        if (pending.size() == 0) {
            ImageDecoder2.setIdle(true);
        }
    }
}
