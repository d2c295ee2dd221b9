/*
 * Shared singleton of an AbstractState subclass that adds no members of its own.
 */
package unnamed;

public final class NoOpHolder extends AbstractState {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
