/*
 * Function that casts its argument to ValueSource and returns getValue(); any other type throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.Function;

public final class ValueExtractor3 implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((ValueSource) obj).getValue();
    }
}
