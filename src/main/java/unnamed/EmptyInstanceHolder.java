/*
 * Singleton AbstractState that is also a StateMarker, shared through the INSTANCE field.
 */
package unnamed;

public final class EmptyInstanceHolder extends AbstractState implements StateMarker {
    public static final EmptyInstanceHolder INSTANCE = new EmptyInstanceHolder();
}
