/*
 * Sets the shared AtomicBoolean to true when run, so anyone holding the same AtomicBoolean can
 * check that the task has run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetterRunnable implements Runnable {
    public final AtomicBoolean flag;

    public FlagSetterRunnable(AtomicBoolean atomicBoolean) {
        this.flag = atomicBoolean;
    }

    @Override
    public final void run() {
        this.flag.set(true);
    }
}
