/*
 * Supplies a new, empty ArrayList on every call to get.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListFactory implements ValueSupplier3 {

    @Override
    public final Object get() {
        return new ArrayList<>();
    }
}
