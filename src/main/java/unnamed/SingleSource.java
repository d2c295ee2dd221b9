/*
 * Single-method contract for sources that an observer subscribes to.
 */
package unnamed;

@FunctionalInterface
public interface SingleSource<T> {
    void subscribe(ResultCallback7<? super T> observer);
}
