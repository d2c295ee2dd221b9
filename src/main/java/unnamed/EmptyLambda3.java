/*
 * Single shared instance that passes 0 to FunctionBase and adds no behavior.
 */
package unnamed;

public final class EmptyLambda3 extends FunctionBase {
    public static final EmptyLambda3 instance = new EmptyLambda3();

    public EmptyLambda3() {
        super(0);
    }
}
