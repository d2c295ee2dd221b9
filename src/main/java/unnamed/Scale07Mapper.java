package unnamed;

import kotlin.jvm.functions.Function1;
public final class Scale07Mapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // Scales by 0.7, so 10f becomes 7f. A null or non-Float input throws.
        return (Float) value * 0.7f;
    }
}
