/*
 * Saved state for one suspension of SendingController.stopSending. On resume it stores the result,
 * sets the sign bit of label and calls stopSending again, passing itself as the continuation.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public SendingController savedController;
    public Object result;
    public int label;
    public final SendingController owner;

    public ContinuationState(SendingController sendingController, ContinuationImpl suspendContinuation4) {
        super(suspendContinuation4);
        this.owner = sendingController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.stopSending(this);
    }
}
