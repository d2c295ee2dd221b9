/*
 * Passes a string on to onCompletelyVisibleElement unless the row view's completely_visible tag
 * holds false.
 */
package ru.ralnotra.android.feature.subscription.active

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemOffersBinding

internal class OffersScrollListener(
        private val holder: AdapterDelegateViewBindingViewHolder<ActiveSubscriptionOffers,
                FeatureSubscriptionActiveItemOffersBinding>,
        private val onCompletelyVisibleElement: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(it: String) {
        // The tag is compared with false, so a tag that is unset (null) or true lets the call
        // through; only an explicit false suppresses it.
        if (holder.itemView.getTag(ru.ralnotra.android.feature.offers.shared.R.id.completely_visible) == false) {
            return
        }
        onCompletelyVisibleElement(it)
    }
}
