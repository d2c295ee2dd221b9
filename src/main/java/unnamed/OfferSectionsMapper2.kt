/*
 * Maps a result of offer section data to a result that holds only its section list. Errors pass
 * through unchanged, and any other result subtype throws.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.common.model.offers.OffersSection

class OfferSectionsMapper2 : (Result<OfferSectionsData>) -> Result<List<OffersSection>> {
  override fun invoke(result: Result<OfferSectionsData>): Result<List<OffersSection>> {
    return when (result) {
      is Result.Success -> Result.Success(result.data.sections)
      is Result.Error -> result
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
