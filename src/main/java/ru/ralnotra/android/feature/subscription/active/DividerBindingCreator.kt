/*
 * Inflates the divider-row binding without attaching it to the parent, since the RecyclerView
 * attaches item views itself; the parent is still passed so the root's layout params resolve
 * correctly.
 */
package ru.ralnotra.android.feature.subscription.active

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemDividerBinding

internal object DividerBindingCreator :
    (LayoutInflater, ViewGroup) -> FeatureSubscriptionActiveItemDividerBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): FeatureSubscriptionActiveItemDividerBinding {
        return FeatureSubscriptionActiveItemDividerBinding.inflate(
            layoutInflater,
            parent,
            false,
        )
    }
}
