/*
 * Keeps SmsConfirmActionHandler.startSession's suspended state. On resume it sets the sign bit of
 * label and re-enters startSession with a null argument, returning its result unwrapped.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for SmsConfirmActionHandler.startSession.
public final class StartContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SmsConfirmActionHandler this$0;

    public StartContinuation(SmsConfirmActionHandler handler, ContinuationImpl completion) {
        super(completion);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startSession(null, this);
    }
}
