/*
 * Continuation for JavaFlo.emit that, on resumption, stores the result, sets the sign bit of label
 * and calls emit again with itself and a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendableEmitContinuation extends SuspendContinuation4 {
    public Object result;
    public int label;
    public final JavaFlo flow;

    public SuspendableEmitContinuation(JavaFlo flo, Continuation ordMap) {
        super(ordMap);
        this.flow = flo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
