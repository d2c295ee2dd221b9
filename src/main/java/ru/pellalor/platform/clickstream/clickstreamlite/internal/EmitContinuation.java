/*
 * Continuation that resumes ClickstreamEventMapper.emit after it suspends: it stores the resumed
 * value and calls emit again, passing itself so emit can continue from its saved state.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    /**
     * Resume point that emit last recorded; result holds the value it is resumed with.
     */
    public int label;
    public Object result;
    public final ClickstreamEventMapper mapper;

    public EmitContinuation(ClickstreamEventMapper clickstreamEventMapper, Continuation continuation2) {
        super(continuation2);
        this.mapper = clickstreamEventMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.mapper.emit(null, this);
    }
}
