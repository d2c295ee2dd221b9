/*
 * A zero-argument Kotlin function that builds a new shape object on every call. Variant 0 gives
 * Shapes2 and any other value gives ShapeDefaults, both constructed with 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactory4 implements Function0 {
    // selects which object invoke() creates
    public final int variant;

    public LazyFactory4(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new Shapes2(0);
            default:
                return new ShapeDefaults(0);
        }
    }
}
