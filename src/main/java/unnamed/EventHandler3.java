/*
 * Declares a two-argument handler and a variant that also takes a completion callback.
 */
package unnamed;

public interface EventHandler3<R> {
    void handle(EventTarget first, EventData second);

    void handleWith(Object first, Object second, CompletionCallback third);
}
