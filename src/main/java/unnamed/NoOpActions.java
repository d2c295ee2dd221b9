package unnamed;

/**
 * Holds one static method whose call has no effect at all.
 */
public final class NoOpActions {
    public static void doNothing() {}
}
