/*
 * Suspension state for RequestUtils.executeMapped. When the coroutine resumes, invokeSuspend
 * stores the delivered value, marks the label and calls executeMapped again with this
 * continuation.
 */
package ru.evtatia.sdk.two_fa.exception;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.utils.RequestUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.Result2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentsCallContinuation extends ContinuationImpl {
    public FailureMapper mapper;
    /**
     * Holds the value delivered on resumption.
     */
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = RequestUtils.executeMapped(null, null, this);
        // The suspension marker is passed through untouched, while any finished outcome is wrapped
        // in Result2.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result2(outcome);
    }

    public PaymentsCallContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
