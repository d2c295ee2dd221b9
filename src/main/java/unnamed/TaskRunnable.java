/*
 * Runnable that, for kind 0, invokes the stored Function0, and for any other kind passes the
 * stored background download initializer to BackgroundDownloadJob.b.
 */
package unnamed;

import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadInitializer;
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadJob;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Runnable {
    /**
     * Only 0 selects the function call; every other value takes the default branch, and the stored
     * task must match its branch or run() throws ClassCastException.
     */
    public final int kind;
    public final Object task;

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.task = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.task;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return;
            default:
                BackgroundDownloadJob.b((BackgroundDownloadInitializer) obj);
                return;
        }
    }
}
