/*
 * Suspend lambda that takes a SyncEngine, passes its s3Queue and the captured SensorList to
 * Logger5.addBounded, then reports the queue's new size through updateRetryCount. create copies
 * the captured processor and sink into a new instance and stores the argument as item; invoke
 * builds that instance and runs it at once.
 */
package ru.fp.sdk.corext;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import java.util.LinkedList;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class QueueDrainLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final Logger5 processor;
    public final SensorList sink;

    public QueueDrainLambda(Logger5 logger5, SensorList sensorList, Continuation completion) {
        super(2, completion);
        this.processor = logger5;
        this.sink = sensorList;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        QueueDrainLambda queueDrainLambda = new QueueDrainLambda(this.processor, this.sink, completion);
        queueDrainLambda.item = value;
        return queueDrainLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueueDrainLambda) create((SyncEngine) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failure, before the queue is touched.
        ResultKt.throwOnFailure(result);
        SyncEngine syncEngine = (SyncEngine) this.item;
        LinkedList linkedList = syncEngine.s3Queue;
        SensorList sensorList = this.sink;
        Logger5.addBounded(this.processor, linkedList, sensorList);
        // The size is read after addBounded returns, so the count reflects whatever addBounded
        // left in the queue.
        syncEngine.updateRetryCount(syncEngine.s3Queue.size());
        return Unit.INSTANCE;
    }
}
