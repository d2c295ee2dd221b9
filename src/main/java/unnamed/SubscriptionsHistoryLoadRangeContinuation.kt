/*
 * Suspend function body that runs the inner range-loading lambda on the data source's dispatcher.
 * create and invoke build a fresh instance bound to the given completion. invokeSuspend hands the
 * inner lambda to CoroutineUtils2.withDispatcher, with this object as its continuation.
 */
package unnamed

class SubscriptionsHistoryLoadRangeContinuation(
    val dataSource: SubscriptionsHistoryDataSource,
    val rangeStart: DataSourceRef.RangeParams,
    val rangeEnd: DataSourceRef.RangeCallback,
    completion: Continuation2<Any?>
) : SuspendLambda2(1, completion), Function1<Any?, Any?> {

    var continuationLabel: Int = 0
    override fun create(completion: Continuation2<*>): Continuation2<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SubscriptionsHistoryLoadRangeContinuation(
            dataSource,
            rangeStart,
            rangeEnd,
            completion as Continuation2<Any?>
        ) as Continuation2<Unit>
    }

    override fun invoke(value: Any?): Any? {
        return (create(value as Continuation2<*>) as SubscriptionsHistoryLoadRangeContinuation)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (continuationLabel == 1) {
            return Unit
        }
        val dispatcher = dataSource.dispatcher
        val innerContinuation = LoadRangeInnerContinuation(
            dataSource,
            rangeStart,
            rangeEnd,
            null
        )
        // The label is set before the hand-off, so a later resumption returns Unit at once instead
        // of starting a second load.
        continuationLabel = 1

        return CoroutineUtils2.withDispatcher(dispatcher, innerContinuation, this)
    }
}
