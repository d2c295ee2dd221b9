/*
 * Ignores its argument and returns a new, empty IdentityHashMap on every call, comparing keys by
 * reference.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.function.Function;

public final class IdentityMapFactory implements Function {
    @Override
    public final Object apply(Object ignored) {
        return new IdentityHashMap();
    }
}
