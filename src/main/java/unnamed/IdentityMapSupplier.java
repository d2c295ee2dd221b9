/*
 * Supplier that returns a new, empty IdentityHashMap on each call, keyed by reference identity.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.function.Supplier;

public final class IdentityMapSupplier implements Supplier {
    @Override
    public final Object get() {
        return new IdentityHashMap();
    }
}
