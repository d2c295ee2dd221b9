/*
 * Contract for a deferred action that takes no input and returns nothing from run.
 */
package unnamed;

public interface PendingAction {
    void run();
}
