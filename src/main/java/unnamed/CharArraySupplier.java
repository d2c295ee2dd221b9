/*
 * Supplies a new two-element char array, zero-filled, on every call.
 */
package unnamed;

import java.util.function.Supplier;

public final class CharArraySupplier implements Supplier {
    @Override
    public final Object get() {
        return new char[2];
    }
}
