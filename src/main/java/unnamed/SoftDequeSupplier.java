package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.function.Supplier;

/**
 * Each get returns a new empty ArrayDeque held only through a new SoftReference.
 */
public final class SoftDequeSupplier implements Supplier {
    @Override
    public final Object get() {
        return new SoftReference(new ArrayDeque());
    }
}
