/*
 * On each MonopolyContentDto, which may be null, this callback increments one counter. When a
 * second counter is non-negative, it also publishes the latest Result paired with that content
 * into the MediatorLiveData.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

class MonopolyContentCombiner(
    private val loyaltyStateA: IntHolder,
    private val loyaltyStateB: IntHolder,
    private val combinedResult: MediatorLiveData<Pair<Result?, MonopolyContentDto?>>,
    private val resultSource: LiveData<Result>
) : (MonopolyContentDto?) -> Unit {
    override fun invoke(monopolyContent: MonopolyContentDto?) {
        loyaltyStateA.value++
        if (loyaltyStateB.value >= 0) {
            // resultSource.value is null until the source has been given a value, so the first
            // half of the pair can be null.
            combinedResult.value = Pair(
                resultSource.value,
                monopolyContent
            )
        }
    }
}
