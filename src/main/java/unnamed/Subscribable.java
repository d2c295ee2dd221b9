/*
 * Lets callers register an Event2 handler for values of type T.
 */
package unnamed;

public interface Subscribable<T> {

    void subscribe(Event2<T> handler);
}
