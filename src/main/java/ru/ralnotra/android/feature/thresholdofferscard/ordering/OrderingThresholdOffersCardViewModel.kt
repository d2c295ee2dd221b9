/*
 * Turns ordering-channel offers into list rows for the threshold offers card.
 * getBoundOrderingOffers supplies the raw sections, the base class exposes them again as
 * boundThresholdOffers, and itemsResult maps them into rows. itemsSource then strips the Result
 * wrapper for the list.
 */
package ru.ralnotra.android.feature.thresholdofferscard.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import javax.inject.Inject

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.domain.ordering.GetBoundOrderingOffers
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdOffersCardViewModel
import ru.ralnotra.android.feature.thresholdofferscard.shared.constructStaticDataThresholdItems

/**
 * Represents ViewModel of the "Threshold Offers Card" used in the Ordering channel offers section.
 */
internal class OrderingThresholdOffersCardViewModel @Inject constructor(

  private val getBoundOrderingOffers: GetBoundOrderingOffers,

  private val analytics: Analytics

) : ThresholdOffersCardViewModel(Offer.ChannelType.ORDERING, analytics) {

  /**
   * Kept as a Result so a failure stays distinguishable from an empty success until itemsSource
   * flattens it.
   */
  private val itemsResult: LiveData<Result<List<ISection>>> =
    boundThresholdOffers
      .map {
        // An Error is passed through unchanged, and only Success data is turned into rows by
        // constructStaticDataThresholdItems.
        when (it) {
          is Result.Success -> Result.Success(it.data.constructStaticDataThresholdItems())
          is Result.Error -> it
        }
      }

  /**
   * If getOrNull gives null, as it may for an Error, the list receives an empty list instead of
   * null, so the adapter always has a list to show.
   */
  override val itemsSource: LiveData<List<ISection>> =
    itemsResult
      .map { it.getOrNull() ?: emptyList() }

  /**
   * Supplies the raw ordering-channel offers that the base class binds; itemsResult above reads
   * them back through boundThresholdOffers.
   */
  override val boundSectionOffersSource: LiveData<Result<BoundData<List<OffersSection>>>>
    get() = getBoundOrderingOffers()

}
