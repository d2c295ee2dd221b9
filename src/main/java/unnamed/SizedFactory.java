/*
 * Creates a fresh ListScrollState on each invoke, starting at 0.0f with the stored size and
 * factory, so callers never share one state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizedFactory implements Function0 {

    public final int size;
    public final Function0 factory;

    public SizedFactory(int size, Function0 function0) {
        this.size = size;
        this.factory = function0;
    }

    @Override
    public final Object invoke() {
        return new ListScrollState(0.0f, this.size, this.factory);
    }
}
