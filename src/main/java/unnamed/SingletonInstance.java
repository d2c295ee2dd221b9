/*
 * A stateless Marker implementation exposed through one shared static instance.
 */
package unnamed;

public final class SingletonInstance implements Marker {
    public static final SingletonInstance instance = new SingletonInstance();
}
