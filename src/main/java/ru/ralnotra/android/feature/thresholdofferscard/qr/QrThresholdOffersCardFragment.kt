/*
 * QR-channel screen of the threshold offers card, which reads a content mode from its fragment
 * arguments. It hands that mode to the ViewModel's start in onCreate. The mode chooses whether
 * sections already added to city or only the others are shown.
 */
package ru.ralnotra.android.feature.thresholdofferscard.qr

import android.os.Bundle

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.serializableBoundData
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdOffersCardFragment
import ru.ralnotra.android.feature.thresholdofferscard.thresholdOffersTopmostHeaderDelegate

internal class QrThresholdOffersCardFragment : ThresholdOffersCardFragment() {

  override val viewModel: QrThresholdOffersCardViewModel
    by ViewModelInjector()

  override val screenDependentAdapterDelegates: List<AdapterDelegate<List<ISection>>> =
    listOf(
      thresholdOffersTopmostHeaderDelegate()
    )

  /**
   * Kept in the fragment arguments through the args delegate rather than a constructor parameter,
   * because Android recreates fragments with the no-argument constructor.
   */
  private var contentMode: BoundData<QrThresholdOffersCardContentMode>
    by args
    .serializableBoundData<QrThresholdOffersCardContentMode>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs on every onCreate, including recreation, so the ViewModel receives the content mode
    // again each time.
    viewModel
      .start(contentMode)
  }

  /**
   * Use create rather than the constructor, so contentMode is already in the arguments before
   * onCreate reads it.
   */
  companion object {

    /**
     * Creates fragment instance and sets up its required arguments.
     */
    fun create(contentMode: BoundData<QrThresholdOffersCardContentMode>): QrThresholdOffersCardFragment =
      QrThresholdOffersCardFragment().also { it.contentMode = contentMode }

  }

}
