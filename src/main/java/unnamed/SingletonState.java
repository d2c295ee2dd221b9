/*
 * Auth result subclass with no members of its own beyond the shared INSTANCE.
 */
package unnamed;

public final class SingletonState extends AbstractSidAuthResult {
    public static final SingletonState INSTANCE = new SingletonState();
}
