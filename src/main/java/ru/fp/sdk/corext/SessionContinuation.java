/*
 * Saves the state of PushHandler.refreshGpsState between suspensions, including a mutex that was
 * acquired, a pending counter state and the last result. On resume it stores the value, sets the
 * label's sign bit and calls refreshGpsState again with this object.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.Continuation;

import unnamed.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public PushHandler session;
    public CounterState pending;
    public Mutex entry;
    public Object result;
    public int label;
    public final PushHandler owner;

    public SessionContinuation(PushHandler pushHandler, Continuation completion) {
        super(completion);
        this.owner = pushHandler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit and keeps the lower state bits, so refreshGpsState can tell that it is
        // being resumed and which step to continue from.
        this.label |= Integer.MIN_VALUE;
        return PushHandler.refreshGpsState(this.owner, this);
    }
}
