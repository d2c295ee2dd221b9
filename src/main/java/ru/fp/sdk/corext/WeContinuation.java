/*
 * A continuation for Refresher.startRefresh; label, data and savedRefresher keep its resume point,
 * incoming value and a saved refresher.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WeContinuation extends ContinuationImpl {

    public Refresher savedRefresher;

    public Object data;

    public int label;

    public final Refresher owner;

    public WeContinuation(Refresher owner, ContinuationImpl suspendContinuation4) {
        super(suspendContinuation4);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        data = o;
        label |= Integer.MIN_VALUE;
        // Setting the sign bit marks re-entry as a resumption before startRefresh runs again with
        // this continuation.
        return owner.startRefresh(this);
    }
}
