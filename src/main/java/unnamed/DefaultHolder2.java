/*
 * Exposes one shared instance of this AbstractState subclass through the static INSTANCE field.
 */
package unnamed;

public final class DefaultHolder2 extends AbstractState {

    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();
}
