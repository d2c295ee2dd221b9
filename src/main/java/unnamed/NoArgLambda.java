/*
 * Shared single instance of a SuspendLambda3 subclass, constructed with 0.
 */
package unnamed;

public final class NoArgLambda extends SuspendLambda3 {
    public static final NoArgLambda INSTANCE = new NoArgLambda();

    public NoArgLambda() {
        super(0);
    }
}
