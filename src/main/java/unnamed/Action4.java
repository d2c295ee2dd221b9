/*
 * A callback that takes no arguments and returns no result, invoked through run().
 */
package unnamed;

public interface Action4 {
    void run();
}
