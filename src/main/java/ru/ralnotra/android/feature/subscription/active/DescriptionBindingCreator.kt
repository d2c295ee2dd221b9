/*
 * Inflates the description-row binding without attaching it to the parent, since the RecyclerView
 * attaches item views itself; the parent is still passed so the root's layout params resolve.
 */
package ru.ralnotra.android.feature.subscription.active

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDescriptionBinding

internal object DescriptionBindingCreator :
    (LayoutInflater, ViewGroup) -> FeatureSubscriptionItemDescriptionBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureSubscriptionItemDescriptionBinding {
        return FeatureSubscriptionItemDescriptionBinding.inflate(layoutInflater, parent, false)
    }
}
