/*
 * Observer for the content source of the combined promocode LiveData. It counts its own deliveries
 * in countA. Once countB is non-negative, it posts a pair of the result source's latest value and
 * this content.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

class PromocodesContentObserver(
    private val countA: IntHolder,
    private val countB: IntHolder,
    private val target: MediatorLiveData<Pair<*, *>>,
    private val source: LiveData<*>
): Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        countA.value += 1

        if (countB.value >= 0) {
            target.value = Pair(
                source.value as Result<*>?,
                value as MonopolyContentDto?
            )
        }
        return Unit
    }
}
