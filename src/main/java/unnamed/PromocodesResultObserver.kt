/*
 * Observer for the result source of the combined promocode LiveData. It counts its own deliveries
 * in countA. Once countB is non-negative, it posts this Result paired with the content source's
 * latest value.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

class PromocodesResultObserver(
    private val countA: IntHolder,
    private val countB: IntHolder,
    private val target: MediatorLiveData<Pair<*, *>>,
    private val source: LiveData<*>
): Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        countA.value += 1

        if (countB.value >= 0) {
            target.value = Pair(
                value as Result<*>?,
                source.value as MonopolyContentDto?
            )
        }
        return Unit
    }
}
