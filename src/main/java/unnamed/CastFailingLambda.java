/*
 * Suspend-function object that holds a LazyDelegate and passes 0 to SuspendFunctionBase. Its
 * invoke ends every call with an exception instead of emitting to the FlowEmitter.
 */
package unnamed;

public final class CastFailingLambda extends SuspendFunctionBase {
    public final LazyDelegate delegate;

    public CastFailingLambda(LazyDelegate lazyDelegate) {
        super(0);
        this.delegate = lazyDelegate;
    }

    @Override
    public final Object invoke(Object obj, FlowEmitter emitter, SuspendContinuation continuation) {
        // every call fails with a ClassCastException
        throw new ClassCastException();
    }
}
