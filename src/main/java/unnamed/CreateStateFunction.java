/*
 * Each call returns a new ScreenState from DefaultValues.INITIAL and null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CreateStateFunction implements Function0 {
    @Override
    public final Object invoke() {
        return new ScreenState(DefaultValues.INITIAL, null);
    }
}
