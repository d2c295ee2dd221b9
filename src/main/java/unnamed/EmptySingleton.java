package unnamed;

/**
 * Exposes one shared instance of a MarkerBase subclass that adds no members.
 */
public final class EmptySingleton extends MarkerBase {
    public static final EmptySingleton INSTANCE = new EmptySingleton();
}
