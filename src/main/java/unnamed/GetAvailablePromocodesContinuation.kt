/*
 * Coroutine body of a LiveData builder that merges promocode results with content into one stream
 * of pairs and hands it to the builder's scope through emitSource. Both sources come from the use
 * case's delegate. A MediatorLiveData is fed by two observers that share a pair of counters. Its
 * output is mapped before it is emitted. The label field marks the suspended state, so a
 * resumption returns at once.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map

class GetAvailablePromocodesContinuation(
    val useCase: GetAvailablePromocodesUseCase,
    completion: Continuation2<Any?>
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {

    var continuationLabel: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        @Suppress("UNCHECKED_CAST")
        val instance = GetAvailablePromocodesContinuation(useCase, completion as Continuation2<Any?>)
        instance.scope = value
        @Suppress("UNCHECKED_CAST")
        return instance as Continuation2<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as LiveDataScope<*>, p2 as Continuation2<*>) as GetAvailablePromocodesContinuation).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (continuationLabel == 1) {
            return Unit
        }
        val delegate = useCase.delegate as Settings2
        val liveDataScope = scope as LiveDataScope<Any?>
        val promocodesLiveData = delegate.promocodesResult()
        val contentLiveData = delegate.monopolyContent()
        val combinedLiveData = MediatorLiveData<Pair<*, *>>()
        // Both counters start at -1, so a pair is posted only after each source has delivered at
        // least once. Each observer raises its own counter and checks the other one.
        val resultsCount = IntHolder().apply { value = -1 }
        val contentCount = IntHolder().apply { value = -1 }
        val resultsObserver = PromocodesResultObserver(
            countA = resultsCount,
            countB = contentCount,
            target = combinedLiveData,
            source = contentLiveData
        )
        combinedLiveData.addSource(promocodesLiveData, AvailablePromocodesSourceObserver(resultsObserver))
        val promocodesObserver = PromocodesContentObserver(
            countA = contentCount,
            countB = resultsCount,
            target = combinedLiveData,
            source = promocodesLiveData
        )
        combinedLiveData.addSource(contentLiveData, AvailablePromocodesSourceObserver(promocodesObserver))
        val transformed = combinedLiveData.map(MultiMapper(1))
        // The scope is cleared and the label set before emitSource, so a resumed call takes the
        // early return at the top instead of building the sources again.
        scope = null
        continuationLabel = 1
        val emitted = liveDataScope.emitSource(transformed, this)
        if (emitted === COROUTINE_SUSPENDED) {
            return emitted
        }
        return Unit
    }
}
