/*
 * Ordering-channel screen of the threshold offers card: it reuses the shared card fragment, gets
 * its ViewModel through ViewModelInjector and adds one extra row type to the list.
 */
package ru.ralnotra.android.feature.thresholdofferscard.ordering

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdOffersCardFragment
import ru.ralnotra.android.feature.thresholdofferscard.thresholdOffersTopmostHeaderDelegate

internal class OrderingThresholdOffersCardFragment : ThresholdOffersCardFragment() {

  override val viewModel: OrderingThresholdOffersCardViewModel
    by ViewModelInjector()

  /**
   * Only the topmost header delegate is added here, on top of whatever delegates the base fragment
   * already registers.
   */
  override val screenDependentAdapterDelegates: List<AdapterDelegate<List<ISection>>> =
    listOf(
      thresholdOffersTopmostHeaderDelegate()
    )

}
