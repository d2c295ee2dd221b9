/*
 * Single-method callback that receives a ProgressObserver and can be used as a lambda target.
 */
package unnamed;

@FunctionalInterface
public interface EventHandler2 {
    void handle(ProgressObserver event);
}
