/*
 * Suspend lambda that calls dataSource.loadAfter with the captured range parameters and callback,
 * then returns Unit. create builds a fresh copy bound to the given completion, and invoke runs
 * that copy at once. It keeps no label, so it finishes in a single pass.
 */
package unnamed

import kotlin.jvm.functions.Function2

class LoadRangeInnerContinuation(
    val dataSource: SubscriptionsHistoryDataSource,
    val rangeStart: DataSourceRef.RangeParams,
    val rangeEnd: DataSourceRef.RangeCallback,
    completion: Continuation2<Any?>?
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        @Suppress("UNCHECKED_CAST")
        return LoadRangeInnerContinuation(
            dataSource,
            rangeStart,
            rangeEnd,
            completion as Continuation2<Any?>
        ) as Continuation2<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation2<*>) as LoadRangeInnerContinuation).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        dataSource.loadAfter(rangeStart, rangeEnd)
        return Unit
    }
}
