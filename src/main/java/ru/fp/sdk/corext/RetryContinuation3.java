/*
 * Continuation frame for ScopeJob.execute, keeping the mutex, tracker and resumed result across
 * suspension points. On resume it saves the result, sets the sign bit of resultState and calls
 * execute again with this same frame.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.Continuation;

import unnamed.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation3 extends ContinuationImpl {
    public Mutex state;
    public LocationTracker cursor;
    public Object result;
    public int resultState;
    public final ScopeJob outer;

    public RetryContinuation3(ScopeJob scopeJob, Continuation continuation2) {
        super(continuation2);
        this.outer = scopeJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells execute that this frame is being resumed rather than supplied by a
        // fresh call.
        this.resultState |= Integer.MIN_VALUE;
        return this.outer.execute(this);
    }
}
