package unnamed;

/**
 * A simple supplier interface.
 */
public interface Supplier2<T> {
    /**
     * Yields a value.
     */
    T get();
}
