/*
 * Suspend block run with a SyncEngine receiver: it adds the snapshot to that engine's queue
 * through the KeyRefresher, then sets the engine's retry count from the queue's new size.
 */
package ru.fp.sdk.corext;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ListUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the SyncEngine that create stores and invokeSuspend casts, so the body only works on
     * an instance made through create or invoke.
     */
    public Object collector;
    public final KeyRefresher store;
    public final Snapshot2 filter;

    public ListUpdateLambda(KeyRefresher keyRefresher, Snapshot2 snapshot2, Continuation continuation2) {
        super(2, continuation2);
        this.store = keyRefresher;
        this.filter = snapshot2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ListUpdateLambda listUpdateLambda = new ListUpdateLambda(store, filter, continuation2);
        listUpdateLambda.collector = obj;
        return listUpdateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListUpdateLambda) create((SyncEngine) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SyncEngine syncEngine = (SyncEngine) this.collector;
        // The add comes before the size read, so the retry count reflects the queue after this
        // snapshot was added.
        store.addBounded(syncEngine.ezQueue, filter);
        syncEngine.updateRetryCount(syncEngine.ezQueue.size());
        return Unit.INSTANCE;
    }
}
