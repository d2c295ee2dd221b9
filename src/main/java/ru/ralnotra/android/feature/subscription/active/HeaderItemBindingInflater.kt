/*
 * Inflates the detail header item's view binding inside the given parent, passing false for
 * attachToRoot so the new view is returned detached.
 */
package ru.ralnotra.android.feature.subscription.active

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDetailHeaderBinding

internal object HeaderItemBindingInflater : (LayoutInflater, ViewGroup) -> FeatureSubscriptionItemDetailHeaderBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): FeatureSubscriptionItemDetailHeaderBinding =
        FeatureSubscriptionItemDetailHeaderBinding.inflate(layoutInflater, parent, false)
}
