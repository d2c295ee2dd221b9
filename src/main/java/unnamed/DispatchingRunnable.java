/*
 * Runnable that does one of two deferred jobs, chosen by kind: 0 cancels work by the held UUID
 * through WorkCancelUtils, and any other kind calls i0.m with the held target and list.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class DispatchingRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object extra;

    public DispatchingRunnable(int i, Object obj, Object extra) {
        this.kind = i;
        this.target = obj;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                WorkManager workManager = (WorkManager) this.target;
                UUID id = (UUID) this.extra;
                // cancelWorkById is given the string form of the UUID; getClass() rejects a null
                // string first.
                String stringId = id.toString();
                stringId.getClass();
                WorkCancelUtils.cancelWorkById(workManager, stringId);
                break;
            default:
                com.my.tracker.obfuscated.i0.m((com.my.tracker.obfuscated.i0) this.target, (List) this.extra);
                break;
        }
    }
}
