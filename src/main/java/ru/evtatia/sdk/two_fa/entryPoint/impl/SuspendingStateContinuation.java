/*
 * Continuation used to resume EntryPointDependencies.loadContext. On resume it stores the incoming
 * result, sets the top bit of label with Integer.MIN_VALUE as the Kotlin coroutine convention
 * flags a resumed call, and calls loadContext again with itself.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl;

import unnamed.Continuation4;

public final class SuspendingStateContinuation extends Continuation4 {
    public Object result;
    public int label;
    public final EntryPointDependencies dependencies;

    public SuspendingStateContinuation(EntryPointDependencies dependencies, Continuation4 continuation4) {
        super(continuation4);
        this.dependencies = dependencies;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dependencies.loadContext(null, this);
    }
}
