package ru.fp.sdk.corext;

import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * With a SyncEngine receiver, adds the snapshot to its ezQueue through addBounded, then reports
 * the queue size as the retry count.
 */
public final class ListUpdateLambda extends SuspendLambda2 implements Function2 {
    public Object collector;
    public final KeyRefresher store;
    public final Snapshot2 filter;

    public ListUpdateLambda(KeyRefresher keyRefresher, Snapshot2 snapshot2, Continuation2 continuation2) {
        super(2, continuation2);
        this.store = keyRefresher;
        this.filter = snapshot2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ListUpdateLambda listUpdateLambda = new ListUpdateLambda(store, filter, continuation2);
        listUpdateLambda.collector = obj;
        return listUpdateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListUpdateLambda) create((SyncEngine) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt2.throwOnFailure(obj);
        SyncEngine syncEngine = (SyncEngine) this.collector;
        KeyRefresher.addBounded(store, syncEngine.ezQueue, filter);
        // The size is read after the add, so the count matches the updated queue.
        syncEngine.updateRetryCount(syncEngine.ezQueue.size());
        return UnitValue.instance;
    }
}
