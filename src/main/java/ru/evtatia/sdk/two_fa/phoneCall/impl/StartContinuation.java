/*
 * Holds the suspended state of PhoneCallActionsImpl.startSession and re-enters it on resume.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of PhoneCallActionsImpl.startSession.
public final class StartContinuation extends ContinuationImpl {
    public final ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallActionsImpl owner;
    public StartContinuation(ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallActionsImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    public int label;
    public Object result;
    @Override()
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the call as a resumption by setting label's high bit; the resumed value is stored
        // in result just before.
        this.label |= (0x80000000);
        return this.owner.startSession(null, this);
    }
}
