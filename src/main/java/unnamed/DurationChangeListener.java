/*
 * A one-argument function that takes a numeric duration, converts it to long, forwards it to the
 * callbacks' onDurationChanged handler and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DurationChangeListener extends Lambda implements Function1 {
    public final PlayerCallbacks callbacks;

    public DurationChangeListener(PlayerCallbacks callbacks) {
        super(1);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object o) {
        // Casting to Number accepts any boxed numeric type, while an argument that is not a Number
        // throws ClassCastException.
        long longValue = ((Number) o).longValue();
        this.callbacks.onDurationChanged.invoke(longValue);
        return Unit.INSTANCE;
    }
}
