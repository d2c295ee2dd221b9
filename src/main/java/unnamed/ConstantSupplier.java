/*
 * A zero-argument function that returns TextStyleDefaults.defaultBrush on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return TextStyleDefaults.defaultBrush;
    }
}
