/*
 * Continuation state for NetworkStateCollector.checkCapability. On resume it stores the result in
 * extra, flags label and calls checkCapability again with itself.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation5 extends ContinuationImpl {
    public final NetworkStateCollector registry;
    public NetworkStateCollector collector;
    public int label;
    public Object extra;

    public RetryContinuation5(NetworkStateCollector networkStateCollector, ContinuationImpl continuation) {
        super(continuation);
        this.registry = networkStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.extra = obj;
        // The sign bit marks this call as a resume, so checkCapability goes on from the saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.registry.checkCapability(this);
    }


}
