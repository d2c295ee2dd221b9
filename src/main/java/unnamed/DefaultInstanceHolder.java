/*
 * AbstractState subclass with no members of its own, used through the shared INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder extends AbstractState {

    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();

}
