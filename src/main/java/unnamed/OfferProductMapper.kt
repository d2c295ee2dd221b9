/*
 * Picks the screen state for this offer's id out of a successful map. A missing id becomes a
 * ConflictFailure.Invalid error, and errors pass through unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer

class OfferProductMapper(
    private val offer: Offer
) : Function1<Result<Map<String, ScreenState>>, Result<ScreenState>> {

    override fun invoke(source: Result<Map<String, ScreenState>>): Result<ScreenState> {
        return when(source) {
            is Result.Success -> source.data[offer.id]?.let { Result.Success(it) }
                ?: Result.Error(ConflictFailure.Invalid)
            is Result.Error -> source
        }
    }
}
