/*
 * Suspension state for RequestUtils.execute. On resumption it records the delivered value, flags
 * the label and re-enters execute with itself as the continuation.
 */
package ru.evtatia.sdk.two_fa.exception;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.utils.RequestUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.Result2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentsRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this as a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = RequestUtils.execute(null, this);
        // Passes COROUTINE_SUSPENDED through unchanged and wraps anything else in Result2.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result2(outcome);
    }

    public PaymentsRetryContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
