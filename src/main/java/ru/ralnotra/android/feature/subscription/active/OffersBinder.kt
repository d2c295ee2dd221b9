/*
 * Creates the offers row's view binding from the given inflater and parent; attachToParent is
 * false because the RecyclerView attaches the row itself, while the parent still supplies layout
 * parameters.
 */
package ru.ralnotra.android.feature.subscription.active

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemOffersBinding

internal object OffersBinder : (LayoutInflater, ViewGroup) ->
FeatureSubscriptionActiveItemOffersBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup):
            FeatureSubscriptionActiveItemOffersBinding {
        return FeatureSubscriptionActiveItemOffersBinding.inflate(layoutInflater, parent, false)
    }
}
