/*
 * Inflates the detail-row binding without attaching it to the parent, since the RecyclerView
 * attaches item views itself; passing the parent still lets the root's layout params be resolved.
 */
package ru.ralnotra.android.feature.subscription.active

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDetailBinding

internal object ActiveItemBindingCreator :
    (LayoutInflater, ViewGroup) -> FeatureSubscriptionItemDetailBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): FeatureSubscriptionItemDetailBinding {
        return FeatureSubscriptionItemDetailBinding.inflate(layoutInflater, parent, false)
    }
}
