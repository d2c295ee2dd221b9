/*
 * Holds the suspended state of PhoneCallActionsImpl.confirmCode and re-enters that method when the
 * coroutine resumes.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of PhoneCallActionsImpl.confirmCode.
public final class ProcessContinuation extends ContinuationImpl {
    public final ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallActionsImpl owner;
    public ProcessContinuation(ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallActionsImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    public int savedInt;
    public Object result;
    public int label;
    @Override()
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit of label is set as the resumption flag before re-entry. The resumed value
        // travels in result, and saved data travels in savedInt.
        this.label |= (0x80000000);
        return this.owner.confirmCode(null, null, 0, this);
    }
}
