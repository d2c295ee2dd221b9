/*
 * Runnable adapter that calls the wrapped PendingTask's invoke() when run and discards its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Runnable {
    public final Function0 action;

    public Function0Runnable(final PendingTask action) {
        this.action = action;
    }

    @Override
    public final void run() {
        action.invoke();
    }
}
