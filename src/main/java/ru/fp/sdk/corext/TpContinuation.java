/*
 * A continuation for SessionManager3.handleEvent; label and data keep its resume point and the
 * value it resumes with.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TpContinuation extends ContinuationImpl {

    public final SessionManager3 owner;

    public int label;

    public Object data;

    public TpContinuation(SessionManager3 owner, ContinuationImpl suspendContinuation4) {
        super(suspendContinuation4);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        data = o;
        // The sign bit marks re-entry as a resumption, and handleEvent is called again with null
        // for its other argument.
        label |= Integer.MIN_VALUE;
        return SessionManager3.handleEvent(owner, null, this);
    }
}
