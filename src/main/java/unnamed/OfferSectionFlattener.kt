/*
 * Flattens offer sections into one list of offers, keeping section order and passing errors
 * through unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OfferSectionsData

class OfferSectionFlattener : (Result<OfferSectionsData>) -> Result<List<Any>> {

    override fun invoke(param: Result<OfferSectionsData>): Result<List<Any>> {
        return when (param) {
            is Result.Success -> {
                // A section with null offers adds nothing: sections [a, b], null, [c] give [a, b,
                // c].
                Result.Success(param.data.sections.fold(mutableListOf<Any>()) { acc, offersSection ->
                    acc.apply { addAll(offersSection.offers.orEmpty()) }
                })
            }
            is Result.Error -> param
        }
    }
}
