/*
 * Continuation frame for ReceiverRegistrar3.runSetup, keeping step, label and source across
 * suspension points. On resume it stores the result, sets the sign bit of resultState and
 * re-enters runSetup with a null second argument and this frame.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ValueProcessor;

public final class ZyStepContinuation extends ContinuationImpl {
    public ReceiverRegistrar3 step;
    public String label;
    public ValueProcessor source;
    public Object result;
    public int resultState;
    public final ReceiverRegistrar3 outer;

    public ZyStepContinuation(ReceiverRegistrar3 receiverRegistrar3, ContinuationImpl continuation) {
        super(continuation);
        this.outer = receiverRegistrar3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return ReceiverRegistrar3.runSetup(this.outer, null, this);
    }
}
