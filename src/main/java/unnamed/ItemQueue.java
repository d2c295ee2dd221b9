/*
 * Generic queue contract: offer adds an item, poll removes one and may throw, and clear and
 * isEmpty manage the contents.
 */
package unnamed;

public interface ItemQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T item);

    T poll() throws Throwable;
}
