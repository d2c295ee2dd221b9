/*
 * Holds the suspended state of StateMapper.reconcile, including its saved locals, an iterator in
 * progress and the state label. On resume it stores the delivered value, sets the label's sign bit
 * and calls reconcile again with this object, so reconcile can carry on from its saved state.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public Object currentSource;
    public Object pageKey;
    public Object item;
    public Object target;
    public Iterator iterator;
    public Object pendingItem;
    public int label;
    public final StateMapper owner;

    public FetchContinuation2(StateMapper stateMapper, Continuation completion) {
        super(completion);
        this.owner = stateMapper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.pendingItem = value;
        // Sets the sign bit without clearing the state bits below it, so reconcile can both see
        // the resume and read the step it stopped at.
        this.label |= Integer.MIN_VALUE;
        return StateMapper.reconcile(this.owner, null, this);
    }
}
