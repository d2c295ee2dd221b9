/*
 * Suspend-function object of arity 0, also exposed as a shared INSTANCE.
 */
package unnamed;

public final class UnitLambda extends SuspendFunctionBase {
    public static final UnitLambda INSTANCE = new UnitLambda();

    public UnitLambda() {
        super(0);
    }
}
