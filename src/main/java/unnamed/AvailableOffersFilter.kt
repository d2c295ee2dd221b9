/*
 * Turns a result of offer sections into a result of offers: on Success every section's offers are
 * flattened, with null lists counted as empty, and kept only when isAvailable; Error passes
 * through unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection

class AvailableOffersFilter : Function1<Result<List<OffersSection>>, Result<List<Offer>>> {

    override fun invoke(result: Result<List<OffersSection>>): Result<List<Offer>> {
        return when (result) {
            is Result.Success -> Result.Success(result.data.flatMap {
                it.offers.orEmpty()
            }.filter { it.isAvailable })
            is Result.Error -> result
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
