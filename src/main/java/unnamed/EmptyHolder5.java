/*
 * Stateless Marker exposed as a single shared instance with no members.
 */
package unnamed;

public final class EmptyHolder5 implements Marker {
    public static final EmptyHolder5 INSTANCE = new EmptyHolder5();
}
