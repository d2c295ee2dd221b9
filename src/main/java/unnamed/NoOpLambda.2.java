/*
 * Stateless lambda of arity 0, also exposed as a shared INSTANCE.
 */
package unnamed;

public final class NoOpLambda extends ArityLambda {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(0);
    }
}
