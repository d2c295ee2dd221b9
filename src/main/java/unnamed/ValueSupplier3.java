/*
 * Generic single-method interface that returns a value of type T and takes no arguments.
 */
package unnamed;

public interface ValueSupplier3<T> {
    T get();
}
