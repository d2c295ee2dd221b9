/*
 * Exposes one shared instance of a BaseState subclass that adds no members.
 */
package unnamed;

public final class Singleton extends BaseState {
    public static final Singleton instance = new Singleton();
}
