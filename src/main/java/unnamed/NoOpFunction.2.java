/*
 * Three-argument callback that ignores every argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class NoOpFunction implements Function3 {
    /**
     * Shared instance, since the function holds no state.
     */
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    public NoOpFunction(
    ) {
    }

    @Override
    public final Object invoke(Object item, Object view, Object eventListener) {
        return Unit.INSTANCE;
    }
}
