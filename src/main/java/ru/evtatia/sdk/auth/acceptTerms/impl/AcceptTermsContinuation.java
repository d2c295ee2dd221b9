/*
 * Holds the saved locals and resume state for AcceptTermsRequester.enrollWithRetry, and re-enters
 * that method when resumed.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl;

import unnamed.SuspendContinuation;

public final class AcceptTermsContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public AcceptTermsRequester requester;
    public String processId;
    public int attempt;

    public final AcceptTermsRequester owner;

    public AcceptTermsContinuation(AcceptTermsRequester owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, then hands this object back to
        // enrollWithRetry with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return owner.enrollWithRetry(null, this);
    }
}
