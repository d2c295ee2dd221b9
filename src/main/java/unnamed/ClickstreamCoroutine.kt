/*
 * trace collects the flow with an ExposureCollector bound to the lifecycle owner. flushQueueProc
 * sets the event queue's d to a c built from the queue. It then passes the queue and a b built
 * from the event queue to AnalyticsFlushRunner.run.
 */
package unnamed

class ClickstreamCoroutine {

    suspend fun trace(
        flow: FilterNotNullFlow,
        lifecycle: LifecycleOwner3
    ) {
        flow.collect(ExposureCollector(lifecycle))
    }

    suspend fun flushQueueProc(
        queue: ObservableSequence,
        eventQueue: ru.pellalor.platform.clickstream.clickstreamlite.internal.data.e
    ) {
        val flushTask = ru.pellalor.platform.clickstream.clickstreamlite.internal.data.c(queue)
        eventQueue.d = flushTask
        AnalyticsFlushRunner.run(queue, ru.pellalor.platform.clickstream.clickstreamlite.internal.data.b(eventQueue))
    }

}
