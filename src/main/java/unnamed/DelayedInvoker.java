/*
 * Zero-argument callback that, when run, passes its stored timestamp, boxed as a Long, to the
 * wrapped one-argument function and returns Unit, discarding that function's result.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DelayedInvoker
implements Function0 {

    public final Function1 Function1;
    public final long timestamp;

    public DelayedInvoker(Function1 Function1, long timestamp) {
        this.Function1 = Function1;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        Long boxedTimestamp = this.timestamp;
        this.Function1.invoke(boxedTimestamp);
        return Unit.INSTANCE;
    }
}
