/*
 * Builds the list adapter delegate for the start screen's charity block, which hands the
 * navigation handler to the block view and pushes each bound item into it.
 */
package ru.ralnotra.android.feature.start.charity

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.databinding.FeatureStartBlockCharityBinding

internal fun charityStartAdapterDelegate(
  navigationHandler: (CharityNavigationIntention) -> Unit
): AdapterDelegate<List<StartData>> = adapterDelegateViewBinding<StartData.CharityStartData, StartData, FeatureStartBlockCharityBinding>(
  { layoutInflater, parent -> FeatureStartBlockCharityBinding.inflate(layoutInflater, parent, false) }
) {
  // Runs once per created view holder, not on each bind, so the handler is attached a single time
  // and kept when the holder is recycled.
  binding.charityBlockView.start(navigationHandler)
  bind {
    binding.charityBlockView.setData(item)
  }
}
