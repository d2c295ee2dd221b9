/*
 * Stateless mapping function that pulls the sections list out of OfferSectionsData for a LiveData
 * map step.
 */
package unnamed

import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.common.model.offers.OffersSection

object SectionsDataExtractor : Function1<OfferSectionsData, List<OffersSection>> {

  override fun invoke(it: OfferSectionsData): List<OffersSection> {
    return it.sections
  }
}
