/*
 * Counterpart to DeliveryAddressCombiner that runs on a new suggestion response, reads the current
 * flag and produces the same SuggestionLogData or null.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class DeliveryAddressCombinerFromFlag(
    private val sequence: IntHolder,
    private val bonusesSequence: IntHolder,
    private val target: MediatorLiveData<SuggestionLogData?>,
    private val flagSource: LiveData<Boolean?>
) : Function1<SuggestionResponse?, Unit> {
    override fun invoke(p1: SuggestionResponse?) {
        sequence.value++
        if (bonusesSequence.value >= 0) {
            // The flag source must hold a value before any suggestion arrives, because `!!` throws
            // on null.
            val addressFieldGuidedService = flagSource.value!!
            target.value = when {
                // A false flag, a null response or null items all clear the target.
                addressFieldGuidedService && p1 != null -> {
                    p1.items?.let { items ->
                        SuggestionLogData(
                            items.map { it.id.toString() },
                            p1.title,
                            p1.isPersonalized
                        )
                    }
                }

                else -> null
            }
        }
    }
}
