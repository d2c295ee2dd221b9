/*
 * Maps a Result. Success data is read as CatalogData, and its productsMap is packed together with
 * the stored offer, selections and includeAll flag into a Quadruple wrapped in a new Success. An
 * Error passes through unchanged.
 */
package unnamed

import ru.ralnotra.android.common.util.Quadruple
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.CatalogData

class OfferCatalogMapper2(
        val offer: Offer,
        val selections: Set<*>,
        val includeAll: Boolean
) : Function1<Result<*>, Result<*>?> {
    override fun invoke(result: Result<*>): Result<*>? {
        return when (result) {
            is Result.Success<*> -> Result.Success(Quadruple(
                    offer,
                    selections,
                    (result.data as CatalogData).productsMap,
                    includeAll
            ))
            is Result.Error -> result
            else -> {
                // Any other Result subtype goes to the failure helper; null is returned only if
                // that helper returns normally.
                NoWhenBranchFailures.unreachable()
                null
            }
        }
    }
}
