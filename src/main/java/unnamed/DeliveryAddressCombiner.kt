/*
 * Rebuilds the suggestion log data each time the Boolean source changes, pairing the flag with the
 * latest suggestion response.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class DeliveryAddressCombiner(
    private val sequence: IntHolder,
    private val bonusesSequence: IntHolder,
    private val target: MediatorLiveData<SuggestionLogData?>,
    private val suggestionSource: LiveData<SuggestionResponse?>
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        sequence.value++
        if (bonusesSequence.value >= 0) {
            val suggestion = suggestionSource.value
            // Data is produced only when the flag is true and a response with non-null items
            // exists. For example, items with ids 3 and 7 become ["3", "7"] along with the title
            // and personalization flag. In every other case the result is null.
            target.value = when {
                p1 && suggestion != null -> {
                    suggestion.items?.let { items ->
                        SuggestionLogData(
                            items.map { it.id.toString() },
                            suggestion.title,
                            suggestion.isPersonalized
                        )
                    }
                }

                else -> null
            }
        }
    }
}
