/*
 * Single-method consumer whose accept may throw any Throwable, usable as a lambda target.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingConsumer<T> {
    void accept(T t) throws Throwable;
}
