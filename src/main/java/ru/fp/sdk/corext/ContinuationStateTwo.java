/*
 * Suspension state for SessionSyncer.buildRequestJson that keeps the syncer, config and two string
 * values across a suspension. On resume it stores the result, sets the sign bit of label and calls
 * buildRequestJson again with null arguments and itself as the continuation.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateTwo extends ContinuationImpl {
    public SessionSyncer savedSyncer;
    public ClientConfig config;
    public String firstArg;
    public String secondArg;
    public Object result;
    public int label;
    public final SessionSyncer owner;

    public ContinuationStateTwo(SessionSyncer sessionSyncer, ContinuationImpl suspendContinuation4) {
        super(suspendContinuation4);
        this.owner = sessionSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildRequestJson(null, null, null, this);
    }
}
