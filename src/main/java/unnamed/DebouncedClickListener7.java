/*
 * Click listener that ignores clicks arriving within 400 ms of the last accepted one and passes
 * the others to the wrapped action.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;

import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener7 implements View.OnClickListener {
    public final Function1 $action;
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; starts from the Ref's own
     * value.
     */
    public final Ref.LongRef $timer;

    public DebouncedClickListener7(Ref.LongRef longRef, Function1 oneArgFunction) {
        this.$timer = longRef;
        this.$action = oneArgFunction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For example, with the last accepted click at 1000 ms, a click at 1300 ms (300 < 400) is
        // dropped and a click at 1400 ms runs.
        if (SystemClock.elapsedRealtime() - this.$timer.element < 400) {
            return;
        }
        this.$timer.element = SystemClock.elapsedRealtime();
        Function1 oneArgFunction = this.$action;
        view.getClass();
        oneArgFunction.invoke(view);
    }
}
