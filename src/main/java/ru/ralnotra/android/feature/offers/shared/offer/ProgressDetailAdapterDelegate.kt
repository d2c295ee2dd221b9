/*
 * Builds the delegate for ProgressDetail rows, which inflates the progress layout and binds no
 * data, since the item has nothing to display.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemDetailProgressBinding

fun progressAdapterDelegate(): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<ProgressDetail, IDetail, FeatureOffersItemDetailProgressBinding>(
    { layoutInflater, parent -> FeatureOffersItemDetailProgressBinding.inflate(layoutInflater, parent, false) }
) {
}
