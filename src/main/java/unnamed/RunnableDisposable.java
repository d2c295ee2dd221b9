/*
 * Holds a `Runnable` in an `AtomicReference` and runs it on the first `dispose`. Later calls find
 * null and do nothing, so the runnable runs at most once even when `dispose` is called
 * concurrently.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Runnable> implements DisposableResource {
    public RunnableDisposable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void dispose() {
        Runnable andSet;
        // The plain `get` skips the swap once disposed. `getAndSet` ensures only one caller
        // receives the non-null runnable.
        if (get() != null && (andSet = getAndSet(null)) != null) {
            andSet.run();
        }
    }

    @Override
    public final String toString() {
        return "RunnableDisposable(disposed=" + (get() == null) + ", " + get() + ")";
    }
}
