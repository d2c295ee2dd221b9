package ru.fp.sdk.corext;

import unnamed.SuspendContinuation4;

public final class RetryContinuation5 extends SuspendContinuation4 {
    public final NetworkStateCollector registry;
    public NetworkStateCollector collector;
    public int label;
    public Object extra;

    public RetryContinuation5(NetworkStateCollector networkStateCollector, SuspendContinuation4 continuation) {
        super(continuation);
        this.registry = networkStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.extra = obj;
        // Setting the sign bit marks this continuation as being resumed, so checkCapability
        // continues from its saved label instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.registry.checkCapability(this);
    }


}
