/*
 * Keeps SmsConfirmActionHandler.confirm's suspended state. On resume it sets label's sign bit and
 * re-enters confirm with null and zero arguments, returning that result unwrapped, suspension
 * marker included.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for SmsConfirmActionHandler.confirm.
public final class RetryContinuation extends ContinuationImpl {
    public int spilledInt;
    public int label;
    public Object result;
    public final SmsConfirmActionHandler this$0;

    public RetryContinuation(SmsConfirmActionHandler handler, ContinuationImpl completion) {
        super(completion);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.confirm(null, null, 0, this);
    }
}
