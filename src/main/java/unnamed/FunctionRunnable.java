/*
 * Runs whatever `Function0` the shared `Ref.ObjectRef` holds at the moment `run` is called, and
 * does nothing while it holds null.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {

    public final Ref.ObjectRef holder;

    public FunctionRunnable(Ref.ObjectRef holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Read at run time rather than captured, so reassigning `holder.element` changes what
        // later runs execute.
        Function0 action = (Function0) holder.element;
        if (action != null) {
            action.invoke();
        }
    }
}
