/*
 * Holds a static run method that does no work when called.
 */
package unnamed;

public final class EmptyInitializer {
    public static void run() {
    }
}
