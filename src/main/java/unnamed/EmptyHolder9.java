/*
 * Stateless AbstractState subclass shared through its single INSTANCE.
 */
package unnamed;

public final class EmptyHolder9 extends AbstractState {

    public static final EmptyHolder9 INSTANCE = new EmptyHolder9();
}
