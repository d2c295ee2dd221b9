/*
 * Marker4 implementation with no state, shared through one INSTANCE.
 */
package unnamed;

public final class DefaultInstance implements Marker4 {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
